/*
 * Holds typed references to the eleven views of one message row. Seven are texts: last message,
 * sort value, unread count, user name, demographic, expire date and membership number. Three are
 * shaped images: userAvatar, userAvatarForIcon and the online indicator. The last is a sort icon.
 * inflate builds the row and passes its root to bind, which resolves every child by id and throws
 * a NullPointerException naming the first one it cannot find. getRoot returns the FrameLayout
 * root.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.feature.icontalklist.R;

public final class ItemIconTalkListMessageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialTextView lastMessage;

  /**
   * sortIcon is the only plain AppCompatImageView; the three ShapeableImageViews support shape
   * appearance such as rounded corners.
   */
  public final AppCompatImageView sortIcon;

  public final MaterialTextView sortText;

  public final MaterialTextView unreadCount;

  /**
   * Both this and userAvatarForIcon are required by bind, so the layout must contain two avatar
   * views.
   */
  public final ShapeableImageView userAvatar;

  public final ShapeableImageView userAvatarForIcon;

  public final MaterialTextView userDemographic;

  public final MaterialTextView userExpireDate;

  public final MaterialTextView userMembershipNumber;

  public final MaterialTextView userName;

  public final ShapeableImageView userOnlineIndicator;

  private ItemIconTalkListMessageBinding(FrameLayout rootView,
      MaterialTextView lastMessage, AppCompatImageView sortIcon,
      MaterialTextView sortText, MaterialTextView unreadCount,
      ShapeableImageView userAvatar, ShapeableImageView userAvatarForIcon,
      MaterialTextView userDemographic, MaterialTextView userExpireDate,
      MaterialTextView userMembershipNumber, MaterialTextView userName,
      ShapeableImageView userOnlineIndicator) {
    this.rootView = rootView;
    this.lastMessage = lastMessage;
    this.sortIcon = sortIcon;
    this.sortText = sortText;
    this.unreadCount = unreadCount;
    this.userAvatar = userAvatar;
    this.userAvatarForIcon = userAvatarForIcon;
    this.userDemographic = userDemographic;
    this.userExpireDate = userExpireDate;
    this.userMembershipNumber = userMembershipNumber;
    this.userName = userName;
    this.userOnlineIndicator = userOnlineIndicator;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemIconTalkListMessageBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the row is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ItemIconTalkListMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so that root stays the row's own root; passing true
    // would return the parent.
    View root = inflater.inflate(R.layout.item_icon_talk_list_message, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIconTalkListMessageBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The eleven lookups run in alphabetical id order; a row missing both unread_count and
    // user_name reports unread_count, since it is checked fourth.
    missingId: {
      id = R.id.last_message;
      MaterialTextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.sort_icon;
      AppCompatImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.sort_text;
      MaterialTextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.unread_count;
      MaterialTextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_for_icon;
      // findChildViewById searches the descendants of the root, so these views may be nested
      // inside inner containers of the row.
      ShapeableImageView userAvatarForIcon = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarForIcon == null) {
        break missingId;
      }

      id = R.id.user_demographic;
      MaterialTextView userDemographic = ViewBindings.findChildViewById(rootView, id);
      if (userDemographic == null) {
        break missingId;
      }

      id = R.id.user_expire_date;
      MaterialTextView userExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (userExpireDate == null) {
        break missingId;
      }

      id = R.id.user_membership_number;
      MaterialTextView userMembershipNumber = ViewBindings.findChildViewById(rootView, id);
      if (userMembershipNumber == null) {
        break missingId;
      }

      id = R.id.user_name;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_online_indicator;
      ShapeableImageView userOnlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (userOnlineIndicator == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root element; any other type throws ClassCastException.
      return new ItemIconTalkListMessageBinding((FrameLayout) rootView, lastMessage, sortIcon,
          sortText, unreadCount, userAvatar, userAvatarForIcon, userDemographic, userExpireDate,
          userMembershipNumber, userName, userOnlineIndicator);
    }
    // getResourceName expands id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
