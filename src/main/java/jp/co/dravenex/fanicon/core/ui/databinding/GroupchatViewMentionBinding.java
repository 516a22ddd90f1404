/*
 * Holds typed references to the ten named views of the groupchat_view_mention layout, which has a
 * ConstraintLayout root. Through them callers reach the mention avatar, the user name, the reply
 * icon, and the replied message's image, stamp and body without repeating id lookups. Callers
 * either inflate the layout, which then hands its root to bind, or call bind on a view they
 * already have. bind resolves every id before the constructor runs, so a built instance never
 * holds a null view, and its final fields cannot be reassigned afterwards.
 */
package jp.co.dravenex.fanicon.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.core.ui.R;

public final class GroupchatViewMentionBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMentionReplyIcon;

  @NonNull
  public final ShapeableImageView ivMentionUserAvatar;

  @NonNull
  public final ShapeableImageView ivReplyMessageImage;

  @NonNull
  public final AppCompatImageView ivReplyMessageStamp;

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

  @NonNull
  public final LinearLayoutCompat userMentionContainer;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private GroupchatViewMentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMentionReplyIcon,
      @NonNull ShapeableImageView ivMentionUserAvatar,
      @NonNull ShapeableImageView ivReplyMessageImage,
      @NonNull AppCompatImageView ivReplyMessageStamp,
      @NonNull FrameLayout replyMessageImageContainer, @NonNull Space spaceMentionEnd,
      @NonNull Space spaceMentionStart, @NonNull MaterialTextView tvMentionUserName,
      @NonNull MaterialTextView tvReplyMessageBody,
      @NonNull LinearLayoutCompat userMentionContainer) {
    this.rootView = rootView;
    this.ivMentionReplyIcon = ivMentionReplyIcon;
    this.ivMentionUserAvatar = ivMentionUserAvatar;
    this.ivReplyMessageImage = ivReplyMessageImage;
    this.ivReplyMessageStamp = ivReplyMessageStamp;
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
  public static GroupchatViewMentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatViewMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent only supplies layout params for the root, and
    // attaching is done by addView below. That way bind always receives the layout's own root
    // rather than the parent. When attachToParent is true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.groupchat_view_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatViewMentionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Ids are checked in this fixed order. If both the avatar and the user name were absent, the
      // exception would name iv_mention_user_avatar, because the search stops at the first gap.
      id = R.id.iv_mention_reply_icon;
      AppCompatImageView ivMentionReplyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMentionReplyIcon == null) {
        break missingId;
      }

      id = R.id.iv_mention_user_avatar;
      ShapeableImageView ivMentionUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMentionUserAvatar == null) {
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
      LinearLayoutCompat userMentionContainer = ViewBindings.findChildViewById(rootView, id);
      if (userMentionContainer == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // exception.
      return new GroupchatViewMentionBinding((ConstraintLayout) rootView, ivMentionReplyIcon,
          ivMentionUserAvatar, ivReplyMessageImage, ivReplyMessageStamp,
          replyMessageImageContainer, spaceMentionEnd, spaceMentionStart, tvMentionUserName,
          tvReplyMessageBody, userMentionContainer);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
