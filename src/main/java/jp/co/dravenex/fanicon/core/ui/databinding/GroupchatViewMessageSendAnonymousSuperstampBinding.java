/*
 * Binds the views of the sent anonymous-superstamp message layout. inflate builds the layout and
 * passes its root to bind, which looks up four required children. bind wraps the message-body and
 * status children in their own bindings and hands everything to the private constructor. The first
 * absent child stops binding with a NullPointerException naming its id, so a built instance has no
 * unset field.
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

public final class GroupchatViewMessageSendAnonymousSuperstampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoBackToReplyingMessage;

  /**
   * Nested binding whose inner views are resolved by
   * GroupchatViewMessageBodyAnonymousSuperstampBinding.bind on the child with id message_body.
   */
  @NonNull
  public final GroupchatViewMessageBodyAnonymousSuperstampBinding messageBody;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final GroupchatViewMessageStatusBinding statusComponent;

  private GroupchatViewMessageSendAnonymousSuperstampBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoBackToReplyingMessage,
      @NonNull GroupchatViewMessageBodyAnonymousSuperstampBinding messageBody,
      @NonNull ConstraintLayout messageContainer,
      @NonNull GroupchatViewMessageStatusBinding statusComponent) {
    this.rootView = rootView;
    this.btnGoBackToReplyingMessage = btnGoBackToReplyingMessage;
    this.messageBody = messageBody;
    this.messageContainer = messageContainer;
    this.statusComponent = statusComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupchatViewMessageSendAnonymousSuperstampBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatViewMessageSendAnonymousSuperstampBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root. Returning the root instead of
    // the parent needs the false here, and the attach is done separately.
    View root = inflater.inflate(R.layout.groupchat_view_message_send_anonymous_superstamp, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatViewMessageSendAnonymousSuperstampBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with that view's id left in `id`.
    int id;
    missingId: {
      // Children are checked in the order the fields are declared. With several missing, the id
      // reported is the earliest in this sequence.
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
      // Any view missing inside the body layout is reported by the nested bind under its own id,
      // not under message_body.
      GroupchatViewMessageBodyAnonymousSuperstampBinding binding_messageBody = GroupchatViewMessageBodyAnonymousSuperstampBinding.bind(messageBody);

      id = R.id.message_container;
      ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.status_component;
      View statusComponent = ViewBindings.findChildViewById(rootView, id);
      if (statusComponent == null) {
        break missingId;
      }
      GroupchatViewMessageStatusBinding binding_statusComponent = GroupchatViewMessageStatusBinding.bind(statusComponent);

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new GroupchatViewMessageSendAnonymousSuperstampBinding((ConstraintLayout) rootView,
          btnGoBackToReplyingMessage, binding_messageBody, messageContainer,
          binding_statusComponent);
    }
    // Runs only after a break. The id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
