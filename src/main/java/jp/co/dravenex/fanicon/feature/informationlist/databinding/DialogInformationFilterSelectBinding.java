/*
 * Gives typed access to the views of the filter-select dialog layout. inflate builds the view tree
 * from the layout, then bind looks up six required children by ID and keeps them in final fields
 * next to the root. If any child is missing, bind throws a NullPointerException naming that ID. A
 * layout that drops or renames one of these views therefore fails as soon as it is bound, not
 * later when the view is used. The root view must be a ConstraintLayout, or the cast in bind
 * fails.
 */
package jp.co.dravenex.fanicon.feature.informationlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.feature.informationlist.R;

public final class DialogInformationFilterSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the layout's top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final MaterialTextView tvTitle;

  private DialogInformationFilterSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnReset, @NonNull RecyclerView rvFilterList,
      @NonNull MaterialTextView tvHeader, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnClose = btnClose;
    this.btnReset = btnReset;
    this.rvFilterList = rvFilterList;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformationFilterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a parent and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformationFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and attaches by hand below. This way the returned root is
    // the layout's own top view even when a parent is given; inflating with attach set to true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_information_filter_select, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformationFilterSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below with id still holding
    // the ID that was not found; if all lookups succeed, the method returns from inside the block.
    missingId: {
      id = R.id.btn_accept;
      // The result is cast to the declared type on assignment, so a view of the wrong class fails
      // with a ClassCastException rather than the missing-view error.
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Lookups run in ID-name order, so when several views are missing, the error names the first
      // one in that order.
      id = R.id.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.rv_filter_list;
      RecyclerView rvFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterList == null) {
        break missingId;
      }

      id = R.id.tv_header;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; binding any other root type throws
      // ClassCastException.
      return new DialogInformationFilterSelectBinding((ConstraintLayout) rootView, btnAccept,
          btnClose, btnReset, rvFilterList, tvHeader, tvTitle);
    }
    // Example: if btn_reset is absent, id still holds R.id.btn_reset, and the message ends with
    // its full resource name in the form package:id/btn_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
