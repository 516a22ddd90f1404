/*
 * Declares the typed view holder for the live_viewing_poked_dialog layout. It has six view fields
 * fixed at construction and two bindable variables, user and plan, whose setters are left to
 * concrete subclasses. Each static inflate and bind helper ends in ViewDataBinding.inflateInternal
 * or bind with this layout id. The shorter overloads pass DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity;
import jp.co.dravenex.fanicon.core.entity.UserPlanEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundTextView;

public abstract class LiveViewingPokedDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout liveViewingPokedImage;

  @NonNull
  public final RoundTextView liveViewingPokedSendGift;

  @NonNull
  public final LottieAnimationView pokedBackground;

  @NonNull
  public final Guideline pokedDialogGuide;

  @NonNull
  public final LottieAnimationView pokedForeground;

  @NonNull
  public final AppCompatTextView pokedTitle;

  /**
   * This is written by the subclass setter and returned as-is by getUser. It stays null until a
   * user is set.
   */
  @Bindable
  protected MinimalUserEntity mUser;

  @Bindable
  protected UserPlanEntity mPlan;

  /**
   * Stores the views that the subclass resolved from its slot array. _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  protected LiveViewingPokedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout liveViewingPokedImage, RoundTextView liveViewingPokedSendGift,
      LottieAnimationView pokedBackground, Guideline pokedDialogGuide,
      LottieAnimationView pokedForeground, AppCompatTextView pokedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveViewingPokedImage = liveViewingPokedImage;
    this.liveViewingPokedSendGift = liveViewingPokedSendGift;
    this.pokedBackground = pokedBackground;
    this.pokedDialogGuide = pokedDialogGuide;
    this.pokedForeground = pokedForeground;
    this.pokedTitle = pokedTitle;
  }

  public abstract void setUser(@Nullable MinimalUserEntity user);

  @Nullable
  public MinimalUserEntity getUser() {
    return mUser;
  }

  public abstract void setPlan(@Nullable UserPlanEntity plan);

  @Nullable
  public UserPlanEntity getPlan() {
    return mPlan;
  }

  @NonNull
  public static LiveViewingPokedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. A null root gives no parent
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveViewingPokedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveViewingPokedDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.live_viewing_poked_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LiveViewingPokedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveViewingPokedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<LiveViewingPokedDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.live_viewing_poked_dialog, null, false, component);
  }

  public static LiveViewingPokedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveViewingPokedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the layout id, and the result is cast to this type.
    return (LiveViewingPokedDialogBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.live_viewing_poked_dialog);
  }
}
