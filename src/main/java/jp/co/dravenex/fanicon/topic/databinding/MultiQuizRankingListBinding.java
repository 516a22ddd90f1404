/*
 * Wraps the multi_quiz_ranking_list layout: a title TextView, a RoundConstraintLayout container
 * and a RecyclerView, held as final fields so callers reach them without findViewById. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.multi_quiz_ranking_list. The bind overloads wrap a view that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.topic.R;

/**
 * Declares no binding variables, so a subclass only has to map views and keep the dirty state.
 */
public abstract class MultiQuizRankingListBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final RecyclerView multiQuizRankingDetail;

  @NonNull
  public final TextView multiQuizRankingListTitle;

  /**
   * Receives views that the subclass has already located; the local field count is forwarded
   * unchanged to ViewDataBinding.
   */
  protected MultiQuizRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout container, RecyclerView multiQuizRankingDetail,
      TextView multiQuizRankingListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.multiQuizRankingDetail = multiQuizRankingDetail;
    this.multiQuizRankingListTitle = multiQuizRankingListTitle;
  }

  @NonNull
  public static MultiQuizRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiQuizRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; a non-null root also
    // supplies layout params for the layout's top view, as LayoutInflater does.
    return ViewDataBinding.<MultiQuizRankingListBinding>inflateInternal(inflater, R.layout.multi_quiz_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static MultiQuizRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiQuizRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's XML layout params are not resolved; whoever adds the view to
    // a parent supplies them.
    return ViewDataBinding.<MultiQuizRankingListBinding>inflateInternal(inflater, R.layout.multi_quiz_ranking_list, null, false, component);
  }

  public static MultiQuizRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiQuizRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (MultiQuizRankingListBinding)bind(component, view, R.layout.multi_quiz_ranking_list);
  }
}
