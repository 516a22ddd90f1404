/*
 * Gives typed access to the call duration selector dialog layout, whose root is a
 * LinearLayoutCompat holding a title text, a divider view and a RecyclerView. The inflate
 * overloads inflate that layout detached, optionally add it to the parent, and pass the root to
 * bind. bind resolves the three children by ID and throws with the resource name of the first one
 * it cannot find.
 */
package jp.co.dravenex.fanicon.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.dravenex.fanicon.call.R;

public final class DialogCallDurationSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final RecyclerView rvDurationList;

  @NonNull
  public final TextView tvTitle;

  private DialogCallDurationSelectorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View dividerTitle, @NonNull RecyclerView rvDurationList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerTitle = dividerTitle;
    this.rvDurationList = rvDurationList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallDurationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallDurationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and attaching happens
    // below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_call_duration_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallDurationSelectorBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the ID of the first missing one is reported.
    int id;
    missingId: {
      // divider_title is held as a plain View, so any view type with that ID is accepted.
      id = R.id.divider_title;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.rv_duration_list;
      RecyclerView rvDurationList = ViewBindings.findChildViewById(rootView, id);
      if (rvDurationList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new DialogCallDurationSelectorBinding((LinearLayoutCompat) rootView, dividerTitle,
          rvDurationList, tvTitle);
    }
    // getResourceName converts the ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
