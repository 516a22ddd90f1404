/*
 * Declares the typed binding for the shop_preview_fragment layout. It exposes the moveToShopBtn
 * TextView, the preview ImageView and the name TextView, plus a ShopItemEntity variable that a
 * subclass applies through setItem. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.shop_preview_fragment. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class ShopPreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView moveToShopBtn;

  @NonNull
  public final android.widget.ImageView shopPreviewImage;

  @NonNull
  public final android.widget.TextView shopPreviewName;

  /**
   * Written by the subclass's setItem and read back by getItem; it stays null until an item is
   * set.
   */
  @Bindable
  protected jp.co.dravenex.fanicon.scene.entity.ShopItemEntity mItem;

  /**
   * The three views arrive already located by the subclass; the fields are final, so they stay
   * fixed for the binding's life.
   */
  protected ShopPreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView moveToShopBtn, android.widget.ImageView shopPreviewImage, android.widget.TextView shopPreviewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moveToShopBtn = moveToShopBtn;
    this.shopPreviewImage = shopPreviewImage;
    this.shopPreviewName = shopPreviewName;
  }

  public abstract void setItem(@Nullable jp.co.dravenex.fanicon.scene.entity.ShopItemEntity item);

  @Nullable
  public jp.co.dravenex.fanicon.scene.entity.ShopItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ShopPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters, and the
    // view is not added to it.
    return ViewDataBinding.<ShopPreviewFragmentBinding>inflateInternal(inflater, R.layout.shop_preview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShopPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root leaves the inflated view without parent layout parameters.
    return ViewDataBinding.<ShopPreviewFragmentBinding>inflateInternal(inflater, R.layout.shop_preview_fragment, null, false, component);
  }

  @NonNull
  public static ShopPreviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopPreviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from shop_preview_fragment.
    return (ShopPreviewFragmentBinding)bind(component, view, R.layout.shop_preview_fragment);
  }
}
