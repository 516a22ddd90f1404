/*
 * Declares the typed view references and bindable state for the scene_item_voice layout, leaving
 * the setters to a subclass that updates the views. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. The shorter overloads fill in the
 * default binding component.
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
import jp.co.dravenex.fanicon.scene.view.SceneItemMediaHeader;
import jp.co.dravenex.fanicon.scene.view.SceneListVoiceView;
import jp.co.dravenex.fanicon.scene.view.TimelineTextView;

/**
 * Each view field is final and assigned once by the constructor from views that the subclass maps
 * out of the inflated layout.
 */
public abstract class SceneItemVoiceBinding extends ViewDataBinding {
  @NonNull
  public final TimelineTextView sceneItemBody;

  @NonNull
  public final SceneItemMediaHeader sceneItemHeader;

  /**
   * Holds the included footer layout's binding rather than a plain view, so the footer's own
   * variables are set through it.
   */
  @NonNull
  public final SceneItemMediaFooterBinding sceneItemMediaFooter;

  @NonNull
  public final TimelineTextView sceneItemTranslate;

  @NonNull
  public final SceneListVoiceView sceneItemVoice;

  @NonNull
  public final View splitTranslated;

  @Bindable
  protected SceneEntity mScene;

  @Bindable
  protected MediaVoiceEntity mMedia;

  /**
   * A boxed Boolean, so null is a possible value distinct from false.
   */
  @Bindable
  protected Boolean mIsPlaying;

  @Bindable
  protected Const.ScenePage mPage;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected SceneItemVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineTextView sceneItemBody, SceneItemMediaHeader sceneItemHeader,
      SceneItemMediaFooterBinding sceneItemMediaFooter, TimelineTextView sceneItemTranslate,
      SceneListVoiceView sceneItemVoice, View splitTranslated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneItemBody = sceneItemBody;
    this.sceneItemHeader = sceneItemHeader;
    this.sceneItemMediaFooter = sceneItemMediaFooter;
    this.sceneItemTranslate = sceneItemTranslate;
    this.sceneItemVoice = sceneItemVoice;
    this.splitTranslated = splitTranslated;
  }

  public abstract void setScene(@Nullable SceneEntity scene);

  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  public abstract void setMedia(@Nullable MediaVoiceEntity media);

  @Nullable
  public MediaVoiceEntity getMedia() {
    return mMedia;
  }

  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setPage(@Nullable Const.ScenePage page);

  @Nullable
  public Const.ScenePage getPage() {
    return mPage;
  }

  @NonNull
  public static SceneItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. root may be null.
    return ViewDataBinding.<SceneItemVoiceBinding>inflateInternal(inflater, R.layout.scene_item_voice, root, attachToRoot, component);
  }

  @NonNull
  public static SceneItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<SceneItemVoiceBinding>inflateInternal(inflater, R.layout.scene_item_voice, null, false, component);
  }

  public static SceneItemVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneItemVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated scene_item_voice layout.
    return (SceneItemVoiceBinding)bind(component, view, R.layout.scene_item_voice);
  }
}
