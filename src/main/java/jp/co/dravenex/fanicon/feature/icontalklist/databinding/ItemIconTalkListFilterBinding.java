/*
 * Holds typed references to one filter row inside a FrameLayout root: a content ConstraintLayout,
 * a checkbox and a name text. inflate builds the row layout and passes its root to bind. bind
 * finds each child by id and throws a NullPointerException naming the first missing id.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.feature.icontalklist.R;

public final class ItemIconTalkListFilterBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ConstraintLayout content;

  public final MaterialCheckBox filterCheckbox;

  public final MaterialTextView filterName;

  private ItemIconTalkListFilterBinding(FrameLayout rootView,
      ConstraintLayout content, MaterialCheckBox filterCheckbox,
      MaterialTextView filterName) {
    this.rootView = rootView;
    this.content = content;
    this.filterCheckbox = filterCheckbox;
    this.filterName = filterName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemIconTalkListFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Called with a parent and false, the row gets layout params from the parent but is not added,
   * leaving attachment to the caller.
   */
  public static ItemIconTalkListFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_icon_talk_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIconTalkListFilterBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById searches the root's descendants, not only its direct children, so the
      // checkbox and name may sit inside content.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.filter_checkbox;
      MaterialCheckBox filterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckbox == null) {
        break missingId;
      }

      id = R.id.filter_name;
      MaterialTextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemIconTalkListFilterBinding((FrameLayout) rootView, content, filterCheckbox,
          filterName);
    }
    // If content is present but filter_checkbox is not, id equals filter_checkbox here and its
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
