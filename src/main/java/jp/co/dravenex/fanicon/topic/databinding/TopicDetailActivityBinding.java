/*
 * Gives typed access to the views of the topic_detail_activity layout and holds one bindable view
 * model slot. The concrete subclass implements setViewModel and the binding logic. Eleven laid-out
 * views are stored as final fields once the constructor receives them, so callers reach them
 * without findViewById. The static inflate overloads build a fresh view tree from
 * R.layout.topic_detail_activity, while bind attaches to a tree that is already inflated. Both
 * routes go through ViewDataBinding, which returns the subclass instance.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.core.view.input2.FaniconInputView;
import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.detail.TopicDetailViewModel;

public abstract class TopicDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RoundImageView imagePreview;

  @NonNull
  public final RoundImageView imagePreviewCancel;

  @NonNull
  public final ConstraintLayout imagePreviewLayout;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so that the subclass's setViewModel can write it directly. It stays null until a
   * model is set, and getViewModel returns it as is.
   */
  @Bindable
  protected TopicDetailViewModel mViewModel;

  @NonNull
  public final FaniconInputView topicDetailInput;

  @NonNull
  public final RecyclerView topicDetailList;

  @NonNull
  public final TextView topicDetailTitle;

  @NonNull
  public final ImageView topicDetailTitleOfficial;

  /**
   * Receives views that the subclass has already looked up. _localFieldCount tells the base class
   * how many observable sources it tracks, and the implementation passes 2 here.
   */
  protected TopicDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RoundImageView imagePreview, RoundImageView imagePreviewCancel,
      ConstraintLayout imagePreviewLayout, SwipeRefreshLayout refresh, View separator,
      Toolbar toolbar, FaniconInputView topicDetailInput, RecyclerView topicDetailList,
      TextView topicDetailTitle, ImageView topicDetailTitleOfficial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.imagePreview = imagePreview;
    this.imagePreviewCancel = imagePreviewCancel;
    this.imagePreviewLayout = imagePreviewLayout;
    this.refresh = refresh;
    this.separator = separator;
    this.toolbar = toolbar;
    this.topicDetailInput = topicDetailInput;
    this.topicDetailList = topicDetailList;
    this.topicDetailTitle = topicDetailTitle;
    this.topicDetailTitleOfficial = topicDetailTitleOfficial;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Passing null clears
   * the model so that later rebinds read no data.
   */
  public abstract void setViewModel(@Nullable TopicDetailViewModel viewModel);

  @Nullable
  public TopicDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload, which
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, LayoutInflater uses root only for layout params and does not add
    // the inflated tree to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.topic_detail_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and no attach, so the returned root view is detached and carries no parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.topic_detail_activity, null, false, bindingComponent);
  }

  public static TopicDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicDetailActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a topic_detail_activity tree, because the layout id
    // passed here selects which binding class is created.
    return (TopicDetailActivityBinding)bind(bindingComponent, view, R.layout.topic_detail_activity);
  }
}
