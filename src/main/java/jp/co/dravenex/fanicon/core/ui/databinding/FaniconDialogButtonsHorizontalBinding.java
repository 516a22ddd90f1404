/*
 * Inflates the horizontal dialog button row and binds its negative and positive buttons, with the
 * row root doubling as buttonsContainer. inflate creates the tree and passes its root to bind,
 * which checks the two buttons in that order and either returns the holder or throws, naming the
 * first absent id.
 */
package jp.co.dravenex.fanicon.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.core.ui.R;

/**
 * Shares its ids and checks with FaniconDialogButtonsVerticalBinding, but inflates
 * fanicon_dialog_buttons_horizontal.
 */
public final class FaniconDialogButtonsHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  private FaniconDialogButtonsHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull MaterialButton negativeButton,
      @NonNull MaterialButton positiveButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaniconDialogButtonsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; addView attaches the root, and only when
   * attachToParent is true. In that case parent must be non-null, or addView throws.
   */
  @NonNull
  public static FaniconDialogButtonsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fanicon_dialog_buttons_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaniconDialogButtonsHorizontalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The row is the root cast to LinearLayout and needs no lookup. A root of another type
      // throws ClassCastException before any button is checked.
      LinearLayout buttonsContainer = (LinearLayout) rootView;

      id = R.id.negative_button;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      return new FaniconDialogButtonsHorizontalBinding((LinearLayout) rootView, buttonsContainer,
          negativeButton, positiveButton);
    }
    // If both buttons are missing, only negative_button is reported, because it is checked first
    // and the break skips the positive check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
