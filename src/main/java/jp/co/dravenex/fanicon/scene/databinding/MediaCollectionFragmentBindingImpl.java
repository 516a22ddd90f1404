/*
 * Drives the media collection screen from a CollectionViewModel: a pull-to-refresh layout wrapping
 * a list, an empty-state view, and a handler for scrolling to the bottom of the list. setViewModel
 * and three LiveData observers set bits in mDirtyFlags (0x8 the model, 0x1 and 0x2 the refreshing
 * flag, 0x4 the collection list, 0x10 a full refresh), and executeBindings turns those bits into
 * view updates. The refreshing LiveData is observed twice under separate slots, one feeding the
 * empty view and one the spinner, so a change on one path rebinds only what that path needs. A
 * pull gesture goes through mCallback5 to _internalCallbackOnRefresh, which asks the model to
 * fetch again.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class MediaCollectionFragmentBindingImpl extends MediaCollectionFragmentBinding implements jp.co.dravenex.fanicon.scene.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions. mapBindings stores them at indices 4 to 6 so
        // the constructor can pass them to the superclass.
        sViewsWithIds.put(R.id.filter_owned_layout, 4);
        sViewsWithIds.put(R.id.owned_icon, 5);
        sViewsWithIds.put(R.id.owned_switch, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // variables
    @Nullable
    private Function0Impl mViewModelMediaScrollHandlerKotlinJvmFunctionsFunction0;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback5;

    public MediaCollectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MediaCollectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots used by updateLiveDataRegistration, ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mediaCollections.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new jp.co.dravenex.fanicon.scene.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own matches every mask in executeBindings, so all views, the
                // listener and all LiveData registrations are set up again.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.scene.collection.CollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.dravenex.fanicon.scene.collection.CollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the listener's, so a new model re-registers all
            // LiveData and recomputes everything that depends on it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id matches the LiveData registered under that id in executeBindings. A true
        // result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshingMedia((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshingMedia1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMediaCollections((androidx.lifecycle.LiveData<java.util.List<jp.co.dravenex.fanicon.scene.entity.CollectionEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshingMedia(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshingMedia, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty; any other field id is
        // reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshingMedia1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshingMedia1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches the list visibility through mask 0x1c and the empty view through mask 0x1d.
     */
    private boolean onChangeViewModelMediaCollections(androidx.lifecycle.LiveData<java.util.List<jp.co.dravenex.fanicon.scene.entity.CollectionEntity>> ViewModelMediaCollections, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a LiveData change that arrives mid-binding
            // leaves a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.scene.collection.CollectionViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelMediaScrollHandlerKotlinJvmFunctionsFunction0 = null;
        int viewModelIsRefreshingMediaViewVISIBLEViewINVISIBLE = 0;
        boolean notRefreshing = false;
        boolean emptyViewShown = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshingMedia = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshingMedia1 = null;
        java.lang.Boolean viewModelIsRefreshingMediaGetValue = null;
        java.lang.Boolean viewModelIsRefreshingMedia1GetValue = null;
        boolean safeUnboxViewModelIsRefreshingMediaGetValue = false;
        boolean safeUnboxViewModelIsRefreshingMedia1GetValue = false;
        java.util.List<jp.co.dravenex.fanicon.scene.entity.CollectionEntity> viewModelMediaCollectionsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<jp.co.dravenex.fanicon.scene.entity.CollectionEntity>> viewModelMediaCollections = null;
        int viewModelMediaCollectionsSize = 0;
        boolean viewModelMediaCollectionsSizeInt0 = false;
        boolean viewModelMediaCollectionsSizeInt1 = false;
        int viewModelMediaCollectionsViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x18 means a new model or a full refresh. With a null model the handler stays
            // null, and onScrolledBottom receives null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::mediaScrollHandler
                        if (mViewModelMediaScrollHandlerKotlinJvmFunctionsFunction0 == null) {
                            mViewModelMediaScrollHandlerKotlinJvmFunctionsFunction0 = new Function0Impl();
                        }
                        // setValue points the shared adapter at the current model and returns it.
                        viewModelMediaScrollHandlerKotlinJvmFunctionsFunction0 = mViewModelMediaScrollHandlerKotlinJvmFunctionsFunction0.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshingMedia
                        viewModelIsRefreshingMedia = viewModel.isRefreshingMedia();
                    }
                    // Registers slot 0 on this LiveData, replacing any earlier registration, so
                    // later changes arrive as bit 0x1. With a null model, null is passed and the
                    // slot observes nothing.
                    updateLiveDataRegistration(0, viewModelIsRefreshingMedia);


                    if (viewModelIsRefreshingMedia != null) {
                        // read viewModel.isRefreshingMedia.getValue()
                        viewModelIsRefreshingMediaGetValue = viewModelIsRefreshingMedia.getValue();
                    }

                    // safeUnbox turns a null value into false, so a LiveData that has no value yet
                    // counts as not refreshing.
                    safeUnboxViewModelIsRefreshingMediaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingMediaGetValue);
                    // read !viewModel.isRefreshingMedia.getValue()
                    notRefreshing = !safeUnboxViewModelIsRefreshingMediaGetValue;
                // Bit 0x400 records that the list must be read for the empty-view test; 0x200
                // marks the refreshing branch.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(notRefreshing) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Mask 0x1a (slot 1, a new model or a full refresh) feeds only the spinner state. Slot
            // 1 watches the same isRefreshingMedia LiveData as slot 0.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshingMedia
                        viewModelIsRefreshingMedia1 = viewModel.isRefreshingMedia();
                    }
                    updateLiveDataRegistration(1, viewModelIsRefreshingMedia1);


                    if (viewModelIsRefreshingMedia1 != null) {
                        // read viewModel.isRefreshingMedia.getValue()
                        viewModelIsRefreshingMedia1GetValue = viewModelIsRefreshingMedia1.getValue();
                    }

                    safeUnboxViewModelIsRefreshingMedia1GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingMedia1GetValue);
            }
            // Mask 0x1c means the list changed, a new model or a full refresh. A null LiveData or
            // a null value leaves the size at 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediaCollections
                        viewModelMediaCollections = viewModel.getMediaCollections();
                    }
                    updateLiveDataRegistration(2, viewModelMediaCollections);


                    if (viewModelMediaCollections != null) {
                        // read viewModel.mediaCollections.getValue()
                        viewModelMediaCollectionsGetValue = viewModelMediaCollections.getValue();
                    }


                    if (viewModelMediaCollectionsGetValue != null) {
                        // read viewModel.mediaCollections.getValue().size()
                        viewModelMediaCollectionsSize = viewModelMediaCollectionsGetValue.size();
                    }


                    // read viewModel.mediaCollections.getValue().size() > 0
                    viewModelMediaCollectionsSizeInt0 = (viewModelMediaCollectionsSize) > (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelMediaCollectionsSizeInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.mediaCollections.getValue().size() > 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelMediaCollectionsViewVISIBLEViewINVISIBLE = ((viewModelMediaCollectionsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Runs only when the screen is not refreshing. The list is read and registered again here
        // because a refreshing change alone (bit 0x1) reaches this block while the 0x1c block is
        // skipped.
        if ((dirtyFlags & 0x400L) != 0) {


            if (viewModel != null) {
                // read viewModel.mediaCollections
                viewModelMediaCollections = viewModel.getMediaCollections();
            }
            updateLiveDataRegistration(2, viewModelMediaCollections);


            if (viewModelMediaCollections != null) {
                // read viewModel.mediaCollections.getValue()
                viewModelMediaCollectionsGetValue = viewModelMediaCollections.getValue();
            }


            if (viewModelMediaCollectionsGetValue != null) {
                // read viewModel.mediaCollections.getValue().size()
                viewModelMediaCollectionsSize = viewModelMediaCollectionsGetValue.size();
            }


            // read viewModel.mediaCollections.getValue().size() < 1
            viewModelMediaCollectionsSizeInt1 = (viewModelMediaCollectionsSize) < (1);
        }
        // Example: refreshing false with an empty list makes mboundView3 VISIBLE. Refreshing true
        // hides it whatever the list holds, because the result is then false without the size
        // being checked.
        if ((dirtyFlags & 0x1dL) != 0) {

                // the empty view is shown only when not refreshing and the list is empty
                emptyViewShown = ((notRefreshing) ? (viewModelMediaCollectionsSizeInt1) : (false));
            if((dirtyFlags & 0x1dL) != 0) {
                if(emptyViewShown) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                viewModelIsRefreshingMediaViewVISIBLEViewINVISIBLE = ((emptyViewShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // mboundView3 serves as the empty state, following emptyViewShown.
            this.mboundView3.setVisibility(viewModelIsRefreshingMediaViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            jp.co.dravenex.fanicon.core.util.extend.RecyclerViewKt.onScrolledBottom(this.mediaCollections, viewModelMediaScrollHandlerKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.swipeRefreshLayout.setVisibility(viewModelMediaCollectionsViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attaching the listener only on a full refresh is enough because mCallback5 ends in
            // _internalCallbackOnRefresh, which reads mViewModel at call time rather than holding
            // its own copy.
            this.swipeRefreshLayout.setOnRefreshListener(mCallback5);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The spinner follows the second refreshing slot; a null value stops it.
            this.swipeRefreshLayout.setRefreshing(safeUnboxViewModelIsRefreshingMedia1GetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        jp.co.dravenex.fanicon.scene.collection.CollectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model bound, a refresh gesture calls nothing. sourceId is not consulted, since
        // only one listener leads here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            // Passes true to the fetch; CollectionViewModel decides what that flag selects.
            viewModel.fetchMediaCollection(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Adapts CollectionViewModel.mediaScrollHandler to a Kotlin no-argument function so
     * onScrolledBottom can call it. The same instance is reused and pointed at each new model.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private jp.co.dravenex.fanicon.scene.collection.CollectionViewModel value;
        public Function0Impl setValue(jp.co.dravenex.fanicon.scene.collection.CollectionViewModel value) {
            this.value = value;
            // For a null model this returns null, so the caller gets no handler at all.
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls into the model stored by the last setValue, and returns null as the result.
            value.mediaScrollHandler();
            return null;
        }
    }
}
