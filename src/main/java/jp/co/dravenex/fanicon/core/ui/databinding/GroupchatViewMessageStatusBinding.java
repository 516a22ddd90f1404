/*
 * Gives typed access to a message status block: a loading container, a loading label, a retry
 * label and a timestamp label, all under a FrameLayout root. inflate creates the tree from the
 * status layout and passes it to bind, which checks the four ids in order and throws if any is
 * absent. The send-text binding also calls bind directly on the view it finds under
 * status_component, so that view must be this layout's FrameLayout root.
 */
package jp.co.dravenex.fanicon.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.core.ui.R;

public final class GroupchatViewMessageStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat messageLoading;

  @NonNull
  public final MaterialTextView tvMessageLoading;

  @NonNull
  public final MaterialTextView tvMessageRetry;

  @NonNull
  public final MaterialTextView tvMessageTimestamp;

  private GroupchatViewMessageStatusBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat messageLoading, @NonNull MaterialTextView tvMessageLoading,
      @NonNull MaterialTextView tvMessageRetry, @NonNull MaterialTextView tvMessageTimestamp) {
    this.rootView = rootView;
    this.messageLoading = messageLoading;
    this.tvMessageLoading = tvMessageLoading;
    this.tvMessageRetry = tvMessageRetry;
    this.tvMessageTimestamp = tvMessageTimestamp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupchatViewMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatViewMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; when attachToParent is
    // true the view is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.groupchat_view_message_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatViewMessageStatusBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, so the exception names the first absent
    // view in the order loading container, loading text, retry, timestamp.
    missingId: {
      id = R.id.message_loading;
      LinearLayoutCompat messageLoading = ViewBindings.findChildViewById(rootView, id);
      if (messageLoading == null) {
        break missingId;
      }

      id = R.id.tv_message_loading;
      MaterialTextView tvMessageLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLoading == null) {
        break missingId;
      }

      id = R.id.tv_message_retry;
      MaterialTextView tvMessageRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRetry == null) {
        break missingId;
      }

      id = R.id.tv_message_timestamp;
      MaterialTextView tvMessageTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTimestamp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout, even after
      // all four children were found.
      return new GroupchatViewMessageStatusBinding((FrameLayout) rootView, messageLoading,
          tvMessageLoading, tvMessageRetry, tvMessageTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
