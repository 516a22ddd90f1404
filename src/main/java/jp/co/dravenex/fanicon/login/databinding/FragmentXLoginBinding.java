/*
 * Holds typed references to the views of the fragment_x_login layout, whose root is a ScrollView.
 * inflate builds the view tree, adds it to the parent if asked, then passes it to bind. bind looks
 * up sixteen required children by id in a fixed order and builds the binding only when every
 * lookup succeeds. If any lookup fails, bind throws NullPointerException naming the first missing
 * id. All fields are final and set once in the private constructor, so an instance always refers
 * to the tree it was bound to.
 */
package jp.co.dravenex.fanicon.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.login.R;

public final class FragmentXLoginBinding implements ViewBinding {

  /**
   * Layout root, obtained by casting the view handed to bind; a root of any other class throws
   * ClassCastException, but only after all sixteen children have been found.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialTextView btnForgotLoginId;

  @NonNull
  public final MaterialButton btnHowToSwitchToFanicon;

  @NonNull
  public final MaterialTextView btnPasswordReset;

  @NonNull
  public final MaterialButton btnRegistration;

  @NonNull
  public final MaterialButton btnXLogin;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView forgotLoginIdTitle;

  @NonNull
  public final MaterialTextView forgotPasswordTitle;

  @NonNull
  public final AppCompatImageView imgWarning;

  @NonNull
  public final MaterialTextView loginNotice;

  @NonNull
  public final LinearLayoutCompat loginXContainer;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvXLoginNotice;

  /**
   * Only stores references; bind is the sole caller and has already checked that each argument is
   * non-null.
   */
  private FragmentXLoginBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView btnBack,
      @NonNull MaterialTextView btnForgotLoginId,
      @NonNull MaterialButton btnHowToSwitchToFanicon,
      @NonNull MaterialTextView btnPasswordReset, @NonNull MaterialButton btnRegistration,
      @NonNull MaterialButton btnXLogin, @NonNull LinearLayoutCompat container,
      @NonNull View divider, @NonNull MaterialTextView forgotLoginIdTitle,
      @NonNull MaterialTextView forgotPasswordTitle, @NonNull AppCompatImageView imgWarning,
      @NonNull MaterialTextView loginNotice, @NonNull LinearLayoutCompat loginXContainer,
      @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvXLoginNotice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnForgotLoginId = btnForgotLoginId;
    this.btnHowToSwitchToFanicon = btnHowToSwitchToFanicon;
    this.btnPasswordReset = btnPasswordReset;
    this.btnRegistration = btnRegistration;
    this.btnXLogin = btnXLogin;
    this.container = container;
    this.divider = divider;
    this.forgotLoginIdTitle = forgotLoginIdTitle;
    this.forgotPasswordTitle = forgotPasswordTitle;
    this.imgWarning = imgWarning;
    this.loginNotice = loginNotice;
    this.loginXContainer = loginXContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvXLoginNotice = tvXLoginNotice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, but passing parent still lets the inflater build layout
    // params suited to it; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_x_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id throws while the view is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentXLoginBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; only a run
    // through every lookup reaches the return.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches among rootView's descendants; the result takes the variable's
      // type through generic inference, so a view of another class fails with ClassCastException
      // at this assignment rather than returning null.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first gap; for example, if btn_back is
      // present but btn_forgot_login_id is absent, id still holds R.id.btn_forgot_login_id when
      // the error is built.
      id = R.id.btn_forgot_login_id;
      MaterialTextView btnForgotLoginId = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotLoginId == null) {
        break missingId;
      }

      id = R.id.btn_how_to_switch_to_fanicon;
      MaterialButton btnHowToSwitchToFanicon = ViewBindings.findChildViewById(rootView, id);
      if (btnHowToSwitchToFanicon == null) {
        break missingId;
      }

      id = R.id.btn_password_reset;
      MaterialTextView btnPasswordReset = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordReset == null) {
        break missingId;
      }

      id = R.id.btn_registration;
      MaterialButton btnRegistration = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistration == null) {
        break missingId;
      }

      id = R.id.btn_x_login;
      MaterialButton btnXLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnXLogin == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.forgot_login_id_title;
      MaterialTextView forgotLoginIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotLoginIdTitle == null) {
        break missingId;
      }

      id = R.id.forgot_password_title;
      MaterialTextView forgotPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTitle == null) {
        break missingId;
      }

      id = R.id.img_warning;
      AppCompatImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.login_notice;
      MaterialTextView loginNotice = ViewBindings.findChildViewById(rootView, id);
      if (loginNotice == null) {
        break missingId;
      }

      id = R.id.login_x_container;
      LinearLayoutCompat loginXContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginXContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_x_login_notice;
      TextView tvXLoginNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvXLoginNotice == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views, which upholds the non-null guarantee
      // on every public field.
      return new FragmentXLoginBinding((ScrollView) rootView, btnBack, btnForgotLoginId,
          btnHowToSwitchToFanicon, btnPasswordReset, btnRegistration, btnXLogin, container, divider,
          forgotLoginIdTitle, forgotPasswordTitle, imgWarning, loginNotice, loginXContainer,
          toolbar, toolbarTitle, tvXLoginNotice);
    }
    // getResourceName turns the numeric id into its package:id/entry form, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
