/*
 * Gives typed access to the scene_filter_item_voice layout, exposing its header, body text and
 * voice view together with four bindable values: the scene, voice media, a playing flag and a
 * detail-click listener. Instances come from inflate or bind, and SceneFilterItemVoiceBindingImpl
 * implements the abstract setters. Each getter returns whatever its setter last stored. Unlike the
 * video row, the click view is not a public field.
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
import jp.co.dravenex.fanicon.scene.search.TimelineSearchItemHeader;
import jp.co.dravenex.fanicon.scene.view.SceneListVoiceView;
import jp.co.dravenex.fanicon.scene.view.TimelineTextView;

public abstract class SceneFilterItemVoiceBinding extends ViewDataBinding {
  @NonNull
  public final TimelineTextView sceneItemBody;

  @NonNull
  public final TimelineSearchItemHeader sceneItemHeader;

  @NonNull
  public final SceneListVoiceView sceneItemVoice;

  @Bindable
  protected SceneEntity mScene;

  @Bindable
  protected MediaVoiceEntity mMedia;

  /**
   * Boxed Boolean, so it can be null as well as true or false; a caller unboxing getIsPlaying must
   * handle null.
   */
  @Bindable
  protected Boolean mIsPlaying;

  @Bindable
  protected View.OnClickListener mOnClickDetailListener;

  /**
   * The view arguments arrive already cast by the implementation from the array that mapBindings
   * fills.
   */
  protected SceneFilterItemVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineTextView sceneItemBody, TimelineSearchItemHeader sceneItemHeader,
      SceneListVoiceView sceneItemVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneItemBody = sceneItemBody;
    this.sceneItemHeader = sceneItemHeader;
    this.sceneItemVoice = sceneItemVoice;
  }

  public abstract void setScene(@Nullable SceneEntity scene);

  public abstract void setMedia(@Nullable MediaVoiceEntity media);

  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  public abstract void setOnClickDetailListener(@Nullable View.OnClickListener onClickDetailListener);

  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  @Nullable
  public MediaVoiceEntity getMedia() {
    return mMedia;
  }

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  @Nullable
  public View.OnClickListener getOnClickDetailListener() {
    return mOnClickDetailListener;
  }

  @NonNull
  public static SceneFilterItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil, or null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFilterItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates scene_filter_item_voice and returns its binding; with attachToRoot false the parent
    // only supplies layout parameters.
    return ViewDataBinding.<SceneFilterItemVoiceBinding>inflateInternal(inflater, R.layout.scene_filter_item_voice, root, attachToRoot, component);
  }

  @NonNull
  public static SceneFilterItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFilterItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not resolved against a container.
    return ViewDataBinding.<SceneFilterItemVoiceBinding>inflateInternal(inflater, R.layout.scene_filter_item_voice, null, false, component);
  }

  /**
   * Binds a view already inflated from scene_filter_item_voice instead of inflating a new one; the
   * view must be that layout's root.
   */
  public static SceneFilterItemVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneFilterItemVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil returns a ViewDataBinding chosen by the layout id, so the result is cast to
    // this type.
    return (SceneFilterItemVoiceBinding)bind(component, view, R.layout.scene_filter_item_voice);
  }
}
