/*
 * Holds typed references to the views of the talk list fragment layout. These are a search view, a
 * swipe-refresh container, a progress bar, two RecyclerViews for messages and operations, a more
 * button, a divider and a no-search-result text. inflate builds the layout and passes its root to
 * bind, which resolves every child by id and throws a NullPointerException naming the first absent
 * one. All eight children are required, and getRoot returns the root as a ConstraintLayout.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.feature.icontalklist.R;

public final class FragmentIconTalkListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnMore;

  /**
   * Typed as a plain View, so the divider may be any view class in the layout.
   */
  public final View divider;

  public final ProgressBar indicator;

  public final RecyclerView messageList;

  public final MaterialTextView noSearchResult;

  public final RecyclerView operations;

  public final SearchView searchView;

  public final SwipeRefreshLayout swipeRefresh;

  private FragmentIconTalkListBinding(ConstraintLayout rootView,
      MaterialButton btnMore, View divider, ProgressBar indicator,
      RecyclerView messageList, MaterialTextView noSearchResult,
      RecyclerView operations, SearchView searchView,
      SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.divider = divider;
    this.indicator = indicator;
    this.messageList = messageList;
    this.noSearchResult = noSearchResult;
    this.operations = operations;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentIconTalkListBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root is detached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static FragmentIconTalkListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false plus the separate addView keeps root pointing at the layout root, which bind
    // casts; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_icon_talk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIconTalkListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in alphabetical order of id, so with both indicator and search_view absent, the
    // error names indicator.
    missingId: {
      id = R.id.btn_more;
      MaterialButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indicator;
      ProgressBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.no_search_result;
      MaterialTextView noSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResult == null) {
        break missingId;
      }

      id = R.id.operations;
      RecyclerView operations = ViewBindings.findChildViewById(rootView, id);
      if (operations == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentIconTalkListBinding((ConstraintLayout) rootView, btnMore, divider,
          indicator, messageList, noSearchResult, operations, searchView, swipeRefresh);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
