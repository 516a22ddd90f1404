/*
 * Binds the anonymous superstamp message body: a ConstraintLayout root that holds a background
 * view, a stamp image and a message text. inflate builds the layout and hands its root to bind,
 * which resolves bg_stamp, iv_stamp and tv_message in that order and fails on the first one
 * absent. GroupchatViewMessageReceiveAnonymousSuperstampBinding also calls this bind on the view
 * it finds under message_body. Changing these ids therefore affects that row too.
 */
package jp.co.dravenex.fanicon.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.core.ui.R;

public final class GroupchatViewMessageBodyAnonymousSuperstampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgStamp;

  @NonNull
  public final AppCompatImageView ivStamp;

  @NonNull
  public final MaterialTextView tvMessage;

  private GroupchatViewMessageBodyAnonymousSuperstampBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgStamp, @NonNull AppCompatImageView ivStamp,
      @NonNull MaterialTextView tvMessage) {
    this.rootView = rootView;
    this.bgStamp = bgStamp;
    this.ivStamp = ivStamp;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupchatViewMessageBodyAnonymousSuperstampBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatViewMessageBodyAnonymousSuperstampBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.groupchat_view_message_body_anonymous_superstamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatViewMessageBodyAnonymousSuperstampBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // If bg_stamp and tv_message were both missing, the message would name bg_stamp, the first
      // one checked.
      id = R.id.bg_stamp;
      View bgStamp = ViewBindings.findChildViewById(rootView, id);
      if (bgStamp == null) {
        break missingId;
      }

      id = R.id.iv_stamp;
      AppCompatImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast happens after all three lookups; a root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new GroupchatViewMessageBodyAnonymousSuperstampBinding((ConstraintLayout) rootView,
          bgStamp, ivStamp, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
