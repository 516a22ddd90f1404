/*
 * Holds typed references to the children of the sort-by dialog layout: a title, a RecyclerView of
 * sort options, and apply, close and reset buttons. Both inflate overloads end in bind, which
 * resolves each child by id. If a child is absent, bind throws a NullPointerException carrying the
 * resource name of the first one it cannot find. On success, getRoot returns the root as a
 * ConstraintLayout.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.feature.icontalklist.R;

public final class DialogIconTalkListSortByBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnApply;

  public final MaterialButton btnClose;

  public final MaterialButton btnReset;

  public final RecyclerView sortByList;

  public final MaterialTextView title;

  private DialogIconTalkListSortByBinding(ConstraintLayout rootView,
      MaterialButton btnApply, MaterialButton btnClose,
      MaterialButton btnReset, RecyclerView sortByList,
      MaterialTextView title) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.btnReset = btnReset;
    this.sortByList = sortByList;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogIconTalkListSortByBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static DialogIconTalkListSortByBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching is done separately,
    // so the view returned is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.dialog_icon_talk_list_sort_by, parent, false);
    if (attachToParent) {
      // With a null parent this call throws, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogIconTalkListSortByBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.sort_by_list;
      RecyclerView sortByList = ViewBindings.findChildViewById(rootView, id);
      if (sortByList == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new DialogIconTalkListSortByBinding((ConstraintLayout) rootView, btnApply, btnClose,
          btnReset, sortByList, title);
    }
    // For a layout missing sort_by_list, the three button lookups succeed first and the message
    // then names sort_by_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
