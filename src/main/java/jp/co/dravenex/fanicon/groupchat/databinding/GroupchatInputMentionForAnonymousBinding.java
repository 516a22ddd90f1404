/*
 * Holds typed references to the views of the groupchat_input_mention_for_anonymous layout so
 * callers can reach them without repeated lookups. Either inflate creates the layout and hands its
 * root to bind, or bind is called directly on an existing root. bind resolves nine child views by
 * ID and fails at once, naming the resource of the first view it cannot find. An instance keeps no
 * state beyond these final view references, and getRoot returns the layout's ConstraintLayout
 * root.
 */
package jp.co.dravenex.fanicon.groupchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.groupchat.R;

public final class GroupchatInputMentionForAnonymousBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so any other root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton faniconInputReplyClose;

  @NonNull
  public final ShapeableImageView ivReplyMessageImage;

  @NonNull
  public final AppCompatImageView ivReplyMessageStamp;

  @NonNull
  public final View replyMessageDivider;

  @NonNull
  public final FrameLayout replyMessageImageContainer;

  @NonNull
  public final LinearLayout replyMessageRightSideLayout;

  @NonNull
  public final Space spaceMentionEnd;

  @NonNull
  public final Space spaceMentionStart;

  @NonNull
  public final MaterialTextView tvReplyMessageBody;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each public field is
   * non-null for the whole life of the instance.
   */
  private GroupchatInputMentionForAnonymousBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton faniconInputReplyClose, @NonNull ShapeableImageView ivReplyMessageImage,
      @NonNull AppCompatImageView ivReplyMessageStamp, @NonNull View replyMessageDivider,
      @NonNull FrameLayout replyMessageImageContainer,
      @NonNull LinearLayout replyMessageRightSideLayout, @NonNull Space spaceMentionEnd,
      @NonNull Space spaceMentionStart, @NonNull MaterialTextView tvReplyMessageBody) {
    this.rootView = rootView;
    this.faniconInputReplyClose = faniconInputReplyClose;
    this.ivReplyMessageImage = ivReplyMessageImage;
    this.ivReplyMessageStamp = ivReplyMessageStamp;
    this.replyMessageDivider = replyMessageDivider;
    this.replyMessageImageContainer = replyMessageImageContainer;
    this.replyMessageRightSideLayout = replyMessageRightSideLayout;
    this.spaceMentionEnd = spaceMentionEnd;
    this.spaceMentionStart = spaceMentionStart;
    this.tvReplyMessageBody = tvReplyMessageBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupchatInputMentionForAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatInputMentionForAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating attached would return the parent
    // rather than the layout root, and bind needs the layout root. Attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.groupchat_input_mention_for_anonymous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatInputMentionForAnonymousBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the first missing view.
    int id;
    // Every failed lookup breaks out of this labelled block to the error code after it. The return
    // inside the block is reached only when all nine views were found.
    missingId: {
      id = R.id.fanicon_input_reply_close;
      // findChildViewById searches the descendants of rootView for this ID. A null result means
      // the layout has no view with this ID.
      MaterialButton faniconInputReplyClose = ViewBindings.findChildViewById(rootView, id);
      if (faniconInputReplyClose == null) {
        break missingId;
      }

      id = R.id.iv_reply_message_image;
      ShapeableImageView ivReplyMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyMessageImage == null) {
        break missingId;
      }

      id = R.id.iv_reply_message_stamp;
      AppCompatImageView ivReplyMessageStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyMessageStamp == null) {
        break missingId;
      }

      id = R.id.reply_message_divider;
      View replyMessageDivider = ViewBindings.findChildViewById(rootView, id);
      if (replyMessageDivider == null) {
        break missingId;
      }

      id = R.id.reply_message_image_container;
      FrameLayout replyMessageImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyMessageImageContainer == null) {
        break missingId;
      }

      id = R.id.reply_message_right_side_layout;
      LinearLayout replyMessageRightSideLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyMessageRightSideLayout == null) {
        break missingId;
      }

      id = R.id.space_mention_end;
      Space spaceMentionEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceMentionEnd == null) {
        break missingId;
      }

      id = R.id.space_mention_start;
      Space spaceMentionStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceMentionStart == null) {
        break missingId;
      }

      id = R.id.tv_reply_message_body;
      MaterialTextView tvReplyMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMessageBody == null) {
        break missingId;
      }

      // Every lookup succeeded, so none of the references passed here is null.
      return new GroupchatInputMentionForAnonymousBinding((ConstraintLayout) rootView,
          faniconInputReplyClose, ivReplyMessageImage, ivReplyMessageStamp, replyMessageDivider,
          replyMessageImageContainer, replyMessageRightSideLayout, spaceMentionEnd,
          spaceMentionStart, tvReplyMessageBody);
    }
    // Reached only through a break, with id still holding the ID of the lookup that failed. For
    // example, if the divider is absent, id is R.id.reply_message_divider and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
