/*
 * Wraps the footer row of timeline search results: a retry button, an error message and a progress
 * bar under a ConstraintLayout root. inflate creates the view unattached, adds it to the parent
 * when asked and passes it to bind. bind looks up the three children in a fixed order and throws
 * on the first one it cannot find, so a binding is either complete or not created.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.scene.R;

/**
 * A view binding class for the item_timeline_search_footer_loading layout file.
 */
@SuppressWarnings("unused")
public final class ItemTimelineSearchFooterLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so every instance holds views that bind has already found.
   */
  private ItemTimelineSearchFooterLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull MaterialTextView errorMessage,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineSearchFooterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineSearchFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root, so bind receives the
    // ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.item_timeline_search_footer_loading, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineSearchFooterLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run retry button, error message, progress bar, and id is updated before each so
      // the error names the view that failed. Example: if only progress_bar is absent, the message
      // names progress_bar.
      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.error_message;
      MaterialTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new ItemTimelineSearchFooterLoadingBinding((ConstraintLayout) rootView, btnRetry,
          errorMessage, progressBar);
    }
    // Shared failure path for all three lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
