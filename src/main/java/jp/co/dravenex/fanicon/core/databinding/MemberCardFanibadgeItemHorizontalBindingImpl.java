/*
 * Concrete binding for the horizontal badge item, with the same flag scheme as the vertical one.
 * Bit 0x1 is set by setFanibadge and bit 0x2 by invalidateAll. executeBindings copies and clears
 * the bits under the object lock and, when either is set, reads the badge image URL and passes it
 * to the image helper. Nothing watches fields inside the badge, so edits to it show only after the
 * badge is set again.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.BR;
import jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity;

public class MemberCardFanibadgeItemHorizontalBindingImpl extends MemberCardFanibadgeItemHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views come from binding tags, so no id-only slot list is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MemberCardFanibadgeItemHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: 0 for the ConstraintLayout root and 1 for the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MemberCardFanibadgeItemHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        // The root gets no public field; it is cast and untagged here only.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues an initial pass so the image helper runs at least once, even with a null badge.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the refresh bit, which executeBindings handles
                // like a badge change.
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
        // Unrecognised ids yield false so the caller knows this layout lacks that variable.
        if (BR.fanibadge == variableId) {
            setFanibadge((jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFanibadge(@Nullable FaniBadgeEntity Fanibadge) {
        this.mFanibadge = Fanibadge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fanibadge);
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
            // Taken and zeroed together under the lock, so a concurrent setFanibadge is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity fanibadge = mFanibadge;
        java.lang.String fanibadgeImageUrl = null;

        // True for a new badge (0x1) or a full refresh (0x2); with a null badge the URL stays null
        // and null is passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read fanibadge.imageUrl
                    fanibadgeImageUrl = ((fanibadge) != null) ? fanibadge.getImageUrl() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Guarded by the same mask as the read, so it never runs with a stale URL from an
            // earlier pass.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadFitCenterImage(this.imageView, fanibadgeImageUrl);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fanibadge
        flag 1 (0x2L): null
    flag mapping end*/
}
