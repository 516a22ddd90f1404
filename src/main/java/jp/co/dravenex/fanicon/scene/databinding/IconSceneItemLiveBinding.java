/*
 * Declares the typed data-binding contract for the icon_scene_item_live layout, matching the image
 * item but with a SceneLiveView and a MediaLiveEntity media variable. The four bindable variables
 * live in protected fields that the subclass's setters fill and the getters read back. Every
 * inflate or bind overload resolves through ViewDataBinding with R.layout.icon_scene_item_live,
 * supplying DataBindingUtil's default component when none is given.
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
import jp.co.dravenex.fanicon.scene.view.IconSceneItemMediaHeader;
import jp.co.dravenex.fanicon.scene.view.SceneLiveView;
import jp.co.dravenex.fanicon.scene.view.TimelineTextView;

public abstract class IconSceneItemLiveBinding extends ViewDataBinding {
  @NonNull
  public final TimelineTextView sceneItemBody;

  @NonNull
  public final IconSceneItemMediaHeader sceneItemHeader;

  /**
   * Typed as SceneLiveView where the image item has a SceneImageView; the other five view fields
   * match that binding.
   */
  @NonNull
  public final SceneLiveView sceneItemLive;

  @NonNull
  public final IconSceneItemMediaFooterBinding sceneItemMediaFooter;

  @NonNull
  public final TimelineTextView sceneItemTranslate;

  @NonNull
  public final View splitTranslated;

  /**
   * Holds a MediaLiveEntity, so the image item's media type cannot be stored here.
   */
  @Bindable
  protected MediaLiveEntity mMedia;

  @Bindable
  protected Boolean mHideAction;

  @Bindable
  protected SceneEntity mScene;

  @Bindable
  protected Const.ScenePage mPage;

  /**
   * Only stores the view references; the variable fields stay null until a setter is called.
   */
  protected IconSceneItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineTextView sceneItemBody, IconSceneItemMediaHeader sceneItemHeader,
      SceneLiveView sceneItemLive, IconSceneItemMediaFooterBinding sceneItemMediaFooter,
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
  public MediaLiveEntity getMedia() {
    return mMedia;
  }

  public abstract void setHideAction(@Nullable Boolean hideAction);

  @Nullable
  public Boolean getHideAction() {
    return mHideAction;
  }

  public abstract void setScene(@Nullable SceneEntity scene);

  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  public abstract void setPage(@Nullable Const.ScenePage page);

  @Nullable
  public Const.ScenePage getPage() {
    return mPage;
  }

  @NonNull
  public static IconSceneItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; the overload it delegates to is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconSceneItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconSceneItemLiveBinding>inflateInternal(inflater, R.layout.icon_scene_item_live, root, attachToRoot, component);
  }

  @NonNull
  public static IconSceneItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconSceneItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, equivalent to the three-argument form with a null root and false.
    return ViewDataBinding.<IconSceneItemLiveBinding>inflateInternal(inflater, R.layout.icon_scene_item_live, null, false, component);
  }

  @NonNull
  public static IconSceneItemLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconSceneItemLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding registered for
    // R.layout.icon_scene_item_live.
    return (IconSceneItemLiveBinding)bind(component, view, R.layout.icon_scene_item_live);
  }
}
