/*
 * Binds the movie result layout by passing the item to a LotResultMovieView and wiring the
 * download button to a click callback. Setters store a variable, OR its dirty bit and request a
 * rebind. executeBindings then applies only the groups whose mask matches. Clicks bypass the dirty
 * flags: the callback reads the current listener at click time and calls onClickDownloadButton
 * when one is set.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.lot.BR;
import jp.co.dravenex.fanicon.lot.generated.callback.OnClickListener;

public class LotResultMovieBindingImpl extends LotResultMovieBinding implements jp.co.dravenex.fanicon.lot.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is looked up by id. mapBindings fills slots 0 to 2 (root, movie view,
     * button) into an array of size 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final jp.co.dravenex.fanicon.lot.view.LotResultMovieView mboundView1;
    /**
     * One click listener with source id 1 is built in the constructor, and it calls back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public LotResultMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LotResultMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.downloadButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.dravenex.fanicon.lot.view.LotResultMovieView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass can attach it to the button.
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit, and it is included in both masks tested in
                // executeBindings.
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
        this.mItemListener = ItemListener;
        synchronized(this) {
            // Bit 0x1 matches neither mask tested in executeBindings (0x4 and 0x6), so changing
            // only the listener updates no view. The click callback picks up the new field value
            // when the next click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 & 0x6 = 2, so an item change calls setLotItem again on the movie view.
            mDirtyFlags |= 0x2L;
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
        jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener = mItemListener;
        jp.co.dravenex.fanicon.lot.entity.LotItemEntity item = mItem;

        if ((dirtyFlags & 0x4L) != 0) {

                    // Attached only on a full invalidation, because the callback object never
                    // changes after construction.
                    this.downloadButton.setOnClickListener(mCallback5);
        }




        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on an item change or a full invalidation. A null item is passed on as null.
            this.mboundView1.setLotItem(item);
        }
    }
    /**
     * sourceId is not checked, since this binding has only one callback. If the listener is null,
     * the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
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
