/*
 * Gives typed access to the views of the received-text message layout, so callers do not have to
 * look each one up again. Both inflate overloads end in bind. bind finds every required child by
 * id and wraps the mention, message-body and status children in their own bindings. It then passes
 * all of these to the private constructor. If a child is absent, bind throws a
 * NullPointerException naming that id, so a binding is only ever built with every field set.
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

public final class GroupchatViewMessageReceiveTextBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. It is typed as ConstraintLayout
   * because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoBackToReplyingMessage;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivUserBadge;

  /**
   * Nested binding over the child with id mention. Its inner views are resolved by
   * GroupchatViewMentionBinding.bind while this binding is built.
   */
  @NonNull
  public final GroupchatViewMentionBinding mention;

  @NonNull
  public final GroupchatViewMessageBodyTextBinding messageBody;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final Guideline messageWidthGuideline;

  @NonNull
  public final GroupchatViewMessageStatusBinding statusComponent;

  /**
   * Last field in lookup order, so a layout that lacks only this view fails after every earlier
   * child has already been found and wrapped.
   */
  @NonNull
  public final MaterialTextView tvUserName;

  private GroupchatViewMessageReceiveTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoBackToReplyingMessage, @NonNull View divider,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull AppCompatImageView ivUserBadge,
      @NonNull GroupchatViewMentionBinding mention,
      @NonNull GroupchatViewMessageBodyTextBinding messageBody,
      @NonNull ConstraintLayout messageContainer, @NonNull Guideline messageWidthGuideline,
      @NonNull GroupchatViewMessageStatusBinding statusComponent,
      @NonNull MaterialTextView tvUserName) {
    this.rootView = rootView;
    this.btnGoBackToReplyingMessage = btnGoBackToReplyingMessage;
    this.divider = divider;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserBadge = ivUserBadge;
    this.mention = mention;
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

  @NonNull
  public static GroupchatViewMessageReceiveTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root therefore gets no layout params derived from a parent
    // and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatViewMessageReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater derive layout params from the parent
    // and still return the layout root rather than the parent. Attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.groupchat_view_message_receive_text, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatViewMessageReceiveTextBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with that view's id left in `id`.
    int id;
    missingId: {
      // Lookups run in field order. When several views are missing, only the first one in this
      // order is reported.
      id = R.id.btn_go_back_to_replying_message;
      MaterialButton btnGoBackToReplyingMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBackToReplyingMessage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.mention;
      // Included layouts are found as plain View and then wrapped. A view missing inside the
      // included layout makes the nested bind throw for its own id, not for mention.
      View mention = ViewBindings.findChildViewById(rootView, id);
      if (mention == null) {
        break missingId;
      }
      GroupchatViewMentionBinding binding_mention = GroupchatViewMentionBinding.bind(mention);

      id = R.id.message_body;
      View messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }
      GroupchatViewMessageBodyTextBinding binding_messageBody = GroupchatViewMessageBodyTextBinding.bind(messageBody);

      id = R.id.message_container;
      // findChildViewById is generic, so the assignment casts the found view. A view with this id
      // that is not a ConstraintLayout throws ClassCastException instead of breaking out.
      ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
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
      GroupchatViewMessageStatusBinding binding_statusComponent = GroupchatViewMessageStatusBinding.bind(statusComponent);

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a
      // ConstraintLayout, even after every child was found.
      return new GroupchatViewMessageReceiveTextBinding((ConstraintLayout) rootView,
          btnGoBackToReplyingMessage, divider, ivUserAvatar, ivUserBadge, binding_mention,
          binding_messageBody, messageContainer, messageWidthGuideline, binding_statusComponent,
          tvUserName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
