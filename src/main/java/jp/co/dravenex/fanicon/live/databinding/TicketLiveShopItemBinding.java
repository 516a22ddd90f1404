package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.dravenex.fanicon.live.entity.TicketLiveShopItemEntity;

/**
 * Binding for ticket_live_shop_item.
 */
public abstract class TicketLiveShopItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ticketLiveShopItemImage;

  @NonNull
  public final TextView ticketLiveShopItemTitle;

  @NonNull
  public final TextView ticketLiveShopItemUrl;

  @Bindable
  protected TicketLiveShopItemEntity mItem;

  protected TicketLiveShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ticketLiveShopItemImage, TextView ticketLiveShopItemTitle, TextView ticketLiveShopItemUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketLiveShopItemImage = ticketLiveShopItemImage;
    this.ticketLiveShopItemTitle = ticketLiveShopItemTitle;
    this.ticketLiveShopItemUrl = ticketLiveShopItemUrl;
  }

  public abstract void setItem(@Nullable TicketLiveShopItemEntity item);

  @Nullable
  public TicketLiveShopItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static TicketLiveShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketLiveShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketLiveShopItemBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.ticket_live_shop_item, root, attachToRoot, component);
  }

  @NonNull
  public static TicketLiveShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketLiveShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TicketLiveShopItemBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.ticket_live_shop_item, null, false, component);
  }

  public static TicketLiveShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketLiveShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TicketLiveShopItemBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.ticket_live_shop_item);
  }
}
