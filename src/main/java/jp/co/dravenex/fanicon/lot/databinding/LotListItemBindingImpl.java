/*
 * Binds one LotRankEntity to a lot list row: the entity's image URL, title and LotType are turned
 * into a thumbnail, a title text, a badge image and a type name. No fields are observed, so only
 * two dirty bits exist, 0x1 for a new item and 0x2 for a full refresh. Either bit makes
 * executeBindings rewrite all four views. The root view itself is the bound container, so no
 * separate root field is kept.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.lot.BR;
import jp.co.dravenex.fanicon.lot.R;

public class LotListItemBindingImpl extends LotListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 9 hold the id-mapped views that receive no bound values; slots 0 to 4 are the
        // tagged container, badge, name, title and image views.
        sViewsWithIds.put(R.id.lot_list_item_prize, 5);
        sViewsWithIds.put(R.id.lot_list_item_type_and_count, 6);
        sViewsWithIds.put(R.id.lot_item_left_count, 7);
        sViewsWithIds.put(R.id.lot_list_sub_item, 8);
        sViewsWithIds.put(R.id.lot_list_item_sold_out, 9);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LotListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LotListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slot 0 is both the root and container.
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the layout tags of the five tagged views, the container among them, after they
        // are placed in their slots.
        this.container.setTag(null);
        this.lotListItemImage.setTag(null);
        this.lotListItemPrizeImage.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first bind writes every view.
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
        // Only BR.item is accepted; any other id returns false and leaves state unchanged.
        if (BR.item == variableId) {
            setItem((jp.co.dravenex.fanicon.lot.entity.LotRankEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotRankEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1 and schedules a rebind; the views change on the later executeBindings
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change report ever causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so an item set during binding raises a new
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        int itemTypeBadgeId = 0;
        java.lang.String itemTitle = null;
        jp.co.dravenex.fanicon.lot.entity.LotRankEntity item = mItem;
        jp.co.dravenex.fanicon.lot.util.Const.LotType itemType = null;
        int itemTypeNameId = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the URL and title null and the type null, which makes both the
            // badge id and name id 0 below.
            if (item != null) {
                // read item.image_url
                itemImageUrl = item.getImageUrl();
                // read item.title
                itemTitle = item.getTitle();
                // read item.type
                itemType = item.getType();
            }


            // read item.type.badgeId
            itemTypeBadgeId = (itemType) != (null) ? (itemType.getBadgeId()
            ) : (0);
            // read item.type.nameId
            itemTypeNameId = (itemType) != (null) ? (itemType.getNameId()
            ) : (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Shows the entity's image URL as a center-cropped small thumbnail through the shared
            // ImageView helper.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImageSmallThumbnail(this.lotListItemImage, itemImageUrl);
            // Badge resource comes from LotType.getBadgeId.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.setCompatResource(this.lotListItemPrizeImage, itemTypeBadgeId);
            // Uses TextView's resource-id overload, so the name shown is the string resource whose
            // id getNameId returns.
            this.tvName.setText(itemTypeNameId);
            // The title goes through TextViewBindingAdapter rather than a direct setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
