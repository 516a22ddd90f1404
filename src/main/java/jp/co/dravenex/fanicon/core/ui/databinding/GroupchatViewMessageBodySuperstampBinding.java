/*
 * Binds the superstamp message body: a LinearLayoutCompat root holding a stamp image and a message
 * text. inflate creates the layout and passes its root to bind, which looks up iv_stamp and then
 * tv_message and stops at the first one missing. It shares these two child ids with the anonymous
 * superstamp body, which adds a bg_stamp view and uses a ConstraintLayout root instead.
 */
package jp.co.dravenex.fanicon.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.core.ui.R;

public final class GroupchatViewMessageBodySuperstampBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivStamp;

  @NonNull
  public final MaterialTextView tvMessage;

  private GroupchatViewMessageBodySuperstampBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivStamp, @NonNull MaterialTextView tvMessage) {
    this.rootView = rootView;
    this.ivStamp = ivStamp;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupchatViewMessageBodySuperstampBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatViewMessageBodySuperstampBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens afterwards through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.groupchat_view_message_body_superstamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatViewMessageBodySuperstampBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // If both children are absent, the exception names iv_stamp, since it is checked first.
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

      // Cast only after both lookups succeed; a ConstraintLayout root, as in the anonymous
      // superstamp layout, would throw ClassCastException here.
      return new GroupchatViewMessageBodySuperstampBinding((LinearLayoutCompat) rootView, ivStamp,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
