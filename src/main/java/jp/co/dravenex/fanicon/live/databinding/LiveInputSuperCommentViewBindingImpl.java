/*
 * Binds the default variant of the super comment input layout, where the comment list and preview
 * containers do not exist. Seven views are located by id and the root is located by tag, all into
 * one bindings array. The class has no variables, so, like a static layout, a binding pass only
 * clears its single dirty bit.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.R;

public class LiveInputSuperCommentViewBindingImpl extends LiveInputSuperCommentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; mapBindings puts the view with that id
     * at that index, e.g. live_input_point_list goes to slot 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_input_super_comment_msg_layout, 1);
        sViewsWithIds.put(R.id.live_input_super_comment_user_image, 2);
        sViewsWithIds.put(R.id.live_input_super_comment_user_name_and_msg, 3);
        sViewsWithIds.put(R.id.live_input_super_comment_user_name, 4);
        sViewsWithIds.put(R.id.live_input_super_comment_msg, 5);
        sViewsWithIds.put(R.id.live_input_point_list, 6);
        sViewsWithIds.put(R.id.live_input_super_comment_confirm_button, 7);
    }

    public LiveInputSuperCommentViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the tagged root at 0 and the seven id-mapped views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveInputSuperCommentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order; both LinearLayout arguments are null
        // because this variant has no list or preview container.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            , (jp.co.dravenex.fanicon.live.view.SuperCommentPointRecyclerView) bindings[6]
            , (jp.co.dravenex.fanicon.core.view.general.RoundTextView) bindings[7]
            , (android.widget.LinearLayout) null
            , (android.widget.TextView) bindings[5]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) null
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Only the root was found by tag, so only its tag is cleared; the other views were found
        // by id.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, which makes hasPendingBindings true until the next binding
                // pass.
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
        // No variable is declared, and the method returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, the pass only resets the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
