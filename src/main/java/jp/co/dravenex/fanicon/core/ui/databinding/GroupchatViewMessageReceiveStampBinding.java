/*
 * Gives typed access to the views of the received stamp message layout. inflate loads that layout
 * and calls bind on the root. bind looks up each required child in a fixed order, turns the body
 * and status sub-layouts into nested bindings, and hands all of them to a private constructor. The
 * result has the same shape as the image and greeting bindings and differs only in the body
 * binding type and layout. A missing ID aborts with a NullPointerException that carries its
 * resource name.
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

public final class GroupchatViewMessageReceiveStampBinding implements ViewBinding {
  /**
   * The outer container, available to callers only through getRoot.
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
   * Nested binding for the stamp body sub-layout, giving typed access to that layout's own
   * children.
   */
  @NonNull
  public final GroupchatViewMessageBodyStampBinding messageBody;

  @NonNull
  public final Guideline messageWidthGuideline;

  /**
   * Nested status binding, built only after the status_component view is found.
   */
  @NonNull
  public final GroupchatViewMessageStatusBinding statusComponent;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * Not public; instances come only from bind, which guarantees every argument is non-null.
   */
  private GroupchatViewMessageReceiveStampBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoBackToReplyingMessage, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull AppCompatImageView ivUserBadge,
      @NonNull GroupchatViewMessageBodyStampBinding messageBody,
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
   * Inflates detached and without parent layout params; the caller is responsible for adding the
   * root to a parent.
   */
  @NonNull
  public static GroupchatViewMessageReceiveStampBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since parent.addView is called
   * directly.
   */
  @NonNull
  public static GroupchatViewMessageReceiveStampBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.groupchat_view_message_receive_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all lookups to bind, so an incomplete layout fails here as well.
    return bind(root);
  }

  /**
   * The passed root must be a ConstraintLayout, because the constructor call casts it to that
   * type.
   */
  @NonNull
  public static GroupchatViewMessageReceiveStampBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom; the first absent ID ends the block, and the later ones are not
      // checked.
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
      // Only the found container is passed to the nested bind; failures inside it are not
      // converted into this method's message.
      GroupchatViewMessageBodyStampBinding binding_messageBody = GroupchatViewMessageBodyStampBinding.bind(messageBody);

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
      // Status binding follows the same rule: wrap only after the view exists.
      GroupchatViewMessageStatusBinding binding_statusComponent = GroupchatViewMessageStatusBinding.bind(statusComponent);

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reachable when all seven children were found and both nested binds returned.
      return new GroupchatViewMessageReceiveStampBinding((ConstraintLayout) rootView,
          btnGoBackToReplyingMessage, ivUserAvatar, ivUserBadge, binding_messageBody,
          messageWidthGuideline, binding_statusComponent, tvUserName);
    }
    // Reports the ID left by the failing step; for example, a layout without
    // message_width_guideline produces a message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
