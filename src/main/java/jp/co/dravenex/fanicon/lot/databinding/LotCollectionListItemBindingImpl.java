/*
 * Fills one collection row from a LotCollectionEntity. setItem stores the entity, sets bit 0x1 and
 * requests a rebind. executeBindings then reads the title and lot image, loads the image with
 * center crop, sets the title text and puts a click listener on the row root. No field is
 * observed, so only setItem and invalidateAll cause a rebind.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.lot.BR;
import jp.co.dravenex.fanicon.lot.R;

public class LotCollectionListItemBindingImpl extends LotCollectionListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 hold the image and the title, and slot 0 is the root, which gives an array
        // of size 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lot_collection_list_item_image, 1);
        sViewsWithIds.put(R.id.lot_collection_list_item_title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LotCollectionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LotCollectionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit; executeBindings checks the mask 0x3, which covers
                // this bit and the item bit 0x1.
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
        if (BR.item == variableId) {
            setItem((jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits that a concurrent setItem sets survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemLotImage = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the title and image stay null and are still passed on, and the
            // click listener below is removed, so a reused row drops the previous entity's title
            // and click target.
            if (item != null) {
                itemTitle = item.getTitle();
                itemLotImage = item.getLotImage();
            }
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.lotCollectionListItemImage, itemLotImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotCollectionListItemTitle, itemTitle);
            // A row opens its collection (LotCollectionDetailActivity.start is @JvmStatic for this layout's click).
            final jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity clicked = item;
            // The listener keeps this pass's entity and calls getId() only when the row is tapped,
            // then starts the detail screen from the tapped view's context.
            this.mboundView0.setOnClickListener(clicked == null ? null : v -> jp.co.dravenex.fanicon.lot.collection.detail.LotCollectionDetailActivity.start(v.getContext(), clicked.getId()));
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
