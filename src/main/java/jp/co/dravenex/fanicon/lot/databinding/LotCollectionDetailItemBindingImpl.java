/*
 * Binds one entry of a lot collection detail list to a row layout. The set item holds a rank
 * entity whose title, rank number, colour and formatted probability fill three text views, and the
 * whole item goes to a LotCollectionDetailRankListView. setItem and invalidateAll set bits in
 * mDirtyFlags under a lock and call requestRebind. executeBindings later takes and clears those
 * bits and, if any of the two is set, reads the item and pushes every value to the views in one
 * pass.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.coreres.R;
import jp.co.dravenex.fanicon.lot.BR;

public class LotCollectionDetailItemBindingImpl extends LotCollectionDetailItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds all five views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LotCollectionDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root ConstraintLayout, and 1 to 4 are the views handed to the
        // superclass in the order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LotCollectionDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (jp.co.dravenex.fanicon.lot.collection.detail.LotCollectionDetailRankListView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The views are now held in fields, so the tags used to locate them are reset to null.
        this.lotCollectionDetailRank.setTag(null);
        this.lotCollectionDetailRankList.setTag(null);
        this.lotCollectionDetailRankProb.setTag(null);
        this.lotCollectionDetailRankTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills all views even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already passes the 0x3 check in
                // executeBindings, so keeping the other bits changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll call until the next executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false so the caller knows the value was
        // not taken. A value of another type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((jp.co.dravenex.fanicon.lot.entity.LotCollectionDetailItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotCollectionDetailItemEntity Item) {
        // The field is stored before the dirty bit is set, so the rebind scheduled below reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that item changed, then schedules a rebind instead of
        // touching the views now.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no observable fields, so field callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter running during this pass sets
        // its bit again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemFormattedProbability = null;
        jp.co.dravenex.fanicon.lot.entity.LotCollectionDetailItemEntity item = mItem;
        int itemItemRankInt3BaseColorHighEmphasis = 0;
        java.lang.String itemItemRankInt3Title = null;
        jp.co.dravenex.fanicon.core.util.Const.LotRank itemItemRankInt3BaseColor = null;
        java.lang.String itemItemRankInt3FormattedProbability = null;
        int itemItemRankInt3Rank = 0;

        // Either bit recomputes every value. A null item, inner item or base colour leaves the
        // defaults: null strings and 0 for colour and rank.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.item
                    jp.co.dravenex.fanicon.lot.entity.LotCollectionRankItemEntity itemItem = item.getItem();


                    if (itemItem != null) {
                        // read item.item.title
                        itemItemRankInt3Title = itemItem.getTitle();
                        // read item.item.rank
                        itemItemRankInt3Rank = itemItem.getRank();
                        // read item.item.baseColor
                        itemItemRankInt3BaseColor = itemItem.getBaseColor();
                        // read item.item.formattedProbability
                        itemItemRankInt3FormattedProbability = itemItem.getFormattedProbability();
                    }
                }


                // highEmphasis is read only when a base colour exists, otherwise 0 goes to
                // setTextColorResource. The probability text then uses the lot_rank_probability
                // string as the format and the formatted probability as its argument, even when
                // that argument is null.
                if (itemItemRankInt3BaseColor != null) {
                    // read item.item.baseColor.highEmphasis
                    itemItemRankInt3BaseColorHighEmphasis = itemItemRankInt3BaseColor.getHighEmphasis();
                }

                // read @string/lot_rank_probability
                itemItemFormattedProbability = java.lang.String.format(lotCollectionDetailRankProb.getResources().getString(R.string.lot_rank_probability), itemItemRankInt3FormattedProbability);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            jp.co.dravenex.fanicon.core.util.extend.TextViewKt.setTextColorResource(this.lotCollectionDetailRank, itemItemRankInt3BaseColorHighEmphasis);
            // The rank number goes through setLotRankForList, which decides how the rank is
            // rendered in the text view.
            jp.co.dravenex.fanicon.lot.util.extend.TextViewKt.setLotRankForList(this.lotCollectionDetailRank, itemItemRankInt3Rank);
            // The list view receives the whole item, null included, and builds its own content
            // from it.
            this.lotCollectionDetailRankList.setItems(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotCollectionDetailRankProb, itemItemFormattedProbability);
            jp.co.dravenex.fanicon.core.util.extend.TextViewKt.setTextColorResource(this.lotCollectionDetailRankProb, itemItemRankInt3BaseColorHighEmphasis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotCollectionDetailRankTitle, itemItemRankInt3Title);
            jp.co.dravenex.fanicon.core.util.extend.TextViewKt.setTextColorResource(this.lotCollectionDetailRankTitle, itemItemRankInt3BaseColorHighEmphasis);
        }
    }
}
