/*
 * Declares the binding contract for the multi entry layout. It holds final references to the
 * included header binding and the user RecyclerView, plus index and badge-list values that a
 * subclass stores through the abstract setters. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The getters return
 * whatever the last setter stored, which is null before any set.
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
 * Base type for fanibadge_list_item_multi: a monthly badge entry with a grid of its users.
 */
public abstract class FanibadgeListItemMultiBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a plain view, so the header's own variables are set
   * through it.
   */
  @NonNull
  public final FanibadgeListItemHeaderBinding fanibadgeListItemHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fanibadgeListItemMultiUserList;

  @Bindable
  protected java.lang.Integer mIndex;

  @Bindable
  protected jp.co.dravenex.fanicon.core.entity.FaniBadgeListEntity mBadgeList;

  /**
   * View arguments arrive in the order the subclass reads them from its bindings array. The local
   * field count is the number of observed fields the subclass tracks.
   */
  protected FanibadgeListItemMultiBinding(Object _bindingComponent, View _root, int _localFieldCount, FanibadgeListItemHeaderBinding fanibadgeListItemHeader, androidx.recyclerview.widget.RecyclerView fanibadgeListItemMultiUserList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fanibadgeListItemHeader = fanibadgeListItemHeader;
    this.fanibadgeListItemMultiUserList = fanibadgeListItemMultiUserList;
  }

  public abstract void setIndex(@Nullable java.lang.Integer index);

  @Nullable
  public java.lang.Integer getIndex() {
    return mIndex;
  }

  public abstract void setBadgeList(@Nullable jp.co.dravenex.fanicon.core.entity.FaniBadgeListEntity badgeList);

  @Nullable
  public jp.co.dravenex.fanicon.core.entity.FaniBadgeListEntity getBadgeList() {
    return mBadgeList;
  }

  @NonNull
  public static FanibadgeListItemMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanibadgeListItemMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<FanibadgeListItemMultiBinding>inflateInternal(inflater, R.layout.fanibadge_list_item_multi, root, attachToRoot, component);
  }

  @NonNull
  public static FanibadgeListItemMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanibadgeListItemMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have no container to resolve against.
    return ViewDataBinding.<FanibadgeListItemMultiBinding>inflateInternal(inflater, R.layout.fanibadge_list_item_multi, null, false, component);
  }

  @NonNull
  public static FanibadgeListItemMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanibadgeListItemMultiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so that the binding built for the existing view hierarchy matches this
    // layout, which the cast relies on.
    return (FanibadgeListItemMultiBinding)bind(component, view, R.layout.fanibadge_list_item_multi);
  }
}
