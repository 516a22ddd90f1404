/*
 * Typed holder for the scene_video layout. It exposes the play icon, the filter button and the
 * preview image, and it stores two layout variables: a MediaVideoEntity and a nullable hide-filter
 * flag. The setters are abstract, so the concrete subclass decides how each change marks dirty
 * state and rebinds. The getters return the stored fields unchanged. The inflate and bind
 * overloads resolve the layout through ViewDataBinding and default the component from
 * DataBindingUtil.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.core.entity.MediaVideoEntity;
import jp.co.dravenex.fanicon.scene.R;

public abstract class SceneVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final MaterialButton sceneFilterButton;

  @NonNull
  public final ImageView sceneVideoImage;

  @Bindable
  protected MediaVideoEntity mMedia;

  @Bindable
  protected Boolean mHideFilterButton;

  /**
   * The view arguments come in the order this constructor declares, not in layout order. The
   * subclass maps each one from its own slot.
   */
  protected SceneVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icPlay, MaterialButton sceneFilterButton, ImageView sceneVideoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icPlay = icPlay;
    this.sceneFilterButton = sceneFilterButton;
    this.sceneVideoImage = sceneVideoImage;
  }

  /**
   * Subclasses must store the value; whether a rebind follows is their choice.
   */
  public abstract void setMedia(@Nullable MediaVideoEntity media);

  @Nullable
  public MediaVideoEntity getMedia() {
    return mMedia;
  }

  public abstract void setHideFilterButton(@Nullable Boolean hideFilterButton);

  @Nullable
  public Boolean getHideFilterButton() {
    // Returns exactly what was last set, which may be null.
    return mHideFilterButton;
  }

  @NonNull
  public static SceneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.scene_video; attachToRoot controls whether the result is added to root.
    return ViewDataBinding.<SceneVideoBinding>inflateInternal(inflater, R.layout.scene_video, root, attachToRoot, component);
  }

  @NonNull
  public static SceneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params yet.
    return ViewDataBinding.<SceneVideoBinding>inflateInternal(inflater, R.layout.scene_video, null, false, component);
  }

  public static SceneVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from scene_video.
    return (SceneVideoBinding)bind(component, view, R.layout.scene_video);
  }
}
