/*
 * Binds the views of the sent superstamp message layout: the reply button, a linear message
 * container, a width guideline, and nested bindings for the body and status. inflate creates the
 * layout and hands its root to bind. bind resolves the five children in field order, wraps the two
 * included layouts, and passes everything to the private constructor. The first missing child
 * causes a NullPointerException naming its id, so instances are built only with every field set.
 */
package jp.co.dravenex.fanicon.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.core.ui.R;

public final class GroupchatViewMessageSendSuperstampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoBackToReplyingMessage;

  /**
   * Nested binding over message_body, filled by GroupchatViewMessageBodySuperstampBinding.bind.
   */
  @NonNull
  public final GroupchatViewMessageBodySuperstampBinding messageBody;

  /**
   * Typed as LinearLayoutCompat here, unlike the ConstraintLayout container with the same id in
   * the received-text binding. Each layout file must supply the class its own binding expects.
   */
  @NonNull
  public final LinearLayoutCompat messageContainer;

  @NonNull
  public final Guideline messageWidthGuideline;

  @NonNull
  public final GroupchatViewMessageStatusBinding statusComponent;

  private GroupchatViewMessageSendSuperstampBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoBackToReplyingMessage,
      @NonNull GroupchatViewMessageBodySuperstampBinding messageBody,
      @NonNull LinearLayoutCompat messageContainer, @NonNull Guideline messageWidthGuideline,
      @NonNull GroupchatViewMessageStatusBinding statusComponent) {
    this.rootView = rootView;
    this.btnGoBackToReplyingMessage = btnGoBackToReplyingMessage;
    this.messageBody = messageBody;
    this.messageContainer = messageContainer;
    this.messageWidthGuideline = messageWidthGuideline;
    this.statusComponent = statusComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupchatViewMessageSendSuperstampBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attaching, so no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatViewMessageSendSuperstampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false returns the layout root with layout params derived from the
    // parent. Attaching is handled just below.
    View root = inflater.inflate(R.layout.groupchat_view_message_send_superstamp, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatViewMessageSendSuperstampBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with that view's id left in `id`.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several children are absent.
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
      // A view missing inside the superstamp body layout is reported by this nested bind with its
      // own id.
      GroupchatViewMessageBodySuperstampBinding binding_messageBody = GroupchatViewMessageBodySuperstampBinding.bind(messageBody);

      id = R.id.message_container;
      // The generic lookup casts on assignment. A message_container view that is not a
      // LinearLayoutCompat throws ClassCastException rather than breaking out.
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
      GroupchatViewMessageStatusBinding binding_statusComponent = GroupchatViewMessageStatusBinding.bind(statusComponent);

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new GroupchatViewMessageSendSuperstampBinding((ConstraintLayout) rootView,
          btnGoBackToReplyingMessage, binding_messageBody, messageContainer, messageWidthGuideline,
          binding_statusComponent);
    }
    // Runs only after a break, with id left on the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
