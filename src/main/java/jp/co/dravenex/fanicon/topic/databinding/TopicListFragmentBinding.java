/*
 * Typed access to the topic list screen's views. Twenty-one final fields, filled once by the
 * subclass constructor, cover the filter and sort controls, the quiz ranking button, the
 * restriction and plan panels, the refreshable list, the empty and loading states, and the
 * floating action buttons. The layout declares no bindable variables, so callers drive each view
 * directly from code instead of through setters. Instances come from the inflate overloads or from
 * bind on a view inflated from topic_list_fragment, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.topic.R;

/**
 * Typed holder for the views of the topic_list_fragment layout.
 */
public abstract class TopicListFragmentBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers that need a specific widget type must cast. Here only the
   * sort text, sort arrow, plan texts, refresh layout, list and action buttons have concrete
   * types.
   */
  @NonNull
  public final android.view.View topicFilterView;

  @NonNull
  public final android.view.View topicFilterSortButton;

  @NonNull
  public final android.widget.TextView topicFilterSortText;

  @NonNull
  public final android.widget.ImageView topicFilterSortArrow;

  @NonNull
  public final android.view.View topicQuizRankingButton;

  @NonNull
  public final android.view.View topicRestrictionView;

  @NonNull
  public final android.view.View topicPlanView;

  @NonNull
  public final android.view.View topicPlanViewForIcon;

  @NonNull
  public final android.widget.TextView planTopText;

  @NonNull
  public final android.widget.TextView planCenterText;

  @NonNull
  public final android.widget.TextView planBottomText;

  @NonNull
  public final android.view.View planSetting;

  /**
   * The refresh layout and the list are separate fields, so stopping the refresh indicator and
   * updating the list's contents are separate calls.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topicList;

  /**
   * The initial-result and search-result empty views are independent fields; callers set the
   * visibility of each one themselves.
   */
  @NonNull
  public final android.view.View initialResultEmptyView;

  @NonNull
  public final android.view.View searchResultEmptyView;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final android.view.View fabCover;

  /**
   * The three action buttons and fabCover are separate fields; this class links none of them, so
   * any show or hide behaviour between them is up to the caller.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton postTopicButton;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton postQuizButton;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton topicFab;

  /**
   * The parameter order must match the slot order the subclass passes, 1 through 21. Swapping two
   * parameters of the same type would swap their views with no compile error.
   */
  protected TopicListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View topicFilterView,
      android.view.View topicFilterSortButton,
      android.widget.TextView topicFilterSortText,
      android.widget.ImageView topicFilterSortArrow,
      android.view.View topicQuizRankingButton,
      android.view.View topicRestrictionView,
      android.view.View topicPlanView,
      android.view.View topicPlanViewForIcon,
      android.widget.TextView planTopText,
      android.widget.TextView planCenterText,
      android.widget.TextView planBottomText,
      android.view.View planSetting,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      androidx.recyclerview.widget.RecyclerView topicList,
      android.view.View initialResultEmptyView,
      android.view.View searchResultEmptyView,
      android.view.View loadingView,
      android.view.View fabCover,
      com.google.android.material.floatingactionbutton.FloatingActionButton postTopicButton,
      com.google.android.material.floatingactionbutton.FloatingActionButton postQuizButton,
      com.google.android.material.floatingactionbutton.FloatingActionButton topicFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicFilterView = topicFilterView;
    this.topicFilterSortButton = topicFilterSortButton;
    this.topicFilterSortText = topicFilterSortText;
    this.topicFilterSortArrow = topicFilterSortArrow;
    this.topicQuizRankingButton = topicQuizRankingButton;
    this.topicRestrictionView = topicRestrictionView;
    this.topicPlanView = topicPlanView;
    this.topicPlanViewForIcon = topicPlanViewForIcon;
    this.planTopText = planTopText;
    this.planCenterText = planCenterText;
    this.planBottomText = planBottomText;
    this.planSetting = planSetting;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topicList = topicList;
    this.initialResultEmptyView = initialResultEmptyView;
    this.searchResultEmptyView = searchResultEmptyView;
    this.loadingView = loadingView;
    this.fabCover = fabCover;
    this.postTopicButton = postTopicButton;
    this.postQuizButton = postQuizButton;
    this.topicFab = topicFab;
  }

  @NonNull
  public static TopicListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the fragment view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicListFragmentBinding>inflateInternal(inflater, R.layout.topic_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TopicListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params.
    return ViewDataBinding.<TopicListFragmentBinding>inflateInternal(inflater, R.layout.topic_list_fragment, null, false, component);
  }

  public static TopicListFragmentBinding bind(@NonNull View view) {
    // The view must come from topic_list_fragment, because the overload below casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopicListFragmentBinding)bind(component, view, R.layout.topic_list_fragment);
  }
}
