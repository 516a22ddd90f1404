/*
 * Forwards a page value and a stamp list to the single custom list view. Each setter stores its
 * value and ORs a dirty bit: 0x1 for page and 0x2 for stamps. invalidateAll sets the full-refresh
 * bit 0x4, and the constructor calls it, so the first pass pushes both values even when they are
 * null. executeBindings tests the two bits separately, so the view receives only the value that
 * changed.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.BR;

public class FaniconInputStampFragmentBindingImpl extends FaniconInputStampFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list view goes to slot 1 and the root takes slot 0, hence 2 slots in mapBindings.
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.stamp_list, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FaniconInputStampFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FaniconInputStampFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.input.FaniconInputStampListView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which both masks in executeBindings include,
                // so the next pass pushes page and stamps.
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
        if (BR.page == variableId) {
            setPage((jp.co.dravenex.fanicon.core.util.Const.InputPage) variable);
        }
        else if (BR.stamps == variableId) {
            // The cast checks only that the value is a List, not the type of its elements. A value
            // of the wrong type throws ClassCastException.
            setStamps((java.util.List<? extends jp.co.dravenex.fanicon.core.entity.BaseStampEntity>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable jp.co.dravenex.fanicon.core.util.Const.InputPage Page) {
        this.mPage = Page;
        synchronized(this) {
            // setPage alone leaves 0x1. Since 0x1 & 0x5 is nonzero, the page is pushed to the
            // view. Since 0x1 & 0x6 = 0, setStamps is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setStamps(@Nullable java.util.List<? extends jp.co.dravenex.fanicon.core.entity.BaseStampEntity> Stamps) {
        this.mStamps = Stamps;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stamps);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changing the stamps list in place sets no bit. The
        // view only receives new contents when setStamps is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing happen in one locked step, so a setter running during the pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.util.Const.InputPage page = mPage;
        java.util.List<? extends jp.co.dravenex.fanicon.core.entity.BaseStampEntity> stamps = mStamps;
        // Mask 0x5 = page bit 0x1 | full bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            // When both bits are set, as after invalidateAll, the page reaches the view before the
            // stamps.
            this.stampList.setPage(page);
        }
        // Mask 0x6 = stamps bit 0x2 | full bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            this.stampList.setStamps(stamps);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): stamps
        flag 2 (0x4L): null
    flag mapping end*/
}
