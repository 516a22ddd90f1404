/*
 * Fills one sub-item row: the title comes from the item, and the status is either an in-stock
 * label or a pluralized remaining count. setItem stores the LotSubItemEntity, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings does its work when either bit
 * is set. It reads the item once, builds both strings from resources and writes them with
 * TextViewBindingAdapter.setText. setVariable accepts only BR.item.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.lot.BR;
import jp.co.dravenex.fanicon.lot.R;

public class LotSubItemListItemBindingImpl extends LotSubItemListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 must match the two TextView casts in the private constructor.
        sViewsWithIds.put(R.id.sub_item_title, 1);
        sViewsWithIds.put(R.id.sub_item_status, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LotSubItemListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LotSubItemListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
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
                // Bit 0x2 forces a rebind without an item change. The constructor's call to
                // invalidateAll makes the first pass run.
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
        // BR.item is the only accepted id; any other returns false without touching the row.
        if (BR.item == variableId) {
            setItem((jp.co.dravenex.fanicon.lot.entity.LotSubItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotSubItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit rather than overwriting it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.lot.entity.LotSubItemEntity item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String status = null;
        // Either bit in 0x3 triggers the update; with flags 0 both texts are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, so the two text views end up with no text.
            if (item != null) {
                itemTitle = item.getTitle();
                // A boxed Integer can be null, so it is checked before it is unboxed for the
                // plural call. In getQuantityString, the first quantity picks the plural form and
                // the second fills the format argument.
                java.lang.Integer quantity = item.getQuantity();
                // A null quantity means the kind is not counted: it reads as in stock.
                status = quantity == null
                    ? getRoot().getContext().getString(jp.co.dravenex.fanicon.coreres.R.string.scratch_iteminstock)
                    : getRoot().getResources().getQuantityString(jp.co.dravenex.fanicon.coreres.R.plurals.scratch_labelremainingcount, quantity, quantity);
            }
            // Example: a quantity of 3 gives the plurals entry chosen for 3 with 3 filled in,
            // while a null quantity gives the in-stock string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subItemTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subItemStatus, status);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
