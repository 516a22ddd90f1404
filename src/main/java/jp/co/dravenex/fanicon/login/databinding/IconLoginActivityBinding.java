/*
 * Declares the data-binding contract for the icon_login_activity layout: eleven typed, final view
 * references plus a bindable IconLoginViewModel variable. setViewModel is abstract, so a subclass
 * supplies the logic that pushes view-model values into the views. The static inflate and bind
 * factories pass the layout id to ViewDataBinding and cast the binding it returns. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravenex.fanicon.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.login.R;
import jp.co.dravenex.fanicon.login.icon.IconLoginViewModel;

public abstract class IconLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialTextView iconForgotPasswordOrId;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextInputEditText loginEmail;

  @NonNull
  public final Guideline loginGuide;

  @NonNull
  public final TextView loginNotice;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final TextInputLayout loginPasswordWrapper;

  @NonNull
  public final TextView logo;

  @NonNull
  public final ConstraintLayout toolbar;

  @Bindable
  protected IconLoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; it is passed straight
   * to ViewDataBinding along with the component and root.
   */
  protected IconLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, MaterialTextView iconForgotPasswordOrId, View indicator,
      TextView loginButton, TextInputEditText loginEmail, Guideline loginGuide,
      TextView loginNotice, TextInputEditText loginPassword,
      TextInputLayout loginPasswordWrapper, TextView logo, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.iconForgotPasswordOrId = iconForgotPasswordOrId;
    this.indicator = indicator;
    this.loginButton = loginButton;
    this.loginEmail = loginEmail;
    this.loginGuide = loginGuide;
    this.loginNotice = loginNotice;
    this.loginPassword = loginPassword;
    this.loginPasswordWrapper = loginPasswordWrapper;
    this.logo = logo;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable IconLoginViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public IconLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IconLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attaching if requested) and binds it; the
    // type argument only casts the result.
    return ViewDataBinding.<IconLoginActivityBinding>inflateInternal(inflater, R.layout.icon_login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IconLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must place the root view itself.
    return ViewDataBinding.<IconLoginActivityBinding>inflateInternal(inflater, R.layout.icon_login_activity, null, false, component);
  }

  public static IconLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding bind view as this layout; the result is cast to this
    // type.
    return (IconLoginActivityBinding)bind(component, view, R.layout.icon_login_activity);
  }
}
