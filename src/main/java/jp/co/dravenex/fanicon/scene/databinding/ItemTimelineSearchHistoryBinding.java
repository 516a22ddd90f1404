/*
 * Wraps one search-history entry: a card holding a name text and a remove button. inflate creates
 * the card without attaching, adds it to the parent on request and passes it to bind, which finds
 * both children by id and throws a NullPointerException naming the first one missing.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.scene.R;

/**
 * A view binding class for the item_timeline_search_history layout file.
 */
@SuppressWarnings("unused")
public final class ItemTimelineSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialButton remove;

  /**
   * Private, so instances come only from bind with both views found.
   */
  private ItemTimelineSearchHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView name, @NonNull MaterialButton remove) {
    this.rootView = rootView;
    this.name = name;
    this.remove = remove;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the card itself, which is the view bind casts to MaterialCardView.
    View root = inflater.inflate(R.layout.item_timeline_search_history, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // name is checked before remove; if both are missing, the message names only name.
      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remove;
      MaterialButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // The cast expects the layout root to be a MaterialCardView.
      return new ItemTimelineSearchHistoryBinding((MaterialCardView) rootView, name, remove);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
