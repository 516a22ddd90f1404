/*
 * Concrete binding that keeps the collection detail screen in step with its view model.
 * setViewModel stores the model and raises flag 0x8. Each of the three LiveData properties
 * (hasRedemptionEntity, details, lot) is registered in its own local field slot, and their changes
 * raise flags 0x1, 0x2 and 0x4 through onFieldChange. executeBindings snapshots and clears the
 * flags under the lock, reads only the sources whose flag, the model flag or the initial flag is
 * set, and re-registers those LiveData objects. It then writes the collect area visibility, the
 * list's bottom padding, the list data and the toolbar title.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.lot.BR;
import jp.co.dravenex.fanicon.lot.R;

public class LotCollectionDetailActivityBindingImpl extends LotCollectionDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only three views are keyed by id; slots 1 to 3 (toolbar, list, collect area) are filled
        // by mapBindings without an entry here, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.btnCollect, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final jp.co.dravenex.fanicon.lot.collection.detail.LotCollectionDetailListView mboundView2;

    public LotCollectionDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, three bound views and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LotCollectionDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots, one per observed LiveData: 0 for hasRedemptionEntity, 1 for
        // details, 2 for lot.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (jp.co.dravenex.fanicon.core.view.general.RoundTextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Views that carry expressions have their inflation tags cleared here after being taken
        // from the array.
        this.lyCollect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (jp.co.dravenex.fanicon.lot.collection.detail.LotCollectionDetailListView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets flag 0x10 so the first pass evaluates every expression, even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because each branch in executeBindings tests a mask that
                // contains it (0x19, 0x1a and 0x1c).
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
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.lot.collection.detail.LotCollectionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.dravenex.fanicon.lot.collection.detail.LotCollectionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in all three masks, so a new model refreshes every bound view.
            mDirtyFlags |= 0x8L;
        }
        // Informs registered property callbacks of the new model; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts rely on these slot numbers matching the
                // updateLiveDataRegistration calls in executeBindings.
                return onChangeViewModelHasRedemptionEntity((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDetails((androidx.lifecycle.LiveData<kotlin.Pair<jp.co.dravenex.fanicon.lot.entity.LotEntity, java.util.List<jp.co.dravenex.fanicon.lot.entity.LotCollectionDetailItemEntity>>>) object, fieldId);
            case 2 :
                return onChangeViewModelLot((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.lot.entity.LotEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasRedemptionEntity(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasRedemptionEntity, int fieldId) {
        // Only BR._all, the id a LiveData emission reports, marks the binding dirty; any other
        // field id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.lifecycle.LiveData<kotlin.Pair<jp.co.dravenex.fanicon.lot.entity.LotEntity, java.util.List<jp.co.dravenex.fanicon.lot.entity.LotCollectionDetailItemEntity>>> ViewModelDetails, int fieldId) {
        // Same rule, raising the details flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLot(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.lot.entity.LotEntity> ViewModelLot, int fieldId) {
        // Same rule, raising the lot flag 0x4.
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
        // Snapshot, then clear, inside the lock: a flag raised after this point survives for the
        // next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, so a missing model or an empty LiveData binds GONE,
        // zero padding, null list data and a null title.
        androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.lot.entity.LotEntity> viewModelLot = null;
        int viewModelHasRedemptionEntityGetValueBooleanViewGoneViewVisible = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasRedemptionEntity = null;
        float viewModelHasRedemptionEntityGetValueBooleanFloatMboundView2ResourcesGetDimensionJpCoThecooFaniconCoreRDimenSpace80FloatMboundView2ResourcesGetDimensionJpCoThecooFaniconCoreRDimenSpaceZero = 0;
        androidx.lifecycle.LiveData<kotlin.Pair<jp.co.dravenex.fanicon.lot.entity.LotEntity, java.util.List<jp.co.dravenex.fanicon.lot.entity.LotCollectionDetailItemEntity>>> viewModelDetails = null;
        java.lang.String viewModelLotGetTitle = null;
        jp.co.dravenex.fanicon.lot.entity.LotEntity viewModelLotGetValue = null;
        jp.co.dravenex.fanicon.lot.collection.detail.LotCollectionDetailViewModel viewModel = mViewModel;
        kotlin.Pair<jp.co.dravenex.fanicon.lot.entity.LotEntity, java.util.List<jp.co.dravenex.fanicon.lot.entity.LotCollectionDetailItemEntity>> viewModelDetailsGetValue = null;
        java.lang.Boolean viewModelHasRedemptionEntityGetValue = null;
        boolean viewModelHasRedemptionEntityGetValueBoolean = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 combined; a change that raises only 0x2 (details) skips
            // this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasRedemptionEntity
                        viewModelHasRedemptionEntity = viewModel.getHasRedemptionEntity();
                    }
                    // Rebinds slot 0 to the current LiveData, replacing any earlier one; with a
                    // null model the slot is cleared, which is why the call runs unconditionally.
                    updateLiveDataRegistration(0, viewModelHasRedemptionEntity);


                    // A null value, like an absent property, unboxes to false through safeUnbox
                    // just below.
                    if (viewModelHasRedemptionEntity != null) {
                        // read viewModel.hasRedemptionEntity.getValue()
                        viewModelHasRedemptionEntityGetValue = viewModelHasRedemptionEntity.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasRedemptionEntity.getValue())
                    viewModelHasRedemptionEntityGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasRedemptionEntityGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelHasRedemptionEntityGetValueBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.hasRedemptionEntity.getValue() ? @dimen/space_80 : @dimen/space_zero
                    viewModelHasRedemptionEntityGetValueBooleanFloatMboundView2ResourcesGetDimensionJpCoThecooFaniconCoreRDimenSpace80FloatMboundView2ResourcesGetDimensionJpCoThecooFaniconCoreRDimenSpaceZero = ((viewModelHasRedemptionEntityGetValueBoolean) ? (mboundView2.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.space_80)) : (mboundView2.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.space_zero)));
                    // read viewModel.hasRedemptionEntity.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasRedemptionEntityGetValueBooleanViewGoneViewVisible = ((viewModelHasRedemptionEntityGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is 0x10, 0x8 and 0x2 combined.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.details
                        viewModelDetails = viewModel.getDetails();
                    }
                    // Slot 1 tracks details; a later emission returns through onFieldChange case
                    // 1.
                    updateLiveDataRegistration(1, viewModelDetails);


                    if (viewModelDetails != null) {
                        // read viewModel.details.getValue()
                        viewModelDetailsGetValue = viewModelDetails.getValue();
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4 combined.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lot
                        viewModelLot = viewModel.getLot();
                    }
                    updateLiveDataRegistration(2, viewModelLot);


                    if (viewModelLot != null) {
                        // read viewModel.lot.getValue()
                        viewModelLotGetValue = viewModelLot.getValue();
                    }


                    // The title stays null while the lot LiveData has no value yet.
                    if (viewModelLotGetValue != null) {
                        // read viewModel.lot.getValue().getTitle()
                        viewModelLotGetTitle = viewModelLotGetValue.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // True gives VISIBLE and space_80 bottom padding on the list; false or null gives GONE
            // and space_zero.
            this.lyCollect.setVisibility(viewModelHasRedemptionEntityGetValueBooleanViewGoneViewVisible);
            // The float dimension is converted to whole pixels by the adapter before it is applied
            // as bottom padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView2, ((float) viewModelHasRedemptionEntityGetValueBooleanFloatMboundView2ResourcesGetDimensionJpCoThecooFaniconCoreRDimenSpace80FloatMboundView2ResourcesGetDimensionJpCoThecooFaniconCoreRDimenSpaceZero));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The pair of lot and item list may be null before the LiveData emits; the list view
            // receives it unchanged.
            this.mboundView2.setDetailData(viewModelDetailsGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null until the lot LiveData holds an entity.
            this.toolbar.setTitle(viewModelLotGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasRedemptionEntity
        flag 1 (0x2L): viewModel.details
        flag 2 (0x4L): viewModel.lot
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.hasRedemptionEntity.getValue() ? @dimen/space_80 : @dimen/space_zero
        flag 6 (0x40L): viewModel.hasRedemptionEntity.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.hasRedemptionEntity.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.hasRedemptionEntity.getValue() ? @dimen/space_80 : @dimen/space_zero
    flag mapping end*/
}
