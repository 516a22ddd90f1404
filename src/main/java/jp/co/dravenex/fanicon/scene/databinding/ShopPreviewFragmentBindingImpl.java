/*
 * Binds a shop item to a preview layout: the item's image URL goes to the image view and its name
 * to the text view. Dirty bits record what changed: setItem sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock, then rebinds both views when either
 * bit is set. The id table maps the shop button to slot 3, which the private constructor casts and
 * hands to the superclass with the image and name views.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class ShopPreviewFragmentBindingImpl extends ShopPreviewFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button is found by id into slot 3, matching the bindings[3] cast passed first to the
        // superclass constructor.
        sViewsWithIds.put(R.id.move_to_shop_btn, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShopPreviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: 0 is the root layout, 1 the image, 2 the name and 3 the shop
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShopPreviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.shopPreviewImage.setTag(null);
        this.shopPreviewName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            // The bit is set inside the lock, so a pass already running in executeBindings either
            // sees it or leaves it for the next pass.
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
            // The bits are cleared inside the same lock, so a setItem that lands after this point
            // marks a new pass and is not lost.
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.scene.entity.ShopItemEntity item = mItem;
        java.lang.String itemImageUrl = null;
        java.lang.String itemName = null;
        // 0x3 covers both bits. After setItem alone, 0x1 & 0x3 is 1; after invalidateAll, 0x2 &
        // 0x3 is 2; either way both views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both values null and they are still passed on, so the views
                // receive null rather than keeping the last item's values.
                if (item != null) {
                    itemImageUrl = item.getImageUrl();
                    itemName = item.getName();
                }
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.shopPreviewImage, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPreviewName, itemName);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
