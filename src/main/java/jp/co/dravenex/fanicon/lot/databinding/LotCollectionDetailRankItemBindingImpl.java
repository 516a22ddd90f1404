/*
 * Fills one rank item view from three inputs: a rank entity, an optional holding entity and an
 * item index. Each setter stores its value, ORs its own bit into mDirtyFlags under a lock and
 * requests a rebind. executeBindings takes and clears the bits, then uses masks so each view is
 * refreshed only when an input it reads has changed. The index picks an entry from the rank's
 * items for the title texts and is shown one-based. The rank's colour tints the root and the
 * inactive text, and the holding entity switches between two view groups and sets whether the root
 * is clickable.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.lot.BR;

public class LotCollectionDetailRankItemBindingImpl extends LotCollectionDetailRankItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so all seven views are found by binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout mboundView0;
    /**
     * This group is VISIBLE when a holding item is set and INVISIBLE when none is set.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    /**
     * This group is VISIBLE when no holding item is set and INVISIBLE when one is set.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LotCollectionDetailRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the text and image views handed to the
        // superclass, and 5 and 6 are the two Groups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LotCollectionDetailRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // The views are held in fields now, so their tags are reset to null.
        this.lotCollectionRankInactiveIndex.setTag(null);
        this.lotCollectionRankInactiveText.setTag(null);
        this.lotCollectionRankItemImage.setTag(null);
        this.lotCollectionRankItemText.setTag(null);
        this.mboundView0 = (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills every view before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings, so all views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id goes to its setter; an unknown id returns false, and a value of the
        // wrong type fails the cast.
        if (BR.rankItem == variableId) {
            setRankItem((jp.co.dravenex.fanicon.lot.entity.LotCollectionRankItemEntity) variable);
        }
        else if (BR.holdingItem == variableId) {
            setHoldingItem((jp.co.dravenex.fanicon.lot.entity.LotCollectionHoldingItemEntity) variable);
        }
        else if (BR.itemIndex == variableId) {
            setItemIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRankItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotCollectionRankItemEntity RankItem) {
        this.mRankItem = RankItem;
        synchronized(this) {
            // 0x1 feeds the 0x9, 0xb and 0xd masks: colour, cover image and item title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rankItem);
        super.requestRebind();
    }
    public void setHoldingItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotCollectionHoldingItemEntity HoldingItem) {
        this.mHoldingItem = HoldingItem;
        synchronized(this) {
            // 0x2 feeds the 0xa and 0xb masks: group visibility, clickability and cover image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holdingItem);
        super.requestRebind();
    }
    public void setItemIndex(@Nullable java.lang.Integer ItemIndex) {
        this.mItemIndex = ItemIndex;
        synchronized(this) {
            // 0x4 feeds the 0xc and 0xd masks: index text and item title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemIndex);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the entities do not trigger a rebind
        // on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets its bit again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.lot.entity.LotCollectionRankItemEntity rankItem = mRankItem;
        int baseColorHighEmphasis = 0;
        java.util.List<jp.co.dravenex.fanicon.lot.entity.LotCollectionItemInfoEntity> rankItemItems = null;
        jp.co.dravenex.fanicon.lot.entity.LotCollectionHoldingItemEntity holdingItem = mHoldingItem;
        int androidxDatabindingViewDataBindingSafeUnboxItemIndex = 0;
        int holdingItemViewVISIBLEViewINVISIBLE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemIndexJavaLangObjectNull = null;
        int holdingItemViewINVISIBLEViewVISIBLE = 0;
        jp.co.dravenex.fanicon.lot.entity.LotCollectionItemInfoEntity androidxDatabindingViewDataBindingSafeUnboxItemIndexItem = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemIndexItemTitle = null;
        java.lang.Integer itemIndex = mItemIndex;
        java.lang.String rankItemCoverImageUrlHoldingItem = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemIndex3PostinclusiveintItemIndex = 0;
        boolean holdingItemNotNull = false;

        // 0xf covers all four bits; with none set, every read is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


                // The items list is needed only for the title lookup, which depends on rankItem
                // and itemIndex.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (rankItem != null) {
                            // read rankItem.items
                            rankItemItems = rankItem.getItems();
                        }
                }
                // The colour depends on rankItem alone; a null rankItem or base colour leaves 0.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (rankItem != null) {
                            // read rankItem.baseColor
                            jp.co.dravenex.fanicon.core.util.Const.LotRank rankItemBaseColor = rankItem.getBaseColor();


                            if (rankItemBaseColor != null) {
                                // read rankItem.baseColor.highEmphasis
                                baseColorHighEmphasis = rankItemBaseColor.getHighEmphasis();
                            }
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {

                        // coverImageUrl takes the holding item as well, so the URL is recomputed
                        // when either entity changes. A null rankItem gives a null URL.
                        if (rankItem != null) {
                            // read rankItem.coverImageUrl
                            rankItemCoverImageUrlHoldingItem = rankItem.coverImageUrl(holdingItem);
                        }

                    // This check sits inside the 0xb block because 0xa's bits are a subset of
                    // 0xb's.
                    if ((dirtyFlags & 0xaL) != 0) {
                        // read holdingItem != null
                        holdingItemNotNull = (holdingItem) != (null);
                        if(holdingItemNotNull) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        // A non-null holding item makes group 5 VISIBLE and group 6 INVISIBLE;
                        // null swaps them. INVISIBLE keeps the hidden group's space in the layout.
                        if(holdingItemNotNull) {
                            holdingItemViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                        }
                        else {
                            holdingItemViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                        }
                        if(holdingItemNotNull) {
                            holdingItemViewINVISIBLEViewVISIBLE = android.view.View.INVISIBLE;
                        }
                        else {
                            holdingItemViewINVISIBLEViewVISIBLE = android.view.View.VISIBLE;
                        }
                    }
                }

                // safeUnbox turns a null index into 0, so the first item and the text "1" are
                // used.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(itemIndex)
                        androidxDatabindingViewDataBindingSafeUnboxItemIndex = androidx.databinding.ViewDataBinding.safeUnbox(itemIndex);

                        // getFromList returns null for a null list or an out-of-range index. Index
                        // 5 on a three-item list therefore gives a null title, not an exception.
                        if (rankItemItems != null) {
                            // read rankItem.items[safeUnbox(itemIndex)]
                            androidxDatabindingViewDataBindingSafeUnboxItemIndexItem = ((jp.co.dravenex.fanicon.lot.entity.LotCollectionItemInfoEntity) getFromList(rankItemItems, androidxDatabindingViewDataBindingSafeUnboxItemIndex));
                        }

                        if (androidxDatabindingViewDataBindingSafeUnboxItemIndexItem != null) {
                            // read rankItem.items[safeUnbox(itemIndex)].title
                            androidxDatabindingViewDataBindingSafeUnboxItemIndexItemTitle = androidxDatabindingViewDataBindingSafeUnboxItemIndexItem.getTitle();
                        }

                    // The index text is one-based: itemIndex 2 yields "3". The block is nested
                    // under 0xd because 0xc's bits lie within it.
                    if ((dirtyFlags & 0xcL) != 0) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(itemIndex) + 1
                            androidxDatabindingViewDataBindingSafeUnboxItemIndex3PostinclusiveintItemIndex = androidxDatabindingViewDataBindingSafeUnboxItemIndex + 1;

                        // read Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(itemIndex) + 1)
                        androidxDatabindingViewDataBindingSafeUnboxItemIndexJavaLangObjectNull = java.lang.Integer.toString(androidxDatabindingViewDataBindingSafeUnboxItemIndex3PostinclusiveintItemIndex);
                    }
                }
        }
        // The index text updates only when itemIndex changes or on a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotCollectionRankInactiveIndex, androidxDatabindingViewDataBindingSafeUnboxItemIndexJavaLangObjectNull);
        }
        // The inactive and active text views both show the same item title.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotCollectionRankInactiveText, androidxDatabindingViewDataBindingSafeUnboxItemIndexItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotCollectionRankItemText, androidxDatabindingViewDataBindingSafeUnboxItemIndexItemTitle);
        }
        // One colour resource tints both the inactive text and the root background.
        if ((dirtyFlags & 0x9L) != 0) {

            jp.co.dravenex.fanicon.core.util.extend.TextViewKt.setTextColorResource(this.lotCollectionRankInactiveText, baseColorHighEmphasis);
            jp.co.dravenex.fanicon.core.util.extend.ViewKt.setBackgroundTintColorResource(this.mboundView0, baseColorHighEmphasis);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null URL reaches loadCenterCropImageSmallThumbnail when rankItem is null.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImageSmallThumbnail(this.lotCollectionRankItemImage, rankItemCoverImageUrlHoldingItem);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Only views with a holding item can be clicked or focused.
            this.mboundView0.setClickable(holdingItemNotNull);
            this.mboundView0.setFocusable(holdingItemNotNull);
            this.mboundView5.setVisibility(holdingItemViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(holdingItemViewINVISIBLEViewVISIBLE);
        }
    }
}
