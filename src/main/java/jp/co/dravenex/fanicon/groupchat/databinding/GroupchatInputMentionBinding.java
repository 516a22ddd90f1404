/*
 * Holds typed references to the twelve required child views of the groupchat_input_mention layout
 * under its ConstraintLayout root. These are text views, image views, containers, two spaces and a
 * divider. inflate builds the tree and passes it to bind, which looks up each child by id in a
 * fixed order and fails on the first one that is absent. An instance therefore exists only when
 * all twelve were found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.groupchat.R;

/**
 * Every field is final and set once in the private constructor, so a binding never changes which
 * views it points to.
 */
public final class GroupchatInputMentionBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot as the outermost view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout faniconInputReplyBadgeContainer;

  @NonNull
  public final AppCompatImageView faniconInputReplyClose;

  @NonNull
  public final AppCompatImageView ivMentionReplyIcon;

  @NonNull
  public final ShapeableImageView ivReplyMessageImage;

  @NonNull
  public final AppCompatImageView ivReplyMessageStamp;

  @NonNull
  public final View replyMessageDivider;

  @NonNull
  public final FrameLayout replyMessageImageContainer;

  @NonNull
  public final Space spaceMentionEnd;

  @NonNull
  public final Space spaceMentionStart;

  @NonNull
  public final MaterialTextView tvMentionUserName;

  @NonNull
  public final MaterialTextView tvReplyMessageBody;

  /**
   * A nested ConstraintLayout found by id, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout userMentionContainer;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private GroupchatInputMentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout faniconInputReplyBadgeContainer,
      @NonNull AppCompatImageView faniconInputReplyClose,
      @NonNull AppCompatImageView ivMentionReplyIcon,
      @NonNull ShapeableImageView ivReplyMessageImage,
      @NonNull AppCompatImageView ivReplyMessageStamp, @NonNull View replyMessageDivider,
      @NonNull FrameLayout replyMessageImageContainer, @NonNull Space spaceMentionEnd,
      @NonNull Space spaceMentionStart, @NonNull MaterialTextView tvMentionUserName,
      @NonNull MaterialTextView tvReplyMessageBody,
      @NonNull ConstraintLayout userMentionContainer) {
    this.rootView = rootView;
    this.faniconInputReplyBadgeContainer = faniconInputReplyBadgeContainer;
    this.faniconInputReplyClose = faniconInputReplyClose;
    this.ivMentionReplyIcon = ivMentionReplyIcon;
    this.ivReplyMessageImage = ivReplyMessageImage;
    this.ivReplyMessageStamp = ivReplyMessageStamp;
    this.replyMessageDivider = replyMessageDivider;
    this.replyMessageImageContainer = replyMessageImageContainer;
    this.spaceMentionEnd = spaceMentionEnd;
    this.spaceMentionStart = spaceMentionStart;
    this.tvMentionUserName = tvMentionUserName;
    this.tvReplyMessageBody = tvReplyMessageBody;
    this.userMentionContainer = userMentionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupchatInputMentionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatInputMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. The
    // view is then added by hand, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.groupchat_input_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatInputMentionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks out of this block with id still holding the failed id.
    // For example, if the fanicon_input_reply_close view is absent, the first lookup succeeds, the
    // second breaks out, and the message names that id.
    missingId: {
      id = R.id.fanicon_input_reply_badge_container;
      // findChildViewById searches the views below the root, not the root itself, so the children
      // may sit at any depth.
      LinearLayout faniconInputReplyBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (faniconInputReplyBadgeContainer == null) {
        break missingId;
      }

      id = R.id.fanicon_input_reply_close;
      AppCompatImageView faniconInputReplyClose = ViewBindings.findChildViewById(rootView, id);
      if (faniconInputReplyClose == null) {
        break missingId;
      }

      id = R.id.iv_mention_reply_icon;
      AppCompatImageView ivMentionReplyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMentionReplyIcon == null) {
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

      id = R.id.tv_mention_user_name;
      MaterialTextView tvMentionUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvMentionUserName == null) {
        break missingId;
      }

      id = R.id.tv_reply_message_body;
      MaterialTextView tvReplyMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMessageBody == null) {
        break missingId;
      }

      id = R.id.user_mention_container;
      ConstraintLayout userMentionContainer = ViewBindings.findChildViewById(rootView, id);
      if (userMentionContainer == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a ConstraintLayout, as the rootView field type
      // demands.
      return new GroupchatInputMentionBinding((ConstraintLayout) rootView,
          faniconInputReplyBadgeContainer, faniconInputReplyClose, ivMentionReplyIcon,
          ivReplyMessageImage, ivReplyMessageStamp, replyMessageDivider, replyMessageImageContainer,
          spaceMentionEnd, spaceMentionStart, tvMentionUserName, tvReplyMessageBody,
          userMentionContainer);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
