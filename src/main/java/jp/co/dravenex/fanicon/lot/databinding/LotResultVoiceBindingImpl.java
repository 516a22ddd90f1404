/*
 * Binds a lot item and a listener to a row holding a LotResultVoiceView and a download button.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object's lock and updates the views. A download click
 * goes through mCallback to _internalCallbackOnClick, which reads the listener at click time.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.lot.BR;

public class LotResultVoiceBindingImpl extends LotResultVoiceBinding implements jp.co.dravenex.fanicon.lot.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    @NonNull
    private final android.view.View.OnClickListener mCallback;
    @NonNull
    private final jp.co.dravenex.fanicon.lot.view.LotResultVoiceView lotResultVoiceView;

    public LotResultVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 of the mapped array is the root LinearLayout, 1 is the LotResultVoiceView and 2
        // is the MaterialButton that is passed up as downloadButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LotResultVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.downloadButton.setTag(null);
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.lotResultVoiceView = (jp.co.dravenex.fanicon.lot.view.LotResultVoiceView) bindings[1];
        this.lotResultVoiceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new jp.co.dravenex.fanicon.lot.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, which executeBindings treats as a full refresh: it attaches the click
        // listener and, since mask 0x6 includes 0x4, also pushes the item.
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
        if (BR.itemListener == variableId) {
            setItemListener((jp.co.dravenex.fanicon.lot.result.LotResultItemListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((jp.co.dravenex.fanicon.lot.entity.LotItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListener(@Nullable jp.co.dravenex.fanicon.lot.result.LotResultItemListener ItemListener) {
        // No binding step tests bit 0x1 on its own; a new listener takes effect because the click
        // handler reads mItemListener when the click happens.
        this.mItemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is ever
        // watched here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock keeps any bit that a setter sets
        // during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener = mItemListener;
        jp.co.dravenex.fanicon.lot.entity.LotItemEntity item = mItem;
        if ((dirtyFlags & 0x4L) != 0) {
            this.downloadButton.setOnClickListener(mCallback);
        }
        // Example: after only setItem the flags are 0x2, so the listener is not re-attached, but
        // 0x2 & 0x6 is nonzero and the item is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.lotResultVoiceView.setLotItem(item);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener = mItemListener;

        if (itemListener != null) {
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
