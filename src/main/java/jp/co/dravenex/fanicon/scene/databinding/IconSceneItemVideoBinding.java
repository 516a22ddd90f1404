/*
 * Declares the typed view handles and bindable variables for the video scene item layout, plus the
 * static entry points that inflate it or attach it to an existing view. Compared with the text
 * item it adds a video view and a media variable alongside scene, page and hide-action. View
 * fields are final and assigned once in the constructor from the mapped tree. The protected
 * variables hold what the abstract setters, implemented by a subclass, last stored; callers obtain
 * an instance with inflate or bind and then set those variables.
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

import jp.co.dravenex.fanicon.core.entity.MediaVideoEntity;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;
import jp.co.dravenex.fanicon.scene.util.Const;
import jp.co.dravenex.fanicon.scene.view.IconSceneItemMediaHeader;
import jp.co.dravenex.fanicon.scene.view.SceneVideoView;
import jp.co.dravenex.fanicon.scene.view.TimelineTextView;

public abstract class IconSceneItemVideoBinding extends ViewDataBinding {
  /**
   * Body text view; the second TimelineTextView field holds the translated text.
   */
  @NonNull
  public final TimelineTextView sceneItemBody;

  @NonNull
  public final IconSceneItemMediaHeader sceneItemHeader;

  /**
   * Video view that receives the media variable.
   */
  @NonNull
  public final SceneVideoView sceneItemImage;

  /**
   * Binding object of the included footer layout, not a plain view, so the footer's variables are
   * set through it.
   */
  @NonNull
  public final IconSceneItemMediaFooterBinding sceneItemMediaFooter;

  @NonNull
  public final TimelineTextView sceneItemTranslate;

  /**
   * Divider whose visibility follows the translation text.
   */
  @NonNull
  public final View splitTranslated;

  /**
   * Each bindable variable is null until its setter is first called; its getter returns the stored
   * value unchanged.
   */
  @Bindable
  protected SceneEntity mScene;

  @Bindable
  protected MediaVideoEntity mMedia;

  @Bindable
  protected Const.ScenePage mPage;

  @Bindable
  protected Boolean mHideAction;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the view
   * references become final fields.
   */
  protected IconSceneItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineTextView sceneItemBody, IconSceneItemMediaHeader sceneItemHeader,
      SceneVideoView sceneItemImage, IconSceneItemMediaFooterBinding sceneItemMediaFooter,
      TimelineTextView sceneItemTranslate, View splitTranslated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneItemBody = sceneItemBody;
    this.sceneItemHeader = sceneItemHeader;
    this.sceneItemImage = sceneItemImage;
    this.sceneItemMediaFooter = sceneItemMediaFooter;
    this.sceneItemTranslate = sceneItemTranslate;
    this.splitTranslated = splitTranslated;
  }

  public abstract void setScene(@Nullable SceneEntity scene);

  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  public abstract void setMedia(@Nullable MediaVideoEntity media);

  @Nullable
  public MediaVideoEntity getMedia() {
    return mMedia;
  }

  public abstract void setPage(@Nullable Const.ScenePage page);

  @Nullable
  public Const.ScenePage getPage() {
    return mPage;
  }

  public abstract void setHideAction(@Nullable Boolean hideAction);

  @Nullable
  public Boolean getHideAction() {
    return mHideAction;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated tree to root, as
   * LayoutInflater does.
   */
  @NonNull
  public static IconSceneItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconSceneItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconSceneItemVideoBinding>inflateInternal(inflater, R.layout.icon_scene_item_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so a container's layout params are not applied and the caller
   * attaches the root itself.
   */
  @NonNull
  public static IconSceneItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconSceneItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IconSceneItemVideoBinding>inflateInternal(inflater, R.layout.icon_scene_item_video, null, false, component);
  }

  /**
   * The view must be the root of an inflated icon_scene_item_video layout; the result is cast to
   * this type.
   */
  public static IconSceneItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconSceneItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (IconSceneItemVideoBinding)bind(component, view, R.layout.icon_scene_item_video);
  }
}
