/*
 * Binds one LotItemEntity to a lot history row: title, creation date, card image, rank, rank color
 * and type badge are written into the row's views. No LiveData is observed, so mDirtyFlags has
 * just two bits, 0x1 for a new item and 0x2 for a full refresh. executeBindings redoes every view
 * whenever either bit is set. Work is deferred: setItem only records the item and flag, and the
 * views change on the later executeBindings pass.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.lot.BR;
import jp.co.dravenex.fanicon.lot.R;

public class LotHistoryListItemBindingImpl extends LotHistoryListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Arrow, bottom view and separator are found by id into slots 6 to 8 and take no bound
        // values; slots 0 to 5 are the tagged root and data views.
        sViewsWithIds.put(R.id.lot_list_item_arrow, 6);
        sViewsWithIds.put(R.id.bottomView, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LotHistoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LotHistoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.lotHistoryItemDate.setTag(null);
        this.lotHistoryItemImage.setTag(null);
        this.lotHistoryItemRank.setTag(null);
        this.lotHistoryItemTitle.setTag(null);
        this.lotHistoryItemType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit passes the 0x3 mask, so a full refresh and a new item lead to the
                // same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.item; other ids return false and leave the binding unchanged.
        if (BR.item == variableId) {
            setItem((jp.co.dravenex.fanicon.lot.entity.LotItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only flags the change; requestRebind schedules executeBindings instead of running it
            // here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setItem that races with binding
            // from being lost; it sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemCreatedAtString = null;
        int itemType = 0;
        jp.co.dravenex.fanicon.lot.entity.LotItemEntity item = mItem;
        java.util.Date itemCreatedAt = null;
        int itemBaseColorHighEmphasis = 0;
        int itemRank = 0;
        java.lang.String itemLotCardImage = null;
        jp.co.dravenex.fanicon.lot.util.Const.LotType itemType1 = null;
        jp.co.dravenex.fanicon.core.util.Const.LotRank itemBaseColor = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every value keeps its default (null title, image and date, and 0
            // for rank, color and badge id), and these defaults are still written to the views
            // below.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.created_at
                itemCreatedAt = item.getCreatedAt();
                // read item.type
                itemType1 = item.getType();
                // read item.lot_card_image
                itemLotCardImage = item.getLotCardImage();
                // read item.rank
                itemRank = item.getRank();
                // read item.base_color
                itemBaseColor = item.getBaseColor();
            }


            // read DateKt.string(item.created_at)
            itemCreatedAtString = jp.co.dravenex.fanicon.core.util.extend.DateKt.string(itemCreatedAt);
            // read item.base_color.getHighEmphasis()
            itemBaseColorHighEmphasis = (itemBaseColor != null) ? (itemBaseColor.getHighEmphasis()
            ) : (0);
            // read item.type.badgeId
            itemType = (itemType1) != (null) ? (itemType1.getBadgeId()
            ) : (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date text is whatever DateKt.string returns for createdAt, which is called even
            // when the date is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotHistoryItemDate, itemCreatedAtString);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImageSmallThumbnail(this.lotHistoryItemImage, itemLotCardImage);
            // Both the color resource and the rank value go to the same view, lotHistoryItemRank.
            jp.co.dravenex.fanicon.core.util.extend.TextViewKt.setTextColorResource(this.lotHistoryItemRank, itemBaseColorHighEmphasis);
            jp.co.dravenex.fanicon.lot.util.extend.TextViewKt.setLotRankToAlphabet(this.lotHistoryItemRank, itemRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotHistoryItemTitle, itemTitle);
            // The badge resource id comes from the entity's LotType via getBadgeId, or 0 when the
            // type is null.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.setCompatResource(this.lotHistoryItemType, itemType);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
