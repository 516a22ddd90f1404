/*
 * Shows a waiting-seconds string in the dialog's TextView and hands the mapped progress bar to the
 * superclass. setWaitingSecond and setVariable store the string, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the object lock. It writes the
 * text only when a relevant bit is set. The constructor ends with invalidateAll, so the first pass
 * writes the text even if no value was ever set.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.lot.BR;
import jp.co.dravenex.fanicon.lot.R;

public class LotWaitingDialogBindingImpl extends LotWaitingDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 2 in the mapped views array is where the constructor picks up the progress bar
        // passed to the superclass.
        sViewsWithIds.put(R.id.pbCountDown, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bit 0x1 means the waiting-second string changed and 0x2 means a full invalidation; the
     * initial -1 has every bit set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public LotWaitingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 3 views: the root at 0, the text at 1 and the progress bar at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LotWaitingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, so a pending 0x1 is dropped; the 0x3 mask in
                // executeBindings still writes the text either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is recognised; any other id returns false so the caller knows the
        // variable was not taken, and a non-String value throws ClassCastException.
        if (BR.waitingSecond == variableId) {
            setWaitingSecond((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWaitingSecond(@Nullable java.lang.String WaitingSecond) {
        this.mWaitingSecond = WaitingSecond;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.waitingSecond);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one synchronized block means a setter running after this
            // point sets a fresh bit and triggers its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String waitingSecond = mWaitingSecond;
        // 0x3 covers both bits: right after construction the flags are 0x2, so mWaitingSecond is
        // written even while still null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, waitingSecond);
        }
    }
    /* flag mapping
        flag 0 (0x1L): waitingSecond
        flag 1 (0x2L): null
    flag mapping end*/
}
