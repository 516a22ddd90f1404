/*
 * Binds one nullable Boolean variable, isShowBadge, to the visibility of the badge image in a
 * bottom navigation item. setIsShowBadge stores the value, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2 for a full rebind. executeBindings later takes and
 * clears the bits under the lock, turns the Boolean into VISIBLE or GONE and applies it. The
 * constructor ends with invalidateAll, so the first pass sets the image's visibility even if the
 * variable is never set.
 */
package jp.co.dravenex.fanicon.fan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.fan.BR;
import jp.co.dravenex.fanicon.fan.R;

public class BottomNavigationItemTopicBadgeBindingImpl extends BottomNavigationItemTopicBadgeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left empty: no view here is looked up by id, and the image reaches slot 1 of the
        // bindings array without an entry.
        sViewsWithIds = new android.util.SparseIntArray();

    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomNavigationItemTopicBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 for the root ConstraintLayout and 1 for the badge image
        // passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BottomNavigationItemTopicBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on both views after mapBindings has used them to find these views.
        this.mboundView0.setTag(null);
        this.bottomNavigationItemTopicBadgeImage.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; the 0x3 mask in executeBindings includes it, so the
                // visibility is recomputed from the current variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setter or invalidateAll and the next executeBindings, which resets
            // the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves this binding untouched and returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (BR.isShowBadge == variableId) {
            // A null variable passes the cast; a non-Boolean value throws ClassCastException.
            setIsShowBadge((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowBadge(@Nullable java.lang.Boolean IsShowBadge) {
        this.mIsShowBadge = IsShowBadge;
        synchronized(this) {
            // OR keeps any bits already pending from other calls until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowBadge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock the setters use, so a bit set during the
        // view update stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowBadge = mIsShowBadge;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowBadge = false;
        int isShowBadgeViewVISIBLEViewGONE = 0;

        // Example: after setIsShowBadge(null) the flags are 0x1, the mask passes, safeUnbox(null)
        // gives false and the image becomes GONE; setIsShowBadge(true) gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowBadge)
                androidxDatabindingViewDataBindingSafeUnboxIsShowBadge = androidx.databinding.ViewDataBinding.safeUnbox(isShowBadge);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowBadge) ? View.VISIBLE : View.GONE
                isShowBadgeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.bottomNavigationItemTopicBadgeImage.setVisibility(isShowBadgeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
