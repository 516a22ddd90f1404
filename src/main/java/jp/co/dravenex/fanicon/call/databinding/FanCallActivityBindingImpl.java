/*
 * Shows a caller name string in the name text view of a layout whose root is a ConstraintLayout
 * with two image buttons. setCallerName stores the name, sets flag 0x1 and requests a rebind, and
 * invalidateAll sets flag 0x2. executeBindings later reads and clears the flags under the object
 * lock, then writes the text if either bit is set. The constructor ends with invalidateAll, so the
 * first pass writes the current name, which is null until a name is set.
 */
package jp.co.dravenex.fanicon.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.call.BR;
import jp.co.dravenex.fanicon.call.R;

public class FanCallActivityBindingImpl extends FanCallActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the views found by id and the slot each takes in the bindings array. Slots 0 and
        // 1, the root and the name view, are not listed here; mapBindings places them itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.decline, 2);
        sViewsWithIds.put(R.id.accept, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FanCallActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array and must exceed the highest slot used, which here
        // is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FanCallActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields because nothing bound here is observed, then hands the
        // views to the base by slot: accept is slot 3, the name view slot 1 and decline slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.calleeUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR, so the all-ones start value is replaced
                // and only this bit remains. 0x2 alone still passes the 0x3 test in
                // executeBindings.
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
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException on the cast.
        if (BR.callerName == variableId) {
            setCallerName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallerName(@Nullable String CallerName) {
        this.mCallerName = CallerName;
        synchronized(this) {
            // Bit 0x1 marks the name as changed. The lock pairs with the read-and-clear in
            // executeBindings, so a set made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callerName);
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
        java.lang.String callerName = mCallerName;

        // Mask 0x3 covers both the name bit and the invalidate bit. For example, setCallerName
        // alone gives 0x1, and 0x1 & 0x3 = 1, so the text is written; a null name is passed on as
        // it is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calleeUserName, callerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callerName
        flag 1 (0x2L): null
    flag mapping end*/
}
