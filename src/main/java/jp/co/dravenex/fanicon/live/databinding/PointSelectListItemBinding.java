/*
 * Inflates or attaches the point-select list item layout and returns a binding that carries only
 * its root, since no child view is named. The overloads without a component pull DataBindingUtil's
 * default component and forward to the deprecated overloads, which call ViewDataBinding with this
 * layout's resource id.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for point_select_list_item.
 */
public abstract class PointSelectListItemBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 because the item observes no fields.
   */
  protected PointSelectListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PointSelectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointSelectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a supplied root only provides layout params for the item.
    return ViewDataBinding.<PointSelectListItemBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.point_select_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PointSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointSelectListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the item is returned unattached.
    return ViewDataBinding.<PointSelectListItemBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.point_select_list_item, null, false, component);
  }

  public static PointSelectListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointSelectListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id picks the binding class, so the view should be the root of this item
    // layout.
    return (PointSelectListItemBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.point_select_list_item);
  }
}
