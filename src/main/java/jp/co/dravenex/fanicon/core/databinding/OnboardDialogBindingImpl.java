/*
 * Holds the ten views of the onboarding dialog: close, interaction and more-info controls, a
 * title, content text, an image and the layouts that place them. The views are found once by id
 * through mapBindings and handed to the base class in slot order. No variables or observed fields
 * exist, so the dirty flag only tracks whether a rebind is pending. executeBindings clears that
 * flag without changing any view.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.BR;

public class OnboardDialogBindingImpl extends OnboardDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings only has to resolve plain ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots, not view ids. The constructor reads each slot back at the
        // same index, so adding a view means adding it here and in the cast list.
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.btnClose, 1);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.btnInteraction, 2);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.btnMoreInfo, 3);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.content, 4);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.guideline, 5);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.image, 6);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.lyBottomView, 7);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.lyCloseAndDetail, 8);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.lyGuideline, 9);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.title, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public OnboardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OnboardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], btnMoreInfo, is cast to RoundConstraintLayout rather than a text view. Each
        // cast must match the type inflated under that id, or building the binding throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
