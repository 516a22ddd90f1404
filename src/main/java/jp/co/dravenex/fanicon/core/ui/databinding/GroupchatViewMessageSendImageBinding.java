/*
 * Binds the views of the sent image message layout: the reply button, a width guideline, and
 * nested bindings for the message body and status. inflate builds the layout and delegates to
 * bind. bind resolves each child by id, wraps the included body and status layouts, and passes the
 * results to the private constructor. A missing child makes bind throw a NullPointerException
 * naming it, so constructed instances always have every field set.
 */
package jp.co.dravenex.fanicon.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.core.ui.R;

public final class GroupchatViewMessageSendImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoBackToReplyingMessage;

  @NonNull
  public final GroupchatViewMessageBodyImageBinding messageBody;

  /**
   * Guideline child with id message_width_guideline, looked up after the message body and before
   * the status component.
   */
  @NonNull
  public final Guideline messageWidthGuideline;

  @NonNull
  public final GroupchatViewMessageStatusBinding statusComponent;

  private GroupchatViewMessageSendImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoBackToReplyingMessage,
      @NonNull GroupchatViewMessageBodyImageBinding messageBody,
      @NonNull Guideline messageWidthGuideline,
      @NonNull GroupchatViewMessageStatusBinding statusComponent) {
    this.rootView = rootView;
    this.btnGoBackToReplyingMessage = btnGoBackToReplyingMessage;
    this.messageBody = messageBody;
    this.messageWidthGuideline = messageWidthGuideline;
    this.statusComponent = statusComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupchatViewMessageSendImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatViewMessageSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the return value the layout root while still letting the parent supply
    // layout params. Attaching follows separately.
    View root = inflater.inflate(R.layout.groupchat_view_message_send_image, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatViewMessageSendImageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with that view's id left in `id`.
    int id;
    missingId: {
      // Views are looked up in field order. The first missing one in this order is the one named
      // in the exception.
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
      // A view missing inside the image body layout is reported by this nested bind under its own
      // id.
      GroupchatViewMessageBodyImageBinding binding_messageBody = GroupchatViewMessageBodyImageBinding.bind(messageBody);

      id = R.id.message_width_guideline;
      // The generic lookup casts to Guideline on assignment, so a view with this id of another
      // class throws ClassCastException.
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

      // rootView is cast to ConstraintLayout here, and that cast fails with ClassCastException for
      // any other root class.
      return new GroupchatViewMessageSendImageBinding((ConstraintLayout) rootView,
          btnGoBackToReplyingMessage, binding_messageBody, messageWidthGuideline,
          binding_statusComponent);
    }
    // Executes only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
