/*
 * Binds the date-divider layout. bind finds its single TextView under a FrameLayout root and
 * throws NullPointerException naming the ID if the view is missing, while inflate creates the
 * layout and passes its root to bind.
 */
package jp.co.dravenex.fanicon.groupchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.dravenex.fanicon.groupchat.R;

public final class GroupchatMessageDateDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView groupchatMessageDate;

  private GroupchatMessageDateDividerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView groupchatMessageDate) {
    this.rootView = rootView;
    this.groupchatMessageDate = groupchatMessageDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupchatMessageDateDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatMessageDateDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root rather than the parent. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.groupchat_message_date_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatMessageDateDividerBinding bind(@NonNull View rootView) {
    TextView groupchatMessageDate = ViewBindings.findChildViewById(rootView, R.id.groupchat_message_date);
    if (groupchatMessageDate == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.groupchat_message_date);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException here if rootView is not a FrameLayout.
    return new GroupchatMessageDateDividerBinding((FrameLayout) rootView, groupchatMessageDate);
  }
}
