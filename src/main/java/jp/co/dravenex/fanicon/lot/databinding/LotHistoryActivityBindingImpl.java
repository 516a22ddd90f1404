/*
 * Connects a lot-history screen layout to a LotHistoryViewModel. The view model's items and lot
 * LiveData are observed, and their current values are pushed into a LotHistoryListView and an
 * empty-state text view. Setting the view model or a LiveData change sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock and
 * reapplies only the parts they cover. Bits 0x1 and 0x2 belong to items and lot, 0x4 to the view
 * model itself and 0x8 to a full refresh, as the flag mapping at the end lists.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.lot.BR;
import jp.co.dravenex.fanicon.lot.R;

public class LotHistoryActivityBindingImpl extends LotHistoryActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with the single full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public LotHistoryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the three tagged views plus the three id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LotHistoryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the LiveData registrations at ids
        // 0 (items) and 1 (lot) in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (jp.co.dravenex.fanicon.lot.history.LotHistoryListView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Tagged views have their layout tags cleared once they sit in their slots.
        this.lotHistory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes both the 0xd and 0xe checks in
                // executeBindings, so every binding is redone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, whether from a setter, a LiveData change or a full refresh, has
            // not yet been consumed by executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false without changing
        // state.
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.lot.history.LotHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.dravenex.fanicon.lot.history.LotHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model causes both its items
            // and lot LiveData to be read and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateLiveDataRegistration: 0 is items, 1 is
        // lot, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<jp.co.dravenex.fanicon.lot.entity.LotItemEntity>>) object, fieldId);
            case 1 :
                return onChangeViewModelLot((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.lot.entity.LotEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<jp.co.dravenex.fanicon.lot.entity.LotItemEntity>> ViewModelItems, int fieldId) {
        // A LiveData change arrives with BR._all; setting bit 0x1 and returning true makes the
        // base class schedule a rebind that touches only the list items and the empty-state text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLot(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.lot.entity.LotEntity> ViewModelLot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change made during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<jp.co.dravenex.fanicon.lot.entity.LotItemEntity> viewModelItemsGetValue = null;
        int viewModelItemsGetValueSizeInt0 = 0;
        jp.co.dravenex.fanicon.lot.entity.LotEntity viewModelLotGetValue = null;
        jp.co.dravenex.fanicon.lot.history.LotHistoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.lot.entity.LotEntity> viewModelLot = null;
        androidx.lifecycle.LiveData<java.util.List<jp.co.dravenex.fanicon.lot.entity.LotItemEntity>> viewModelItems = null;
        boolean viewModelItemsGetValueSizeInt0Int1 = false;
        int viewModelItemsGetValueSizeInt0GONEViewModelItemsGetValueSizeInt0VISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers items (0x1), the view model (0x4) and a full refresh (0x8); a
            // lot-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Registering null when there is no view model drops any earlier observation
                    // at slot 0, so an old view model's items stop triggering rebinds.
                    updateLiveDataRegistration(0, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }


                    // read viewModel.items.getValue().size()
                    viewModelItemsGetValueSizeInt0 = ((viewModelItemsGetValue != null) ? (viewModelItemsGetValue.size()) : (0));


                    // read viewModel.items.getValue().size() > 0
                    viewModelItemsGetValueSizeInt0Int1 = (viewModelItemsGetValueSizeInt0) > (0);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelItemsGetValueSizeInt0Int1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.items.getValue().size() > 0 ? View.GONE : View.VISIBLE
                    viewModelItemsGetValueSizeInt0GONEViewModelItemsGetValueSizeInt0VISIBLE = ((viewModelItemsGetValueSizeInt0Int1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xe covers lot (0x2), the view model and a full refresh, so an items-only
            // change leaves the lot untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lot
                        viewModelLot = viewModel.getLot();
                    }
                    updateLiveDataRegistration(1, viewModelLot);

                if (viewModelLot != null) {
                    // read viewModel.lot.getValue()
                    viewModelLotGetValue = viewModelLot.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.lotHistory.setItemList(viewModelItemsGetValue);
            // Empty-state rule: a null list counts as size 0 and shows the text (VISIBLE), while a
            // list of, say, three items hides it with GONE.
            this.text.setVisibility(viewModelItemsGetValueSizeInt0GONEViewModelItemsGetValueSizeInt0VISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Gets null when there is no view model or the lot LiveData holds no value, just as
            // setItemList does for the list.
            this.lotHistory.setLot(viewModelLotGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.lot
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.items.getValue().size() > 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.items.getValue().size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
