/*
 * Provides the typed handle for the lot_result_real_prize layout. It exposes the container, the
 * prize image, the register-delivery-info button, a text next to that button and a description
 * text. It declares three bindable variables: an item listener, a lot item and a thing detail. A
 * subclass implements the setters so that changes reach the views. Instances come only from the
 * static inflate and bind factories, which hand this layout's id to ViewDataBinding, and the
 * shorter overloads use DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.lot.R;
import jp.co.dravenex.fanicon.lot.entity.LotItemEntity;
import jp.co.dravenex.fanicon.lot.entity.LotItemThingEntity;
import jp.co.dravenex.fanicon.lot.result.LotResultItemListener;
import jp.co.dravenex.fanicon.lot.view.LotResultImageView;

public abstract class LotResultRealPrizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LotResultImageView lotResultRealPrizeImage;

  @NonNull
  public final MaterialButton lotResultRealPrizeRegisterDeliveryInfo;

  /**
   * Held only as a reference. The subclass gives it an id but no bound value, so code that wants
   * to change its text must set it directly.
   */
  @NonNull
  public final MaterialTextView lotResultRealPrizeRegisterDeliveryInfoText;

  @NonNull
  public final MaterialTextView tvDescription;

  /**
   * The register button's click reads this value each time, so leaving it null makes the button
   * inert.
   */
  @Bindable
  protected LotResultItemListener mItemListener;

  @Bindable
  protected LotItemEntity mItem;

  /**
   * Supplies the prize image and the description. A null detail, or a detail whose description is
   * null, hides the description view.
   */
  @Bindable
  protected LotItemThingEntity mDetail;

  /**
   * Views are found by the subclass before this runs. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected LotResultRealPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LotResultImageView lotResultRealPrizeImage,
      MaterialButton lotResultRealPrizeRegisterDeliveryInfo,
      MaterialTextView lotResultRealPrizeRegisterDeliveryInfoText, MaterialTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lotResultRealPrizeImage = lotResultRealPrizeImage;
    this.lotResultRealPrizeRegisterDeliveryInfo = lotResultRealPrizeRegisterDeliveryInfo;
    this.lotResultRealPrizeRegisterDeliveryInfoText = lotResultRealPrizeRegisterDeliveryInfoText;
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

  public abstract void setDetail(@Nullable LotItemThingEntity detail);

  @Nullable
  public LotItemThingEntity getDetail() {
    return mDetail;
  }

  @NonNull
  public static LotResultRealPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default component, so binding adapters come from DataBindingUtil's global
    // setting.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotResultRealPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id makes ViewDataBinding build the binding class registered for
    // lot_result_real_prize, which is what the cast expects.
    return ViewDataBinding.<LotResultRealPrizeBinding>inflateInternal(inflater, R.layout.lot_result_real_prize, parent, attachToParent, component);
  }

  @NonNull
  public static LotResultRealPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotResultRealPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to its
    // hierarchy.
    return ViewDataBinding.<LotResultRealPrizeBinding>inflateInternal(inflater, R.layout.lot_result_real_prize, null, false, component);
  }

  public static LotResultRealPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotResultRealPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a lot_result_real_prize inflation, because the layout id
    // chooses the binding class behind this cast.
    return (LotResultRealPrizeBinding)bind(component, view, R.layout.lot_result_real_prize);
  }
}
