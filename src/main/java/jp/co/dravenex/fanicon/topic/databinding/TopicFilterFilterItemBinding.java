/*
 * Declares the binding for the topic_filter_filter_item layout, a chip that shows the label of one
 * topic filter type next to a cancel icon. Its single bindable input is the filter, stored in
 * mFilter and set through the subclass. The static inflate and bind overloads all resolve through
 * ViewDataBinding with this layout id.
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

public abstract class TopicFilterFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topicFilterFilterButton;

  @NonNull
  public final ImageView topicFilterItemCancel;

  @NonNull
  public final TextView topicFilterItemText;

  /**
   * Last value given to setFilter; getFilter returns it as is, and the subclass reads it to pick
   * the label.
   */
  @Bindable
  protected Const.TopicFilterType mFilter;

  /**
   * Stores the container, cancel icon and label handed over by the subclass, in that parameter
   * order.
   */
  protected TopicFilterFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topicFilterFilterButton, ImageView topicFilterItemCancel,
      TextView topicFilterItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicFilterFilterButton = topicFilterFilterButton;
    this.topicFilterItemCancel = topicFilterItemCancel;
    this.topicFilterItemText = topicFilterItemText;
  }

  /**
   * Implemented by the subclass, which also records the change and schedules a rebind.
   */
  public abstract void setFilter(@Nullable Const.TopicFilterType filter);

  @Nullable
  public Const.TopicFilterType getFilter() {
    return mFilter;
  }

  @NonNull
  public static TopicFilterFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicFilterFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicFilterFilterItemBinding>inflateInternal(inflater, R.layout.topic_filter_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static TopicFilterFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicFilterFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root view is returned unattached.
    return ViewDataBinding.<TopicFilterFilterItemBinding>inflateInternal(inflater, R.layout.topic_filter_filter_item, null, false, component);
  }

  public static TopicFilterFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicFilterFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by this layout id and casts the result.
    return (TopicFilterFilterItemBinding)bind(component, view, R.layout.topic_filter_filter_item);
  }
}
