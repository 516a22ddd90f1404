/*
 * Declares the binding contract for one gift cell. It holds a final reference to the cell's
 * ImageView and a gift item that a subclass stores through the abstract setItem. getItem returns
 * the last stored item, which is null before any set. The static factories inflate
 * fanicon_input_stamp_item_gift through ViewDataBinding.inflateInternal or bind an existing view,
 * using DataBindingUtil.getDefaultComponent() when no component is passed.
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
 * Base type for fanicon_input_stamp_item_gift: one gift of the gift grid.
 */
public abstract class FaniconInputStampItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView faniconInputStampItemGiftImage;

  @Bindable
  protected jp.co.dravenex.fanicon.core.entity.GiftItemEntity mItem;

  protected FaniconInputStampItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView faniconInputStampItemGiftImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faniconInputStampItemGiftImage = faniconInputStampItemGiftImage;
  }

  public abstract void setItem(@Nullable jp.co.dravenex.fanicon.core.entity.GiftItemEntity item);

  @Nullable
  public jp.co.dravenex.fanicon.core.entity.GiftItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static FaniconInputStampItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconInputStampItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<FaniconInputStampItemGiftBinding>inflateInternal(inflater, R.layout.fanicon_input_stamp_item_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FaniconInputStampItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconInputStampItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have no container to resolve against.
    return ViewDataBinding.<FaniconInputStampItemGiftBinding>inflateInternal(inflater, R.layout.fanicon_input_stamp_item_gift, null, false, component);
  }

  @NonNull
  public static FaniconInputStampItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconInputStampItemGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so that the binding built for the existing view matches this layout,
    // which the cast relies on.
    return (FaniconInputStampItemGiftBinding)bind(component, view, R.layout.fanicon_input_stamp_item_gift);
  }
}
