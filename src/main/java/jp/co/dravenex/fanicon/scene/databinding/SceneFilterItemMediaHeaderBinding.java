/*
 * Declares the typed view binding for the scene_filter_item_media_header layout. It exposes six
 * views: the poster's name and image, the post time, two source icons, and a constraint barrier
 * between them. It holds a fan club entity and a scene as bindable inputs. Callers obtain it
 * through inflate or bind and set the inputs through the abstract setters. The getters return the
 * protected fields that the implementing subclass assigns.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;

public abstract class SceneFilterItemMediaHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView sceneItemPostDatetime;

  /**
   * A barrier is a layout helper rather than a drawn view, and it positions neighbours from the
   * edge of its referenced views.
   */
  @NonNull
  public final Barrier sceneItemPostSourceBarrier;

  @NonNull
  public final AppCompatImageView sceneItemPostTwitter;

  @NonNull
  public final AppCompatImageView sceneItemPostYoutube;

  /**
   * Typed as a plain ImageView, unlike the other views, which are AppCompat types.
   */
  @NonNull
  public final ImageView sceneItemUserImage;

  @NonNull
  public final AppCompatTextView sceneItemUserName;

  /**
   * Read only through getFanclub, so it stays null until an implementation of setFanclub assigns
   * it.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected SceneEntity mScene;

  /**
   * The six views must be passed in the order the parameters list them, since each goes to its
   * same-named field.
   */
  protected SceneFilterItemMediaHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView sceneItemPostDatetime,
      Barrier sceneItemPostSourceBarrier, AppCompatImageView sceneItemPostTwitter,
      AppCompatImageView sceneItemPostYoutube, ImageView sceneItemUserImage,
      AppCompatTextView sceneItemUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneItemPostDatetime = sceneItemPostDatetime;
    this.sceneItemPostSourceBarrier = sceneItemPostSourceBarrier;
    this.sceneItemPostTwitter = sceneItemPostTwitter;
    this.sceneItemPostYoutube = sceneItemPostYoutube;
    this.sceneItemUserImage = sceneItemUserImage;
    this.sceneItemUserName = sceneItemUserName;
  }

  /**
   * Declared without a body. Each implementing subclass decides how the fan club reaches the
   * views.
   */
  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  public abstract void setScene(@Nullable SceneEntity scene);

  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  @NonNull
  public static SceneFilterItemMediaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers avoid the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneFilterItemMediaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only provides layout params for the top view.
    return ViewDataBinding.<SceneFilterItemMediaHeaderBinding>inflateInternal(inflater, R.layout.scene_filter_item_media_header, root, attachToRoot, component);
  }

  @NonNull
  public static SceneFilterItemMediaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SceneFilterItemMediaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view stays detached and has no container
    // layout params.
    return ViewDataBinding.<SceneFilterItemMediaHeaderBinding>inflateInternal(inflater, R.layout.scene_filter_item_media_header, null, false, component);
  }

  public static SceneFilterItemMediaHeaderBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneFilterItemMediaHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from scene_filter_item_media_header. Otherwise the returned binding does
    // not match this cast.
    return (SceneFilterItemMediaHeaderBinding)bind(component, view, R.layout.scene_filter_item_media_header);
  }
}
