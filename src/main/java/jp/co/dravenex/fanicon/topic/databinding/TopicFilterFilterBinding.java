/*
 * Declares the binding for the topic_filter_filter layout, a button made of a container, a text
 * label and an icon, with no bindable inputs. The static inflate and bind overloads hand the
 * layout id to ViewDataBinding, which creates the concrete binding. Callers then use the three
 * public view fields directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.topic.R;

public abstract class TopicFilterFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filter;

  @NonNull
  public final ConstraintLayout topicFilterFilterButton;

  @NonNull
  public final TextView topicFilterFilterText;

  /**
   * Only stores the views found by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected TopicFilterFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filter, ConstraintLayout topicFilterFilterButton, TextView topicFilterFilterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.topicFilterFilterButton = topicFilterFilterButton;
    this.topicFilterFilterText = topicFilterFilterText;
  }

  /**
   * Passes on the default binding component held by DataBindingUtil.
   */
  @NonNull
  public static TopicFilterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicFilterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<TopicFilterFilterBinding>inflateInternal(inflater, R.layout.topic_filter_filter, root, attachToRoot, component);
  }

  @NonNull
  public static TopicFilterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicFilterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<TopicFilterFilterBinding>inflateInternal(inflater, R.layout.topic_filter_filter, null, false, component);
  }

  public static TopicFilterFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicFilterFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an existing view by this layout id and casts it to this type.
    return (TopicFilterFilterBinding)bind(component, view, R.layout.topic_filter_filter);
  }
}
