/*
 * Gives typed access to the views of the received image message layout. The inflate methods create
 * the tree from that layout and give the root to bind. bind resolves each required child by ID,
 * wraps the body and status sub-layouts in their own bindings, and returns a single instance with
 * final fields. Except for the layout and the body binding type, it matches the greeting binding.
 * Binding fails fast with a NullPointerException naming the first missing ID.
 */
package jp.co.dravenex.fanicon.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.core.ui.R;

public final class GroupchatViewMessageReceiveImageBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its ConstraintLayout type, not as a plain View.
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
   * Image-specific nested binding for the included body layout; its inner views are reached
   * through this object.
   */
  @NonNull
  public final GroupchatViewMessageBodyImageBinding messageBody;

  @NonNull
  public final Guideline messageWidthGuideline;

  /**
   * Status sub-layout binding, the same type the other received-message bindings use.
   */
  @NonNull
  public final GroupchatViewMessageStatusBinding statusComponent;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * Only bind calls this, after every lookup has returned a view, so every field is non-null.
   */
  private GroupchatViewMessageReceiveImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoBackToReplyingMessage, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull AppCompatImageView ivUserBadge,
      @NonNull GroupchatViewMessageBodyImageBinding messageBody,
      @NonNull Guideline messageWidthGuideline,
      @NonNull GroupchatViewMessageStatusBinding statusComponent,
      @NonNull MaterialTextView tvUserName) {
    this.rootView = rootView;
    this.btnGoBackToReplyingMessage = btnGoBackToReplyingMessage;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserBadge = ivUserBadge;
    this.messageBody = messageBody;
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
   * Passes a null parent and no attach, so the caller must add the returned root to a container.
   */
  @NonNull
  public static GroupchatViewMessageReceiveImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent together with attachToParent true fails at addView.
   */
  @NonNull
  public static GroupchatViewMessageReceiveImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, when given, only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.groupchat_view_message_receive_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves both freshly inflated and externally created trees.
    return bind(root);
  }

  /**
   * The root view itself must be a ConstraintLayout, since the cast before construction assumes
   * it.
   */
  @NonNull
  public static GroupchatViewMessageReceiveImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup, so after a break it holds exactly the
      // ID that was not found.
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
      // Body binding is created as soon as its container view is found, before the remaining
      // lookups.
      GroupchatViewMessageBodyImageBinding binding_messageBody = GroupchatViewMessageBodyImageBinding.bind(messageBody);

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
      // The status view is wrapped in its nested binding in the same way as the body.
      GroupchatViewMessageStatusBinding binding_statusComponent = GroupchatViewMessageStatusBinding.bind(statusComponent);

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast here throws ClassCastException if the root is some other view type, even when all
      // children exist.
      return new GroupchatViewMessageReceiveImageBinding((ConstraintLayout) rootView,
          btnGoBackToReplyingMessage, ivUserAvatar, ivUserBadge, binding_messageBody,
          messageWidthGuideline, binding_statusComponent, tvUserName);
    }
    // Uses the root's resources to turn the failing numeric ID into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
