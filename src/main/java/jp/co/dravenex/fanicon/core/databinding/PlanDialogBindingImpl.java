/*
 * Tracks changes to heroImage and planName with three dirty bits, 0x1 for heroImage, 0x2 for
 * planName and 0x4 for full invalidation, and applies them in executeBindings. Setters store the
 * value, OR in their bit under the instance lock, notify observers and request a rebind;
 * executeBindings then takes and clears the bits and updates only the views whose masks match.
 * heroImage goes to loadCenterCropImage on backgroundImage, and planName fills the
 * plan_exclusiveforplan string shown in pranTopText.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravenex.fanicon.core.BR;
import jp.co.dravenex.fanicon.core.R;

public class PlanDialogBindingImpl extends PlanDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id: pran_center_text goes to slot 3 and
        // pran_bottom_button to slot 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pran_center_text, 3);
        sViewsWithIds.put(R.id.pran_bottom_button, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlanDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 backgroundImage, 2 pranTopText, and 3 and
        // 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlanDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 4 is passed
        // before slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views carrying binding expressions have tags to clear; slots 3 and 4 were found
        // by id.
        this.backgroundImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pranTopText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are
                // non-zero), so both bound views refresh.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.heroImage == variableId) {
            setHeroImage((java.lang.String) variable);
        }
        else if (BR.planName == variableId) {
            setPlanName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            // False for ids other than BR.heroImage and BR.planName, so the caller knows the
            // variable is not part of this layout.
            return variableSet;
    }

    @Override
    public void setHeroImage(@Nullable java.lang.String HeroImage) {
        this.mHeroImage = HeroImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.heroImage);
        // Field, flag, notification, then rebind request: the rebind must see the stored value and
        // the set bit.
        super.requestRebind();
    }

    @Override
    public void setPlanName(@Nullable java.lang.String PlanName) {
        this.mPlanName = PlanName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.planName);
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
            // Reading and clearing happen under one lock; a setter running after this sets its bit
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heroImage = mHeroImage;
        java.lang.String planName = mPlanName;
        // Stays null unless the 0x6 branch runs, and the text is written only under that same
        // mask, so a skipped branch never writes this null.
        java.lang.String topText = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // The string is loaded from pranTopText's resources, so it follows that view's
            // configuration; planName is the format argument.
            topText = this.pranTopText.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.plan_exclusiveforplan, planName);
        }
        // 0x5 joins the heroImage bit and the invalidation bit; after setPlanName alone the flags
        // are 0x2, 0x2 & 0x5 is 0, so the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.backgroundImage, heroImage);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the same mask as the formatting step, so topText here is the freshly formatted
            // string.
            TextViewBindingAdapter.setText(this.pranTopText, topText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heroImage
        flag 1 (0x2L): planName
        flag 2 (0x4L): null
    flag mapping end*/
}
