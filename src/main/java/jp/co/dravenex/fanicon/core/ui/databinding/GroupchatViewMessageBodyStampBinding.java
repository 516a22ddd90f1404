/*
 * Binds the stamp message body, whose layout is a single AppCompatImageView that serves as both
 * root and message body. inflate creates it and calls bind, which casts the root instead of
 * searching for a child.
 */
package jp.co.dravenex.fanicon.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import jp.co.dravenex.fanicon.core.ui.R;

public final class GroupchatViewMessageBodyStampBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView messageBody;

  private GroupchatViewMessageBodyStampBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView messageBody) {
    this.rootView = rootView;
    // rootView and messageBody are one and the same view; setting an image through either affects
    // both.
    this.messageBody = messageBody;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupchatViewMessageBodyStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatViewMessageBodyStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.groupchat_view_message_body_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatViewMessageBodyStampBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is caught here and reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the root is not an AppCompatImageView, for instance a
    // text body's MaterialTextView.
    AppCompatImageView messageBody = (AppCompatImageView) rootView;

    return new GroupchatViewMessageBodyStampBinding((AppCompatImageView) rootView, messageBody);
  }
}
