/*
 * Concrete binding for one badge item. setFanibadge sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the lock, reads the
 * badge's image URL, and hands it to the image helper whenever either bit is set. No observable
 * fields are watched, so a change inside the badge object does not reach the view until the badge
 * is set again.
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

public class MemberCardFanibadgeItemBindingImpl extends MemberCardFanibadgeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-only slot; the root and the image view are both found through
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MemberCardFanibadgeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 is the ConstraintLayout root, index 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MemberCardFanibadgeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        // The root is kept privately, since only the image view is exposed to callers.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the image view is set even if no badge is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; executeBindings treats it the same as a new badge.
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
        // Returns false for any other id, and a non-badge value throws ClassCastException at the
        // cast.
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
            // Clearing inside the lock keeps a setter racing with this pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity fanibadge = mFanibadge;
        java.lang.String fanibadgeImageUrl = null;

        // 0x3 covers a new badge and full invalidation. For example, flags 0x2 from invalidateAll
        // alone still give 0x2 & 0x3 != 0, so the URL is read; a null badge leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read fanibadge.imageUrl
                    fanibadgeImageUrl = ((fanibadge) != null) ? fanibadge.getImageUrl() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same test as the read above, so the URL passed here is always the
            // freshly read one.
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
