/*
 * Implements the url variable of OnboardTaglineDialogBinding with dirty-flag tracking, where bit
 * 0x1 marks url changed and bit 0x2 marks a full invalidation. setUrl and invalidateAll set bits
 * under the instance lock and request a rebind; executeBindings later takes the bits and, if
 * either is set, loads url into onboardTaglineDialogImage through loadCenterCropImageWithNoCache.
 * The constructor maps the layout's two views, clears their tags and forces a first binding pass.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.BR;

public class OnboardTaglineDialogBindingImpl extends OnboardTaglineDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OnboardTaglineDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots, index 0 for the root ConstraintLayout and index 1
        // for the image view; sViewsWithIds is null, so no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OnboardTaglineDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapBindings has used them to find the views.
        this.mboundView0.setTag(null);
        this.onboardTaglineDialogImage.setTag(null);
        setRootTag(root);
        // Leaves only the 0x2 flag set, so the first executeBindings loads the image even while
        // url is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 on its own already passes the 0x3 mask in
                // executeBindings, so no url bit needs keeping.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id other than BR.url, telling the caller this layout has no such
            // variable.
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        // The field is written before the flag is set, so a rebind started by that flag reads the
        // new value.
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step; a setUrl that arrives afterwards
            // sets its bit again and gets another pass.
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        // 0x3 joins the url bit and the invalidation bit; after setUrl alone the flags are 0x1,
        // 0x1 & 0x3 is non-zero, so the image reloads.
        if ((dirtyFlags & 0x3L) != 0) {
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImageWithNoCache(this.onboardTaglineDialogImage, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
