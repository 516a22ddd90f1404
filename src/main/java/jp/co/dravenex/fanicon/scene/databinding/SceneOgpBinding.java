/*
 * Typed handle for the OGP layout, exposing its close icon, domain text, preview image and body
 * text as final fields. The inflate overloads create the layout and return its binding, and bind
 * wraps a view already built from it. Overloads without a component forward to their twins with
 * DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.R;

/**
 * Declares no bindable variables; callers write the four views directly.
 */
public abstract class SceneOgpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sceneOgpClose;

  @NonNull
  public final TextView sceneOgpDomain;

  @NonNull
  public final ImageView sceneOgpImage;

  @NonNull
  public final TextView sceneOgpText;

  /**
   * The base class gets the component, root and watched-field count before the views are stored.
   */
  protected SceneOgpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sceneOgpClose, TextView sceneOgpDomain, ImageView sceneOgpImage,
      TextView sceneOgpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneOgpClose = sceneOgpClose;
    this.sceneOgpDomain = sceneOgpDomain;
    this.sceneOgpImage = sceneOgpImage;
    this.sceneOgpText = sceneOgpText;
  }

  @NonNull
  public static SceneOgpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneOgpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the scene_ogp layout by resource id and casts the result to this type.
    return ViewDataBinding.<SceneOgpBinding>inflateInternal(inflater, R.layout.scene_ogp, root, attachToRoot, component);
  }

  @NonNull
  public static SceneOgpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneOgpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // Uses a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<SceneOgpBinding>inflateInternal(inflater, R.layout.scene_ogp, null, false, component);
  }

  public static SceneOgpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneOgpBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view built from scene_ogp; the cast depends on the view coming
    // from that layout.
    return (SceneOgpBinding)bind(component, view, R.layout.scene_ogp);
  }
}
