/*
 * Gives typed access to one row of the filter list: a check box and a title. inflate builds the
 * row from its layout and bind finds both children by ID. A missing child makes bind throw a
 * NullPointerException naming the ID it could not find. The row's root must be a
 * LinearLayoutCompat.
 */
package jp.co.dravenex.fanicon.feature.informationlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.feature.informationlist.R;

public final class ItemInformationFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCheckBox checkboxFilterSelect;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private; instances come only from bind, which ensures both children were found.
   */
  private ItemInformationFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCheckBox checkboxFilterSelect, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.checkboxFilterSelect = checkboxFilterSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the row's own root as the view returned; attaching happens
    // only if asked.
    View root = inflater.inflate(R.layout.item_information_filter, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    // The check box is looked up first, so if both views are missing, the error names
    // checkbox_filter_select.
    missingId: {
      id = R.id.checkbox_filter_select;
      // The check box must really be a MaterialCheckBox; another class throws ClassCastException
      // on assignment.
      MaterialCheckBox checkboxFilterSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFilterSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ItemInformationFilterBinding((LinearLayoutCompat) rootView,
          checkboxFilterSelect, tvTitle);
    }
    // id still holds the ID whose lookup broke out of the block, so the message names that exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
