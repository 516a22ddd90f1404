/*
 * Binds the shop collection screen to a CollectionViewModel. It observes the view model's shop
 * item list and refreshing flag, shows or hides the swipe layout by whether items exist, and
 * mirrors the refreshing state; a pull to refresh becomes fetchShopCollections. setViewModel and
 * onFieldChange set bits in mDirtyFlags and request a rebind, and executeBindings later takes the
 * bits and runs only the blocks whose mask they hit. invalidateAll sets the full-rebind bit, which
 * every mask includes, so the first pass after construction runs all three blocks.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class ShopCollectionFragmentBindingImpl extends ShopCollectionFragmentBinding implements jp.co.dravenex.fanicon.scene.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, at index 1; mapBindings fills index 0 with the
        // root and index 2 with the swipe layout, the three slots requested in the constructor.
        sViewsWithIds.put(R.id.shop_collections, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ShopCollectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShopCollectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData: 0 the shop items, 1 whether they are loading.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapBindings has located these views; the RecyclerView was located
        // by id instead, so its tag is left alone.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The callback holds this binding and source id 1, and its onRefresh comes back to
        // _internalCallbackOnRefresh.
        mCallback1 = new jp.co.dravenex.fanicon.scene.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending bits, which loses nothing because 0x8
                // already selects every block.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves this binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.scene.collection.CollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.dravenex.fanicon.scene.collection.CollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches both the 0xd and 0xe masks, so the list and loading blocks rerun
            // against the new view model. It does not match 0x8, so the refresh listener is not
            // reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes from the two LiveData slots, 0 and 1, are recorded; returning
        // false tells the base class no rebind is needed.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                // slot 0 raises flag 0x1, slot 1 flag 0x2
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them under the lock means a change arriving during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.scene.collection.CollectionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<jp.co.dravenex.fanicon.scene.entity.ShopItemEntity>> viewModelShopCollections = null;
        java.util.List<jp.co.dravenex.fanicon.scene.entity.ShopItemEntity> viewModelShopCollectionsGetValue = null;
        int shopCollectionsVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshingShop = null;
        boolean isRefreshingShop = false;

        // 0xd is the items, a new view model or a full rebind. The list shows once it has items, as
        // the media and live lists do; INVISIBLE keeps its space.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.shopCollections
                viewModelShopCollections = viewModel.getShopCollections();
            }
            // Registering slot 0 even when the LiveData is null drops any observer left on a
            // previous view model's list.
            updateLiveDataRegistration(0, viewModelShopCollections);
            if (viewModelShopCollections != null) {
                viewModelShopCollectionsGetValue = viewModelShopCollections.getValue();
            }
            // For example, a list of three items gives VISIBLE, while an empty or null list gives
            // INVISIBLE. The value is set on the swipe layout, not on shopCollections.
            shopCollectionsVisibility = viewModelShopCollectionsGetValue != null && viewModelShopCollectionsGetValue.size() > 0
                    ? View.VISIBLE : View.INVISIBLE;
            this.mboundView2.setVisibility(shopCollectionsVisibility);
        }
        // 0xe is loading, a new view model or a full rebind; null counts as not loading.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.isRefreshingShop
                viewModelIsRefreshingShop = viewModel.isRefreshingShop();
            }
            // Slot 1 is re-registered the same way, so a later change to this flag raises bit 0x2
            // and reruns only this block.
            updateLiveDataRegistration(1, viewModelIsRefreshingShop);
            if (viewModelIsRefreshingShop != null) {
                isRefreshingShop = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingShop.getValue());
            }
            this.mboundView2.setRefreshing(isRefreshingShop);
        }
        // The listener is attached on a full rebind; it reads mViewModel when called.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnRefreshListener(mCallback1);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // sourceId is not consulted; the one callback this binding creates uses source id 1.
        jp.co.dravenex.fanicon.scene.collection.CollectionViewModel viewModel = mViewModel;
        // A pull to refresh with no view model set is ignored.
        if (viewModel != null) {
            viewModel.fetchShopCollections();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shopCollections
        flag 1 (0x2L): viewModel.isRefreshingShop
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
