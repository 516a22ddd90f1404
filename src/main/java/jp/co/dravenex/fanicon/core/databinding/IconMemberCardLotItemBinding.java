/*
 * Gives typed entry points for the icon_member_card_lot_item layout: inflate builds a new view
 * tree with its binding, and bind wraps a view already inflated from it. Each overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component, so the work
 * happens only in inflateInternal and ViewDataBinding.bind. No views or variables are declared
 * here.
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
 * Base type for icon_member_card_lot_item.
 */
public abstract class IconMemberCardLotItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * IconMemberCardLotItemBindingImpl passes 0.
   */
  protected IconMemberCardLotItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IconMemberCardLotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconMemberCardLotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding is produced; root and attachToRoot go to the inflater
    // unchanged.
    return ViewDataBinding.<IconMemberCardLotItemBinding>inflateInternal(inflater, R.layout.icon_member_card_lot_item, root, attachToRoot, component);
  }

  @NonNull
  public static IconMemberCardLotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconMemberCardLotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller must add the returned root to a view tree.
    return ViewDataBinding.<IconMemberCardLotItemBinding>inflateInternal(inflater, R.layout.icon_member_card_lot_item, null, false, component);
  }

  @NonNull
  public static IconMemberCardLotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconMemberCardLotItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree from this layout for the cast to hold.
    return (IconMemberCardLotItemBinding)bind(component, view, R.layout.icon_member_card_lot_item);
  }
}
