/*
 * Typed handle for the power-tap confirm dialog, exposing eleven views as final fields, among them
 * the like-count EditText, the power-tap button and the normal and super dialog layouts. It also
 * holds a bindable PowerTapType, read through getType and written by the subclass's setType. The
 * inflate overloads build the dialog layout and bind wraps an existing view, with component-less
 * overloads using DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.util.Const;

/**
 * A caller gets every view it needs from one object and can set the tap type through setType or
 * setVariable.
 */
public abstract class ScenePowerTapConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final EditText likeCountEdit;

  @NonNull
  public final RoundConstraintLayout powerTapButton;

  @NonNull
  public final ImageView powerTapClose;

  @NonNull
  public final ConstraintLayout sceneNormalPowerTapDialogLayout;

  @NonNull
  public final ImageView scenePowerTapDialogImage;

  @NonNull
  public final TextView scenePowerTapLikeSubTitle;

  @NonNull
  public final TextView scenePowerTapLikeTitle;

  @NonNull
  public final ConstraintLayout sceneSuperPowerTapDialogLayout;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final ConstraintLayout upperLayout;

  @Bindable
  protected Const.PowerTapType mType;

  /**
   * The base class receives the component, root and watched-field count before the views are
   * stored.
   */
  protected ScenePowerTapConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView heartIcon, EditText likeCountEdit,
      RoundConstraintLayout powerTapButton, ImageView powerTapClose,
      ConstraintLayout sceneNormalPowerTapDialogLayout, ImageView scenePowerTapDialogImage,
      TextView scenePowerTapLikeSubTitle, TextView scenePowerTapLikeTitle,
      ConstraintLayout sceneSuperPowerTapDialogLayout, TextView sendText,
      ConstraintLayout upperLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartIcon = heartIcon;
    this.likeCountEdit = likeCountEdit;
    this.powerTapButton = powerTapButton;
    this.powerTapClose = powerTapClose;
    this.sceneNormalPowerTapDialogLayout = sceneNormalPowerTapDialogLayout;
    this.scenePowerTapDialogImage = scenePowerTapDialogImage;
    this.scenePowerTapLikeSubTitle = scenePowerTapLikeSubTitle;
    this.scenePowerTapLikeTitle = scenePowerTapLikeTitle;
    this.sceneSuperPowerTapDialogLayout = sceneSuperPowerTapDialogLayout;
    this.sendText = sendText;
    this.upperLayout = upperLayout;
  }

  /**
   * Abstract so the implementation decides how a new type is recorded.
   */
  public abstract void setType(@Nullable Const.PowerTapType type);

  @Nullable
  public Const.PowerTapType getType() {
    return mType;
  }

  @NonNull
  public static ScenePowerTapConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenePowerTapConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the scene_power_tap_confirm_dialog layout by resource id and casts the result to
    // this type.
    return ViewDataBinding.<ScenePowerTapConfirmDialogBinding>inflateInternal(inflater, R.layout.scene_power_tap_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ScenePowerTapConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenePowerTapConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the dialog view unattached.
    return ViewDataBinding.<ScenePowerTapConfirmDialogBinding>inflateInternal(inflater, R.layout.scene_power_tap_confirm_dialog, null, false, component);
  }

  public static ScenePowerTapConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenePowerTapConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been built from the dialog layout.
    return (ScenePowerTapConfirmDialogBinding)bind(component, view, R.layout.scene_power_tap_confirm_dialog);
  }
}
