/*
 * Gives typed access to the sort button layout, which holds an arrow ImageView, a ConstraintLayout
 * and a TextView, plus one bindable sort value. Callers set the value through setSort, which the
 * concrete subclass implements, and read it back through getSort. Instances come from the inflate
 * and bind entry points, which resolve the layout id through ViewDataBinding and DataBindingUtil's
 * default component.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.util.Const;

public abstract class TopicFilterSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topicFilterSortArrow;

  @NonNull
  public final ConstraintLayout topicFilterSortButton;

  @NonNull
  public final TextView topicFilterSortText;

  /**
   * Last value passed to setSort; it may be null and stays null until something is set.
   */
  @Bindable
  protected Const.TopicSortType mSort;

  protected TopicFilterSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topicFilterSortArrow, ConstraintLayout topicFilterSortButton,
      TextView topicFilterSortText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicFilterSortArrow = topicFilterSortArrow;
    this.topicFilterSortButton = topicFilterSortButton;
    this.topicFilterSortText = topicFilterSortText;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating the
   * text at once.
   */
  public abstract void setSort(@Nullable Const.TopicSortType sort);

  @Nullable
  public Const.TopicSortType getSort() {
    return mSort;
  }

  @NonNull
  public static TopicFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<TopicFilterSortBinding>inflateInternal(inflater, R.layout.topic_filter_sort, root, attachToRoot, component);
  }

  @NonNull
  public static TopicFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<TopicFilterSortBinding>inflateInternal(inflater, R.layout.topic_filter_sort, null, false, component);
  }

  public static TopicFilterSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicFilterSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout.
    return (TopicFilterSortBinding)bind(component, view, R.layout.topic_filter_sort);
  }
}
