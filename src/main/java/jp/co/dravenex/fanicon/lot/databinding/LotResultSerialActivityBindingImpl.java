/*
 * Binds a result screen to three values (an item listener, a lot entity and a nullable Boolean
 * retry flag) and sends two button clicks back to the listener. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings later
 * takes and clears those bits and touches only the views whose inputs changed. The 0x8 bit, set by
 * invalidateAll, makes the first pass attach both click listeners. The retry flag decides whether
 * the re-exec button container is shown. Clicks arrive in _internalCallbackOnClick with the id
 * given to each OnClickListener, and the fields are read at click time.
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
 * Implementing OnClickListener.Listener lets the two click wrappers built in the constructor call
 * back into _internalCallbackOnClick with their source ids.
 */
public class LotResultSerialActivityBindingImpl extends LotResultSerialActivityBinding implements jp.co.dravenex.fanicon.lot.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by tag get fixed slots 4 to 7 in the array that
        // mapBindings fills; slots 0 to 3 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lot_result_serial_background, 4);
        sViewsWithIds.put(R.id.lot_serial_result_pager, 5);
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.lot_serial_result_tab, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LotResultSerialActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, slots 0 to 7, which matches the highest index
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LotResultSerialActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast index must match the slot
        // mapBindings filled; for example, slot 6 is R.id.close_button from sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.lotCollectionButton.setTag(null);
        this.lotReExecButton.setTag(null);
        this.lyLotReExecButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Leaves only 0x8 pending, so the first executeBindings attaches the listeners and also
        // passes the 0xc test; the still-null retry flag then unboxes to false and hides the
        // container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the all-ones starting value and any earlier
                // bits are replaced by the single full-refresh bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave everything untouched; a value of the wrong type for a
        // known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.itemListener == variableId) {
            setItemListener((jp.co.dravenex.fanicon.lot.result.LotResultItemListener) variable);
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

    @Override
    public void setItemListener(@Nullable jp.co.dravenex.fanicon.lot.result.LotResultItemListener ItemListener) {
        // Bit 0x1 is never tested on its own in executeBindings, so a new listener changes no
        // view; the click handler picks it up when a click happens.
        this.mItemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }
    @Override
    public void setLot(@Nullable jp.co.dravenex.fanicon.lot.entity.LotEntity Lot) {
        // Bit 0x2 likewise triggers no view update; the lot is only read when the collection
        // button is clicked.
        this.mLot = Lot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lot);
        super.requestRebind();
    }
    @Override
    public void setRetryable(@Nullable java.lang.Boolean Retryable) {
        // Bit 0x4 falls inside the 0xc mask, so a new value updates the re-exec container's
        // visibility on the next pass.
        this.mRetryable = Retryable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.retryable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no field change ever needs a rebind, so this always
        // reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a setter running in between sets its bit
        // for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener = mItemListener;
        jp.co.dravenex.fanicon.lot.entity.LotEntity lot = mLot;
        java.lang.Boolean retryable = mRetryable;
        int retryableViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRetryable = false;

        // 0xc is 0x4 (retryable) plus 0x8 (full refresh). safeUnbox turns null into false, so null
        // or FALSE gives View.GONE and TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(retryable)
            androidxDatabindingViewDataBindingSafeUnboxRetryable = androidx.databinding.ViewDataBinding.safeUnbox(retryable);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRetryable) {
                        // Bits 0x20 and 0x10 only record which branch was taken; this method reads
                        // neither of them afterwards.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidxDatabindingViewDataBindingSafeUnboxRetryable ? View.VISIBLE : View.GONE
                retryableViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxRetryable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh; the callback objects are final, so the
        // same two are reused each time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.lotCollectionButton.setOnClickListener(mCallback1);
            this.lotReExecButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.lyLotReExecButton.setVisibility(retryableViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 needs both the listener and the lot and passes lot.getId(); case 2 needs only the
        // listener. If a required value is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemListener
                jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener = mItemListener;
                // lot
                jp.co.dravenex.fanicon.lot.entity.LotEntity lot = mLot;
                // itemListener != null && lot != null
                boolean javaLangObjectNull = false;

                javaLangObjectNull = (itemListener) != (null) && (lot) != (null);
                if (javaLangObjectNull) {
                    itemListener.onClickCollectionButton((lot).getId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemListener != null
                boolean javaLangObjectNull = false;
                // itemListener
                jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener = mItemListener;

                javaLangObjectNull = (itemListener) != (null);
                if (javaLangObjectNull) {
                    itemListener.onClickRetryButton();
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListener
        flag 1 (0x2L): lot
        flag 2 (0x4L): retryable
        flag 3 (0x8L): null
        flag 4 (0x10L): View.GONE
        flag 5 (0x20L): View.VISIBLE
    flag mapping end*/
}
