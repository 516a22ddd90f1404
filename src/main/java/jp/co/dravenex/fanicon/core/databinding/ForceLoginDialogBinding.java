/*
 * Holds typed references to the eight views of the force_login_dialog layout, together with one
 * bound Debug.ForceLoginFormData. Those views are a title, a login button, a mode switch with its
 * label, and two text inputs, each wrapped in a TextInputLayout. setData is left to a subclass,
 * and getData returns whatever mData currently holds. Static factories inflate the layout or bind
 * an existing view, and component-less overloads use DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.util.Debug;

public abstract class ForceLoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button forceLoginButton;

  @NonNull
  public final TextView forceLoginDialogTitle;

  @NonNull
  public final TextInputEditText forceLoginFanclubId;

  @NonNull
  public final TextInputLayout forceLoginFanclubIdLayout;

  @NonNull
  public final Switch forceLoginModeSwitch;

  @NonNull
  public final TextView forceLoginModeText;

  @NonNull
  public final TextInputEditText forceLoginUserId;

  @NonNull
  public final TextInputLayout forceLoginUserIdLayout;

  @Bindable
  protected Debug.ForceLoginFormData mData;

  protected ForceLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button forceLoginButton, TextView forceLoginDialogTitle, TextInputEditText forceLoginFanclubId,
      TextInputLayout forceLoginFanclubIdLayout, Switch forceLoginModeSwitch,
      TextView forceLoginModeText, TextInputEditText forceLoginUserId,
      TextInputLayout forceLoginUserIdLayout) {
    // The eight views arrive already located and are assigned one to one, so each parameter must
    // line up with the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.forceLoginButton = forceLoginButton;
    this.forceLoginDialogTitle = forceLoginDialogTitle;
    this.forceLoginFanclubId = forceLoginFanclubId;
    this.forceLoginFanclubIdLayout = forceLoginFanclubIdLayout;
    this.forceLoginModeSwitch = forceLoginModeSwitch;
    this.forceLoginModeText = forceLoginModeText;
    this.forceLoginUserId = forceLoginUserId;
    this.forceLoginUserIdLayout = forceLoginUserIdLayout;
  }

  /**
   * Abstract here; how the value is stored and pushed into the views is up to the subclass paired
   * with the layout.
   */
  public abstract void setData(@Nullable Debug.ForceLoginFormData data);

  @Nullable
  public Debug.ForceLoginFormData getData() {
    // Returns the field directly, so the result is null until something assigns mData.
    return mData;
  }

  @NonNull
  public static ForceLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForceLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; true adds the inflated hierarchy to root, and false keeps it detached and
    // only borrows layout parameters.
    return ViewDataBinding.<ForceLoginDialogBinding>inflateInternal(inflater, R.layout.force_login_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ForceLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForceLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the dialog view unattached, without resolving its root
    // layout parameters against a parent.
    return ViewDataBinding.<ForceLoginDialogBinding>inflateInternal(inflater, R.layout.force_login_dialog, null, false, component);
  }

  public static ForceLoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForceLoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding view against force_login_dialog; the cast holds only when that
    // layout id maps to a ForceLoginDialogBinding subclass.
    return (ForceLoginDialogBinding)bind(component, view, R.layout.force_login_dialog);
  }
}
