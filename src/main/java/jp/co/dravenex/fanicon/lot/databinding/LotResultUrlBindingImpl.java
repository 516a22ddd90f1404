/*
 * Fills one URL result item and forwards its button click. The item's imageUrl is loaded into the
 * image, the button gets a single click wrapper, and the click hands the detail's URL to the
 * listener. Setters set dirty bits and request a rebind. executeBindings applies only the image
 * update and, on a full refresh, the listener wiring. Listener and detail are read when the click
 * happens, not during binding.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.lot.BR;
import jp.co.dravenex.fanicon.lot.R;
import jp.co.dravenex.fanicon.lot.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets mCallback6 call _internalCallbackOnClick when the URL
 * button is pressed.
 */
public class LotResultUrlBindingImpl extends LotResultUrlBinding implements jp.co.dravenex.fanicon.lot.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title is the only view found by id, at slot 3; no expression writes it, so
        // executeBindings never touches the title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lot_result_url_title, 3);
    }
    // views
    @NonNull
    private final jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout mboundView0;

    public LotResultUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the image (1), the button (2) and the title (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LotResultUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the slots mapBindings filled, so the title at 3 comes from sViewsWithIds
        // and the other two from tagged views.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.lotResultUrlImage.setTag(null);
        this.mboundView0 = (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.urlButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Leaves 0x8 pending, so the first pass both loads the image (0xa) and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        else if (BR.detail == variableId) {
            setDetail((jp.co.dravenex.fanicon.lot.entity.LotItemUrlEntity) variable);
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
            // Bit 0x1 is outside every mask tested in executeBindings; a new listener takes effect
            // at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is part of 0xa, so a new item reloads the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable jp.co.dravenex.fanicon.lot.entity.LotItemUrlEntity Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x4 is not tested either; the detail's URL is read only when the button is
            // clicked.
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bit set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener = mItemListener;
        jp.co.dravenex.fanicon.lot.entity.LotItemEntity item = mItem;
        jp.co.dravenex.fanicon.lot.entity.LotItemUrlEntity detail = mDetail;
        java.lang.String imageUrl = null;

        // 0xa is item (0x2) plus full refresh (0x8); a null item passes a null imageUrl to the
        // loader.
        if ((dirtyFlags & 0xaL) != 0) {


                if (item != null) {
                    // read item.imageUrl
                    imageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.lotResultUrlImage, imageUrl);
        }
        // The click wrapper is attached only on a full refresh and then stays on the button.
        if ((dirtyFlags & 0x8L) != 0) {
            this.urlButton.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // detail
        jp.co.dravenex.fanicon.lot.entity.LotItemUrlEntity detail = mDetail;
        // itemListener
        jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener = mItemListener;
        java.lang.String url = null;
        // itemListener != null && detail != null
        boolean javaLangObjectNull = false;



        // Both the listener and the detail must be non-null, otherwise the click does nothing;
        // whatever getUrl returns, null included, goes to onClickUrlButton.
        javaLangObjectNull = (itemListener) != (null) && (detail) != (null);
        if (javaLangObjectNull) {
            // read detail.url
            url = detail.getUrl();

            itemListener.onClickUrlButton(url);
        }
    }
    // Listeners
    private final View.OnClickListener mCallback6;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListener
        flag 1 (0x2L): item
        flag 2 (0x4L): detail
        flag 3 (0x8L): null
    flag mapping end*/
}
