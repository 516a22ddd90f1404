/*
 * Concrete binding for the open-fanclub item: it maps the root and three child views once in the
 * constructor and hands them to the parent class. With no variables and no expressions, the
 * dirty-flag cycle only marks a refresh and clears it again, and executeBindings writes nothing to
 * the views.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.R;

public class IconSceneListItemOpenFanclubBindingImpl extends IconSceneListItemOpenFanclubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 3; slot 0, the root, needs no entry.
        sViewsWithIds.put(R.id.icon_scene_list_open_fanclub_title, 1);
        sViewsWithIds.put(R.id.icon_scene_list_open_fanclub_notice, 2);
        sViewsWithIds.put(R.id.icon_scene_list_open_fanclub, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IconSceneListItemOpenFanclubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, are mapped, and the casts below read them by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconSceneListItemOpenFanclubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the argument order: slot 3 is the rounded view, slot 2 the
        // notice and slot 1 the title.
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so hasPendingBindings reports true until the first executeBindings clears
        // it.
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
        // No observable fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset; with nothing bound there is no view work to do.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
