/*
 * Inflates the single-button dialog row and binds its positive button, with the FrameLayout root
 * doubling as buttonsContainer. inflate hands the new tree to bind, which looks up positive_button
 * below the root and either returns the holder or throws with that id's resource name.
 */
package jp.co.dravenex.fanicon.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.core.ui.R;

/**
 * There is no negative button here, unlike the horizontal and vertical button bindings.
 */
public final class FaniconDialogButtonsSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final MaterialButton positiveButton;

  private FaniconDialogButtonsSingleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout buttonsContainer, @NonNull MaterialButton positiveButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent, so its own layout params are not applied, and it is
   * left detached.
   */
  @NonNull
  public static FaniconDialogButtonsSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only resolves layout params; addView attaches the root when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static FaniconDialogButtonsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fanicon_dialog_buttons_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaniconDialogButtonsSingleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The container is the root cast to FrameLayout; it cannot be missing, but a root of any
      // other type throws ClassCastException.
      FrameLayout buttonsContainer = (FrameLayout) rootView;

      id = R.id.positive_button;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      return new FaniconDialogButtonsSingleBinding((FrameLayout) rootView, buttonsContainer,
          positiveButton);
    }
    // Only one lookup can fail, so any message reaching this line names positive_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
