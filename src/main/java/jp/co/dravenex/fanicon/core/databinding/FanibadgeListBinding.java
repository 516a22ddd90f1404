/*
 * Binds the fanibadge_list layout, exposing two text views, a container view and a RecyclerView,
 * without any data variables. The inflate overloads create the view tree from the layout via
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. Every value shown in
 * these views, including the list's adapter and items, must be set by the code holding the
 * binding.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravenex.fanicon.core.R;

public abstract class FanibadgeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView fanibadgeListPeriod;

  @NonNull
  public final TextView fanibadgeListTitle;

  /**
   * Typed only as View, so only generic View methods are reachable without a cast.
   */
  @NonNull
  public final View fanibadgeListTitleContainer;

  /**
   * No adapter is set by this class; the owner must attach one for the list to show items.
   */
  @NonNull
  public final RecyclerView monthlyBadgeList;

  protected FanibadgeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fanibadgeListPeriod, TextView fanibadgeListTitle, View fanibadgeListTitleContainer,
      RecyclerView monthlyBadgeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fanibadgeListPeriod = fanibadgeListPeriod;
    this.fanibadgeListTitle = fanibadgeListTitle;
    this.fanibadgeListTitleContainer = fanibadgeListTitleContainer;
    this.monthlyBadgeList = monthlyBadgeList;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static FanibadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanibadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FanibadgeListBinding>inflateInternal(inflater, R.layout.fanibadge_list, root, attachToRoot, component);
  }

  @NonNull
  public static FanibadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanibadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FanibadgeListBinding>inflateInternal(inflater, R.layout.fanibadge_list, null, false, component);
  }

  /**
   * Casts the result to this type, so the view should be inflated from fanibadge_list.
   */
  public static FanibadgeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FanibadgeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FanibadgeListBinding)bind(component, view, R.layout.fanibadge_list);
  }
}
