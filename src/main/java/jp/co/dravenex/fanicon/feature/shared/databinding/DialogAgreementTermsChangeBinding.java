/*
 * Binds the six child views of the agreement-terms dialog layout into typed final fields, so
 * callers never look them up by id themselves. Callers either inflate the layout through inflate,
 * which always finishes by calling bind, or call bind on a root they inflated themselves. bind
 * checks each required view in a fixed order and throws a NullPointerException naming the first
 * one absent, so a binding object exists only when all six views were found.
 */
package jp.co.dravenex.fanicon.feature.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.feature.shared.R;

public final class DialogAgreementTermsChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton agreeButton;

  @NonNull
  public final MaterialCheckBox agreementCheckbox;

  @NonNull
  public final MaterialTextView agreementName;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private DialogAgreementTermsChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton agreeButton, @NonNull MaterialCheckBox agreementCheckbox,
      @NonNull MaterialTextView agreementName, @NonNull MaterialTextView content,
      @NonNull ScrollView contentContainer, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementName = agreementName;
    this.content = content;
    this.contentContainer = contentContainer;
    this.title = title;
  }

  /**
   * Returns the same root view bind received, cast to ConstraintLayout; this is the view to place
   * in a dialog or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static DialogAgreementTermsChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementTermsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards; a non-null
    // parent still supplies layout params, and attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_agreement_terms_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogAgreementTermsChangeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure path can report the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding that view's id;
    // for example, if agreement_name is absent, the first two lookups succeed, id equals
    // R.id.agreement_name at the break, and the message below names it.
    missingId: {
      id = R.id.agree_button;
      MaterialButton agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.agreement_checkbox;
      MaterialCheckBox agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.agreement_name;
      MaterialTextView agreementName = ViewBindings.findChildViewById(rootView, id);
      if (agreementName == null) {
        break missingId;
      }

      id = R.id.content;
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_container;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; if the layout's root is not a ConstraintLayout,
      // this cast throws ClassCastException instead.
      return new DialogAgreementTermsChangeBinding((ConstraintLayout) rootView, agreeButton,
          agreementCheckbox, agreementName, content, contentContainer, title);
    }
    // getResourceName turns the numeric id into its readable resource name for the message, and
    // throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
