/*
 * Declares the typed binding for the shop_collection_item layout. It holds the thumbnail ImageView
 * and a ShopItemEntity variable that a subclass applies through setItem. Static inflate and bind
 * overloads create instances. The ones without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call inflateInternal or
 * bind with R.layout.shop_collection_item.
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

public abstract class ShopCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView shopCollectionsThumbnail;

  /**
   * Set by the subclass's setItem and returned by getItem; it stays null until an item is set.
   */
  @Bindable
  protected jp.co.dravenex.fanicon.scene.entity.ShopItemEntity mItem;

  protected ShopCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView shopCollectionsThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopCollectionsThumbnail = shopCollectionsThumbnail;
  }

  public abstract void setItem(@Nullable jp.co.dravenex.fanicon.scene.entity.ShopItemEntity item);

  @Nullable
  public jp.co.dravenex.fanicon.scene.entity.ShopItemEntity getItem() {
    return mItem;
  }

  /**
   * Passing false with a non-null root keeps the parent's layout parameters without adding the
   * view to root.
   */
  @NonNull
  public static ShopCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopCollectionItemBinding>inflateInternal(inflater, R.layout.shop_collection_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopCollectionItemBinding>inflateInternal(inflater, R.layout.shop_collection_item, null, false, component);
  }

  @NonNull
  public static ShopCollectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCollectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from shop_collection_item.
    return (ShopCollectionItemBinding)bind(component, view, R.layout.shop_collection_item);
  }
}
