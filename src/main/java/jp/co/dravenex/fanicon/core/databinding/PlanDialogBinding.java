/*
 * Binds the plan_dialog layout, giving typed access to a background image, a bottom button and two
 * text views, and declaring two bindable string variables, heroImage and planName. The abstract
 * setters are implemented in PlanDialogBindingImpl, where heroImage drives an image load into
 * backgroundImage and planName is formatted into pranTopText; the getters return the stored
 * fields. The inflate and bind overloads build or attach the binding for R.layout.plan_dialog,
 * defaulting the component through DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

public abstract class PlanDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final AppCompatButton pranBottomButton;

  @NonNull
  public final TextView pranCenterText;

  @NonNull
  public final TextView pranTopText;

  /**
   * Holds the value passed to setHeroImage; null until set.
   */
  @Bindable
  protected String mHeroImage;

  /**
   * Holds the value passed to setPlanName; it is inserted as an argument into a string resource
   * rather than shown as is.
   */
  @Bindable
  protected String mPlanName;

  /**
   * pranBottomButton and pranCenterText are plain view references; only backgroundImage and
   * pranTopText receive bound values in the implementation.
   */
  protected PlanDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, AppCompatButton pranBottomButton, TextView pranCenterText,
      TextView pranTopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.pranBottomButton = pranBottomButton;
    this.pranCenterText = pranCenterText;
    this.pranTopText = pranTopText;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind that reloads
   * backgroundImage.
   */
  public abstract void setHeroImage(@Nullable String heroImage);

  @Nullable
  public String getHeroImage() {
    return mHeroImage;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind that rewrites
   * pranTopText.
   */
  public abstract void setPlanName(@Nullable String planName);

  @Nullable
  public String getPlanName() {
    return mPlanName;
  }

  @NonNull
  public static PlanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Non-null root with attachToRoot false gives the layout root its layout parameters without
    // adding it to root.
    return ViewDataBinding.<PlanDialogBinding>inflateInternal(inflater, R.layout.plan_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PlanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanDialogBinding>inflateInternal(inflater, R.layout.plan_dialog, null, false, component);
  }

  public static PlanDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a plan_dialog layout for the cast to succeed.
    return (PlanDialogBinding)bind(component, view, R.layout.plan_dialog);
  }
}
