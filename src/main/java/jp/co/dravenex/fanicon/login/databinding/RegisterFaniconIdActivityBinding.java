/*
 * Exposes typed, non-null references to the views of the register_fanicon_id_activity layout,
 * together with the FaniconIdRegistrationViewModel bound to it. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass hands the
 * views in once through the constructor. That subclass also implements setViewModel and binds the
 * view model data to the email, password, confirmation and policy views.
 */
package jp.co.dravenex.fanicon.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.login.R;
import jp.co.dravenex.fanicon.login.registration.FaniconIdRegistrationViewModel;

/**
 * Abstract so that the subclass owns the binding logic. Callers get an instance through inflate or
 * bind rather than constructing it, then call setViewModel to fill the form.
 */
public abstract class RegisterFaniconIdActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CheckBox cbAgreePolicy;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView formMessage;

  @NonNull
  public final TextView loginNotice;

  @NonNull
  public final LinearLayout lyEmail;

  @NonNull
  public final LinearLayout lyEmailTitle;

  @NonNull
  public final LinearLayout lyPassword;

  @NonNull
  public final LinearLayout lyPasswordConfirm;

  @NonNull
  public final LinearLayout lyPasswordConfirmTitle;

  @NonNull
  public final LinearLayout lyPasswordTitle;

  @NonNull
  public final LinearLayout lyPolicy;

  @NonNull
  public final RoundConstraintLayout registrationButton;

  @NonNull
  public final TextView registrationButtonText;

  @NonNull
  public final EditText registrationEmail;

  @NonNull
  public final RoundConstraintLayout registrationFaniconEmailWrapper;

  @NonNull
  public final TextInputEditText registrationPassword;

  @NonNull
  public final TextInputEditText registrationPasswordConfirmation;

  @NonNull
  public final TextInputLayout registrationPasswordConfirmationInput;

  @NonNull
  public final RoundConstraintLayout registrationPasswordConfirmationWrapper;

  @NonNull
  public final RoundConstraintLayout registrationPasswordWrapper;

  @NonNull
  public final TextView registrationToolbarTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvEmailErrorMsg;

  @NonNull
  public final TextView tvPasswordConfirmErrorMsg;

  @NonNull
  public final TextView tvPasswordErrorMsg;

  @NonNull
  public final TextView tvRegistrationTitle;

  @Bindable
  protected FaniconIdRegistrationViewModel mViewModel;

  /**
   * Stores each view exactly as the subclass resolved it from the inflated hierarchy. The subclass
   * must pass the arguments in this exact order: several parameters share a type, so a swap would
   * still compile and wire the wrong view. _localFieldCount is how many observable fields the
   * subclass will track.
   */
  protected RegisterFaniconIdActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, CheckBox cbAgreePolicy, ConstraintLayout container,
      TextView formMessage, TextView loginNotice, LinearLayout lyEmail, LinearLayout lyEmailTitle,
      LinearLayout lyPassword, LinearLayout lyPasswordConfirm, LinearLayout lyPasswordConfirmTitle,
      LinearLayout lyPasswordTitle, LinearLayout lyPolicy, RoundConstraintLayout registrationButton,
      TextView registrationButtonText, EditText registrationEmail,
      RoundConstraintLayout registrationFaniconEmailWrapper, TextInputEditText registrationPassword,
      TextInputEditText registrationPasswordConfirmation,
      TextInputLayout registrationPasswordConfirmationInput,
      RoundConstraintLayout registrationPasswordConfirmationWrapper,
      RoundConstraintLayout registrationPasswordWrapper, TextView registrationToolbarTitle,
      ScrollView scrollView, TextInputLayout textInputLayout, ConstraintLayout toolbar,
      Guideline topMargin, TextView tvEmailErrorMsg, TextView tvPasswordConfirmErrorMsg,
      TextView tvPasswordErrorMsg, TextView tvRegistrationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cbAgreePolicy = cbAgreePolicy;
    this.container = container;
    this.formMessage = formMessage;
    this.loginNotice = loginNotice;
    this.lyEmail = lyEmail;
    this.lyEmailTitle = lyEmailTitle;
    this.lyPassword = lyPassword;
    this.lyPasswordConfirm = lyPasswordConfirm;
    this.lyPasswordConfirmTitle = lyPasswordConfirmTitle;
    this.lyPasswordTitle = lyPasswordTitle;
    this.lyPolicy = lyPolicy;
    this.registrationButton = registrationButton;
    this.registrationButtonText = registrationButtonText;
    this.registrationEmail = registrationEmail;
    this.registrationFaniconEmailWrapper = registrationFaniconEmailWrapper;
    this.registrationPassword = registrationPassword;
    this.registrationPasswordConfirmation = registrationPasswordConfirmation;
    this.registrationPasswordConfirmationInput = registrationPasswordConfirmationInput;
    this.registrationPasswordConfirmationWrapper = registrationPasswordConfirmationWrapper;
    this.registrationPasswordWrapper = registrationPasswordWrapper;
    this.registrationToolbarTitle = registrationToolbarTitle;
    this.scrollView = scrollView;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
    this.topMargin = topMargin;
    this.tvEmailErrorMsg = tvEmailErrorMsg;
    this.tvPasswordConfirmErrorMsg = tvPasswordConfirmErrorMsg;
    this.tvPasswordErrorMsg = tvPasswordErrorMsg;
    this.tvRegistrationTitle = tvRegistrationTitle;
  }

  /**
   * Implemented by the subclass, which must also store the model in mViewModel so that
   * getViewModel reflects it.
   */
  public abstract void setViewModel(@Nullable FaniconIdRegistrationViewModel viewModel);

  @Nullable
  public FaniconIdRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout with the default binding component. root supplies layout parameters and,
   * when attachToRoot is true, receives the new view as a child.
   */
  @NonNull
  public static RegisterFaniconIdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply its own binding component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static RegisterFaniconIdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterFaniconIdActivityBinding>inflateInternal(inflater, R.layout.register_fanicon_id_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and gets no parent layout
   * parameters. The caller must add getRoot() to its own hierarchy itself.
   */
  @NonNull
  public static RegisterFaniconIdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterFaniconIdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterFaniconIdActivityBinding>inflateInternal(inflater, R.layout.register_fanicon_id_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from register_fanicon_id_activity instead of inflating a new
   * one.
   */
  public static RegisterFaniconIdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterFaniconIdActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind resolves the binding class from the layout id passed here.
    return (RegisterFaniconIdActivityBinding)bind(component, view, R.layout.register_fanicon_id_activity);
  }
}
