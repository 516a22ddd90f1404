/*
 * Concrete binding for the power-tap confirm dialog. It finds the eleven dialog views through an
 * ID-to-slot table and passes them to the base class. setVariable routes BR.type to setType, which
 * stores the value in mType. executeBindings writes nothing to the views and only clears the dirty
 * flags.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class ScenePowerTapConfirmDialogBindingImpl extends ScenePowerTapConfirmDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 hold the dialog's views and slot 0 the root, so the bindings array needs
        // twelve entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upper_layout, 1);
        sViewsWithIds.put(R.id.scene_super_power_tap_dialog_layout, 2);
        sViewsWithIds.put(R.id.scene_normal_power_tap_dialog_layout, 3);
        sViewsWithIds.put(R.id.scene_power_tap_dialog_image, 4);
        sViewsWithIds.put(R.id.like_count_edit, 5);
        sViewsWithIds.put(R.id.scene_power_tap_like_title, 6);
        sViewsWithIds.put(R.id.scene_power_tap_like_sub_title, 7);
        sViewsWithIds.put(R.id.power_tap_button, 8);
        sViewsWithIds.put(R.id.heart_icon, 9);
        sViewsWithIds.put(R.id.send_text, 10);
        sViewsWithIds.put(R.id.power_tap_close, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScenePowerTapConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root and the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ScenePowerTapConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, for example heart icon from slot 9,
        // like-count edit from 5, power-tap button from 8 and close icon from 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings report true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit this binding sets to mark everything dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock makes flags set from another thread visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.type is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((jp.co.dravenex.fanicon.scene.util.Const.PowerTapType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable jp.co.dravenex.fanicon.scene.util.Const.PowerTapType Type) {
        // Stores the type for getType; it does not change the dirty flags or request a rebind.
        this.mType = Type;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads a bound value, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
