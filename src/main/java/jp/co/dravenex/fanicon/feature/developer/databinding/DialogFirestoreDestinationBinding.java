/*
 * Binds the Firestore destination dialog layout: a LinearLayoutCompat root holding a title, and a
 * sandbox row with its own container, radio button and title text. inflate builds the view tree
 * from dialog_firestore_destination and hands it to bind, which resolves four required children in
 * a fixed order. A binding is returned only when all four are found, so every public field is
 * non-null.
 */
package jp.co.dravenex.fanicon.feature.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.feature.developer.R;

public final class DialogFirestoreDestinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat envSandbox;

  @NonNull
  public final AppCompatRadioButton radioBtnEnvironmentSandbox;

  @NonNull
  public final MaterialTextView tvEnvironmentTitleSandbox;

  @NonNull
  public final MaterialTextView tvTitle;

  private DialogFirestoreDestinationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat envSandbox,
      @NonNull AppCompatRadioButton radioBtnEnvironmentSandbox,
      @NonNull MaterialTextView tvEnvironmentTitleSandbox, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.envSandbox = envSandbox;
    this.radioBtnEnvironmentSandbox = radioBtnEnvironmentSandbox;
    this.tvEnvironmentTitleSandbox = tvEnvironmentTitleSandbox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirestoreDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirestoreDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_firestore_destination, parent, false);
    // When a parent is given and attachToParent is true, the root is added as its last child after
    // inflation; the returned view is still the layout root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirestoreDestinationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.env_sandbox;
      LinearLayoutCompat envSandbox = ViewBindings.findChildViewById(rootView, id);
      if (envSandbox == null) {
        break missingId;
      }

      id = R.id.radio_btn_environment_sandbox;
      AppCompatRadioButton radioBtnEnvironmentSandbox = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnEnvironmentSandbox == null) {
        break missingId;
      }

      id = R.id.tv_environment_title_sandbox;
      MaterialTextView tvEnvironmentTitleSandbox = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironmentTitleSandbox == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the root must itself be a LinearLayoutCompat
      // or the cast throws.
      return new DialogFirestoreDestinationBinding((LinearLayoutCompat) rootView, envSandbox,
          radioBtnEnvironmentSandbox, tvEnvironmentTitleSandbox, tvTitle);
    }
    // Example: if env_sandbox and the radio button are found but tv_environment_title_sandbox is
    // not, id equals that third id here, and getResourceName turns it into the package-qualified
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
