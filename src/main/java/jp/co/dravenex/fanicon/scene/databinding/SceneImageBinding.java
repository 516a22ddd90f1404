/*
 * Declares the binding for the R.layout.scene_image layout: a rounded container, a filter button
 * and four image views, plus two bindable variables, media and hideFilterButton. The same inflate
 * and bind factories as the other bindings build it against R.layout.scene_image, passing the
 * default component when none is given. The getters return what the subclass's setters stored; the
 * subclass turns the two values into view visibility when it rebinds.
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

import jp.co.dravenex.fanicon.core.entity.MediaImageEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.scene.R;

/**
 * The view fields are final and set once by the constructor from the subclass's mapped views.
 */
public abstract class SceneImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final MaterialButton sceneFilterButton;

  @NonNull
  public final ImageView sceneImage1;

  @NonNull
  public final ImageView sceneImage2;

  @NonNull
  public final ImageView sceneImage3;

  @NonNull
  public final ImageView sceneImage4;

  /**
   * The number of images in this entity decides which of image slots 2 to 4 the subclass shows.
   */
  @Nullable
  @Bindable
  protected MediaImageEntity mMedia;

  /**
   * When true the subclass makes the filter button INVISIBLE, keeping its space; null is unboxed
   * as false.
   */
  @Nullable
  @Bindable
  protected Boolean mHideFilterButton;

  /**
   * Arguments are stored in parameter order, so the subclass must pass the container, button and
   * images 1 to 4 in this sequence.
   */
  protected SceneImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout container, MaterialButton sceneFilterButton, ImageView sceneImage1,
      ImageView sceneImage2, ImageView sceneImage3, ImageView sceneImage4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.sceneFilterButton = sceneFilterButton;
    this.sceneImage1 = sceneImage1;
    this.sceneImage2 = sceneImage2;
    this.sceneImage3 = sceneImage3;
    this.sceneImage4 = sceneImage4;
  }

  /**
   * Implementations mark the media bit dirty and request a rebind; the views update on the next
   * pass.
   */
  public abstract void setMedia(@Nullable MediaImageEntity media);

  @Nullable
  public MediaImageEntity getMedia() {
    return mMedia;
  }

  public abstract void setHideFilterButton(@Nullable Boolean hideFilterButton);

  @Nullable
  public Boolean getHideFilterButton() {
    return mHideFilterButton;
  }

  @NonNull
  public static SceneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.scene_image with the given parent and attach choice and returns the
    // binding resolved for that layout id.
    return ViewDataBinding.<SceneImageBinding>inflateInternal(inflater, R.layout.scene_image, root, attachToRoot, component);
  }

  @NonNull
  public static SceneImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneImageBinding>inflateInternal(inflater, R.layout.scene_image, null, false, component);
  }

  public static SceneImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated scene_image layout for the cast to succeed.
    return (SceneImageBinding)bind(component, view, R.layout.scene_image);
  }
}
