/*
 * Concrete binding for the lot result screen. It records which variables changed in a bit mask
 * and, on the next binding pass, pushes only the affected values into the views and the nested
 * item binding. Each setter stores its value, sets a bit, notifies observers and requests a
 * rebind. executeBindings takes and clears the mask under a lock, then tests bit combinations to
 * decide which updates run. Clicks on the two buttons arrive through numbered click wrappers and
 * go to the item listener read at click time. invalidateAll marks everything dirty, including the
 * nested binding, so the constructor ends by scheduling a full first pass.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.lot.BR;

public class LotResultActivityBindingImpl extends LotResultActivityBinding implements jp.co.dravenex.fanicon.lot.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. Root slot 0 contains the included item layout, which lands in slot
        // 5 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"lot_result_item_fragment"},
            new int[] {5},
            new int[] {jp.co.dravenex.fanicon.lot.R.layout.lot_result_item_fragment});
        // Views matched only by id, with no expressions, take the slots after the bound ones:
        // close_button gets 6 and progress_bar gets 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.dravenex.fanicon.lot.R.id.close_button, 6);
        sViewsWithIds.put(jp.co.dravenex.fanicon.lot.R.id.progress_bar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view in slot 1 whose drawable follows item.backgroundImageId; unlike closeButton it
     * has no public field.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public LotResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LotResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 reserves local field 0 for observing the nested binding. The array
        // indices used here must match the slot numbers set in the static block.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (jp.co.dravenex.fanicon.lot.databinding.LotResultItemFragmentBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            );
        // Each located view's tag is reset to null; setRootTag below then ties this binding to the
        // root view.
        this.lotCollectionButton.setTag(null);
        this.lotReExecButton.setTag(null);
        // Registers the nested binding, so a change in it reaches onFieldChange as local field 0.
        setContainedBinding(this.lotResultFragment);
        this.lyLotReExecButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new jp.co.dravenex.fanicon.lot.generated.callback.OnClickListener(this, 1);
        mCallback4 = new jp.co.dravenex.fanicon.lot.generated.callback.OnClickListener(this, 2);
        // Forces a full first pass: the mask becomes 0x20, and every update block in
        // executeBindings tests that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x20 on its own already makes every
                // update block run; the nested binding is invalidated separately on the next line.
                mDirtyFlags = 0x20L;
        }
        lotResultFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested item binding counts too, because this binding drives that
        // binding's pass at the end of executeBindings.
        if (lotResultFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id that this layout does not declare returns false and
        // stores nothing.
        boolean variableSet = true;
        if (BR.itemListener == variableId) {
            setItemListener((jp.co.dravenex.fanicon.lot.result.LotResultItemListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((jp.co.dravenex.fanicon.lot.entity.LotItemEntity) variable);
        }
        else if (BR.lot == variableId) {
            setLot((jp.co.dravenex.fanicon.lot.entity.LotEntity) variable);
        }
        else if (BR.retryable == variableId) {
            setRetryable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemListener(@Nullable jp.co.dravenex.fanicon.lot.result.LotResultItemListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // Bit map used throughout: 0x1 nested binding changed, 0x2 item listener, 0x4 item,
            // 0x8 lot, 0x10 retryable, 0x20 full refresh. 0x40 and 0x80 record the false and true
            // branch of retryable during a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }
    public void setLot(@Nullable jp.co.dravenex.fanicon.lot.entity.LotEntity Lot) {
        this.mLot = Lot;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.lot);
        super.requestRebind();
    }
    public void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setRetryable(@Nullable java.lang.Boolean Retryable) {
        this.mRetryable = Retryable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.retryable);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the nested binding's observers follow the same lifecycle.
        lotResultFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLotResultFragment((jp.co.dravenex.fanicon.lot.databinding.LotResultItemFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLotResultFragment(jp.co.dravenex.fanicon.lot.databinding.LotResultItemFragmentBinding LotResultFragment, int fieldId) {
        // Only a whole-object change of the nested binding sets bit 0x1. That bit gates no block
        // in executeBindings, and the nested pass runs at its end either way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter called during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener = mItemListener;
        jp.co.dravenex.fanicon.lot.entity.LotItemEntity item = mItem;
        jp.co.dravenex.fanicon.lot.entity.LotEntity lot = mLot;
        java.lang.Boolean retryable = mRetryable;
        java.lang.Integer itemBackgroundImageId = null;
        int lyLotReExecButtonRetryableVisibility = 0;
        boolean retryableBoolean = false;

        // Example: after setItem alone the mask is 0x4. This test and the item block at 308 pass,
        // while the lot (0x28), listener (0x22) and retry (0x30) blocks are skipped.
        if ((dirtyFlags & 0x24L) != 0) {



                // A null item leaves the image id null, and that null is still handed to
                // setCompatResource below.
                if (item != null) {
                    // read item.backgroundImageId
                    itemBackgroundImageId = item.getBackgroundImageId();
                }
        }
        // A null retryable unboxes to false, so the re-exec button row becomes GONE; only a true
        // value makes it VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {



                // read safeUnbox(retryable)
                retryableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(retryable);
            // Bits 0x40 and 0x80 are set only in the local copy of the mask, so they do not
            // outlast this pass.
            if((dirtyFlags & 0x30L) != 0) {
                if(retryableBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(retryable) ? View.VISIBLE : View.GONE
                lyLotReExecButtonRetryableVisibility = (retryableBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Click wrappers are attached only on a full refresh, since they never change. A plain
        // setter call does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.lotCollectionButton.setOnClickListener(mCallback3);
            this.lotReExecButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The nested layout gets the same item, listener and lot objects as this binding, each
            // one only when its own bit or the full-refresh bit is set.
            this.lotResultFragment.setItem(item);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.setCompatResource(this.mboundView1, itemBackgroundImageId);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.lotResultFragment.setItemListener(itemListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.lotResultFragment.setLot(lot);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.lyLotReExecButton.setVisibility(lyLotReExecButtonRetryableVisibility);
        }
        // Always runs, so the nested binding applies whatever it has pending after the values
        // pushed above.
        executeBindingsOn(lotResultFragment);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemListener
                jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener = mItemListener;
                // lot
                jp.co.dravenex.fanicon.lot.entity.LotEntity lot = mLot;
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;
                // lot != null
                boolean lotJavaLangObjectNull = false;



                // If either the listener or the lot is null, the click does nothing; otherwise the
                // lot's id is passed to onClickCollectionButton.
                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {


                    lotJavaLangObjectNull = (lot) != (null);
                    if (lotJavaLangObjectNull) {




                        itemListener.onClickCollectionButton(lot.getId());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemListener
                jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener = mItemListener;
                // itemListener != null
                boolean itemListenerJavaLangObjectNull = false;



                // The retry click needs only a non-null listener and passes no data.
                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {




                    itemListener.onClickRetryButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
