/*
 * Implements the gift image binding. The layout's root view is itself the ImageView, so no child
 * views are looked up. setItem stores the entity, marks bit 0x1 and requests a rebind;
 * executeBindings then reads the item's small image URL and hands it, with the root, to the app's
 * loadFitCenterImage helper. The entity is not registered as observed, so later changes inside the
 * same item are not picked up until setItem or invalidateAll runs again.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.BR;

public class GiftListItemBindingImpl extends GiftListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null id map, mapBindings records only the root, so one slot is enough.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public GiftListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GiftListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass. The constructor calls this method, which replaces
                // the field's all-ones start value.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((jp.co.dravenex.fanicon.core.entity.GiftItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.co.dravenex.fanicon.core.entity.GiftItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.GiftItemEntity item = mItem;
        java.lang.String itemImageUrl = null;
        // Mask 0x3 = item bit 0x1 | full bit 0x2. The root is the gift image.
        if ((dirtyFlags & 0x3L) != 0) {
                // For example, after setItem only 0x1 is set; 0x1 & 0x3 is nonzero, so the image
                // is reloaded. A null item passes a null URL to the loader.
                if (item != null) {
                    // read item.smallImageUrl
                    itemImageUrl = item.getSmallImageUrl();
                }
            // The cast requires the layout's root to be an ImageView; any other root type throws
            // ClassCastException here.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadFitCenterImage((android.widget.ImageView) this.mboundView0, itemImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
