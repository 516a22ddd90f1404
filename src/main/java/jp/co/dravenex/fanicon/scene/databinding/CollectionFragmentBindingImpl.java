/*
 * Implements the collection_fragment binding. It shows the icon filter only for a multi-owner
 * fanclub and feeds the filter the view model's icon-selector listener and its currently selected
 * icon. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears the bits, recomputes only the values whose bits are set, and applies them
 * to iconFilter. The selectedIcon LiveData is observed as local field 0, so a new value sets bit
 * 0x1 and reruns the selected-icon step without touching visibility or the listener.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class CollectionFragmentBindingImpl extends CollectionFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slot indices in the bindings array: slot 0 is the root, 2 the tab and 3 the
        // pager. iconFilter's slot 1 has no entry here; mapBindings locates it from its layout
        // tag, which the constructor then clears.
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CollectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CollectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the selectedIcon LiveData registered at index 0.
        super(bindingComponent, root, 1
            , (jp.co.dravenex.fanicon.scene.collection.CollectionIconSelectorView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.iconFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in every test mask (0xa, 0xc, 0xd), so a full invalidation
                // recomputes visibility, listener and selected icon.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.BaseFanclubEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.scene.collection.CollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFanclub(jp.co.dravenex.fanicon.core.entity.BaseFanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            // 0x2 falls only in mask 0xa, so a new fanclub reruns just the visibility step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }
    public void setViewModel(jp.co.dravenex.fanicon.scene.collection.CollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in masks 0xc and 0xd, so a new view model resets both the listener and the
            // selected icon and re-registers the LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedIcon((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.core.entity.MinimalUserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIcon(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.core.entity.MinimalUserEntity> ViewModelSelectedIcon, int fieldId) {
        // Only a change reported as BR._all marks the selected icon dirty; returning true lets the
        // framework request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so setters that run during this pass
            // mark bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.MinimalUserEntity javaLangStringViewModelSelectedIconValue = null;
        int fanclubIsMultiOwnerViewVISIBLEViewGONE = 0;
        jp.co.dravenex.fanicon.core.entity.BaseFanclubEntity fanclub = mFanclub;
        boolean fanclubIsMultiOwner = false;
        jp.co.dravenex.fanicon.scene.collection.CollectionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.core.entity.MinimalUserEntity> viewModelSelectedIcon = null;
        jp.co.dravenex.fanicon.scene.collection.CollectionIconSelectorListener viewModelIconSelectorListener = null;

        // A null fanclub leaves fanclubIsMultiOwner false, so the filter becomes GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                if (fanclub != null) {
                    // read fanclub.isMultiOwner()
                    fanclubIsMultiOwner = fanclub.isMultiOwner();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(fanclubIsMultiOwner) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read fanclub.isMultiOwner() ? View.VISIBLE : View.GONE
                fanclubIsMultiOwnerViewVISIBLEViewGONE = ((fanclubIsMultiOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {


                // read viewModel.iconSelectorListener
                viewModelIconSelectorListener = ((dirtyFlags & 0xcL) != 0 && viewModel != null) ? viewModel.getIconSelectorListener() : null;
                // read viewModel.selectedIcon
                viewModelSelectedIcon = (viewModel != null) ? viewModel.getSelectedIcon() : null;
            // Switches observation to the current LiveData; with a null view model it drops slot
            // 0.
            updateLiveDataRegistration(0, viewModelSelectedIcon);


                // read viewModel.selectedIcon.getValue()
                javaLangStringViewModelSelectedIconValue = (viewModelSelectedIcon != null) ? viewModelSelectedIcon.getValue() : null;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.iconFilter.setVisibility(fanclubIsMultiOwnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.iconFilter.setListener(viewModelIconSelectorListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null when the view model, its LiveData or the LiveData's value is null.
            this.iconFilter.setSelectedIcon(javaLangStringViewModelSelectedIconValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedIcon
        flag 1 (0x2L): fanclub
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): fanclub.isMultiOwner() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): fanclub.isMultiOwner() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
