/*
 * Typed binding for the lot_collection_detail_item layout. It exposes a rank label, a rank title,
 * a rank probability text and a nested rank list view as final fields. It also keeps a bindable
 * item entity that the concrete subclass receives through setItem and applies when it rebinds.
 * Static inflate and bind factories resolve this layout id through the base helpers, and the
 * overloads without a component use DataBindingUtil's default.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.lot.R;
import jp.co.dravenex.fanicon.lot.collection.detail.LotCollectionDetailRankListView;
import jp.co.dravenex.fanicon.lot.entity.LotCollectionDetailItemEntity;

public abstract class LotCollectionDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView lotCollectionDetailRank;

  @NonNull
  public final LotCollectionDetailRankListView lotCollectionDetailRankList;

  @NonNull
  public final TextView lotCollectionDetailRankProb;

  @NonNull
  public final TextView lotCollectionDetailRankTitle;

  /**
   * Read by getItem; null until a subclass stores an entity here.
   */
  @Bindable
  protected LotCollectionDetailItemEntity mItem;

  /**
   * The parameter order (rank, rank list, probability, title) must match what the subclass passes
   * from its mapped view array.
   */
  protected LotCollectionDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lotCollectionDetailRank,
      LotCollectionDetailRankListView lotCollectionDetailRankList, TextView lotCollectionDetailRankProb,
      TextView lotCollectionDetailRankTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotCollectionDetailRank = lotCollectionDetailRank;
    this.lotCollectionDetailRankList = lotCollectionDetailRankList;
    this.lotCollectionDetailRankProb = lotCollectionDetailRankProb;
    this.lotCollectionDetailRankTitle = lotCollectionDetailRankTitle;
  }

  public abstract void setItem(@Nullable LotCollectionDetailItemEntity item);

  @Nullable
  public LotCollectionDetailItemEntity getItem() {
    // Returns the protected field, so it reflects setItem only if the implementation writes mItem.
    return mItem;
  }

  @NonNull
  public static LotCollectionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotCollectionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item hierarchy is added to root at once.
    return ViewDataBinding.<LotCollectionDetailItemBinding>inflateInternal(inflater, R.layout.lot_collection_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static LotCollectionDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotCollectionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached hierarchy with no parent layout
    // params.
    return ViewDataBinding.<LotCollectionDetailItemBinding>inflateInternal(inflater, R.layout.lot_collection_detail_item, null, false, component);
  }

  public static LotCollectionDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotCollectionDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, since the id passed here selects which binding
    // class is created for it.
    return (LotCollectionDetailItemBinding)bind(component, view, R.layout.lot_collection_detail_item);
  }
}
