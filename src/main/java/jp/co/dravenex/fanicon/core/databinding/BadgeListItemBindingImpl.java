/*
 * Implements the badge list item binding. It locates the item's views, records which inputs
 * changed as bits in a dirty-flag field, and on rebind copies the badge's title and image URL into
 * the title text and the image. setBadge and invalidateAll set flags and request a rebind.
 * executeBindings later reads and clears the flags under the object's lock, and updates the views
 * only if a relevant flag was set.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.BR;
import jp.co.dravenex.fanicon.core.R;

public class BadgeListItemBindingImpl extends BadgeListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.badge_item_background, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BadgeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the image at 1, the title at 2 and the background at 3,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BadgeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding markers.
        this.badgeTitle.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; executeBindings treats 0x1 and 0x2 alike
                // through the 0x3 mask, so either one refreshes every view.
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
        if (BR.badge == variableId) {
            setBadge((jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadge(@Nullable jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            // Set under the lock so the flag cannot be lost between executeBindings reading and
            // clearing the flags; if it lands after that read, the next pass picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.badge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String badgeImageUrl = null;
        java.lang.String badgeTitleTitle = null;
        jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity badge = mBadge;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null badge leaves both values null, so the title is cleared and
                // loadFitCenterImage receives a null URL.
                if (badge != null) {
                    // read badge.imageUrl
                    badgeImageUrl = badge.getImageUrl();
                    // read badge.title
                    badgeTitleTitle = badge.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeTitle, badgeTitleTitle);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadFitCenterImage(this.imageView, badgeImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badge
        flag 1 (0x2L): null
    flag mapping end*/
}
