/*
 * Gives typed access to the views of the received greeting message layout, so callers do not look
 * each child up by ID. Both inflate methods build the view tree from that layout and pass its root
 * to bind. bind finds every required child by ID, wraps the message body and status sub-layouts in
 * their own binding objects, and stores everything in one instance whose fields are final. bind
 * also works on a tree inflated elsewhere, as long as it holds the same IDs. A missing child stops
 * binding with a NullPointerException that names the resource ID.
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

public final class GroupchatViewMessageReceiveGreetingBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, so callers get the outer ConstraintLayout
   * without being able to reassign it.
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
   * Holds a nested binding for the included body sub-layout rather than the raw view, so its own
   * children are reached as messageBody.someField.
   */
  @NonNull
  public final GroupchatViewMessageBodyGreetingBinding messageBody;

  @NonNull
  public final Guideline messageWidthGuideline;

  /**
   * Also a nested binding, built from the view found under status_component.
   */
  @NonNull
  public final GroupchatViewMessageStatusBinding statusComponent;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * Private so that bind is the only way to create an instance, which ensures no field is ever
   * null.
   */
  private GroupchatViewMessageReceiveGreetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoBackToReplyingMessage, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull AppCompatImageView ivUserBadge,
      @NonNull GroupchatViewMessageBodyGreetingBinding messageBody,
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
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static GroupchatViewMessageReceiveGreetingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws.
   */
  @NonNull
  public static GroupchatViewMessageReceiveGreetingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent is used only to give the root
    // matching layout params.
    View root = inflater.inflate(R.layout.groupchat_view_message_receive_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object already refers to views that are in
    // the parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree, but the root must be a ConstraintLayout, or the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static GroupchatViewMessageReceiveGreetingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Children are checked in this fixed order, so if both iv_user_avatar and tv_user_name are
      // absent, the error names iv_user_avatar.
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
      // The nested bind runs before the guideline, status and name lookups, so any exception it
      // raises surfaces before a later missing ID would be reported.
      GroupchatViewMessageBodyGreetingBinding binding_messageBody = GroupchatViewMessageBodyGreetingBinding.bind(messageBody);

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
      GroupchatViewMessageStatusBinding binding_statusComponent = GroupchatViewMessageStatusBinding.bind(statusComponent);

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new GroupchatViewMessageReceiveGreetingBinding((ConstraintLayout) rootView,
          btnGoBackToReplyingMessage, ivUserAvatar, ivUserBadge, binding_messageBody,
          messageWidthGuideline, binding_statusComponent, tvUserName);
    }
    // Converts the numeric ID kept from the failed step into its full resource name, so the
    // message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
