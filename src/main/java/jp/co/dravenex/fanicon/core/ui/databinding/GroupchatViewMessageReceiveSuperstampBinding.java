/*
 * Gives typed access to the views of the received superstamp message layout. The inflate methods
 * create the tree, and bind finds each required child by ID, wraps the body and status sub-layouts
 * in nested bindings, and stores them in one instance with final fields. Unlike the greeting,
 * image and stamp variants, it also requires and exposes a message_container view, so it checks
 * eight children instead of seven. The first missing ID ends binding with a NullPointerException
 * that names it.
 */
package jp.co.dravenex.fanicon.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.core.ui.R;

public final class GroupchatViewMessageReceiveSuperstampBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoBackToReplyingMessage;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivUserBadge;

  /**
   * Nested binding for the superstamp body sub-layout.
   */
  @NonNull
  public final GroupchatViewMessageBodySuperstampBinding messageBody;

  /**
   * Extra child present only in this variant; it must be a LinearLayoutCompat in the layout, or
   * the assignment in bind fails its cast.
   */
  @NonNull
  public final LinearLayoutCompat messageContainer;

  @NonNull
  public final Guideline messageWidthGuideline;

  /**
   * Shared status binding type, the same one the other received-message bindings hold.
   */
  @NonNull
  public final GroupchatViewMessageStatusBinding statusComponent;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * The constructor takes one more argument than the other received variants, for
   * messageContainer, and is called only from bind.
   */
  private GroupchatViewMessageReceiveSuperstampBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoBackToReplyingMessage, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull AppCompatImageView ivUserBadge,
      @NonNull GroupchatViewMessageBodySuperstampBinding messageBody,
      @NonNull LinearLayoutCompat messageContainer, @NonNull Guideline messageWidthGuideline,
      @NonNull GroupchatViewMessageStatusBinding statusComponent,
      @NonNull MaterialTextView tvUserName) {
    this.rootView = rootView;
    this.btnGoBackToReplyingMessage = btnGoBackToReplyingMessage;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserBadge = ivUserBadge;
    this.messageBody = messageBody;
    this.messageContainer = messageContainer;
    this.messageWidthGuideline = messageWidthGuideline;
    this.statusComponent = statusComponent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached and without parent layout params.
   */
  @NonNull
  public static GroupchatViewMessageReceiveSuperstampBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null.
   */
  @NonNull
  public static GroupchatViewMessageReceiveSuperstampBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.groupchat_view_message_receive_superstamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so the instance refers to the attached views.
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root, since the final step casts to it.
   */
  @NonNull
  public static GroupchatViewMessageReceiveSuperstampBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Check order decides which ID is reported; with both message_container and tv_user_name
      // absent, message_container is named.
      id = R.id.btn_go_back_to_replying_message;
      MaterialButton btnGoBackToReplyingMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBackToReplyingMessage == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_badge;
      AppCompatImageView ivUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBadge == null) {
        break missingId;
      }

      id = R.id.message_body;
      View messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }
      // The nested body bind runs before message_container is looked up, so an error it throws
      // comes before a missing container is reported.
      GroupchatViewMessageBodySuperstampBinding binding_messageBody = GroupchatViewMessageBodySuperstampBinding.bind(messageBody);

      // Checked between the body and the guideline, matching the order of the constructor's
      // parameters.
      id = R.id.message_container;
      LinearLayoutCompat messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.message_width_guideline;
      Guideline messageWidthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (messageWidthGuideline == null) {
        break missingId;
      }

      id = R.id.status_component;
      View statusComponent = ViewBindings.findChildViewById(rootView, id);
      if (statusComponent == null) {
        break missingId;
      }
      // Status view wrapped in its own binding once it is found.
      GroupchatViewMessageStatusBinding binding_statusComponent = GroupchatViewMessageStatusBinding.bind(statusComponent);

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a non-ConstraintLayout root still throws
      // ClassCastException here.
      return new GroupchatViewMessageReceiveSuperstampBinding((ConstraintLayout) rootView,
          btnGoBackToReplyingMessage, ivUserAvatar, ivUserBadge, binding_messageBody,
          messageContainer, messageWidthGuideline, binding_statusComponent, tvUserName);
    }
    // Turns the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
