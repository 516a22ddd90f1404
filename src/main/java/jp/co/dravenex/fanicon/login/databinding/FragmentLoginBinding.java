/*
 * Maps the login fragment layout onto 29 public final view fields plus a private FrameLayout root.
 * Callers go through inflate, which builds the view tree from R.layout.fragment_login and passes
 * it to bind, or call bind directly on a tree they already have. bind looks up each view by ID in
 * a fixed order and stops at the first one not found, throwing a NullPointerException that names
 * it; only when all 29 are found does it call the private constructor. The fields are final, so a
 * binding stays tied to the one view tree it was made from.
 */
package jp.co.dravenex.fanicon.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.login.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot, which narrows the
   * return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnAlternateLogin;

  /**
   * A ConstraintLayout Barrier is a helper that positions views against the edge of the views it
   * references and draws nothing itself.
   */
  @NonNull
  public final Barrier btnBarrier;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnFaq;

  /**
   * Typed as a text view rather than a button, so only text view APIs are available on it; the
   * same holds for btnPasswordReset.
   */
  @NonNull
  public final MaterialTextView btnForgotLoginId;

  @NonNull
  public final MaterialButton btnIconLogin;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialTextView btnPasswordReset;

  @NonNull
  public final MaterialButton btnRegistration;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final MaterialButton btnWebLogin;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final MaterialTextView emailInputTitle;

  @NonNull
  public final MaterialTextView forgotLoginIdTitle;

  @NonNull
  public final MaterialTextView forgotPasswordTitle;

  @NonNull
  public final FrameLayout iconLoginContainer;

  @NonNull
  public final AppCompatImageView imageAppLogo;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final MaterialTextView loginNotice;

  @NonNull
  public final MaterialTextView loginTitle;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MaterialTextView passwordInputSubtitle;

  @NonNull
  public final MaterialTextView passwordInputTitle;

  /**
   * Typed as a FrameLayout, so callers get container APIs here, not ProgressBar methods.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final LinearLayoutCompat webLoginContainer;

  @NonNull
  public final MaterialTextView webLoginTitle;

  /**
   * Private so every instance comes from bind, which has already checked each argument against
   * null; the constructor only copies references.
   */
  private FragmentLoginBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnAlternateLogin, @NonNull Barrier btnBarrier,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnFaq,
      @NonNull MaterialTextView btnForgotLoginId, @NonNull MaterialButton btnIconLogin,
      @NonNull MaterialButton btnLogin, @NonNull MaterialTextView btnPasswordReset,
      @NonNull MaterialButton btnRegistration, @NonNull MaterialButton btnSkip,
      @NonNull MaterialButton btnWebLogin, @NonNull View divider,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailInputLayout,
      @NonNull MaterialTextView emailInputTitle, @NonNull MaterialTextView forgotLoginIdTitle,
      @NonNull MaterialTextView forgotPasswordTitle, @NonNull FrameLayout iconLoginContainer,
      @NonNull AppCompatImageView imageAppLogo, @NonNull ConstraintLayout inputContainer,
      @NonNull MaterialTextView loginNotice, @NonNull MaterialTextView loginTitle,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordInputLayout,
      @NonNull MaterialTextView passwordInputSubtitle,
      @NonNull MaterialTextView passwordInputTitle, @NonNull FrameLayout progress,
      @NonNull LinearLayoutCompat webLoginContainer, @NonNull MaterialTextView webLoginTitle) {
    this.rootView = rootView;
    this.btnAlternateLogin = btnAlternateLogin;
    this.btnBarrier = btnBarrier;
    this.btnClose = btnClose;
    this.btnFaq = btnFaq;
    this.btnForgotLoginId = btnForgotLoginId;
    this.btnIconLogin = btnIconLogin;
    this.btnLogin = btnLogin;
    this.btnPasswordReset = btnPasswordReset;
    this.btnRegistration = btnRegistration;
    this.btnSkip = btnSkip;
    this.btnWebLogin = btnWebLogin;
    this.divider = divider;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.emailInputTitle = emailInputTitle;
    this.forgotLoginIdTitle = forgotLoginIdTitle;
    this.forgotPasswordTitle = forgotPasswordTitle;
    this.iconLoginContainer = iconLoginContainer;
    this.imageAppLogo = imageAppLogo;
    this.inputContainer = inputContainer;
    this.loginNotice = loginNotice;
    this.loginTitle = loginTitle;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordInputSubtitle = passwordInputSubtitle;
    this.passwordInputTitle = passwordInputTitle;
    this.progress = progress;
    this.webLoginContainer = webLoginContainer;
    this.webLoginTitle = webLoginTitle;
  }

  /**
   * Returns the same FrameLayout on every call, the one bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is left
   * detached for the caller to place.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's layout params; attachToParent
   * true also requires parent to be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches below, so the view returned by inflate is the layout
    // root itself and can go straight into bind.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Added after inflation and before bind; the binding is built from the same root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout holding all 29 IDs; a wrong root type ends in
   * ClassCastException at the constructor call, after every lookup has passed.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds exactly the ID that failed; for
    // example, if btn_alternate_login and btn_barrier are found but btn_close is not, the block
    // exits with id equal to R.id.btn_close.
    int id;
    // The labeled block gives all 29 checks one shared error path: any break skips the return and
    // falls through to the code after the block.
    missingId: {
      id = R.id.btn_alternate_login;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the ID; the generic result is cast to the declared type at this assignment, so a
      // view of another class under this ID throws ClassCastException instead.
      MaterialButton btnAlternateLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnAlternateLogin == null) {
        break missingId;
      }

      id = R.id.btn_barrier;
      Barrier btnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (btnBarrier == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_faq;
      MaterialButton btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.btn_forgot_login_id;
      MaterialTextView btnForgotLoginId = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotLoginId == null) {
        break missingId;
      }

      id = R.id.btn_icon_login;
      MaterialButton btnIconLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnIconLogin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.btn_skip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_web_login;
      MaterialButton btnWebLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWebLogin == null) {
        break missingId;
      }

      // divider is kept as a plain View, so any view class with this ID passes the check.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.email_input_title;
      MaterialTextView emailInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailInputTitle == null) {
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

      id = R.id.icon_login_container;
      FrameLayout iconLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconLoginContainer == null) {
        break missingId;
      }

      id = R.id.image_app_logo;
      AppCompatImageView imageAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageAppLogo == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so a failure here means every ID before it
      // was found.
      id = R.id.input_container;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.login_notice;
      MaterialTextView loginNotice = ViewBindings.findChildViewById(rootView, id);
      if (loginNotice == null) {
        break missingId;
      }

      id = R.id.login_title;
      MaterialTextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.password_input_subtitle;
      MaterialTextView passwordInputSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputSubtitle == null) {
        break missingId;
      }

      id = R.id.password_input_title;
      MaterialTextView passwordInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.web_login_container;
      LinearLayoutCompat webLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (webLoginContainer == null) {
        break missingId;
      }

      // Last check; reaching the return below proves all 29 lookups succeeded.
      id = R.id.web_login_title;
      MaterialTextView webLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (webLoginTitle == null) {
        break missingId;
      }

      // The locals must follow the constructor's parameter order: many share a type, so swapping
      // two MaterialButtons or MaterialTextViews would still compile but bind the wrong views.
      return new FragmentLoginBinding((FrameLayout) rootView, btnAlternateLogin, btnBarrier,
          btnClose, btnFaq, btnForgotLoginId, btnIconLogin, btnLogin, btnPasswordReset,
          btnRegistration, btnSkip, btnWebLogin, divider, emailInput, emailInputLayout,
          emailInputTitle, forgotLoginIdTitle, forgotPasswordTitle, iconLoginContainer,
          imageAppLogo, inputContainer, loginNotice, loginTitle, passwordInput, passwordInputLayout,
          passwordInputSubtitle, passwordInputTitle, progress, webLoginContainer, webLoginTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows
    // package, type and entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing ID, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
