/*
 * Fills the grid item binding from an inflated tree in one pass. mapBindings walks the hierarchy
 * and places each view in an array slot, then the private constructor casts the slots into the
 * parent's fields. The layout declares no variables or expressions, so the dirty-flag cycle tracks
 * a single bit and a rebind writes nothing to any view.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.R;

public class ItemMultihostLiveParticipantGridBindingImpl extends ItemMultihostLiveParticipantGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the four ids map to slots 1 to 4, and the count 5 passed to
        // mapBindings is the size of that array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.participant_avatar, 1);
        sViewsWithIds.put(R.id.participant_live_type, 2);
        sViewsWithIds.put(R.id.participant_name, 3);
        sViewsWithIds.put(R.id.participant_type, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMultihostLiveParticipantGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMultihostLiveParticipantGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched. None are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[1]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark the root, leaving the view's tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one flag set so the first scheduled rebind runs, and hasPendingBindings reports
        // true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any id without storing anything, since there are no variables to
            // set.
            return variableSet;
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
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
