/*
 * Entry points for the timeline filter row layout. The inflate variants create the layout with its
 * binding, and the bind variants attach a binding to a view that already exists. The shorter
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. The class declares no views or variables of its own.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.R;

public abstract class TimelineFilterListItemBinding extends ViewDataBinding {


  protected TimelineFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }


  @NonNull
  public static TimelineFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineFilterListItemBinding>inflateInternal(inflater, R.layout.timeline_filter_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineFilterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the row comes back unattached.
    return ViewDataBinding.<TimelineFilterListItemBinding>inflateInternal(inflater, R.layout.timeline_filter_list_item, null, false, component);
  }

  @NonNull
  public static TimelineFilterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineFilterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to carry this row layout.
    return (TimelineFilterListItemBinding)bind(component, view, R.layout.timeline_filter_list_item);
  }
}
