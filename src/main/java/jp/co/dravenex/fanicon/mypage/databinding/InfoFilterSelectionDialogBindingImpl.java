/*
 * Concrete binding for info_filter_selection_dialog. The constructor maps the inflated tree into a
 * 13-slot array, passes slots 1 to 12 up as the filter rows, keeps slot 0 as the root and tags the
 * root with this binding. The dirty-flag methods follow the ViewDataBinding protocol. With no
 * variables and no observed fields, executeBindings only clears the flags and writes nothing to
 * the views.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.mypage.R;

public class InfoFilterSelectionDialogBindingImpl extends InfoFilterSelectionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included, so there are no nested bindings to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view ID maps to its slot in the bindings array. The slot numbers match the order of
        // the super constructor arguments below, so changing one means changing both.
        sViewsWithIds.put(R.id.info_filter_fanicon_layout, 1);
        sViewsWithIds.put(R.id.info_filter_fanicon_text, 2);
        sViewsWithIds.put(R.id.info_filter_fanicon_check, 3);
        sViewsWithIds.put(R.id.info_filter_fanclub_layout, 4);
        sViewsWithIds.put(R.id.info_filter_fanclub_text, 5);
        sViewsWithIds.put(R.id.info_filter_fanclub_check, 6);
        sViewsWithIds.put(R.id.info_filter_business_layout, 7);
        sViewsWithIds.put(R.id.info_filter_business_text, 8);
        sViewsWithIds.put(R.id.info_filter_business_check, 9);
        sViewsWithIds.put(R.id.info_filter_gift_layout, 10);
        sViewsWithIds.put(R.id.info_filter_gift_text, 11);
        sViewsWithIds.put(R.id.info_filter_gift_check, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public InfoFilterSelectionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root at slot 0 plus the twelve IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InfoFilterSelectionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker used during mapping, before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, mapped to null below, that stands for a full rebind.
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
        // The layout has no variables, so nothing is stored for any ID and the method still
        // reports true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are registered, so field changes
        // never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock so a concurrent invalidateAll is not
            // lost; there are no bindings to apply with them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
