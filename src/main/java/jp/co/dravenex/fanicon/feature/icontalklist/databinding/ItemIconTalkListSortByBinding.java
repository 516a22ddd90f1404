/*
 * Holds typed references to the views of the item_icon_talk_list_sort_by layout: a sort name
 * label, a radio button and the ConstraintLayout around them, all under a FrameLayout root.
 * Callers either inflate the layout, which then runs bind, or call bind on a root that is already
 * inflated. bind checks that all three child IDs are present before it builds the object. A layout
 * edited to drop one of them therefore fails at bind rather than later at first use.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.feature.icontalklist.R;

public final class ItemIconTalkListSortByBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialTextView sortName;

  @NonNull
  public final MaterialRadioButton sortRadioButton;

  private ItemIconTalkListSortByBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull MaterialTextView sortName,
      @NonNull MaterialRadioButton sortRadioButton) {
    this.rootView = rootView;
    this.content = content;
    this.sortName = sortName;
    this.sortRadioButton = sortRadioButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconTalkListSortByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconTalkListSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. The view is attached
    // once, below, and only on request. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_icon_talk_list_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconTalkListSortByBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error names the missing one
    int id;
    // A lookup that returns null breaks out of this block while id still holds that view's ID. For
    // example, if sort_name is absent, the sort_radio_button lookup never runs and the message
    // below names sort_name.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sort_name;
      MaterialTextView sortName = ViewBindings.findChildViewById(rootView, id);
      if (sortName == null) {
        break missingId;
      }

      id = R.id.sort_radio_button;
      MaterialRadioButton sortRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sortRadioButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemIconTalkListSortByBinding((FrameLayout) rootView, content, sortName,
          sortRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
