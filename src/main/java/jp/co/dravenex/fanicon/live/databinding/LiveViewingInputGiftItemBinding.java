/*
 * Exposes the two named views of a gift picker cell (the gift image and the rounded box around the
 * point label) and holds the GiftItemEntity shown in that cell. The static inflate methods create
 * a new binding from the layout resource, and the bind methods wrap an already inflated view; the
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones. The
 * implementation class supplies setItem, which stores mItem and schedules a refresh; getItem
 * returns that stored value.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.live.R;

public abstract class LiveViewingInputGiftItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giftItemImage;

  @NonNull
  public final RoundConstraintLayout giftItemText;

  /**
   * Written by setItem in the implementation and read on each rebind; null leaves the cell at its
   * defaults.
   */
  @Bindable
  protected GiftItemEntity mItem;

  /**
   * The implementation passes the views it captured from the layout; the local field count is the
   * number of observable fields tracked.
   */
  protected LiveViewingInputGiftItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView giftItemImage, RoundConstraintLayout giftItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftItemImage = giftItemImage;
    this.giftItemText = giftItemText;
  }

  public abstract void setItem(@Nullable GiftItemEntity item);

  @Nullable
  public GiftItemEntity getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true the layout is added to root; with a null root nothing is attached.
   */
  @NonNull
  public static LiveViewingInputGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate and bind paths for this layout end in this overload or in the
   * component-taking bind below.
   */
  @NonNull
  @Deprecated
  public static LiveViewingInputGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveViewingInputGiftItemBinding>inflateInternal(inflater, R.layout.live_viewing_input_gift_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveViewingInputGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveViewingInputGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveViewingInputGiftItemBinding>inflateInternal(inflater, R.layout.live_viewing_input_gift_item, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout instead of inflating a new
   * one.
   */
  public static LiveViewingInputGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveViewingInputGiftItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LiveViewingInputGiftItemBinding)bind(component, view, R.layout.live_viewing_input_gift_item);
  }
}
