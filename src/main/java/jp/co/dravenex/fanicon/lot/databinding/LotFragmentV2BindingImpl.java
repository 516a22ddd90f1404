/*
 * Looks up the fifteen views of lot_fragment_v2 by id, casts them into the typed base class and
 * tracks a single dirty bit. mapBindings walks the inflated tree and fills a 16-slot array, using
 * the static id table to decide each view's slot, with slot 0 for the ConstraintLayout root. The
 * constructor ends with invalidateAll, which schedules one binding pass. Because the layout has no
 * variables, that pass only clears the pending flags, and setVariable rejects every id.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.lot.BR;
import jp.co.dravenex.fanicon.lot.R;

public class LotFragmentV2BindingImpl extends LotFragmentV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's slot must match the cast at the same index in the private constructor. For
        // example, lot_exec_buttons at 8 is cast to ConstraintLayout and lot_single_exec_button at
        // 9 to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lot_background_image, 1);
        sViewsWithIds.put(R.id.lot_event_list, 2);
        sViewsWithIds.put(R.id.lot_title, 3);
        sViewsWithIds.put(R.id.lot_expired_at, 4);
        sViewsWithIds.put(R.id.lot_item_list, 5);
        sViewsWithIds.put(R.id.lot_has_onsite_exchange_prize, 6);
        sViewsWithIds.put(R.id.lot_exchange_button, 7);
        sViewsWithIds.put(R.id.lot_exec_buttons, 8);
        sViewsWithIds.put(R.id.lot_single_exec_button, 9);
        sViewsWithIds.put(R.id.lot_single_point, 10);
        sViewsWithIds.put(R.id.lot_serial_exec_button, 11);
        sViewsWithIds.put(R.id.lot_list_button, 12);
        sViewsWithIds.put(R.id.lot_collection_button, 13);
        sViewsWithIds.put(R.id.open_side_menu_button, 14);
        sViewsWithIds.put(R.id.back_button, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public LotFragmentV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: index 0 for the root and 1 to 15 for the table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LotFragmentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false for every id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a rebind, so hasPendingBindings reports true until the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so repeated
        // invalidations fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            // Returns false for any id, because this layout declares no variables to accept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock is the only effect here, and it ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
