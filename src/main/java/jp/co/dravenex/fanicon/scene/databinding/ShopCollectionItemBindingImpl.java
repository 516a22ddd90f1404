/*
 * Shows one shop item by handing its image URL to loadCollectionImage for the thumbnail. The item
 * has no observable fields, so setItem and invalidateAll are the only ways to schedule work. Each
 * sets a bit in mDirtyFlags and requests a rebind, and executeBindings reloads the image when
 * either bit is present.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class ShopCollectionItemBindingImpl extends ShopCollectionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; mapBindings places the root FrameLayout at index 0 and the
        // thumbnail at index 1 of the two slots.
        sViewsWithIds = new android.util.SparseIntArray();

    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ShopCollectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShopCollectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange below never has a change to record.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.shopCollectionsThumbnail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((jp.co.dravenex.fanicon.scene.entity.ShopItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.co.dravenex.fanicon.scene.entity.ShopItemEntity Item) {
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
        jp.co.dravenex.fanicon.scene.entity.ShopItemEntity item = mItem;
        java.lang.String itemImageUrl = null;
        // 0x3 covers the item bit 0x1 and the full-rebind bit 0x2; for example, setItem raises 0x1
        // and the image reloads. A null item passes a null URL to the loader.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemImageUrl = item.getImageUrl();
                }
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCollectionImage(this.shopCollectionsThumbnail, itemImageUrl);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
