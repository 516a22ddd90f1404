/*
 * Wraps a reply preview panel: close and go-to-original buttons, the replied user's avatar, badge,
 * name and time, a scroll view, a message container and six ViewStubs, one per kind of replied
 * message body. inflate builds the tree from the reply layout and hands it to bind. bind looks up
 * all fourteen ids in a fixed order under a LinearLayoutCompat root and builds the object only
 * when every one is found. bind leaves the stubs uninflated, and a missing id raises a
 * NullPointerException naming it.
 */
package jp.co.dravenex.fanicon.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.core.ui.R;

public final class GroupchatViewReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnGoToOriginalMessage;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivUserBadge;

  /**
   * The six stub fields reference ViewStub objects; inflating a stub replaces it in its parent, so
   * the field keeps pointing at the detached stub and the inflated body is the view returned by
   * that stub's inflate().
   */
  @NonNull
  public final ViewStub messageBodyAnonymousSuperstamp;

  @NonNull
  public final ViewStub messageBodyGreeting;

  @NonNull
  public final ViewStub messageBodyImage;

  @NonNull
  public final ViewStub messageBodyStamp;

  @NonNull
  public final ViewStub messageBodySuperstamp;

  @NonNull
  public final ViewStub messageBodyText;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView tvMessageTime;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * Private so only bind creates instances; all fifteen arguments have been null-checked there.
   */
  private GroupchatViewReplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnGoToOriginalMessage,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull AppCompatImageView ivUserBadge,
      @NonNull ViewStub messageBodyAnonymousSuperstamp, @NonNull ViewStub messageBodyGreeting,
      @NonNull ViewStub messageBodyImage, @NonNull ViewStub messageBodyStamp,
      @NonNull ViewStub messageBodySuperstamp, @NonNull ViewStub messageBodyText,
      @NonNull FrameLayout messageContainer, @NonNull ScrollView scrollView,
      @NonNull MaterialTextView tvMessageTime, @NonNull MaterialTextView tvUserName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGoToOriginalMessage = btnGoToOriginalMessage;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserBadge = ivUserBadge;
    this.messageBodyAnonymousSuperstamp = messageBodyAnonymousSuperstamp;
    this.messageBodyGreeting = messageBodyGreeting;
    this.messageBodyImage = messageBodyImage;
    this.messageBodyStamp = messageBodyStamp;
    this.messageBodySuperstamp = messageBodySuperstamp;
    this.messageBodyText = messageBodyText;
    this.messageContainer = messageContainer;
    this.scrollView = scrollView;
    this.tvMessageTime = tvMessageTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupchatViewReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatViewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; when attachToParent is true it must
    // be non-null, as the view is added to it on the next line.
    View root = inflater.inflate(R.layout.groupchat_view_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatViewReplyBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the constructor with id left at the failed lookup; if only the scroll
    // view were absent, the first eleven checks pass, id is R.id.scroll_view and the message
    // carries that resource name.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_go_to_original_message;
      MaterialButton btnGoToOriginalMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToOriginalMessage == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_badge;
      AppCompatImageView ivUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBadge == null) {
        break missingId;
      }

      // The stubs are found by their own ids, so bind must run before any of them is inflated;
      // once inflated, a stub leaves the tree and a fresh bind on this root may not find its id.
      id = R.id.message_body_anonymous_superstamp;
      ViewStub messageBodyAnonymousSuperstamp = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyAnonymousSuperstamp == null) {
        break missingId;
      }

      id = R.id.message_body_greeting;
      ViewStub messageBodyGreeting = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyGreeting == null) {
        break missingId;
      }

      id = R.id.message_body_image;
      ViewStub messageBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyImage == null) {
        break missingId;
      }

      id = R.id.message_body_stamp;
      ViewStub messageBodyStamp = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyStamp == null) {
        break missingId;
      }

      id = R.id.message_body_superstamp;
      ViewStub messageBodySuperstamp = ViewBindings.findChildViewById(rootView, id);
      if (messageBodySuperstamp == null) {
        break missingId;
      }

      id = R.id.message_body_text;
      ViewStub messageBodyText = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyText == null) {
        break missingId;
      }

      id = R.id.message_container;
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      MaterialTextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayoutCompat; any other root type throws
      // ClassCastException after all lookups succeeded.
      return new GroupchatViewReplyBinding((LinearLayoutCompat) rootView, btnClose,
          btnGoToOriginalMessage, ivUserAvatar, ivUserBadge, messageBodyAnonymousSuperstamp,
          messageBodyGreeting, messageBodyImage, messageBodyStamp, messageBodySuperstamp,
          messageBodyText, messageContainer, scrollView, tvMessageTime, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
