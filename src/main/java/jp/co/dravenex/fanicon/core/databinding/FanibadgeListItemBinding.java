/*
 * Base binding for fanibadge_list_item, which declares no id-mapped views or variables. Its static
 * methods inflate the layout or attach to an existing view. Each overload without a component
 * passes DataBindingUtil's default component to a deprecated overload, which does the work through
 * inflateInternal or bind.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

/**
 * Base type for fanibadge_list_item.
 */
public abstract class FanibadgeListItemBinding extends ViewDataBinding {
  protected FanibadgeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FanibadgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanibadgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and the binding for that
    // view is returned either way.
    return ViewDataBinding.<FanibadgeListItemBinding>inflateInternal(inflater, R.layout.fanibadge_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FanibadgeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanibadgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied, and the view is left
    // detached.
    return ViewDataBinding.<FanibadgeListItemBinding>inflateInternal(inflater, R.layout.fanibadge_list_item, null, false, component);
  }

  @NonNull
  public static FanibadgeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanibadgeListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses the fanibadge_list_item layout id, so the view must come from that layout
    // for the cast to hold.
    return (FanibadgeListItemBinding)bind(component, view, R.layout.fanibadge_list_item);
  }
}
