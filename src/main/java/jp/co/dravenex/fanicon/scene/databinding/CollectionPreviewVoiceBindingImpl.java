/*
 * Concrete binding for the voice preview layout, with no variables and no binding expressions. The
 * constructor finds five views through sViewsWithIds and passes them to the base class. The dirty
 * flag only moves between one set bit and zero, because executeBindings has nothing to apply.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CollectionPreviewVoiceBindingImpl extends CollectionPreviewVoiceBinding {
    // includes
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 5 of the 6-slot array, and slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.indicator, 1);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.result_image, 2);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.player_state_image, 3);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.voice_duration, 4);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.voice_label, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CollectionPreviewVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CollectionPreviewVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observed fields, which is why onFieldChange always returns
        // false. The arguments follow the constructor's parameter order, not slot order:
        // playerStateImage is slot 3 and resultImage is slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and any nonzero value makes
                // hasPendingBindings return true.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings turns false after one
            // execution.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
