/*
 * Binds the text message body, a layout consisting of one MaterialTextView that is its root and
 * its message body at once. inflate builds it and delegates to bind, which casts the root without
 * any id lookup.
 */
package jp.co.dravenex.fanicon.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.core.ui.R;

public final class GroupchatViewMessageBodyTextBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView messageBody;

  private GroupchatViewMessageBodyTextBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView messageBody) {
    this.rootView = rootView;
    // Same object as rootView, so text set through messageBody is what getRoot() shows.
    this.messageBody = messageBody;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupchatViewMessageBodyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatViewMessageBodyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.groupchat_view_message_body_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatViewMessageBodyTextBinding bind(@NonNull View rootView) {
    // Guards against a null root explicitly, since @NonNull is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when handed an image root, such as the stamp or greeting body's
    // AppCompatImageView.
    MaterialTextView messageBody = (MaterialTextView) rootView;

    return new GroupchatViewMessageBodyTextBinding((MaterialTextView) rootView, messageBody);
  }
}
