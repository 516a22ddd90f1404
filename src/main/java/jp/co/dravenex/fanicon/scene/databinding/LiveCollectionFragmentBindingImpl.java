/*
 * Keeps the live collection screen in step with its CollectionViewModel using a dirty-bit scheme.
 * Setting the view model, or a change in one of its two observed LiveData values, sets bits in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits and
 * reapplies only the affected parts: list versus empty-view visibility, the swipe-refresh spinner,
 * the scroll-to-bottom handler and, on the first pass only, the refresh listener. A pull to
 * refresh goes through _internalCallbackOnRefresh back into the current view model, and the scroll
 * handler reaches it through the small Function0Impl adapter.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.generated.callback.OnRefreshListener;

/**
 * Implements the generated refresh callback's Listener, so that a swipe refresh on the
 * SwipeRefreshLayout ends in _internalCallbackOnRefresh on this binding.
 */
public class LiveCollectionFragmentBindingImpl extends LiveCollectionFragmentBinding implements OnRefreshListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included-layout or id-only view information and
     * fills the four-slot bindings array from the layout's bound views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Wraps the list and is shown only while the collection is non-empty; its refresh spinner
     * follows isRefreshingLive.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    /**
     * The outer RelativeLayout, bindings slot 0; it receives no binding expressions.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;
    /**
     * Cached across rebinds so that a view model change reuses one adapter object and only swaps
     * the value it calls into.
     */
    @Nullable
    private Function0Impl viewModelScrollHandler;

    public LiveCollectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveCollectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the LiveData registration ids 0 and 1 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the marker tags on the bound views after they have been located, leaving the tag
        // slot free for other use.
        this.liveCollections.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Associates this binding with the root view so the library can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnRefreshListener(this, 1);
        // Schedules the first executeBindings pass, which sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it is covered by each of the masks 0xc, 0xd and 0xe as
                // well as by the listener check, so a full invalidate redoes every block in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as a pending binding, including the bits executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel so that a generic caller can tell the
     * variable was not accepted; on a match it is always true, even for a null view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.scene.collection.CollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls inside the masks 0xc, 0xd and 0xe, so all three view-model reads run again on
     * the next pass, but the refresh listener, which needs 0x8, is not reinstalled.
     * notifyPropertyChanged tells observers of this binding that the bindable viewModel property
     * changed.
     */
    public void setViewModel(@Nullable jp.co.dravenex.fanicon.scene.collection.CollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the registration ids passed to updateLiveDataRegistration: 0 for
        // liveCollections and 1 for isRefreshingLive. Any other id is not tracked and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveCollections((androidx.lifecycle.LiveData<java.util.List<jp.co.dravenex.fanicon.scene.entity.SceneEntity>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshingLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveCollections(androidx.lifecycle.LiveData<java.util.List<jp.co.dravenex.fanicon.scene.entity.SceneEntity>> ViewModelLiveCollections, int fieldId) {
        // Only a BR._all notification marks the collection data dirty (0x1); returning true asks
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshingLive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshingLive, int fieldId) {
        // As with the collections, only BR._all counts; it sets 0x2, which selects the refreshing
        // block through mask 0xe.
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
        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.scene.collection.CollectionViewModel viewModel = mViewModel;
        Function0Impl viewModelLiveScrollHandler = null;
        androidx.lifecycle.LiveData<java.util.List<jp.co.dravenex.fanicon.scene.entity.SceneEntity>> viewModelLiveCollections = null;
        java.util.List<jp.co.dravenex.fanicon.scene.entity.SceneEntity> viewModelLiveCollectionsGetValue = null;
        int viewModelLiveCollectionsGetValueSize = 0;
        boolean viewModelLiveCollectionsGetValueSizeInt0 = false;
        boolean viewModelLiveCollectionsGetValueSizeInt1 = false;
        int viewModelLiveCollectionsViewVISIBLEViewINVISIBLE = 0;
        int viewModelLiveCollectionsEmptyViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshingLive = null;
        java.lang.Boolean viewModelIsRefreshingLiveGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingLiveGetValue = false;

        // 0xf covers the four source bits, 0x1, 0x2, 0x4 and 0x8; if none is set no value is read,
        // and the later blocks are skipped as well.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc covers a view model change (0x4) and the initial pass (0x8); LiveData changes
            // alone do not rebuild the scroll handler.
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model the handler stays null, so null is passed to
                // onScrolledBottom below.
                if (viewModel != null) {
                    // read viewModel::liveScrollHandler
                    viewModelLiveScrollHandler = (((viewModelScrollHandler == null) ? (viewModelScrollHandler = new Function0Impl()) : viewModelScrollHandler).setValue(viewModel));
                }
            }
            // 0xd covers a collection change (0x1), a view model change and the initial pass, but
            // not a refreshing change (0x2).
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.liveCollections
                    viewModelLiveCollections = viewModel.getLiveCollections();
                }
                // Moves observation to the current LiveData, or drops it when the view model or
                // its LiveData is null, so that a replaced view model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelLiveCollections);

                if (viewModelLiveCollections != null) {
                    // read viewModel.liveCollections.getValue()
                    viewModelLiveCollectionsGetValue = viewModelLiveCollections.getValue();
                }
                // A null view model, LiveData or list leaves the size at 0, which is shown exactly
                // like an empty list.
                if (viewModelLiveCollectionsGetValue != null) {
                    // read viewModel.liveCollections.getValue().size()
                    viewModelLiveCollectionsGetValueSize = viewModelLiveCollectionsGetValue.size();
                }
                // read viewModel.liveCollections.getValue().size() > 0
                viewModelLiveCollectionsGetValueSizeInt0 = (viewModelLiveCollectionsGetValueSize) > (0);
                // read viewModel.liveCollections.getValue().size() < 1
                viewModelLiveCollectionsGetValueSizeInt1 = (viewModelLiveCollectionsGetValueSize) < (1);
                if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelLiveCollectionsGetValueSizeInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelLiveCollectionsGetValueSizeInt1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
                // read viewModel.liveCollections.getValue().size() > 0 ? View.VISIBLE : View.INVISIBLE
                viewModelLiveCollectionsViewVISIBLEViewINVISIBLE = ((viewModelLiveCollectionsGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.liveCollections.getValue().size() < 1 ? View.VISIBLE : View.INVISIBLE
                viewModelLiveCollectionsEmptyViewVISIBLEViewINVISIBLE = ((viewModelLiveCollectionsGetValueSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe covers a refreshing change (0x2), a view model change and the initial pass.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRefreshingLive
                    viewModelIsRefreshingLive = viewModel.isRefreshingLive();
                }
                updateLiveDataRegistration(1, viewModelIsRefreshingLive);

                if (viewModelIsRefreshingLive != null) {
                    // read viewModel.isRefreshingLive.getValue()
                    viewModelIsRefreshingLiveGetValue = viewModelIsRefreshingLive.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshingLive.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingLiveGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshingLiveGetValue);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passes the adapter, or null when there is no view model, to the onScrolledBottom
            // extension for the list.
            jp.co.dravenex.fanicon.core.util.extend.RecyclerViewKt.onScrolledBottom(this.liveCollections, viewModelLiveScrollHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(viewModelLiveCollectionsViewVISIBLEViewINVISIBLE);
            this.mboundView3.setVisibility(viewModelLiveCollectionsEmptyViewVISIBLEViewINVISIBLE);
        }
        // Bit 0x8 is set only by invalidateAll and by the all-ones initial value of mDirtyFlags,
        // so the refresh listener is installed on the first pass or after a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingLiveGetValue);
        }
    }
    /**
     * sourceId is not read, because this binding has a single callback. The view model is read at
     * the moment of the refresh, and with none bound the pull does nothing.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        jp.co.dravenex.fanicon.scene.collection.CollectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // true is passed to fetchLiveCollection on every pull to refresh.
            viewModel.fetchLiveCollection(true);
        }
    }
    /**
     * Adapts the view model's liveScrollHandler to Kotlin's Function0 so it can be handed to
     * onScrolledBottom.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private jp.co.dravenex.fanicon.scene.collection.CollectionViewModel value;
        public Function0Impl setValue(jp.co.dravenex.fanicon.scene.collection.CollectionViewModel value) {
        this.value = value;
        // Returns null for a null view model, so callers get no handler at all rather than one
        // that would fail on invoke.
        return (value == null) ? (Function0Impl) null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // value is non-null whenever this object was handed out, because setValue returns null
            // otherwise.
            this.value.liveScrollHandler();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveCollections
        flag 1 (0x2L): viewModel.isRefreshingLive
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.liveCollections.getValue().size() > 0 is false
        flag 5 (0x20L): viewModel.liveCollections.getValue().size() > 0 is true
        flag 6 (0x40L): viewModel.liveCollections.getValue().size() < 1 is false
        flag 7 (0x80L): viewModel.liveCollections.getValue().size() < 1 is true
    flag mapping end*/
}
