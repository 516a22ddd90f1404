/*
 * Declares the typed view binding for the scene_filter_item_live layout. It exposes the body text,
 * the search item header and a live view, and holds a detail click listener, a live media entity
 * and a scene as bindable inputs. An inflate or bind factory produces the instance. The abstract
 * setters feed the inputs, and the getters return only what the implementing subclass stored.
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

import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;
import jp.co.dravenex.fanicon.scene.search.TimelineSearchItemHeader;
import jp.co.dravenex.fanicon.scene.view.SceneLiveView;
import jp.co.dravenex.fanicon.scene.view.TimelineTextView;

public abstract class SceneFilterItemLiveBinding extends ViewDataBinding {
  @NonNull
  public final TimelineTextView sceneItemBody;

  @NonNull
  public final TimelineSearchItemHeader sceneItemHeader;

  @NonNull
  public final SceneLiveView sceneItemLive;

  @Bindable
  protected View.OnClickListener mOnClickDetailListener;

  @Bindable
  protected MediaLiveEntity mMedia;

  @Bindable
  protected SceneEntity mScene;

  /**
   * The base class receives _localFieldCount so it can allocate tracking for that many observable
   * fields. The three views come from the mapped hierarchy.
   */
  protected SceneFilterItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineTextView sceneItemBody, TimelineSearchItemHeader sceneItemHeader,
      SceneLiveView sceneItemLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneItemBody = sceneItemBody;
    this.sceneItemHeader = sceneItemHeader;
    this.sceneItemLive = sceneItemLive;
  }

  public abstract void setOnClickDetailListener(@Nullable View.OnClickListener onClickDetailListener);

  @Nullable
  public View.OnClickListener getOnClickDetailListener() {
    return mOnClickDetailListener;
  }

  /**
   * Takes a live media entity, unlike the image item's media type, so one variable name carries a
   * different type per layout.
   */
  public abstract void setMedia(@Nullable MediaLiveEntity media);

  @Nullable
  public MediaLiveEntity getMedia() {
    return mMedia;
  }

  public abstract void setScene(@Nullable SceneEntity scene);

  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  @NonNull
  public static SceneFilterItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneFilterItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout params, and as the parent only when attachToRoot is true.
    return ViewDataBinding.<SceneFilterItemLiveBinding>inflateInternal(inflater, R.layout.scene_filter_item_live, root, attachToRoot, component);
  }

  @NonNull
  public static SceneFilterItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneFilterItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the top view is inflated without container layout params.
    return ViewDataBinding.<SceneFilterItemLiveBinding>inflateInternal(inflater, R.layout.scene_filter_item_live, null, false, component);
  }

  public static SceneFilterItemLiveBinding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneFilterItemLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's hierarchy was inflated from scene_filter_item_live.
    return (SceneFilterItemLiveBinding)bind(component, view, R.layout.scene_filter_item_live);
  }
}
