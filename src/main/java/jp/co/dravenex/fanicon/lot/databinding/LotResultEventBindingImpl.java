/*
 * Applies one action item to the event row. setItem stores the item and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears the mask under a lock and, if
 * either bit is set, writes the item's description and image URL to the views. With only two bits
 * there is no finer selection, so any change reruns both view updates.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.lot.BR;

public class LotResultEventBindingImpl extends LotResultEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so all three slots are bound views: root 0,
        // image 1, description 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LotResultEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LotResultEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.description.setTag(null);
        this.lotResultEventImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so the first pass runs with whatever item has been set by then,
        // possibly null.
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
        // Only BR.item is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((jp.co.dravenex.fanicon.lot.entity.LotItemActionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotItemActionEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setItem call during the pass sets bit 0x1 again and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.lot.entity.LotItemActionEntity item = mItem;
        java.lang.String lotResultEventImageImageUrl = null;
        java.lang.String descriptionStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and those nulls are still pushed to the
                // views below.
                if (item != null) {
                    // read item.imageUrl
                    lotResultEventImageImageUrl = item.getImageUrl();
                    // read item.description
                    descriptionStr = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls run together whenever the test passes, for example with mask 0x1 after
            // setItem or 0x2 after invalidateAll.
            jp.co.dravenex.fanicon.core.util.extend.TextViewKt.setTextWithLinks(this.description, descriptionStr);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.lotResultEventImage, lotResultEventImageImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
