/*
 * Typed holder for the scene_voice layout. It exposes the play/pause image, the spectrum animation
 * view and the close icon, and it stores two layout variables: a MediaVoiceEntity and a nullable
 * playing flag. The setters are abstract so the subclass can mark dirty bits and rebind, and the
 * getters return the stored fields unchanged. The inflate and bind overloads reach the layout
 * through ViewDataBinding, with DataBindingUtil's default component when none is given.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.view.AudioPectrumView;

public abstract class SceneVoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView sceneVoicePlayImage;

  @NonNull
  public final AudioPectrumView voiceAnimation;

  @NonNull
  public final ImageView voiceClose;

  @Bindable
  protected MediaVoiceEntity mMedia;

  @Bindable
  protected Boolean mIsPlaying;

  /**
   * View arguments follow this declared order; the subclass supplies each from its own slot.
   */
  protected SceneVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView sceneVoicePlayImage, AudioPectrumView voiceAnimation,
      ImageView voiceClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneVoicePlayImage = sceneVoicePlayImage;
    this.voiceAnimation = voiceAnimation;
    this.voiceClose = voiceClose;
  }

  /**
   * Subclasses store the entity and schedule the views that depend on it.
   */
  public abstract void setMedia(@Nullable MediaVoiceEntity media);

  @Nullable
  public MediaVoiceEntity getMedia() {
    return mMedia;
  }

  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  @Nullable
  public Boolean getIsPlaying() {
    // Returns the last value set, null included.
    return mIsPlaying;
  }

  @NonNull
  public static SceneVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.scene_voice; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<SceneVoiceBinding>inflateInternal(inflater, R.layout.scene_voice, root, attachToRoot, component);
  }

  @NonNull
  public static SceneVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params here.
    return ViewDataBinding.<SceneVoiceBinding>inflateInternal(inflater, R.layout.scene_voice, null, false, component);
  }

  public static SceneVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from scene_voice.
    return (SceneVoiceBinding)bind(component, view, R.layout.scene_voice);
  }
}
