/*
 * Binds the environment settings form: a ConstraintLayout root with protocol, host and
 * default-domain text inputs (each a TextInputLayout wrapper plus its TextInputEditText), a
 * default-domain switch with its label, a progress bar, and save and cancel buttons. inflate
 * builds the tree, and bind resolves eleven required children in alphabetical order of their ids,
 * so the first missing one decides the error. The binding holds only view references; reading text
 * or switch state is done by the code that uses the fields.
 */
package jp.co.dravenex.fanicon.feature.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.feature.developer.R;

public final class FragmentEnvironmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Wrapper layouts and their edit texts are separate fields: hints, errors and enabled state live
   * on the TextInputLayout, and the typed text on the TextInputEditText.
   */
  @NonNull
  public final TextInputLayout containerDefaultDomain;

  @NonNull
  public final TextInputLayout containerHostInput;

  @NonNull
  public final TextInputLayout containerProtocolInput;

  @NonNull
  public final TextInputEditText etDefaultDomain;

  @NonNull
  public final TextInputEditText etHostInput;

  @NonNull
  public final TextInputEditText etProtocolInput;

  /**
   * Declared as the framework ProgressBar rather than a Material type, so callers get only
   * ProgressBar methods.
   */
  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final SwitchCompat switchDefaultDomain;

  @NonNull
  public final MaterialTextView tvUseDefaultDomain;

  /**
   * Takes the eleven children in the same order in which bind looks them up and the fields are
   * declared.
   */
  private FragmentEnvironmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull TextInputLayout containerDefaultDomain, @NonNull TextInputLayout containerHostInput,
      @NonNull TextInputLayout containerProtocolInput,
      @NonNull TextInputEditText etDefaultDomain, @NonNull TextInputEditText etHostInput,
      @NonNull TextInputEditText etProtocolInput, @NonNull ProgressBar progressIndicator,
      @NonNull SwitchCompat switchDefaultDomain, @NonNull MaterialTextView tvUseDefaultDomain) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.containerDefaultDomain = containerDefaultDomain;
    this.containerHostInput = containerHostInput;
    this.containerProtocolInput = containerProtocolInput;
    this.etDefaultDomain = etDefaultDomain;
    this.etHostInput = etHostInput;
    this.etProtocolInput = etProtocolInput;
    this.progressIndicator = progressIndicator;
    this.switchDefaultDomain = switchDefaultDomain;
    this.tvUseDefaultDomain = tvUseDefaultDomain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's own layout attributes have no container to build
    // params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, which keeps the return value as the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvironmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The three containers are checked before their edit texts, so a layout missing both a
      // container and its field reports the container.
      id = R.id.container_default_domain;
      TextInputLayout containerDefaultDomain = ViewBindings.findChildViewById(rootView, id);
      if (containerDefaultDomain == null) {
        break missingId;
      }

      id = R.id.container_host_input;
      TextInputLayout containerHostInput = ViewBindings.findChildViewById(rootView, id);
      if (containerHostInput == null) {
        break missingId;
      }

      id = R.id.container_protocol_input;
      TextInputLayout containerProtocolInput = ViewBindings.findChildViewById(rootView, id);
      if (containerProtocolInput == null) {
        break missingId;
      }

      id = R.id.et_default_domain;
      TextInputEditText etDefaultDomain = ViewBindings.findChildViewById(rootView, id);
      if (etDefaultDomain == null) {
        break missingId;
      }

      id = R.id.et_host_input;
      TextInputEditText etHostInput = ViewBindings.findChildViewById(rootView, id);
      if (etHostInput == null) {
        break missingId;
      }

      id = R.id.et_protocol_input;
      TextInputEditText etProtocolInput = ViewBindings.findChildViewById(rootView, id);
      if (etProtocolInput == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // switch_default_domain and tv_use_default_domain are checked last, so they are reported
      // only once every input and the progress bar exist.
      id = R.id.switch_default_domain;
      SwitchCompat switchDefaultDomain = ViewBindings.findChildViewById(rootView, id);
      if (switchDefaultDomain == null) {
        break missingId;
      }

      id = R.id.tv_use_default_domain;
      MaterialTextView tvUseDefaultDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDefaultDomain == null) {
        break missingId;
      }

      // Reached only when all eleven lookups are non-null; the cast then requires
      // fragment_environment's root to be a ConstraintLayout.
      return new FragmentEnvironmentBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          containerDefaultDomain, containerHostInput, containerProtocolInput, etDefaultDomain,
          etHostInput, etProtocolInput, progressIndicator, switchDefaultDomain, tvUseDefaultDomain);
    }
    // Example: if every view up to et_protocol_input exists but progress_indicator does not, id
    // holds R.id.progress_indicator and the exception message ends with that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
