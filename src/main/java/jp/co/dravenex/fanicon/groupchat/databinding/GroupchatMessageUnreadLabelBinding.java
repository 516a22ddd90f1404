/*
 * Wraps one inflated unread-label layout and gives typed access to its four children: an image, a
 * spacer, a text view and a background view. Both inflate overloads end in bind, and callers that
 * already hold an inflated root can call bind directly. bind looks up each child by id and builds
 * the wrapper only when all four are found. The fields are final, so a binding keeps exactly the
 * views found at bind time.
 */
package jp.co.dravenex.fanicon.groupchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.dravenex.fanicon.groupchat.R;

public final class GroupchatMessageUnreadLabelBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupchatMessageUnreadImage;

  @NonNull
  public final Space groupchatMessageUnreadSpace;

  @NonNull
  public final TextView groupchatMessageUnreadText;

  @NonNull
  public final View unreadLabelBg;

  private GroupchatMessageUnreadLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupchatMessageUnreadImage, @NonNull Space groupchatMessageUnreadSpace,
      @NonNull TextView groupchatMessageUnreadText, @NonNull View unreadLabelBg) {
    this.rootView = rootView;
    this.groupchatMessageUnreadImage = groupchatMessageUnreadImage;
    this.groupchatMessageUnreadSpace = groupchatMessageUnreadSpace;
    this.groupchatMessageUnreadText = groupchatMessageUnreadText;
    this.unreadLabelBg = unreadLabelBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupchatMessageUnreadLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatMessageUnreadLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, while
    // the parent still supplies layout params. Attaching is then done by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.groupchat_message_unread_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatMessageUnreadLabelBinding bind(@NonNull View rootView) {
    // Keeps the id of the child being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.groupchat_message_unread_image;
      ImageView groupchatMessageUnreadImage = ViewBindings.findChildViewById(rootView, id);
      if (groupchatMessageUnreadImage == null) {
        break missingId;
      }

      id = R.id.groupchat_message_unread_space;
      Space groupchatMessageUnreadSpace = ViewBindings.findChildViewById(rootView, id);
      if (groupchatMessageUnreadSpace == null) {
        break missingId;
      }

      id = R.id.groupchat_message_unread_text;
      TextView groupchatMessageUnreadText = ViewBindings.findChildViewById(rootView, id);
      if (groupchatMessageUnreadText == null) {
        break missingId;
      }

      id = R.id.unread_label_bg;
      View unreadLabelBg = ViewBindings.findChildViewById(rootView, id);
      if (unreadLabelBg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new GroupchatMessageUnreadLabelBinding((ConstraintLayout) rootView,
          groupchatMessageUnreadImage, groupchatMessageUnreadSpace, groupchatMessageUnreadText,
          unreadLabelBg);
    }
    // The first absent child ends the block, so only that one is named. For example, if the image
    // and spacer exist but the text view does not, the message names groupchat_message_unread_text
    // and the background is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
