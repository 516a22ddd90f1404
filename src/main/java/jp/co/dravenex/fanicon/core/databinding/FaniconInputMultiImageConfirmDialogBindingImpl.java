/*
 * Binds a confirmation dialog that previews up to four picked image files. The nine views reached
 * by id are only looked up and handed to the base class, and of them only the four preview
 * ImageViews are bound. setImages stores the list and sets dirty bit 0x1, and invalidateAll sets
 * the full-refresh bit 0x2. When either bit is set, executeBindings loads list positions 0 to 3
 * into the four previews.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.BR;

public class FaniconInputMultiImageConfirmDialogBindingImpl extends FaniconInputMultiImageConfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 9, in the order the constructor passes the views to the base
        // class. Slot 0 is the root, so mapBindings needs 10 slots.
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.confirm_send_image, 1);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.confirm_send_image_1, 2);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.confirm_send_image_2, 3);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.confirm_send_image_3, 4);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.confirm_send_image_4, 5);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.confirm_send_image_term, 6);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.confirm_send_image_title, 7);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.fanicon_input_image_confirm_cancel, 8);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.fanicon_input_image_confirm_send, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FaniconInputMultiImageConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FaniconInputMultiImageConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root is taken from slot 0 and its tag cleared, and setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, so the next pass reloads
                // all four previews from the current list.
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
        if (BR.images == variableId) {
            // The cast checks only that the value is a List. The File element type is not checked
            // by the cast, and a value of another type throws ClassCastException.
            setImages((java.util.List<java.io.File>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImages(@Nullable java.util.List<java.io.File> Images) {
        this.mImages = Images;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.images);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so adding or removing files in the same list sets no
        // bit. setImages must be called again for the previews to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setImages during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. A later setImages only sets a new bit for the next
        // pass.
        java.util.List<java.io.File> images = mImages;
        // Mask 0x3 = images bit 0x1 | full bit 0x2. Up to four picked images, in order; missing
        // ones clear their view.
        if ((dirtyFlags & 0x3L) != 0) {
            // getFromList returns null for a null list or an index outside it. With two files,
            // positions 0 and 1 fill the first two previews and positions 2 and 3 give null. With
            // six files, the files at positions 4 and 5 are never shown.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.confirmSendImage1, images != null ? getFromList(images, 0) : null);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.confirmSendImage2, images != null ? getFromList(images, 1) : null);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.confirmSendImage3, images != null ? getFromList(images, 2) : null);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.confirmSendImage4, images != null ? getFromList(images, 3) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): images
        flag 1 (0x2L): null
    flag mapping end*/
}
