/*
 * Binds the sent stamp message layout to a typed holder with the reply button and nested bindings
 * for the message body and status. inflate creates the layout and calls bind, which looks up the
 * three children in order and wraps the two included layouts. The private constructor then stores
 * them. An absent child makes bind throw a NullPointerException with its resource name, so a built
 * instance has all fields set.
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

public final class GroupchatViewMessageSendStampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoBackToReplyingMessage;

  /**
   * Nested binding over message_body, resolved by GroupchatViewMessageBodyStampBinding.bind.
   */
  @NonNull
  public final GroupchatViewMessageBodyStampBinding messageBody;

  @NonNull
  public final GroupchatViewMessageStatusBinding statusComponent;

  private GroupchatViewMessageSendStampBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoBackToReplyingMessage,
      @NonNull GroupchatViewMessageBodyStampBinding messageBody,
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
  public static GroupchatViewMessageSendStampBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatViewMessageSendStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the layout root as the returned view.
    // The attach is done below.
    View root = inflater.inflate(R.layout.groupchat_view_message_send_stamp, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatViewMessageSendStampBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with that view's id left in `id`.
    int id;
    missingId: {
      // Field order is lookup order, so only the first absent view is reported.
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
      GroupchatViewMessageBodyStampBinding binding_messageBody = GroupchatViewMessageBodyStampBinding.bind(messageBody);

      id = R.id.status_component;
      View statusComponent = ViewBindings.findChildViewById(rootView, id);
      if (statusComponent == null) {
        break missingId;
      }
      // Views missing inside the status layout surface from this nested bind with their own id.
      GroupchatViewMessageStatusBinding binding_statusComponent = GroupchatViewMessageStatusBinding.bind(statusComponent);

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new GroupchatViewMessageSendStampBinding((ConstraintLayout) rootView,
          btnGoBackToReplyingMessage, binding_messageBody, binding_statusComponent);
    }
    // Reached only via a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
