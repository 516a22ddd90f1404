/*
 * Binds the three required children of the sent greeting message layout. Either inflate path
 * builds the layout and calls bind, which finds the reply button and wraps the message-body and
 * status children in nested bindings. These go to the private constructor. A missing child ends
 * bind with a NullPointerException carrying that child's resource name, so an instance only exists
 * when all three are present.
 */
package jp.co.dravenex.fanicon.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.core.ui.R;

public final class GroupchatViewMessageSendGreetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoBackToReplyingMessage;

  /**
   * Nested binding over message_body, filled by GroupchatViewMessageBodyGreetingBinding.bind.
   */
  @NonNull
  public final GroupchatViewMessageBodyGreetingBinding messageBody;

  @NonNull
  public final GroupchatViewMessageStatusBinding statusComponent;

  private GroupchatViewMessageSendGreetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoBackToReplyingMessage,
      @NonNull GroupchatViewMessageBodyGreetingBinding messageBody,
      @NonNull GroupchatViewMessageStatusBinding statusComponent) {
    this.rootView = rootView;
    this.btnGoBackToReplyingMessage = btnGoBackToReplyingMessage;
    this.messageBody = messageBody;
    this.statusComponent = statusComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupchatViewMessageSendGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatViewMessageSendGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false yields parent-derived layout params but returns the
    // layout root. Attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.groupchat_view_message_send_greeting, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatViewMessageSendGreetingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with that view's id left in `id`.
    int id;
    missingId: {
      // Lookup order matches field order, which decides which id is named when more than one view
      // is absent.
      id = R.id.btn_go_back_to_replying_message;
      MaterialButton btnGoBackToReplyingMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBackToReplyingMessage == null) {
        break missingId;
      }

      id = R.id.message_body;
      View messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }
      GroupchatViewMessageBodyGreetingBinding binding_messageBody = GroupchatViewMessageBodyGreetingBinding.bind(messageBody);

      id = R.id.status_component;
      View statusComponent = ViewBindings.findChildViewById(rootView, id);
      if (statusComponent == null) {
        break missingId;
      }
      // A failure inside the status layout throws from this nested bind with the inner view's id.
      GroupchatViewMessageStatusBinding binding_statusComponent = GroupchatViewMessageStatusBinding.bind(statusComponent);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new GroupchatViewMessageSendGreetingBinding((ConstraintLayout) rootView,
          btnGoBackToReplyingMessage, binding_messageBody, binding_statusComponent);
    }
    // Only reached by a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
