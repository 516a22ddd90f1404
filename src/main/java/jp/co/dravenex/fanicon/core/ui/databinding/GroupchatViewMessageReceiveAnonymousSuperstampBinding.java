/*
 * Binds the received anonymous-superstamp message row: a ConstraintLayout root with a button, a
 * message container, a width guideline and two included sub-layouts. inflate builds the row and
 * calls bind, which resolves each id in order. For message_body and status_component, bind wraps
 * the found view in that view's own binding, so messageBody and statusComponent are binding
 * objects rather than views. A built instance therefore gives typed access down to the stamp image
 * and message text of the nested body.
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

public final class GroupchatViewMessageReceiveAnonymousSuperstampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoBackToReplyingMessage;

  /**
   * Reach the body's views through messageBody.ivStamp and similar fields; messageBody.getRoot()
   * is the view found under message_body.
   */
  @NonNull
  public final GroupchatViewMessageBodyAnonymousSuperstampBinding messageBody;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final Guideline messageWidthGuideline;

  @NonNull
  public final GroupchatViewMessageStatusBinding statusComponent;

  private GroupchatViewMessageReceiveAnonymousSuperstampBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoBackToReplyingMessage,
      @NonNull GroupchatViewMessageBodyAnonymousSuperstampBinding messageBody,
      @NonNull ConstraintLayout messageContainer, @NonNull Guideline messageWidthGuideline,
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
  public static GroupchatViewMessageReceiveAnonymousSuperstampBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatViewMessageReceiveAnonymousSuperstampBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment follows through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.groupchat_view_message_receive_anonymous_superstamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatViewMessageReceiveAnonymousSuperstampBinding bind(
      @NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_go_back_to_replying_message;
      MaterialButton btnGoBackToReplyingMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBackToReplyingMessage == null) {
        break missingId;
      }

      id = R.id.message_body;
      // Found as a plain View first, so the null check can report message_body itself; only then
      // is the view handed to the nested bind.
      View messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }
      // The nested bind checks bg_stamp, iv_stamp and tv_message inside the body. A gap there
      // throws from this call, naming the inner id, before message_container and the later ids are
      // ever looked up.
      GroupchatViewMessageBodyAnonymousSuperstampBinding binding_messageBody = GroupchatViewMessageBodyAnonymousSuperstampBinding.bind(messageBody);

      id = R.id.message_container;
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
      // Looked up as a plain View for the same reason as message_body, so a missing status view is
      // reported under its own id.
      View statusComponent = ViewBindings.findChildViewById(rootView, id);
      if (statusComponent == null) {
        break missingId;
      }
      // Bound the same way as the body, through its own binding class; whatever that bind requires
      // of the view applies here too.
      GroupchatViewMessageStatusBinding binding_statusComponent = GroupchatViewMessageStatusBinding.bind(statusComponent);

      // The root cast runs after every lookup and nested bind has succeeded; a
      // non-ConstraintLayout root throws ClassCastException instead of the missing-view exception.
      return new GroupchatViewMessageReceiveAnonymousSuperstampBinding(
          (ConstraintLayout) rootView, btnGoBackToReplyingMessage, binding_messageBody,
          messageContainer, messageWidthGuideline, binding_statusComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
