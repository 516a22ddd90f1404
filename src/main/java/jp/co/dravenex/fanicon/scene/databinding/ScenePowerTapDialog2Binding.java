/*
 * Ties the scene_power_tap_dialog2 layout to a typed holder that exposes its Lottie animation
 * view. Each inflate overload inflates that layout through ViewDataBinding.inflateInternal and
 * returns the binding. The bind overloads wrap a view that is already inflated. Overloads without
 * a component argument pass DataBindingUtil's default component, so both paths end in the same
 * library call with the same layout id.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import jp.co.dravenex.fanicon.scene.R;

public abstract class ScenePowerTapDialog2Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView scenePowerTapAnimation;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track for this layout.
   */
  protected ScenePowerTapDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView scenePowerTapAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scenePowerTapAnimation = scenePowerTapAnimation;
  }

  @NonNull
  public static ScenePowerTapDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenePowerTapDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params for the inflated view and the
    // view is not added to it.
    return ViewDataBinding.<ScenePowerTapDialog2Binding>inflateInternal(inflater, R.layout.scene_power_tap_dialog2, root, attachToRoot, component);
  }

  @NonNull
  public static ScenePowerTapDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScenePowerTapDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the layout's root view gets no parent layout params until
    // someone adds it to a container.
    return ViewDataBinding.<ScenePowerTapDialog2Binding>inflateInternal(inflater, R.layout.scene_power_tap_dialog2, null, false, component);
  }

  public static ScenePowerTapDialog2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenePowerTapDialog2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library having built a binding for this same layout id.
    return (ScenePowerTapDialog2Binding)bind(component, view, R.layout.scene_power_tap_dialog2);
  }
}
