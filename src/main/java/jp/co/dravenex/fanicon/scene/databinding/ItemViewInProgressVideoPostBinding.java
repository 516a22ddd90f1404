/*
 * Gives typed access to the views of the in-progress video post item layout, either by inflating
 * that layout or by binding a root that is already inflated. Both inflate overloads end in bind,
 * which looks up each required child by id and stops at the first one it cannot find, throwing
 * with that id's resource name. When every child is found, bind hands them all to the private
 * constructor. The resulting object holds final view references and no other state, so its fields
 * point at the same views for the life of the binding.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.view.TimelineTextView;

/**
 * Each public field is one child view of the layout, filled once by bind and never reassigned, so
 * callers can keep and reuse the binding for as long as the root view lives.
 */
public final class ItemViewInProgressVideoPostBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot so that it satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Refers to the very same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Group errorContainer;

  @NonNull
  public final AppCompatImageView errorIndicator;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final CircularProgressIndicator mainProgressBar;

  @NonNull
  public final MaterialTextView mainProgressStepText;

  @NonNull
  public final MaterialTextView reservedDate;

  @NonNull
  public final Group reservedDateGroup;

  @NonNull
  public final AppCompatImageView reservedDateIcon;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final TimelineTextView sceneItemBody;

  @NonNull
  public final ShapeableImageView sceneVideoThumbnail;

  @NonNull
  public final ProgressBar subProgressBar;

  @NonNull
  public final MaterialTextView subProgressText;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final MaterialTextView userName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemViewInProgressVideoPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull ConstraintLayout content,
      @NonNull Group errorContainer, @NonNull AppCompatImageView errorIndicator,
      @NonNull MaterialTextView errorMessage, @NonNull CircularProgressIndicator mainProgressBar,
      @NonNull MaterialTextView mainProgressStepText, @NonNull MaterialTextView reservedDate,
      @NonNull Group reservedDateGroup, @NonNull AppCompatImageView reservedDateIcon,
      @NonNull MaterialButton retryButton, @NonNull TimelineTextView sceneItemBody,
      @NonNull ShapeableImageView sceneVideoThumbnail, @NonNull ProgressBar subProgressBar,
      @NonNull MaterialTextView subProgressText, @NonNull ShapeableImageView userImage,
      @NonNull MaterialTextView userName) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.content = content;
    this.errorContainer = errorContainer;
    this.errorIndicator = errorIndicator;
    this.errorMessage = errorMessage;
    this.mainProgressBar = mainProgressBar;
    this.mainProgressStepText = mainProgressStepText;
    this.reservedDate = reservedDate;
    this.reservedDateGroup = reservedDateGroup;
    this.reservedDateIcon = reservedDateIcon;
    this.retryButton = retryButton;
    this.sceneItemBody = sceneItemBody;
    this.sceneVideoThumbnail = sceneVideoThumbnail;
    this.subProgressBar = subProgressBar;
    this.subProgressText = subProgressText;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when the row must size itself against a parent.
   */
  @NonNull
  public static ItemViewInProgressVideoPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewInProgressVideoPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are generated for that container type,
    // while attachment is left to the next step. The result is always the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_view_in_progress_video_post, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share the lookup and missing-view check in bind.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout at the top of this layout, because it is cast to that
   * type both for content and for the constructor; a different root type raises
   * ClassCastException. Children are checked in the order the fields are declared, so when several
   * are absent only the first is reported.
   */
  @NonNull
  public static ItemViewInProgressVideoPostBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel_button;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches, which is what drives the break below.
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // No lookup is needed for content and it cannot be missing, because it is the root itself.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.error_container;
      Group errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_indicator;
      AppCompatImageView errorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (errorIndicator == null) {
        break missingId;
      }

      id = R.id.error_message;
      MaterialTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.main_progress_bar;
      CircularProgressIndicator mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

      id = R.id.main_progress_step_text;
      MaterialTextView mainProgressStepText = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressStepText == null) {
        break missingId;
      }

      id = R.id.reserved_date;
      MaterialTextView reservedDate = ViewBindings.findChildViewById(rootView, id);
      if (reservedDate == null) {
        break missingId;
      }

      id = R.id.reserved_date_group;
      Group reservedDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (reservedDateGroup == null) {
        break missingId;
      }

      id = R.id.reserved_date_icon;
      AppCompatImageView reservedDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (reservedDateIcon == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.scene_item_body;
      TimelineTextView sceneItemBody = ViewBindings.findChildViewById(rootView, id);
      if (sceneItemBody == null) {
        break missingId;
      }

      id = R.id.scene_video_thumbnail;
      ShapeableImageView sceneVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (sceneVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.sub_progress_bar;
      ProgressBar subProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (subProgressBar == null) {
        break missingId;
      }

      id = R.id.sub_progress_text;
      MaterialTextView subProgressText = ViewBindings.findChildViewById(rootView, id);
      if (subProgressText == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This is reached only after all fifteen looked-up children were found non-null.
      return new ItemViewInProgressVideoPostBinding((ConstraintLayout) rootView, cancelButton,
          content, errorContainer, errorIndicator, errorMessage, mainProgressBar,
          mainProgressStepText, reservedDate, reservedDateGroup, reservedDateIcon, retryButton,
          sceneItemBody, sceneVideoThumbnail, subProgressBar, subProgressText, userImage, userName);
    }
    // id still holds the last id that was tried, which is the one that failed. getResourceName
    // turns it into the package:type/entry form, for example a missing user name view yields a
    // name ending in id/user_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a layout-specific exception
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
