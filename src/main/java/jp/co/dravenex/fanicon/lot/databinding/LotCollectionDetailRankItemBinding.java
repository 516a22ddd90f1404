/*
 * Declares the binding for one rank item view, made of four views and three bindable inputs: the
 * rank entity, the holding entity and the item index. A subclass implements the setters for these
 * inputs, and the getters return the last values stored in the protected fields. Static inflate
 * overloads build the lot_collection_detail_rank_item layout, and bind overloads wrap a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.lot.R;

public abstract class LotCollectionDetailRankItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lotCollectionRankInactiveIndex;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lotCollectionRankInactiveText;
    @NonNull
    public final android.widget.ImageView lotCollectionRankItemImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView lotCollectionRankItemText;
    // bindable
    @Bindable
    protected jp.co.dravenex.fanicon.lot.entity.LotCollectionRankItemEntity mRankItem;
    /**
     * May be null. Whether it is null decides which of two view groups is shown and whether the
     * root is clickable.
     */
    @Bindable
    protected jp.co.dravenex.fanicon.lot.entity.LotCollectionHoldingItemEntity mHoldingItem;
    /**
     * Boxed, so it can be null; a null index is read as 0.
     */
    @Bindable
    protected Integer mItemIndex;

  protected LotCollectionDetailRankItemBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView lotCollectionRankInactiveIndex
        , com.google.android.material.textview.MaterialTextView lotCollectionRankInactiveText
        , android.widget.ImageView lotCollectionRankItemImage
        , com.google.android.material.textview.MaterialTextView lotCollectionRankItemText
    ) {
        // localFieldCount tells the base class how many observable fields this binding watches.
        super(bindingComponent, root, localFieldCount);
        this.lotCollectionRankInactiveIndex = lotCollectionRankInactiveIndex;
        this.lotCollectionRankInactiveText = lotCollectionRankInactiveText;
        this.lotCollectionRankItemImage = lotCollectionRankItemImage;
        this.lotCollectionRankItemText = lotCollectionRankItemText;
    }

    /**
     * Each setter stores its value and schedules a rebind of the views that read it.
     */
    public abstract void setRankItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotCollectionRankItemEntity RankItem);
    public @Nullable jp.co.dravenex.fanicon.lot.entity.LotCollectionRankItemEntity getRankItem() {return mRankItem;}
    public abstract void setHoldingItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotCollectionHoldingItemEntity HoldingItem);
    public @Nullable jp.co.dravenex.fanicon.lot.entity.LotCollectionHoldingItemEntity getHoldingItem() {return mHoldingItem;}
    public abstract void setItemIndex(@Nullable Integer ItemIndex);
    public @Nullable Integer getItemIndex() {return mItemIndex;}

    @NonNull
    public static LotCollectionDetailRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LotCollectionDetailRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates lot_collection_detail_rank_item and casts the binding created for it.
        return (LotCollectionDetailRankItemBinding) inflateInternal(inflater, R.layout.lot_collection_detail_rank_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LotCollectionDetailRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LotCollectionDetailRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent: root is null and attachToRoot is false.
        return (LotCollectionDetailRankItemBinding) inflateInternal(inflater, R.layout.lot_collection_detail_rank_item, null, false, bindingComponent);
    }

    public static LotCollectionDetailRankItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LotCollectionDetailRankItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return (LotCollectionDetailRankItemBinding)bind(bindingComponent, view, R.layout.lot_collection_detail_rank_item);
    }

}
