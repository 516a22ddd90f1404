/*
 * Implements the popup binding. It finds the five views, tracks pending changes in dirty flags,
 * and on rebind copies the badge's description, image URL and title into their views. setBadge and
 * invalidateAll only set flags and request a rebind. executeBindings takes and clears the flags
 * under the lock, and refreshes all three bound views whenever either flag was set.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.BR;
import jp.co.dravenex.fanicon.core.R;

public class BadgePopupViewBindingImpl extends BadgePopupViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The close view has no binding expression, so it is found by id at slot 4 rather than by
        // a binding tag.
        sViewsWithIds.put(R.id.badge_popup_close, 4);
    }
    @NonNull
    private final jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout mboundView0;

    public BadgePopupViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the image at 1, the title at 2, the description at 3 and the
        // close view at 4; the private constructor's casts rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BadgePopupViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only views that carry binding tags are cleared here; the close view, found by id, is
        // left untouched.
        this.badgePopupDescription.setTag(null);
        this.badgePopupImage.setTag(null);
        this.badgePopupTitle.setTag(null);
        this.mboundView0 = (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than BR.badge, which tells generic callers the variable
        // is not in this layout; a value of the wrong type throws ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.badge hear of the change at once; the views change only when the
        // requested rebind runs.
        notifyPropertyChanged(BR.badge);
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
        java.lang.String badgeDescription = null;
        java.lang.String badgeImageUrl = null;
        java.lang.String badgeTitleTitle = null;
        jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity badge = mBadge;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null badge all three values stay null, so both texts are cleared and
                // loadFitCenterImage gets a null URL.
                if (badge != null) {
                    // read badge.description
                    badgeDescription = badge.getDescription();
                    // read badge.imageUrl
                    badgeImageUrl = badge.getImageUrl();
                    // read badge.title
                    badgeTitleTitle = badge.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgePopupDescription, badgeDescription);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadFitCenterImage(this.badgePopupImage, badgeImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgePopupTitle, badgeTitleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badge
        flag 1 (0x2L): null
    flag mapping end*/
}
