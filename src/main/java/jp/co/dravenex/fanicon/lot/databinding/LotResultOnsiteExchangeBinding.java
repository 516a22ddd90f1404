/*
 * Provides the typed handle for the lot_result_onsite_exchange layout. It exposes the layout's
 * container, prize image, register button and description text as final fields. It also declares
 * three bindable variables: an item listener, a lot item and a redemption detail. A subclass
 * implements the setters so that new values reach the views. Callers get an instance only through
 * the static inflate and bind factories, and the shorter overloads fill in DataBindingUtil's
 * default component.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.lot.R;
import jp.co.dravenex.fanicon.lot.entity.LotItemEntity;
import jp.co.dravenex.fanicon.lot.entity.LotItemRedemptionEntity;
import jp.co.dravenex.fanicon.lot.result.LotResultItemListener;
import jp.co.dravenex.fanicon.lot.view.LotResultImageView;

public abstract class LotResultOnsiteExchangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LotResultImageView lotResultOnsiteExchangeImage;

  @NonNull
  public final MaterialButton lotResultOnsiteExchangeRegisterDeliveryInfo;

  @NonNull
  public final TextView tvDescription;

  /**
   * The click on the register button reads this value at click time, so a null listener makes the
   * click do nothing.
   */
  @Bindable
  protected LotResultItemListener mItemListener;

  @Bindable
  protected LotItemEntity mItem;

  /**
   * Feeds both the prize image and the description text. A null detail or a null description hides
   * the description view.
   */
  @Bindable
  protected LotItemRedemptionEntity mDetail;

  /**
   * Views arrive already looked up by the subclass. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields the subclass watches.
   */
  protected LotResultOnsiteExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LotResultImageView lotResultOnsiteExchangeImage,
      MaterialButton lotResultOnsiteExchangeRegisterDeliveryInfo, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lotResultOnsiteExchangeImage = lotResultOnsiteExchangeImage;
    this.lotResultOnsiteExchangeRegisterDeliveryInfo = lotResultOnsiteExchangeRegisterDeliveryInfo;
    this.tvDescription = tvDescription;
  }

  public abstract void setItemListener(@Nullable LotResultItemListener itemListener);

  @Nullable
  public LotResultItemListener getItemListener() {
    return mItemListener;
  }

  public abstract void setItem(@Nullable LotItemEntity item);

  @Nullable
  public LotItemEntity getItem() {
    return mItem;
  }

  public abstract void setDetail(@Nullable LotItemRedemptionEntity detail);

  @Nullable
  public LotItemRedemptionEntity getDetail() {
    return mDetail;
  }

  @NonNull
  public static LotResultOnsiteExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so any custom binding adapters come from DataBindingUtil's
    // global setting.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotResultOnsiteExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, so the cast to this type
    // holds for this layout.
    return ViewDataBinding.<LotResultOnsiteExchangeBinding>inflateInternal(inflater, R.layout.lot_result_onsite_exchange, parent, attachToParent, component);
  }

  @NonNull
  public static LotResultOnsiteExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotResultOnsiteExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<LotResultOnsiteExchangeBinding>inflateInternal(inflater, R.layout.lot_result_onsite_exchange, null, false, component);
  }

  public static LotResultOnsiteExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotResultOnsiteExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a lot_result_onsite_exchange inflation, because the layout id
    // passed here picks the binding class that the cast expects.
    return (LotResultOnsiteExchangeBinding)bind(component, view, R.layout.lot_result_onsite_exchange);
  }
}
