/*
 * Builds the invite dialog binding from an inflated view tree. mapBindings walks the tree and,
 * guided by sViewsWithIds, fills a 13-slot array: slot 0 is the root ConstraintLayout and slots 1
 * to 12 are the views with ids. The private constructor casts each slot to its field type and
 * records the binding on the root. The layout has no expression, so the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one bit.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.R;

public class MultihostLiveInviteDialogBindingImpl extends MultihostLiveInviteDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The constructor below must read the
        // same slots; for example, candidatesList comes from slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.description_panel, 2);
        sViewsWithIds.put(R.id.multihost_description, 3);
        sViewsWithIds.put(R.id.guest_cant_join_text, 4);
        sViewsWithIds.put(R.id.live_publish_collabo_live_faq_link, 5);
        sViewsWithIds.put(R.id.participant_list_title, 6);
        sViewsWithIds.put(R.id.participant_list_layout, 7);
        sViewsWithIds.put(R.id.participant_list_group, 8);
        sViewsWithIds.put(R.id.candidates_list, 9);
        sViewsWithIds.put(R.id.candidates_list_group, 10);
        sViewsWithIds.put(R.id.invite_link_button, 11);
        sViewsWithIds.put(R.id.invite_link_button_text, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MultihostLiveInviteDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus the 12 ids mapped above. Adding an id to the layout
        // needs both the map and this count changed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MultihostLiveInviteDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it marks a pass as pending, so hasPendingBindings
                // reports true until executeBindings runs.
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
        // No variables are declared, so the id and value are ignored and true is returned for any
        // input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flag. The constructor replaces the initial
        // all-ones value with 0x1, and this pass clears it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
