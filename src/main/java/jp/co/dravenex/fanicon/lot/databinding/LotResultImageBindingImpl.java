/*
 * Drives the image row. setItemListener and setItem store their value, set bit 0x1 or 0x2, notify
 * observers and request a rebind; executeBindings applies the pending bits on the next pass. The
 * download button's click wrapper is attached only when the full-refresh bit 0x4 is set, which the
 * constructor ensures through invalidateAll. A click reads the current listener field and calls
 * onClickDownloadButton when the listener is not null.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.lot.BR;

public class LotResultImageBindingImpl extends LotResultImageBinding implements jp.co.dravenex.fanicon.lot.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so the slots are root 0, image 1, download
        // button 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback8;

    public LotResultImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LotResultImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (jp.co.dravenex.fanicon.lot.view.LotResultImageView) bindings[1]
            );
        this.downloadButton.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new jp.co.dravenex.fanicon.lot.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since both update blocks test a mask that contains it.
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
        if (BR.itemListener == variableId) {
            setItemListener((jp.co.dravenex.fanicon.lot.result.LotResultItemListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((jp.co.dravenex.fanicon.lot.entity.LotItemImageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemListener(@Nullable jp.co.dravenex.fanicon.lot.result.LotResultItemListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // Changing only the listener sets 0x1, which no view update tests. The new listener
            // still takes effect, because clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }
    public void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotItemImageEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed; variable changes arrive only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter called during the pass schedules a new
            // one.
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener = mItemListener;
        jp.co.dravenex.fanicon.lot.entity.LotItemImageEntity item = mItem;

        if ((dirtyFlags & 0x4L) != 0) {

            this.downloadButton.setOnClickListener(mCallback8);
        }
        // Mask 0x6 covers the item bit and the full-refresh bit. After setItem the mask is 0x2 and
        // only this block runs; after invalidateAll it is 0x4 and both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item is passed through unchanged.
            this.image.setItemDetail(item);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemListener
        jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener = mItemListener;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;



        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {




            itemListener.onClickDownloadButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
