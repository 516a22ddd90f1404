/*
 * Declares the binding type for one gift page: a root holding a RecyclerView grid, with no data
 * variables. Static factories inflate gift_list_page_item, or attach to a view already inflated
 * from it, through the library, which returns the concrete subclass. That subclass finds the grid
 * by id and passes it to the constructor here.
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
 * Base type for gift_list_page_item: one page of the gifts on a member card.
 */
public abstract class GiftListPageItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gridGiftView;

  protected GiftListPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView gridGiftView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridGiftView = gridGiftView;
  }

  @NonNull
  public static GiftListPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftListPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftListPageItemBinding>inflateInternal(inflater, R.layout.gift_list_page_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiftListPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftListPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftListPageItemBinding>inflateInternal(inflater, R.layout.gift_list_page_item, null, false, component);
  }

  @NonNull
  public static GiftListPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftListPageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed must be this layout's root for the cast to the page binding type to hold.
    return (GiftListPageItemBinding)bind(component, view, R.layout.gift_list_page_item);
  }
}
