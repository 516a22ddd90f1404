/*
 * Gives typed access to the title and status texts of the lot_sub_item_list_item layout and holds
 * the LotSubItemEntity they show. The views are fixed at construction. The item is set afterwards
 * through the abstract setItem, and getItem returns the stored mItem. Factory methods pass
 * R.layout.lot_sub_item_list_item to ViewDataBinding and default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.lot.R;

/**
 * Typed holder for the views of the lot_sub_item_list_item layout.
 */
public abstract class LotSubItemListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView subItemTitle;

  @NonNull
  public final android.widget.TextView subItemStatus;

  @Bindable
  protected jp.co.dravenex.fanicon.lot.entity.LotSubItemEntity mItem;

  protected LotSubItemListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView subItemTitle,
      android.widget.TextView subItemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subItemTitle = subItemTitle;
    this.subItemStatus = subItemStatus;
  }

  /**
   * Accepts null; the subclass then leaves both text views without text on the next pass.
   */
  public abstract void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotSubItemEntity item);

  @Nullable
  public jp.co.dravenex.fanicon.lot.entity.LotSubItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static LotSubItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotSubItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a parent given, the parent supplies the layout params but the
    // row is not added to it.
    return ViewDataBinding.<LotSubItemListItemBinding>inflateInternal(inflater, R.layout.lot_sub_item_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LotSubItemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotSubItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<LotSubItemListItemBinding>inflateInternal(inflater, R.layout.lot_sub_item_list_item, null, false, component);
  }

  public static LotSubItemListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotSubItemListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from lot_sub_item_list_item.
    return (LotSubItemListItemBinding)bind(component, view, R.layout.lot_sub_item_list_item);
  }
}
