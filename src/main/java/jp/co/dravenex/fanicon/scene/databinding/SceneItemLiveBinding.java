/*
 * Declares the live-type scene row binding: final references to its views, the bindable media,
 * scene and page values with plain getters, and static factories that inflate or bind the
 * scene_item_live layout. The setters are abstract; the implementing class stores each value,
 * marks it dirty and schedules a rebind.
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
import jp.co.dravenex.fanicon.scene.util.Const;
import jp.co.dravenex.fanicon.scene.view.SceneItemMediaHeader;
import jp.co.dravenex.fanicon.scene.view.SceneLiveView;
import jp.co.dravenex.fanicon.scene.view.TimelineTextView;

public abstract class SceneItemLiveBinding extends ViewDataBinding {

  @NonNull
  public final TimelineTextView sceneItemBody;

  @NonNull
  public final SceneItemMediaHeader sceneItemHeader;

  @NonNull
  public final SceneLiveView sceneItemLive;

  /**
   * This is a nested binding, not a view, so the footer's own variables are set through this
   * object.
   */
  @NonNull
  public final SceneItemMediaFooterBinding sceneItemMediaFooter;

  @NonNull
  public final TimelineTextView sceneItemTranslate;

  @NonNull
  public final View splitTranslated;

  /**
   * Each holds the value last passed to its setter and stays null until then; the getters return
   * it as is.
   */
  @Bindable
  protected MediaLiveEntity mMedia;

  @Bindable
  protected SceneEntity mScene;

  @Bindable
  protected Const.ScenePage mPage;

  /**
   * The root container has no field here; _localFieldCount is the number of observed fields the
   * subclass tracks.
   */
  protected SceneItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineTextView sceneItemBody, SceneItemMediaHeader sceneItemHeader,
      SceneLiveView sceneItemLive, SceneItemMediaFooterBinding sceneItemMediaFooter,
      TimelineTextView sceneItemTranslate, View splitTranslated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneItemBody = sceneItemBody;
    this.sceneItemHeader = sceneItemHeader;
    this.sceneItemLive = sceneItemLive;
    this.sceneItemMediaFooter = sceneItemMediaFooter;
    this.sceneItemTranslate = sceneItemTranslate;
    this.splitTranslated = splitTranslated;
  }

  public abstract void setMedia(@Nullable MediaLiveEntity media);

  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  public abstract void setScene(@Nullable SceneEntity scene);

  @Nullable
  public MediaLiveEntity getMedia() {
    return mMedia;
  }

  @Nullable
  public Const.ScenePage getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable Const.ScenePage page);

  @NonNull
  public static SceneItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return SceneItemLiveBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<SceneItemLiveBinding>inflateInternal(inflater, R.layout.scene_item_live, root, attachToRoot, component);
  }

  @NonNull
  public static SceneItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return SceneItemLiveBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root itself.
    return ViewDataBinding.<SceneItemLiveBinding>inflateInternal(inflater, R.layout.scene_item_live, null, false, component);
  }

  public static SceneItemLiveBinding bind(@NonNull View view) {
    return SceneItemLiveBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneItemLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a scene_item_live layout whose binding is this
    // type.
    return (SceneItemLiveBinding)bind(component, view, R.layout.scene_item_live);
  }
}
