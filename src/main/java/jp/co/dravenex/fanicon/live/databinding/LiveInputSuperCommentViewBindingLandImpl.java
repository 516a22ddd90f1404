/*
 * Binds the landscape variant of the super comment input layout. Unlike the default variant, this
 * layout also contains the comment list and preview containers, so every base field gets a view.
 * Nine views are located by id and the root by tag, so the bindings array has ten slots. There are
 * no variables, so a binding pass only clears one dirty bit.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.R;

public class LiveInputSuperCommentViewBindingLandImpl extends LiveInputSuperCommentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order differs from the default variant: the preview takes slot 1, which moves the
     * message layout to 2, the list to 7, the point list to 8 and the confirm button to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_input_super_comment_preview, 1);
        sViewsWithIds.put(R.id.live_input_super_comment_msg_layout, 2);
        sViewsWithIds.put(R.id.live_input_super_comment_user_image, 3);
        sViewsWithIds.put(R.id.live_input_super_comment_user_name_and_msg, 4);
        sViewsWithIds.put(R.id.live_input_super_comment_user_name, 5);
        sViewsWithIds.put(R.id.live_input_super_comment_msg, 6);
        sViewsWithIds.put(R.id.live_input_super_comment_list, 7);
        sViewsWithIds.put(R.id.live_input_point_list, 8);
        sViewsWithIds.put(R.id.live_input_super_comment_confirm_button, 9);
    }

    public LiveInputSuperCommentViewBindingLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the tagged root at 0 plus nine id-mapped views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveInputSuperCommentViewBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was mapped to above, e.g. liveInputSuperCommentList
        // reads bindings[7] and liveInputSuperCommentPreview reads bindings[1], so both nullable
        // fields are non-null here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            , (jp.co.dravenex.fanicon.live.view.SuperCommentPointRecyclerView) bindings[8]
            , (jp.co.dravenex.fanicon.core.view.general.RoundTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Only the root carried a binding tag; the id-mapped views need no tag cleanup.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the one flag this binding has, marking a pass as pending.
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
            // No variable is stored, and the method returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to evaluate; it only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
