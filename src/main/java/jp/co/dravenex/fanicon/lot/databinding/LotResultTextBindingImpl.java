/*
 * Fills one text result item: an image at slot 1 and a body text view at slot 2 inside a
 * RoundConstraintLayout root. setItem and setDetail each set their own dirty bit and request a
 * rebind. executeBindings then shows the detail's body as text and loads the item's imageUrl into
 * the image through loadCenterCropImage. Each view is rewritten only when its own input, or a full
 * refresh, is pending. There is no click handling.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.lot.BR;

public class LotResultTextBindingImpl extends LotResultTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view here is found by id; all three slots come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout mboundView0;

    public LotResultTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the image and body views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LotResultTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.body.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll leaves 0x4, which passes both the 0x5 and 0x6 tests, so the first pass
        // fills both views even if item and detail are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids other than item and detail return false; a value of the wrong type fails its cast.
        if (BR.item == variableId) {
            setItem((jp.co.dravenex.fanicon.lot.entity.LotItemEntity) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((jp.co.dravenex.fanicon.lot.entity.LotItemTextEntity) variable);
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
            // Bit 0x1 belongs to item and feeds only the image update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable jp.co.dravenex.fanicon.lot.entity.LotItemTextEntity Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x2 belongs to detail and feeds only the body text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detail);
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
            // Taking and clearing the bits under the lock keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.lot.entity.LotItemEntity item = mItem;
        jp.co.dravenex.fanicon.lot.entity.LotItemTextEntity detail = mDetail;
        java.lang.String imageUrl = null;
        java.lang.String bodyBody = null;

        // 0x5 is item (0x1) plus full refresh (0x4). A null item leaves imageUrl null, and that
        // null is still passed to the image loader.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.imageUrl
                    imageUrl = item.getImageUrl();
                }
        }
        // 0x6 is detail (0x2) plus full refresh; a null detail leaves bodyBody null for setText.
        if ((dirtyFlags & 0x6L) != 0) {


                if (detail != null) {
                    // read detail.body
                    bodyBody = detail.getBody();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, calling only setDetail gives dirtyFlags 0x2, which passes this test but
            // fails the 0x5 one below, so the image is not reloaded.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, bodyBody);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.image, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): detail
        flag 2 (0x4L): null
    flag mapping end*/
}
