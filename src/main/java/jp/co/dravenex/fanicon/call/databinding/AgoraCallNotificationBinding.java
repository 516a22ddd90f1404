/*
 * Gives typed access to the call-notification layout, whose root is a GridLayout holding an accept
 * button, a decline button and a message text. Both inflate overloads inflate that layout
 * detached, optionally add it to the parent, and hand the root to bind. bind looks up the three
 * children by ID and builds the binding only when every one is present; otherwise it fails with
 * the missing view's resource name.
 */
package jp.co.dravenex.fanicon.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.dravenex.fanicon.call.R;

public final class AgoraCallNotificationBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final Button agoraCallAccept;

  @NonNull
  public final Button agoraCallDecline;

  @NonNull
  public final TextView agoraCallMessage;

  private AgoraCallNotificationBinding(@NonNull GridLayout rootView,
      @NonNull Button agoraCallAccept, @NonNull Button agoraCallDecline,
      @NonNull TextView agoraCallMessage) {
    this.rootView = rootView;
    this.agoraCallAccept = agoraCallAccept;
    this.agoraCallDecline = agoraCallDecline;
    this.agoraCallMessage = agoraCallMessage;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraCallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraCallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root itself is returned for bind. When
    // attachToParent is true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.agora_call_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraCallNotificationBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the ID of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.agora_call_accept;
      Button agoraCallAccept = ViewBindings.findChildViewById(rootView, id);
      if (agoraCallAccept == null) {
        break missingId;
      }

      id = R.id.agora_call_decline;
      Button agoraCallDecline = ViewBindings.findChildViewById(rootView, id);
      if (agoraCallDecline == null) {
        break missingId;
      }

      id = R.id.agora_call_message;
      TextView agoraCallMessage = ViewBindings.findChildViewById(rootView, id);
      if (agoraCallMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a GridLayout; any other root type throws
      // ClassCastException.
      return new AgoraCallNotificationBinding((GridLayout) rootView, agoraCallAccept,
          agoraCallDecline, agoraCallMessage);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
