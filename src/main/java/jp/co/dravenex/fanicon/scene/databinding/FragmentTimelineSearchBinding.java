/*
 * Binds the fragment_timeline_search layout to typed fields with the view binding library. inflate
 * inflates the layout, attaches it to the parent if asked, and then calls bind. bind looks up
 * fifteen child views by id in a fixed order and builds the binding when all are present.
 * Otherwise it throws and names the first id it could not find. getRoot returns the root as a
 * LinearLayoutCompat, and every field is final and non-null after construction.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.scene.R;

public final class FragmentTimelineSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final SwipeRefreshLayout content;

  @NonNull
  public final Group errorIndicator;

  @NonNull
  public final MaterialTextView errorMessageDescription;

  @NonNull
  public final MaterialTextView errorMessageTitle;

  @NonNull
  public final AppCompatImageView icError;

  @NonNull
  public final ProgressBar initialLoadingProgressBar;

  @NonNull
  public final MaterialTextView noData;

  @NonNull
  public final RecyclerView searchHistory;

  @NonNull
  public final MaterialButton searchHistoryDelete;

  @NonNull
  public final MaterialTextView searchHistoryEmpty;

  @NonNull
  public final MaterialTextView searchHistoryTitle;

  @NonNull
  public final AppCompatEditText searchQuery;

  @NonNull
  public final RecyclerView searchResult;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentTimelineSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnRetry, @NonNull SwipeRefreshLayout content,
      @NonNull Group errorIndicator, @NonNull MaterialTextView errorMessageDescription,
      @NonNull MaterialTextView errorMessageTitle, @NonNull AppCompatImageView icError,
      @NonNull ProgressBar initialLoadingProgressBar, @NonNull MaterialTextView noData,
      @NonNull RecyclerView searchHistory, @NonNull MaterialButton searchHistoryDelete,
      @NonNull MaterialTextView searchHistoryEmpty, @NonNull MaterialTextView searchHistoryTitle,
      @NonNull AppCompatEditText searchQuery, @NonNull RecyclerView searchResult,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.content = content;
    this.errorIndicator = errorIndicator;
    this.errorMessageDescription = errorMessageDescription;
    this.errorMessageTitle = errorMessageTitle;
    this.icError = icError;
    this.initialLoadingProgressBar = initialLoadingProgressBar;
    this.noData = noData;
    this.searchHistory = searchHistory;
    this.searchHistoryDelete = searchHistoryDelete;
    this.searchHistoryEmpty = searchHistoryEmpty;
    this.searchHistoryTitle = searchHistoryTitle;
    this.searchQuery = searchQuery;
    this.searchResult = searchResult;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params still apply, then adds the
    // view separately. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_timeline_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning null if any required view is missing. The
   * rootView must be a LinearLayoutCompat, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentTimelineSearchBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // id is set before each lookup, so when a break leaves the block it holds the id that failed.
    // Lookups stop at the first missing view, so only that one id is reported.
    missingId: {
      id = R.id.btn_retry;
      // findChildViewById searches rootView's children for the id and returns null when none
      // matches.
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.content;
      SwipeRefreshLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_indicator;
      Group errorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (errorIndicator == null) {
        break missingId;
      }

      id = R.id.error_message_description;
      MaterialTextView errorMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageDescription == null) {
        break missingId;
      }

      id = R.id.error_message_title;
      MaterialTextView errorMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTitle == null) {
        break missingId;
      }

      id = R.id.ic_error;
      AppCompatImageView icError = ViewBindings.findChildViewById(rootView, id);
      if (icError == null) {
        break missingId;
      }

      id = R.id.initial_loading_progress_bar;
      ProgressBar initialLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (initialLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.no_data;
      MaterialTextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.search_history;
      RecyclerView searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_history_delete;
      MaterialButton searchHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.search_history_empty;
      MaterialTextView searchHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.search_history_title;
      MaterialTextView searchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.search_query;
      AppCompatEditText searchQuery = ViewBindings.findChildViewById(rootView, id);
      if (searchQuery == null) {
        break missingId;
      }

      id = R.id.search_result;
      RecyclerView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This point is reached only after all fifteen lookups succeed, so no argument is null.
      return new FragmentTimelineSearchBinding((LinearLayoutCompat) rootView, btnRetry, content,
          errorIndicator, errorMessageDescription, errorMessageTitle, icError,
          initialLoadingProgressBar, noData, searchHistory, searchHistoryDelete, searchHistoryEmpty,
          searchHistoryTitle, searchQuery, searchResult, toolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a
    // layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
