/*
 * Wraps a layout with a frame root holding a content area, progress and error indicators, two
 * progress texts, cancel, close and draft buttons, and a barrier. inflate creates the view
 * unattached, attaches it to the parent when asked and hands it to bind. bind finds eleven
 * children by id, in alphabetical order of their ids, and builds the binding only if every one
 * exists; otherwise it throws an exception naming the first missing id.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.scene.R;

/**
 * A view binding class for the item_view_in_progress_post layout file.
 */
@SuppressWarnings("unused")
public final class ItemViewInProgressPostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Barrier positions against the outermost edge of the views it references; it
   * is exposed like any other child.
   */
  @NonNull
  public final Barrier barrierButtons;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * An inner ConstraintLayout, found by id like the other children rather than being the root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialButton draftButton;

  /**
   * Found by id on its own, independently of the indicator fields that follow.
   */
  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final AppCompatImageView indicatorError;

  /**
   * Both progress indicators share one type, so only the field names tell them apart.
   */
  @NonNull
  public final CircularProgressIndicator indicatorProgress;

  @NonNull
  public final CircularProgressIndicator indicatorProgressVideo;

  @NonNull
  public final MaterialTextView progressText;

  @NonNull
  public final MaterialTextView subProgressText;

  /**
   * Private; the twelve arguments are the root plus the eleven children, in the same order as the
   * lookups in bind.
   */
  private ItemViewInProgressPostBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierButtons, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton closeButton, @NonNull ConstraintLayout content,
      @NonNull MaterialButton draftButton, @NonNull FrameLayout indicatorContainer,
      @NonNull AppCompatImageView indicatorError,
      @NonNull CircularProgressIndicator indicatorProgress,
      @NonNull CircularProgressIndicator indicatorProgressVideo,
      @NonNull MaterialTextView progressText, @NonNull MaterialTextView subProgressText) {
    this.rootView = rootView;
    this.barrierButtons = barrierButtons;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.content = content;
    this.draftButton = draftButton;
    this.indicatorContainer = indicatorContainer;
    this.indicatorError = indicatorError;
    this.indicatorProgress = indicatorProgress;
    this.indicatorProgressVideo = indicatorProgressVideo;
    this.progressText = progressText;
    this.subProgressText = subProgressText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewInProgressPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewInProgressPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the FrameLayout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_view_in_progress_post, parent, false);
    if (attachToParent) {
      // A null parent throws here, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewInProgressPostBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id on the view not found and skips the
    // later lookups. Example: if draft_button is absent, the six lookups after it never run and
    // the message names draft_button.
    missingId: {
      id = R.id.barrier_buttons;
      Barrier barrierButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierButtons == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      // findChildViewById searches below rootView, so content must be a descendant of the root,
      // not the root itself.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.draft_button;
      MaterialButton draftButton = ViewBindings.findChildViewById(rootView, id);
      if (draftButton == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.indicator_error;
      AppCompatImageView indicatorError = ViewBindings.findChildViewById(rootView, id);
      if (indicatorError == null) {
        break missingId;
      }

      id = R.id.indicator_progress;
      CircularProgressIndicator indicatorProgress = ViewBindings.findChildViewById(rootView, id);
      if (indicatorProgress == null) {
        break missingId;
      }

      id = R.id.indicator_progress_video;
      CircularProgressIndicator indicatorProgressVideo = ViewBindings.findChildViewById(rootView, id);
      if (indicatorProgressVideo == null) {
        break missingId;
      }

      id = R.id.progress_text;
      MaterialTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.sub_progress_text;
      MaterialTextView subProgressText = ViewBindings.findChildViewById(rootView, id);
      if (subProgressText == null) {
        break missingId;
      }

      // Reached only with all eleven views non-null, matching their non-null fields.
      return new ItemViewInProgressPostBinding((FrameLayout) rootView, barrierButtons,
          cancelButton, closeButton, content, draftButton, indicatorContainer, indicatorError,
          indicatorProgress, indicatorProgressVideo, progressText, subProgressText);
    }
    // getResourceName gives the package-qualified name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
