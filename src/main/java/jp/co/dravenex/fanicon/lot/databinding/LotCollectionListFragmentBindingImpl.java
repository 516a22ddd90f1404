/*
 * Keeps the collection list view in step with the view model's paged list. Setting the view model,
 * a change on the list LiveData and invalidateAll each raise a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, calls
 * viewModel.getList() again, re-registers that LiveData as observed field 0 and passes any
 * non-null page list to lotCollectionListView.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.lot.BR;
import jp.co.dravenex.fanicon.lot.R;

public class LotCollectionListFragmentBindingImpl extends LotCollectionListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings fills: 0 is the root and 1 to 3 are these
        // views, so the array size passed below is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_text, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.lot_collection_list_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LotCollectionListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LotCollectionListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here the single slot 0 that holds the view
        // model's list LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (jp.co.dravenex.fanicon.lot.collection.list.LotCollectionListView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone is enough, because executeBindings tests
                // the whole mask 0x7, so any one bit makes it read everything again.
                mDirtyFlags = 0x4L;
        }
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
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.lot.collection.list.LotCollectionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.dravenex.fanicon.lot.collection.list.LotCollectionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, after this OR the flags hold 0x2, and 0x2 & 0x7 is non-zero, so the
            // next executeBindings reads the list again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change on slot 0 marks the binding dirty; any other field id
                // or slot returns false, and no rebind follows.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.lot.collection.list.LotCollectionListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity>> viewModelList = null;
        androidx.paging.PagedList<jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity> viewModelListGetValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.list
                viewModelList = viewModel.getList();
            }
            // This runs even when viewModelList is null, so slot 0 then observes nothing, and the
            // list of a replaced view model stops marking this binding dirty.
            updateLiveDataRegistration(0, viewModelList);
            if (viewModelList != null) {
                viewModelListGetValue = viewModelList.getValue();
            }
            // The list view takes only a loaded page list; before the first page nothing is submitted.
            if (viewModelListGetValue != null) {
                this.lotCollectionListView.setCollectionList(viewModelListGetValue);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): observed field 0
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
