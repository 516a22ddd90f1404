/*
 * Binds the item_icon_talk_operation_filter_value layout: a LinearLayoutCompat root holding a
 * filter name text and a remove button. inflate builds the view and hands it to bind. bind looks
 * up both children by ID and only then constructs the binding. If a child is missing from the
 * layout, bind throws a NullPointerException naming that ID instead of leaving a null field.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.feature.icontalklist.R;

public final class ItemIconTalkOperationFilterValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnRemove;

  @NonNull
  public final MaterialTextView filterName;

  private ItemIconTalkOperationFilterValueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnRemove, @NonNull MaterialTextView filterName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconTalkOperationFilterValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconTalkOperationFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here; parent only supplies layout parameters. addView attaches it
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_icon_talk_operation_filter_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconTalkOperationFilterValueBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error names the missing one
    int id;
    // Lookups run in order, btn_remove then filter_name, and the first null breaks out with id
    // still set to that view's ID. If btn_remove is missing, filter_name is never looked up and
    // the message names btn_remove.
    missingId: {
      id = R.id.btn_remove;
      MaterialButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.filter_name;
      MaterialTextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      return new ItemIconTalkOperationFilterValueBinding((LinearLayoutCompat) rootView, btnRemove,
          filterName);
    }
    // getResourceName turns the stored int ID into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
