/*
 * Declares the views of one lot list row and the LotRankEntity it shows, with static factories
 * that inflate R.layout.lot_list_item or bind a view already inflated from it. The abstract
 * setItem is where a subclass writes the entity into the views. The short factory overloads add
 * the default binding component and call the longer ones, which hand the work to the base
 * ViewDataBinding.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.lot.R;
import jp.co.dravenex.fanicon.lot.entity.LotRankEntity;

public abstract class LotListItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final MaterialTextView lotItemLeftCount;

  @NonNull
  public final ShapeableImageView lotListItemImage;

  @NonNull
  public final MaterialTextView lotListItemPrize;

  @NonNull
  public final AppCompatImageView lotListItemPrizeImage;

  @NonNull
  public final MaterialTextView lotListItemSoldOut;

  @NonNull
  public final ConstraintLayout lotListItemTypeAndCount;

  @NonNull
  public final AppCompatImageView lotListSubItem;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTitle;

  @Bindable
  protected LotRankEntity mItem;

  /**
   * Receives every view already found by the subclass and keeps it in a final public field;
   * container is a RoundConstraintLayout and lotListItemTypeAndCount a plain ConstraintLayout.
   */
  protected LotListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout container, MaterialTextView lotItemLeftCount,
      ShapeableImageView lotListItemImage, MaterialTextView lotListItemPrize,
      AppCompatImageView lotListItemPrizeImage, MaterialTextView lotListItemSoldOut,
      ConstraintLayout lotListItemTypeAndCount, AppCompatImageView lotListSubItem,
      MaterialTextView tvName, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lotItemLeftCount = lotItemLeftCount;
    this.lotListItemImage = lotListItemImage;
    this.lotListItemPrize = lotListItemPrize;
    this.lotListItemPrizeImage = lotListItemPrizeImage;
    this.lotListItemSoldOut = lotListItemSoldOut;
    this.lotListItemTypeAndCount = lotListItemTypeAndCount;
    this.lotListSubItem = lotListSubItem;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations record the entity and schedule a rebind; getItem returns the last value set,
   * possibly null.
   */
  public abstract void setItem(@Nullable LotRankEntity item);

  @Nullable
  public LotRankEntity getItem() {
    return mItem;
  }

  @NonNull
  public static LotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the row is added to root,
    // otherwise root only supplies layout params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creation goes through inflateInternal with the lot_list_item layout id, returning this
    // binding type.
    return ViewDataBinding.<LotListItemBinding>inflateInternal(inflater, R.layout.lot_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the row gets no layout params from a parent.
    return ViewDataBinding.<LotListItemBinding>inflateInternal(inflater, R.layout.lot_list_item, null, false, component);
  }

  public static LotListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a lot_list_item layout; the base bind result is cast
    // to this type.
    return (LotListItemBinding)bind(component, view, R.layout.lot_list_item);
  }
}
