/*
 * Binds the live publish finish screen to a LivePublishViewModel: elapsed time, user, like and
 * message counts, and a report amount whose TextView is hidden while the amount has no value. Each
 * of the five LiveData values owns one dirty bit and one observer slot, and setViewModel and
 * invalidateAll set bits that cover all of them. executeBindings takes and clears the bits under a
 * lock, recomputes only the texts whose bits are set, re-registers the matching LiveData and then
 * writes text and visibility. isBigIconClub is accepted through setVariable and stored for the
 * base getter.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class LivePublishFinishFragmentBindingImpl extends LivePublishFinishFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 16 of the bindings array are views known only by id. Slots 0 to 5 are the
        // root RelativeLayout and the five bound TextViews, which are found through layout tags.
        sViewsWithIds.put(R.id.live_publish_finish_title, 6);
        sViewsWithIds.put(R.id.live_publish_finish_notice, 7);
        sViewsWithIds.put(R.id.live_thumbnail_layout, 8);
        sViewsWithIds.put(R.id.lyUploadThumbnail, 9);
        sViewsWithIds.put(R.id.imgLiveThumbnail, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.live_publish_setting_reserve_image, 12);
        sViewsWithIds.put(R.id.live_publish_reserve_live, 13);
        sViewsWithIds.put(R.id.lyLiveData, 14);
        sViewsWithIds.put(R.id.live_publish_finish_close, 15);
        sViewsWithIds.put(R.id.live_publish_archive_file_delete, 16);
    }
    /**
     * The root RelativeLayout from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills 17 slots, one per view listed in sViewsWithIds or tagged in the layout.
     */
    public LivePublishFinishFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LivePublishFinishFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots: timer, userCount, totalLikeCount, messageCount and
        // liveReportAmount, matching onFieldChange cases 0 to 4. The array entries follow the
        // parameter order of the base constructor, so any change to the layout's slot numbering
        // has to be mirrored here.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , null
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[9]
            );
        // Clears the tags mapBindings used to find the bound views, now that fields hold them.
        this.livePublishFinishAmount.setTag(null);
        this.livePublishFinishCommentCount.setTag(null);
        this.livePublishFinishFanCount.setTag(null);
        this.livePublishFinishLikeCount.setTag(null);
        this.livePublishFinishTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches the binding to the root view and marks everything dirty, so the first pass
        // writes every text and the amount's visibility even with no view model.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask that executeBindings tests, so assigning it
                // forces a full pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No nested bindings exist, so any set bit means work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Two variables are known here, and any other id returns false so the caller can tell it
        // belongs elsewhere. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.isBigIconClub == variableId) {
            setIsBigIconClub((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.live.publish.LivePublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBigIconClub(@Nullable java.lang.Boolean IsBigIconClub) {
        this.mIsBigIconClub = IsBigIconClub;
    }

    @Override
    public void setViewModel(@Nullable jp.co.dravenex.fanicon.live.publish.LivePublishViewModel ViewModel) {
        // The view model is stored before bit 0x40 is set, so the scheduled pass reads the new
        // one. 0x40 is in all five masks, which moves every LiveData registration to the new view
        // model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding are told the viewModel property changed, and requestRebind
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the slot numbers passed to updateLiveDataRegistration. A true result asks
        // for a rebind, and unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimer((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelUserCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalLikeCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMessageCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLiveReportAmount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives as BR._all and sets bit 0x1. Only mask 0xc1 selects that bit, so
     * just the time text is rebuilt.
     */
    private boolean onChangeViewModelTimer(androidx.lifecycle.LiveData<java.lang.Long> ViewModelTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * userCount uses bit 0x2, which is selected by 0xc2.
     */
    private boolean onChangeViewModelUserCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUserCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * totalLikeCount uses bit 0x4, which is selected by 0xc4.
     */
    private boolean onChangeViewModelTotalLikeCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * messageCount uses bit 0x8, which is selected by 0xc8.
     */
    private boolean onChangeViewModelMessageCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMessageCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * liveReportAmount uses bit 0x10, which is selected by 0xd0, so the amount text and its
     * visibility update together.
     */
    private boolean onChangeViewModelLiveReportAmount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLiveReportAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps any change made during this pass for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLiveReportAmount = null;
        java.lang.String viewModelMessageCountStringFormatLivePublishFinishCommentCountAndroidResourcesGetString = null;
        java.lang.Long viewModelTimerToTimeInt = null;
        android.content.res.Resources viewModelMessageCountGetResources = null;
        // Starts as false rather than null, and is overwritten whenever the 0xd0 block runs.
        java.lang.Boolean viewModelLiveReportAmountIsNull = false;
        java.lang.Integer viewModelUserCountToTimeInt = null;
        java.lang.String stringFormatLivePublishFinishLikeCountViewModelTotalLikeCountGetResourcesGetStringViewModelTotalLikeCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalLikeCount = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelTimer = null;
        int viewModelLiveReportAmountisNullViewGONEViewVISIBLE = 0;
        java.lang.Integer viewModelMessageCountToTimeInt = null;
        java.lang.Integer viewModelTotalLikeCountToTimeInt = null;
        java.lang.String viewModelUserCountStringFormatLivePublishFinishFanCountAndroidResourcesGetString = null;
        android.content.res.Resources viewModelUserCountGetResources = null;
        java.lang.String stringFormatLivePublishFinishFanCountViewModelUserCountGetResourcesGetStringViewModelUserCount = null;
        int viewModelUserCountToTimeInt1 = 0;
        jp.co.dravenex.fanicon.live.publish.LivePublishViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalLikeCountStringFormatLivePublishFinishLikeCountAndroidResourcesGetString = null;
        java.lang.String stringFormatLivePublishFinishCommentCountViewModelMessageCountGetResourcesGetStringViewModelMessageCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMessageCount = null;
        java.lang.String viewModelLiveReportAmountStringFormatLivePublishFinishAmountAndroidResourcesGetString = null;
        int viewModelMessageCountToTimeInt1 = 0;
        int viewModelLiveReportAmountToTimeInt1 = 0;
        android.content.res.Resources viewModelTotalLikeCountGetResources = null;
        android.content.res.Resources viewModelLiveReportAmountGetResources = null;
        java.lang.Integer viewModelLiveReportAmountToTimeInt = null;
        java.lang.String stringFormatLivePublishFinishAmountViewModelLiveReportAmountGetResourcesGetStringViewModelLiveReportAmount = null;
        java.lang.String viewModelTimerToTimeString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUserCount = null;

        // 0xc1 combines the timer bit with the view model bit 0x40 and the invalidate bit 0x80.
        // Worked case: after setViewModel the flags are 0x40, and 0x40 & 0xc1 = 0x40, so this
        // block and the four below all run.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timer
                    viewModelTimer = viewModel.getTimer();
                }
                // Re-registration points slot 0 at the current timer LiveData. With no view model
                // it passes null and removes the earlier observer.
                updateLiveDataRegistration(0, viewModelTimer);


                // A LiveData with no value yields null, which safeUnbox turns into 0 before
                // toTimeString.
                if (viewModelTimer != null) {
                    // read viewModel.getTimer().getValue()
                    viewModelTimerToTimeInt = viewModelTimer.getValue();
                }


                // read viewModel.getTimer().getValue().toTimeString()
                viewModelTimerToTimeString = jp.co.dravenex.fanicon.live.util.extend.LongKt.toTimeString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimerToTimeInt));
        }
        // userCount on slot 1, formatted with the separated_number resource; a null count is
        // formatted as 0.
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userCount
                    viewModelUserCount = viewModel.getUserCount();
                }
                updateLiveDataRegistration(1, viewModelUserCount);


                if (viewModelUserCount != null) {
                    // read viewModel.getUserCount().getValue()
                    viewModelUserCountToTimeInt = viewModelUserCount.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getUserCount().getValue())
                viewModelUserCountToTimeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserCountToTimeInt);


                // read livePublishFinishFanCount.Resources
                viewModelUserCountGetResources = livePublishFinishFanCount.getResources();


                // read android.content.res.Resources.getString(@string/separated_number)
                viewModelUserCountStringFormatLivePublishFinishFanCountAndroidResourcesGetString = viewModelUserCountGetResources.getString(jp.co.dravenex.fanicon.coreres.R.string.separated_number);


                // read String.format(android.content.res.Resources.getString(@string/separated_number), androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getUserCount().getValue()))
                stringFormatLivePublishFinishFanCountViewModelUserCountGetResourcesGetStringViewModelUserCount = java.lang.String.format(viewModelUserCountStringFormatLivePublishFinishFanCountAndroidResourcesGetString, viewModelUserCountToTimeInt1);
        }
        // totalLikeCount on slot 2, formatted the same way through livePublishFinishLikeCount's
        // resources.
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.totalLikeCount
                    viewModelTotalLikeCount = viewModel.getTotalLikeCount();
                }
                updateLiveDataRegistration(2, viewModelTotalLikeCount);


                // Like the other counts, this value is unboxed. A null value reaches
                // String.format as 0.
                if (viewModelTotalLikeCount != null) {
                    // read viewModel.getTotalLikeCount().getValue()
                    viewModelTotalLikeCountToTimeInt = viewModelTotalLikeCount.getValue();
                }


                // read livePublishFinishLikeCount.Resources
                viewModelTotalLikeCountGetResources = livePublishFinishLikeCount.getResources();


                // read livePublishFinishLikeCount.Resources.getString(@string/separated_number)
                viewModelTotalLikeCountStringFormatLivePublishFinishLikeCountAndroidResourcesGetString = viewModelTotalLikeCountGetResources.getString(jp.co.dravenex.fanicon.coreres.R.string.separated_number);


                // read String.format(livePublishFinishLikeCount.Resources.getString(@string/separated_number), viewModel.getTotalLikeCount().getValue())
                stringFormatLivePublishFinishLikeCountViewModelTotalLikeCountGetResourcesGetStringViewModelTotalLikeCount = java.lang.String.format(viewModelTotalLikeCountStringFormatLivePublishFinishLikeCountAndroidResourcesGetString, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalLikeCountToTimeInt));
        }
        // messageCount on slot 3, formatted the same way and shown in
        // livePublishFinishCommentCount.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageCount
                    viewModelMessageCount = viewModel.getMessageCount();
                }
                updateLiveDataRegistration(3, viewModelMessageCount);


                if (viewModelMessageCount != null) {
                    // read viewModel.getMessageCount().getValue()
                    viewModelMessageCountToTimeInt = viewModelMessageCount.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMessageCount().getValue())
                viewModelMessageCountToTimeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessageCountToTimeInt);


                // read livePublishFinishCommentCount.Resources
                viewModelMessageCountGetResources = livePublishFinishCommentCount.getResources();


                // read livePublishFinishCommentCount.Resources.getString(@string/separated_number)
                viewModelMessageCountStringFormatLivePublishFinishCommentCountAndroidResourcesGetString = viewModelMessageCountGetResources.getString(jp.co.dravenex.fanicon.coreres.R.string.separated_number);


                // read String.format(livePublishFinishCommentCount.Resources.getString(@string/separated_number), androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMessageCount().getValue()))
                stringFormatLivePublishFinishCommentCountViewModelMessageCountGetResourcesGetStringViewModelMessageCount = java.lang.String.format(viewModelMessageCountStringFormatLivePublishFinishCommentCountAndroidResourcesGetString, viewModelMessageCountToTimeInt1);
        }
        // liveReportAmount on slot 4. Unlike the other counts, whether its value is null also
        // decides the view's visibility.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.liveReportAmount
                    viewModelLiveReportAmount = viewModel.getLiveReportAmount();
                }
                updateLiveDataRegistration(4, viewModelLiveReportAmount);


                if (viewModelLiveReportAmount != null) {
                    // read viewModel.getLiveReportAmount().getValue()
                    viewModelLiveReportAmountToTimeInt = viewModelLiveReportAmount.getValue();
                }


                // read viewModel.getLiveReportAmount().getValue() == null
                viewModelLiveReportAmountIsNull = (viewModelLiveReportAmountToTimeInt) == (null);
            // Marks in the local copy of the flags which side of the null check holds: 0x200 for a
            // null amount, 0x100 otherwise.
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelLiveReportAmountIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.getLiveReportAmount().getValue() == null ? View.GONE : View.VISIBLE
                viewModelLiveReportAmountisNullViewGONEViewVISIBLE = ((viewModelLiveReportAmountToTimeInt) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLiveReportAmount().getValue())
                viewModelLiveReportAmountToTimeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveReportAmountToTimeInt);


                // read livePublishFinishAmount.Resources
                viewModelLiveReportAmountGetResources = livePublishFinishAmount.getResources();


                // read livePublishFinishAmount.Resources.getString(@string/separated_number)
                viewModelLiveReportAmountStringFormatLivePublishFinishAmountAndroidResourcesGetString = viewModelLiveReportAmountGetResources.getString(jp.co.dravenex.fanicon.coreres.R.string.separated_number);


                // read String.format(livePublishFinishAmount.Resources.getString(@string/separated_number), androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLiveReportAmount().getValue()))
                stringFormatLivePublishFinishAmountViewModelLiveReportAmountGetResourcesGetStringViewModelLiveReportAmount = java.lang.String.format(viewModelLiveReportAmountStringFormatLivePublishFinishAmountAndroidResourcesGetString, viewModelLiveReportAmountToTimeInt1);
        }
        // Each write is guarded by the mask used to compute its value, so views whose values were
        // not recomputed stay as they are. setText also returns early when the text is unchanged.
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livePublishFinishLikeCount, stringFormatLivePublishFinishLikeCountViewModelTotalLikeCountGetResourcesGetStringViewModelTotalLikeCount);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livePublishFinishCommentCount, stringFormatLivePublishFinishCommentCountViewModelMessageCountGetResourcesGetStringViewModelMessageCount);
        }
        // Text and visibility are applied together. Example: a null amount gives GONE, and the
        // hidden text is still set from the 0 that safeUnbox returns; an amount of 1500 gives
        // VISIBLE and 1500 formatted with separated_number.
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livePublishFinishAmount, stringFormatLivePublishFinishAmountViewModelLiveReportAmountGetResourcesGetStringViewModelLiveReportAmount);
            this.livePublishFinishAmount.setVisibility(viewModelLiveReportAmountisNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livePublishFinishFanCount, stringFormatLivePublishFinishFanCountViewModelUserCountGetResourcesGetStringViewModelUserCount);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livePublishFinishTime, viewModelTimerToTimeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timer
        flag 1 (0x2L): viewModel.userCount
        flag 2 (0x4L): viewModel.totalLikeCount
        flag 3 (0x8L): viewModel.messageCount
        flag 4 (0x10L): viewModel.liveReportAmount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.liveReportAmount.getValue() == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.liveReportAmount.getValue() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
