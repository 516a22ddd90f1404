/*
 * Declares the binding type for one gift image. It keeps the bound GiftItemEntity and provides
 * static factories that inflate the gift_list_item layout or attach to an existing view. The
 * factories all end in the library's inflateInternal or bind with this layout id, which yields the
 * concrete subclass; that subclass implements setItem and loads the image.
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
 * Base type for gift_list_item: one gift image on a member card page; the root is the image.
 */
public abstract class GiftListItemBinding extends ViewDataBinding {
  @Bindable
  protected jp.co.dravenex.fanicon.core.entity.GiftItemEntity mItem;

  protected GiftListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable jp.co.dravenex.fanicon.core.entity.GiftItemEntity item);

  @Nullable
  public jp.co.dravenex.fanicon.core.entity.GiftItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static GiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads are the ones to call; the overloads that take a component
    // are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftListItemBinding>inflateInternal(inflater, R.layout.gift_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached to one nor given layout parameters from
    // one.
    return ViewDataBinding.<GiftListItemBinding>inflateInternal(inflater, R.layout.gift_list_item, null, false, component);
  }

  @NonNull
  public static GiftListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GiftListItemBinding)bind(component, view, R.layout.gift_list_item);
  }
}
