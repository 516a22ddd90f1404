/*
 * Declares the typed view fields and bindable variables for the OGP link-preview search result
 * row, and the inflate and bind entry points that create it from the scene_filter_item_ogp layout.
 * Callers get an instance from inflate or bind, then set the click listener, media and scene
 * through the abstract setters. The subclass implements those setters to push the values into the
 * header, preview and click target.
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

import jp.co.dravenex.fanicon.core.entity.MediaOgpEntity;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;
import jp.co.dravenex.fanicon.scene.search.TimelineSearchItemHeader;
import jp.co.dravenex.fanicon.scene.view.SceneOgpView;
import jp.co.dravenex.fanicon.scene.view.TimelineTextView;

public abstract class SceneFilterItemOgpBinding extends ViewDataBinding {
  @NonNull
  public final TimelineTextView sceneItemBody;

  @NonNull
  public final TimelineSearchItemHeader sceneItemHeader;

  @NonNull
  public final SceneOgpView sceneItemOgp;

  @Bindable
  protected View.OnClickListener mOnClickDetailListener;

  @Bindable
  protected MediaOgpEntity mMedia;

  @Bindable
  protected SceneEntity mScene;

  protected SceneFilterItemOgpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineTextView sceneItemBody, TimelineSearchItemHeader sceneItemHeader,
      SceneOgpView sceneItemOgp) {
    // The local field count passed up sizes the framework's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneItemBody = sceneItemBody;
    this.sceneItemHeader = sceneItemHeader;
    this.sceneItemOgp = sceneItemOgp;
  }

  public abstract void setOnClickDetailListener(View.OnClickListener onClickDetailListener);

  public abstract void setMedia(MediaOgpEntity media);

  public abstract void setScene(SceneEntity scene);

  public View.OnClickListener getOnClickDetailListener() {
    return mOnClickDetailListener;
  }

  public MediaOgpEntity getMedia() {
    return mMedia;
  }

  public SceneEntity getScene() {
    return mScene;
  }

  @NonNull
  public static SceneFilterItemOgpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneFilterItemOgpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Whether the new view is added to root depends on attachToRoot; root can still supply layout
    // params when it is not attached.
    return (SceneFilterItemOgpBinding)inflateInternal(inflater, R.layout.scene_filter_item_ogp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SceneFilterItemOgpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneFilterItemOgpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (SceneFilterItemOgpBinding)inflateInternal(inflater, R.layout.scene_filter_item_ogp, null, false, bindingComponent);
  }

  public static SceneFilterItemOgpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneFilterItemOgpBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must already be the root of a scene_filter_item_ogp layout, otherwise the cast or
    // the tag check fails.
    return (SceneFilterItemOgpBinding)bind(bindingComponent, view, R.layout.scene_filter_item_ogp);
  }
}
