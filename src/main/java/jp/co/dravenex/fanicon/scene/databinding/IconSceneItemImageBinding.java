/*
 * Declares the typed data-binding contract for the icon_scene_item_image layout: six view
 * references, including the nested footer binding, and four bindable variables (media, hideAction,
 * scene, page) whose setters are abstract and whose getters return the last stored value. Every
 * static inflate and bind overload funnels into ViewDataBinding.inflateInternal or the inherited
 * bind with R.layout.icon_scene_item_image. The concrete binding class is therefore chosen by the
 * data-binding runtime for that layout rather than here.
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
import jp.co.dravenex.fanicon.scene.util.Const;
import jp.co.dravenex.fanicon.scene.view.IconSceneItemMediaHeader;
import jp.co.dravenex.fanicon.scene.view.SceneImageView;
import jp.co.dravenex.fanicon.scene.view.TimelineTextView;

public abstract class IconSceneItemImageBinding extends ViewDataBinding {
  @NonNull
  public final TimelineTextView sceneItemBody;

  @NonNull
  public final IconSceneItemMediaHeader sceneItemHeader;

  @NonNull
  public final SceneImageView sceneItemImage;

  @NonNull
  public final IconSceneItemMediaFooterBinding sceneItemMediaFooter;

  @NonNull
  public final TimelineTextView sceneItemTranslate;

  @NonNull
  public final View splitTranslated;

  /**
   * Protected so the concrete subclass's setter can store into it before scheduling a rebind; the
   * getter reads it back without touching any view.
   */
  @Bindable
  protected MediaImageEntity mMedia;

  @Bindable
  protected Boolean mHideAction;

  @Bindable
  protected SceneEntity mScene;

  @Bindable
  protected Const.ScenePage mPage;

  /**
   * _localFieldCount is the number of observable slots the runtime tracks for this binding, passed
   * straight to the superclass.
   */
  protected IconSceneItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineTextView sceneItemBody, IconSceneItemMediaHeader sceneItemHeader,
      SceneImageView sceneItemImage, IconSceneItemMediaFooterBinding sceneItemMediaFooter,
      TimelineTextView sceneItemTranslate, View splitTranslated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneItemBody = sceneItemBody;
    this.sceneItemHeader = sceneItemHeader;
    this.sceneItemImage = sceneItemImage;
    this.sceneItemMediaFooter = sceneItemMediaFooter;
    this.sceneItemTranslate = sceneItemTranslate;
    this.splitTranslated = splitTranslated;
  }

  public abstract void setMedia(@Nullable MediaImageEntity media);

  @Nullable
  public MediaImageEntity getMedia() {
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
  public static IconSceneItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one; the component
    // overload it calls is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconSceneItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconSceneItemImageBinding>inflateInternal(inflater, R.layout.icon_scene_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static IconSceneItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconSceneItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, the same as calling the three-argument form with a null root and
    // false.
    return ViewDataBinding.<IconSceneItemImageBinding>inflateInternal(inflater, R.layout.icon_scene_item_image, null, false, component);
  }

  @NonNull
  public static IconSceneItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconSceneItemImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the runtime maps R.layout.icon_scene_item_image to a subclass of this type;
    // a view from a different layout is not checked here.
    return (IconSceneItemImageBinding)bind(component, view, R.layout.icon_scene_item_image);
  }
}
