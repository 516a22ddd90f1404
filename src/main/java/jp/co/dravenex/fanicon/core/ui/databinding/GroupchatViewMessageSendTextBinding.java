/*
 * Wraps the inflated send-text message row so callers reach its button, divider, width guideline,
 * container and three included sub-layouts as typed fields instead of repeated id lookups. Either
 * inflate path builds the view tree and hands it to bind. bind resolves every required id below
 * the root, wraps the three included sub-layouts in their own bindings, and builds the object only
 * when all are found. A missing id ends in a NullPointerException naming that id, so a layout edit
 * that drops or renames a view fails at bind time rather than later.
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

public final class GroupchatViewMessageSendTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoBackToReplyingMessage;

  @NonNull
  public final View divider;

  /**
   * Binding for the included mention sub-layout, made by its own bind from the view found under
   * the mention id, so its children are reached through this object without looking them up again.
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
   * Private so bind is the only way to build one; every argument has already been checked for null
   * there.
   */
  private GroupchatViewMessageSendTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoBackToReplyingMessage, @NonNull View divider,
      @NonNull GroupchatViewMentionBinding mention,
      @NonNull GroupchatViewMessageBodyTextBinding messageBody,
      @NonNull ConstraintLayout messageContainer, @NonNull Guideline messageWidthGuideline,
      @NonNull GroupchatViewMessageStatusBinding statusComponent) {
    this.rootView = rootView;
    this.btnGoBackToReplyingMessage = btnGoBackToReplyingMessage;
    this.divider = divider;
    this.mention = mention;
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
  public static GroupchatViewMessageSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatViewMessageSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // without adding the view, so bind always receives the layout's own root; parent must be
    // non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.groupchat_view_message_send_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatViewMessageSendTextBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id just tried, so
    // the exception below names the first missing view; if the divider is absent, id stays
    // R.id.divider and the message carries that name.
    missingId: {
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

      id = R.id.mention;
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
      // The nested bind casts its root to FrameLayout, so the view under status_component must be
      // that type or a ClassCastException is thrown here.
      GroupchatViewMessageStatusBinding binding_statusComponent = GroupchatViewMessageStatusBinding.bind(statusComponent);

      return new GroupchatViewMessageSendTextBinding((ConstraintLayout) rootView,
          btnGoBackToReplyingMessage, divider, binding_mention, binding_messageBody,
          messageContainer, messageWidthGuideline, binding_statusComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
