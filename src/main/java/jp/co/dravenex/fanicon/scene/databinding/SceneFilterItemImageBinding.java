/*
 * Declares the typed view binding for the scene_filter_item_image layout. It exposes three views:
 * the body text, the search item header and the scene image. It holds three bindable inputs: a
 * detail click listener, an image media entity and a scene. Callers get an instance from an
 * inflate or bind factory and then push data through the abstract setters. The getters only read
 * back whatever the implementing subclass stored in the protected fields.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.MediaImageEntity;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;
import jp.co.dravenex.fanicon.scene.search.TimelineSearchItemHeader;
import jp.co.dravenex.fanicon.scene.view.SceneImageView;
import jp.co.dravenex.fanicon.scene.view.TimelineTextView;

public abstract class SceneFilterItemImageBinding extends ViewDataBinding {
  @NonNull
  public final TimelineTextView sceneItemBody;

  @NonNull
  public final TimelineSearchItemHeader sceneItemHeader;

  @NonNull
  public final SceneImageView sceneItemImage;

  @Bindable
  protected View.OnClickListener mOnClickDetailListener;

  @Bindable
  protected MediaImageEntity mMedia;

  @Bindable
  protected SceneEntity mScene;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount tells the base
   * class how many observable fields it must watch for changes.
   */
  protected SceneFilterItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineTextView sceneItemBody, TimelineSearchItemHeader sceneItemHeader,
      SceneImageView sceneItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneItemBody = sceneItemBody;
    this.sceneItemHeader = sceneItemHeader;
    this.sceneItemImage = sceneItemImage;
  }

  /**
   * The implementation stores the value in mOnClickDetailListener and schedules a rebind, so the
   * getter reflects the latest call even before the views are updated.
   */
  public abstract void setOnClickDetailListener(@Nullable View.OnClickListener onClickDetailListener);

  @Nullable
  public View.OnClickListener getOnClickDetailListener() {
    return mOnClickDetailListener;
  }

  public abstract void setMedia(@Nullable MediaImageEntity media);

  @Nullable
  public MediaImageEntity getMedia() {
    return mMedia;
  }

  public abstract void setScene(@Nullable SceneEntity scene);

  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  @NonNull
  public static SceneFilterItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneFilterItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only supplies layout params and becomes the parent when attachToRoot is true. The
    // binding always refers to the layout's own top view.
    return ViewDataBinding.<SceneFilterItemImageBinding>inflateInternal(inflater, R.layout.scene_filter_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static SceneFilterItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneFilterItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view gets no layout params from a container until one
    // adds it.
    return ViewDataBinding.<SceneFilterItemImageBinding>inflateInternal(inflater, R.layout.scene_filter_item_image, null, false, component);
  }

  public static SceneFilterItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneFilterItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a hierarchy inflated from scene_filter_item_image. The cast
    // assumes the base lookup returned a binding for that layout.
    return (SceneFilterItemImageBinding)bind(component, view, R.layout.scene_filter_item_image);
  }
}
