/*
 * Abstract data-binding holder for the voice scene item layout. It keeps final references to the
 * layout's views and to the included footer binding, and holds five bindable variables. Static
 * inflate and bind entry points all resolve to the same layout resource. Getters read the
 * protected fields directly, while setters are abstract so the implementing class decides which
 * changes mark views dirty and schedule a rebind. Callers get an instance from inflate or bind and
 * then set variables; the views pick up the values on the next binding pass.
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

import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;
import jp.co.dravenex.fanicon.scene.util.Const;
import jp.co.dravenex.fanicon.scene.view.IconSceneItemMediaHeader;
import jp.co.dravenex.fanicon.scene.view.SceneListVoiceView;
import jp.co.dravenex.fanicon.scene.view.TimelineTextView;

public abstract class IconSceneItemVoiceBinding extends ViewDataBinding {
  @NonNull
  public final TimelineTextView sceneItemBody;

  @NonNull
  public final IconSceneItemMediaHeader sceneItemHeader;

  /**
   * Held as the footer layout's own binding rather than a plain view, so the footer's variables
   * can be set through it.
   */
  @NonNull
  public final IconSceneItemMediaFooterBinding sceneItemMediaFooter;

  @NonNull
  public final TimelineTextView sceneItemTranslate;

  @NonNull
  public final SceneListVoiceView sceneItemVoice;

  /**
   * Divider whose visibility is driven together with the translated text.
   */
  @NonNull
  public final View splitTranslated;

  @Bindable
  protected Boolean mIsPlaying;

  @Bindable
  protected MediaVoiceEntity mMedia;

  @Bindable
  protected Boolean mHideAction;

  @Bindable
  protected SceneEntity mScene;

  @Bindable
  protected Const.ScenePage mPage;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes views
   * taken from its mapped bindings array.
   */
  protected IconSceneItemVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineTextView sceneItemBody, IconSceneItemMediaHeader sceneItemHeader,
      IconSceneItemMediaFooterBinding sceneItemMediaFooter,
      TimelineTextView sceneItemTranslate, SceneListVoiceView sceneItemVoice,
      View splitTranslated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneItemBody = sceneItemBody;
    this.sceneItemHeader = sceneItemHeader;
    this.sceneItemMediaFooter = sceneItemMediaFooter;
    this.sceneItemTranslate = sceneItemTranslate;
    this.sceneItemVoice = sceneItemVoice;
    this.splitTranslated = splitTranslated;
  }

  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  public abstract void setScene(@Nullable SceneEntity scene);

  public abstract void setMedia(@Nullable MediaVoiceEntity media);

  @Nullable
  public MediaVoiceEntity getMedia() {
    return mMedia;
  }

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  @Nullable
  public Const.ScenePage getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable Const.ScenePage page);

  @Nullable
  public Boolean getHideAction() {
    return mHideAction;
  }

  public abstract void setHideAction(@Nullable Boolean hideAction);

  /**
   * Uses the DataBindingComponent registered through DataBindingUtil as the default, which may be
   * null.
   */
  @NonNull
  public static IconSceneItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  @Deprecated
  public static IconSceneItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconSceneItemVoiceBinding>inflateInternal(inflater, R.layout.icon_scene_item_voice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static IconSceneItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconSceneItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IconSceneItemVoiceBinding>inflateInternal(inflater, R.layout.icon_scene_item_voice, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static IconSceneItemVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconSceneItemVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows it to this type.
    return (IconSceneItemVoiceBinding)bind(component, view, R.layout.icon_scene_item_voice);
  }
}
