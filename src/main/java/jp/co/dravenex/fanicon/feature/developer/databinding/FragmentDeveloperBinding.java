/*
 * Binds the developer settings screen layout: a ConstraintLayout root with an apply-changes button
 * and a RecyclerView for the settings list. inflate builds the tree, and bind looks up the two
 * required children by id. It returns a binding only if both exist; otherwise it throws
 * NullPointerException naming the first one missing.
 */
package jp.co.dravenex.fanicon.feature.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.feature.developer.R;

public final class FragmentDeveloperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApplyChanges;

  @NonNull
  public final RecyclerView rvSettings;

  private FragmentDeveloperBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApplyChanges, @NonNull RecyclerView rvSettings) {
    this.rootView = rootView;
    this.btnApplyChanges = btnApplyChanges;
    this.rvSettings = rvSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_developer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeveloperBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_apply_changes;
      MaterialButton btnApplyChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyChanges == null) {
        break missingId;
      }

      // Checked only after btn_apply_changes was found, so a layout lacking both reports the
      // button, not the list.
      id = R.id.rv_settings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      // The root cast ties this binding to a ConstraintLayout root in fragment_developer.
      return new FragmentDeveloperBinding((ConstraintLayout) rootView, btnApplyChanges, rvSettings);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the view
    // unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
