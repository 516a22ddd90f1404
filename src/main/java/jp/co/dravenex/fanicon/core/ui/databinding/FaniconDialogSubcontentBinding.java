/*
 * Inflates the dialog subcontent layout and binds its single text view, with the FrameLayout root
 * serving as subcontentContainer. inflate passes the new tree to bind, which looks up subcontent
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

import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.core.ui.R;

public final class FaniconDialogSubcontentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView subcontent;

  /**
   * The root under a second name, unlike FaniconDialogBinding, where subcontentContainer is a
   * ViewStub.
   */
  @NonNull
  public final FrameLayout subcontentContainer;

  private FaniconDialogSubcontentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView subcontent, @NonNull FrameLayout subcontentContainer) {
    this.rootView = rootView;
    this.subcontent = subcontent;
    this.subcontentContainer = subcontentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaniconDialogSubcontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only resolves layout params; addView attaches the root when attachToParent is true,
   * so a null parent with true throws there.
   */
  @NonNull
  public static FaniconDialogSubcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fanicon_dialog_subcontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaniconDialogSubcontentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Only the subcontent lookup can break out here. The container comes from a cast and cannot be
    // missing.
    missingId: {
      id = R.id.subcontent;
      MaterialTextView subcontent = ViewBindings.findChildViewById(rootView, id);
      if (subcontent == null) {
        break missingId;
      }

      // Cast after the lookup, so a missing subcontent is reported before a wrong root type would
      // throw ClassCastException.
      FrameLayout subcontentContainer = (FrameLayout) rootView;

      return new FaniconDialogSubcontentBinding((FrameLayout) rootView, subcontent,
          subcontentContainer);
    }
    // Any message from this method names subcontent, the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
