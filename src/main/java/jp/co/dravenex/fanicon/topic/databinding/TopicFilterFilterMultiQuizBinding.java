/*
 * Gives typed access to the two views of the topic_filter_filter_multi_quiz layout, a
 * ConstraintLayout and a TextView, and offers the static entry points that create an instance.
 * Both inflate and bind pass the layout id to ViewDataBinding, which builds the concrete subclass
 * and feeds the views it finds into the protected constructor. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated ones that take it
 * explicitly.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.topic.R;

public abstract class TopicFilterFilterMultiQuizBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topicFilterFilterButton;

  @NonNull
  public final TextView topicFilterItemText;

  /**
   * Subclasses pass views already located in the inflated hierarchy; the two final fields then
   * stay fixed for the life of the binding.
   */
  protected TopicFilterFilterMultiQuizBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout topicFilterFilterButton, TextView topicFilterItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicFilterFilterButton = topicFilterFilterButton;
    this.topicFilterItemText = topicFilterItemText;
  }

  @NonNull
  public static TopicFilterFilterMultiQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicFilterFilterMultiQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<TopicFilterFilterMultiQuizBinding>inflateInternal(inflater, R.layout.topic_filter_filter_multi_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static TopicFilterFilterMultiQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicFilterFilterMultiQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopicFilterFilterMultiQuizBinding>inflateInternal(inflater, R.layout.topic_filter_filter_multi_quiz, null, false, component);
  }

  public static TopicFilterFilterMultiQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicFilterFilterMultiQuizBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout, since the result is cast to this type.
    return (TopicFilterFilterMultiQuizBinding)bind(component, view, R.layout.topic_filter_filter_multi_quiz);
  }
}
