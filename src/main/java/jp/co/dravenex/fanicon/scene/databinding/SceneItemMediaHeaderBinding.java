/*
 * Abstract binding for the scene_item_media_header layout that holds the layout's view references
 * and the fanclub, plan and scene variables. The constructor stores the views that the subclass
 * maps. SceneItemMediaHeaderBindingImpl supplies the setters, each of which stores its field, sets
 * a dirty bit and requests a rebind, and it does the binding itself. Every static inflate overload
 * reaches inflateInternal with this layout's id, using the default DataBindingComponent where none
 * is passed. bind attaches to a view that is already inflated.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.UserPlanEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;

/**
 * Base for the header layout; exposes ten views and the fanclub, plan and scene variables, with
 * the setters left to the subclass.
 */
public abstract class SceneItemMediaHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView sceneItemAction;

  @NonNull
  public final ImageView sceneItemFixedPinImage;

  @NonNull
  public final AppCompatTextView sceneItemPostDatetime;

  @NonNull
  public final Barrier sceneItemPostSourceBarrier;

  @NonNull
  public final AppCompatImageView sceneItemPostTwitter;

  @NonNull
  public final AppCompatImageView sceneItemPostYoutube;

  @NonNull
  public final RoundConstraintLayout sceneItemTranslateButton;

  @NonNull
  public final ImageView sceneItemUserImage;

  @NonNull
  public final AppCompatTextView sceneItemUserName;

  /**
   * The getters return the last value set, which may be null; a setter may not have been called
   * yet.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  /**
   * Written by the subclass setter. Reading it through the getter never starts a binding pass.
   */
  @Bindable
  protected UserPlanEntity mPlan;

  @Bindable
  protected SceneEntity mScene;

  /**
   * _localFieldCount goes to ViewDataBinding and must equal the number of observed fields the
   * subclass tracks.
   */
  protected SceneItemMediaHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView sceneItemAction, ImageView sceneItemFixedPinImage,
      AppCompatTextView sceneItemPostDatetime, Barrier sceneItemPostSourceBarrier,
      AppCompatImageView sceneItemPostTwitter, AppCompatImageView sceneItemPostYoutube,
      RoundConstraintLayout sceneItemTranslateButton, ImageView sceneItemUserImage,
      AppCompatTextView sceneItemUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The argument order must match the casts in the subclass constructor. For example, container
    // arrives from slot 10 and the user name from slot 2.
    this.container = container;
    this.sceneItemAction = sceneItemAction;
    this.sceneItemFixedPinImage = sceneItemFixedPinImage;
    this.sceneItemPostDatetime = sceneItemPostDatetime;
    this.sceneItemPostSourceBarrier = sceneItemPostSourceBarrier;
    this.sceneItemPostTwitter = sceneItemPostTwitter;
    this.sceneItemPostYoutube = sceneItemPostYoutube;
    this.sceneItemTranslateButton = sceneItemTranslateButton;
    this.sceneItemUserImage = sceneItemUserImage;
    this.sceneItemUserName = sceneItemUserName;
  }

  /**
   * In the implementation, setFanclub marks bit 0x4. That bit refreshes only the avatar, which is
   * read from the fanclub when the scene's author is a manager.
   */
  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  /**
   * setPlan marks 0x2, which reaches only the translate button's visibility.
   */
  public abstract void setPlan(@Nullable UserPlanEntity plan);

  @Nullable
  public UserPlanEntity getPlan() {
    return mPlan;
  }

  /**
   * setScene marks 0x1. The scene also supplies the locale that the plan checks to decide whether
   * the translate button is visible.
   */
  public abstract void setScene(@Nullable SceneEntity scene);

  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot follows the usual LayoutInflater meaning.
   */
  @NonNull
  public static SceneItemMediaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static SceneItemMediaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneItemMediaHeaderBinding>inflateInternal(inflater, R.layout.scene_item_media_header, root, attachToRoot, component);
  }

  @NonNull
  public static SceneItemMediaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root are not applied, as with
    // LayoutInflater.inflate(id, null).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneItemMediaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<SceneItemMediaHeaderBinding>inflateInternal(inflater, R.layout.scene_item_media_header, null, false, component);
  }

  /**
   * The view must be the root of scene_item_media_header; the result is cast to this type.
   */
  public static SceneItemMediaHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneItemMediaHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts the result to the header type.
    return (SceneItemMediaHeaderBinding)bind(component, view, R.layout.scene_item_media_header);
  }
}
