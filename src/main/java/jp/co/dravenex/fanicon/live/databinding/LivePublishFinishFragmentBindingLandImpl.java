/*
 * Pushes a LivePublishViewModel's timer, user, like, message and amount values into a layout's
 * text views, and hides or shows views based on the model's type and an isBigIconClub flag, using
 * the androidx data binding dirty-flag scheme. Setters and LiveData observers only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits in one
 * locked step. It then re-reads the LiveData values covered by the set bits, re-registers their
 * observers and writes texts and visibilities. Each view is written only when a bit it depends on
 * is set, and bit 0x100 from invalidateAll is part of every mask, so a full invalidation rewrites
 * everything.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class LivePublishFinishFragmentBindingLandImpl extends LivePublishFinishFragmentBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8-15 of the bindings array; slots 0-7 are the views mapBindings finds
     * through their binding tags, which is why exactly those eight get setTag(null) in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.live_publish_finish_title, 8);
        sViewsWithIds.put(R.id.live_publish_finish_notice, 9);
        sViewsWithIds.put(R.id.lyUploadThumbnail, 10);
        sViewsWithIds.put(R.id.imgLiveThumbnail, 11);
        sViewsWithIds.put(R.id.live_publish_setting_reserve_image, 12);
        sViewsWithIds.put(R.id.lyTopInfo, 13);
        sViewsWithIds.put(R.id.lyBottomInfo, 14);
        sViewsWithIds.put(R.id.live_publish_finish_close, 15);
    }
    /**
     * Root RelativeLayout taken from slot 0; it has no expressions of its own but is held so its
     * tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Walks the inflated hierarchy once into a 16-slot array (indexes 0-15) and hands it to the
     * private constructor; the count must cover the highest slot used in sViewsWithIds.
     */
    public LivePublishFinishFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LivePublishFinishFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching LiveData ids 0-5 in
        // onFieldChange. Each cast assumes the view in that slot has exactly that type, and three
        // of the base class's view arguments receive null here.
        super(bindingComponent, root, 6
            , null
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , null
            , (android.widget.ImageView) bindings[12]
            , null
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[10]
            );
        // Removes the binding tags that mapBindings used to locate slots 0-7, so these views keep
        // no leftover tag values.
        this.livePublishArchiveFileDelete.setTag(null);
        this.livePublishFinishAmount.setTag(null);
        this.livePublishFinishCommentCount.setTag(null);
        this.livePublishFinishFanCount.setTag(null);
        this.livePublishFinishLikeCount.setTag(null);
        this.livePublishFinishTime.setTag(null);
        this.lyLiveData.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first full pass; without it nothing would be written until a variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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

    /**
     * Routes a BR variable id to its typed setter and returns false for any other id. A value of
     * the wrong type fails in the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Bit 0x40 appears only in the outer mask 0x1ff and in 0x1e0, so a new flag value recomputes
     * just the type-driven block and the lyLiveData visibility, not the counts or texts.
     */
    public void setIsBigIconClub(@Nullable java.lang.Boolean IsBigIconClub) {
        this.mIsBigIconClub = IsBigIconClub;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isBigIconClub);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every per-LiveData mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1e0). A
     * new or null view model therefore makes each LiveData be fetched again, its observer moved
     * and every view rewritten.
     */
    public void setViewModel(@Nullable jp.co.dravenex.fanicon.live.publish.LivePublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            case 5 :
                return onChangeViewModelType((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.core.util.Const.LiveType>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id a LiveData value change reports, dirties bit 0x1; any other field id is
     * ignored and returns false.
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
     * Same rule as the timer handler, for bit 0x2.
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
     * Same rule, for bit 0x4.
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
     * Same rule, for bit 0x8.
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
     * Same rule, for bit 0x10.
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
    /**
     * Same rule, for bit 0x20; this bit drives both type-dependent visibilities.
     */
    private boolean onChangeViewModelType(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.core.util.Const.LiveType> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once so the whole pass works from one pair of values, even if a
        // setter runs meanwhile.
        java.lang.Boolean isBigIconClub = mIsBigIconClub;
        jp.co.dravenex.fanicon.live.publish.LivePublishViewModel viewModel = mViewModel;
        java.lang.String viewModelTimerGet = null;
        long androidxDatabindingViewDataBindingSafeUnboxViewModelTimerGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUserCount = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMessageCount = 0;
        java.lang.Integer viewModelLiveReportAmountGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLiveReportAmount = 0;
        java.lang.String viewModelLiveReportAmountToStringPrintfLivePublishFinishAmountResourcesGetStringJpCoDraveNexFaniconCoreResRStringSeparatedNumber = null;
        jp.co.dravenex.fanicon.core.util.Const.LiveType typeGet = null;
        int livePublishArchiveFileDeleteVisibility = 0;
        java.lang.Boolean livePublishFinishAmountViewModelLiveReportAmountJavaLangObjectNull = null;
        java.lang.String viewModelUserCountGet = null;
        java.lang.String viewModelMessageCountGet = null;
        java.lang.String viewModelTotalLikeCountGet = null;
        boolean booleanIsBigIconClubViewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelTypeJavaLangObjectNull = false;
        int livePublishFinishAmountVisibility1 = 0;
        int lyLiveDataVisibility = 0;
        boolean viewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelTypeJpCoDraveNexFaniconCoreUtilConstLiveTypeQALIVE = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBigIconClub = false;
        java.lang.Integer viewModelUserCountGet1 = null;
        java.lang.Integer viewModelTotalLikeCountGet1 = null;
        java.lang.Integer viewModelMessageCountGet1 = null;
        java.lang.Long viewModelTimerGet1 = null;
        androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.core.util.Const.LiveType> viewModelType = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelTimer = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUserCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalLikeCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMessageCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLiveReportAmount = null;

        // 0x1ff is the union of the nine input bits 0x1-0x100; with none set, every LiveData read
        // is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs on a timer change (0x1), a new view model (0x80) or a full invalidation
            // (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timer
                        viewModelTimer = viewModel.getTimer();
                    }
                    // Called even when viewModelTimer is null, so losing the view model also drops
                    // the old observer under id 0.
                    updateLiveDataRegistration(0, viewModelTimer);

                    // A missing LiveData or unset value stays null, and safeUnbox turns it into 0,
                    // so the text becomes LongKt.toTimeString(0) instead of throwing.
                    if (viewModelTimer != null) {
                        // read viewModel.timer.getValue()
                        viewModelTimerGet1 = viewModelTimer.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.timer.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTimerGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimerGet1);
                    // read LongKt.toTimeString(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.timer.getValue()))
                    viewModelTimerGet = jp.co.dravenex.fanicon.live.util.extend.LongKt.toTimeString(androidxDatabindingViewDataBindingSafeUnboxViewModelTimerGet);
            }
            // Example: a userCount of 1234 is passed as the argument to the separated_number
            // format from the fan count view's resources; a null count is formatted as 0.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userCount
                        viewModelUserCount = viewModel.getUserCount();
                    }
                    updateLiveDataRegistration(1, viewModelUserCount);

                    if (viewModelUserCount != null) {
                        // read viewModel.userCount.getValue()
                        viewModelUserCountGet1 = viewModelUserCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userCount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserCountGet1);

                    // read String.format(@string/separated_number, androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userCount.getValue()))
                    viewModelUserCountGet = java.lang.String.format(livePublishFinishFanCount.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.separated_number), androidxDatabindingViewDataBindingSafeUnboxViewModelUserCount);
            }
            // Same steps for totalLikeCount, except the unboxed value is passed straight to
            // String.format instead of being kept in a local.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalLikeCount
                        viewModelTotalLikeCount = viewModel.getTotalLikeCount();
                    }
                    updateLiveDataRegistration(2, viewModelTotalLikeCount);

                    // As with the other counts, a null value is unboxed to 0 before it is
                    // formatted with the separated_number pattern.
                    if (viewModelTotalLikeCount != null) {
                        // read viewModel.totalLikeCount.getValue()
                        viewModelTotalLikeCountGet1 = viewModelTotalLikeCount.getValue();
                    }


                    // read String.format(@string/separated_number, viewModel.totalLikeCount.getValue())
                    viewModelTotalLikeCountGet = java.lang.String.format(livePublishFinishLikeCount.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.separated_number), androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalLikeCountGet1));
            }
            // Same steps for messageCount, whose text goes to the comment count view.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageCount
                        viewModelMessageCount = viewModel.getMessageCount();
                    }
                    updateLiveDataRegistration(3, viewModelMessageCount);

                    if (viewModelMessageCount != null) {
                        // read viewModel.messageCount.getValue()
                        viewModelMessageCountGet1 = viewModelMessageCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.messageCount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMessageCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessageCountGet1);

                    // read String.format(@string/separated_number, androidx.databinding.ViewDataBinding.safeUnbox(viewModel.messageCount.getValue()))
                    viewModelMessageCountGet = java.lang.String.format(livePublishFinishCommentCount.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.separated_number), androidxDatabindingViewDataBindingSafeUnboxViewModelMessageCount);
            }
            // The amount block formats the value and also remembers whether it was null. A null
            // amount still gets the formatted 0 as text, but its view is set to GONE; any non-null
            // amount, including 0, is VISIBLE.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveReportAmount
                        viewModelLiveReportAmount = viewModel.getLiveReportAmount();
                    }
                    updateLiveDataRegistration(4, viewModelLiveReportAmount);

                    if (viewModelLiveReportAmount != null) {
                        // read viewModel.liveReportAmount.getValue()
                        viewModelLiveReportAmountGet = viewModelLiveReportAmount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liveReportAmount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLiveReportAmount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveReportAmountGet);

                    // read String.format(@string/separated_number, androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liveReportAmount.getValue()))
                    viewModelLiveReportAmountToStringPrintfLivePublishFinishAmountResourcesGetStringJpCoDraveNexFaniconCoreResRStringSeparatedNumber = java.lang.String.format(livePublishFinishAmount.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.separated_number), androidxDatabindingViewDataBindingSafeUnboxViewModelLiveReportAmount);

                    // read (viewModel.liveReportAmount.getValue()) == (null)
                    livePublishFinishAmountViewModelLiveReportAmountJavaLangObjectNull = (viewModelLiveReportAmountGet) == (null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(livePublishFinishAmountViewModelLiveReportAmountJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (livePublishFinishAmountViewModelLiveReportAmountJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE)
                    livePublishFinishAmountVisibility1 = ((livePublishFinishAmountViewModelLiveReportAmountJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x1e0 covers type, isBigIconClub, view model and full invalidation. The type
            // LiveData is re-read even when only isBigIconClub changed, because both visibilities
            // below depend on it.
            if ((dirtyFlags & 0x1e0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateLiveDataRegistration(5, viewModelType);

                    if (viewModelType != null) {
                        // read viewModel.type.getValue()
                        typeGet = viewModelType.getValue();
                    }


                    // read (viewModel.type.getValue()) == (Const.LiveType.QALIVE)
                    viewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelTypeJpCoDraveNexFaniconCoreUtilConstLiveTypeQALIVE = (typeGet) == (jp.co.dravenex.fanicon.core.util.Const.LiveType.QALIVE);
                // Bit 0x800 (type is not QALIVE) is what later allows isBigIconClub to be unboxed;
                // for QALIVE the flag is not needed because the combined result is already true.
                if((dirtyFlags & 0x1e0L) != 0) {
                    if(viewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelTypeJpCoDraveNexFaniconCoreUtilConstLiveTypeQALIVE) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // 0x1a0 leaves out the isBigIconClub bit. When only that flag changed, the archive
                // delete visibility falls back to VISIBLE but is never applied, since its
                // setVisibility is gated by the same mask. Otherwise QALIVE hides the view and any
                // other type, including null, shows it.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelTypeJpCoDraveNexFaniconCoreUtilConstLiveTypeQALIVE) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ((dirtyFlags & 0x1a0L) != 0) ? ((viewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelTypeJpCoDraveNexFaniconCoreUtilConstLiveTypeQALIVE) ? (View.GONE) : (View.VISIBLE)) : (View.VISIBLE)
                    livePublishArchiveFileDeleteVisibility = (((dirtyFlags & 0x1a0L) != 0)) ? (((viewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelTypeJpCoDraveNexFaniconCoreUtilConstLiveTypeQALIVE) ? (android.view.View.GONE) : (android.view.View.VISIBLE))) : (android.view.View.VISIBLE);
            }
        }

        // Unboxes isBigIconClub only for non-QALIVE types; null becomes false.
        if ((dirtyFlags & 0x800L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isBigIconClub)
                    androidxDatabindingViewDataBindingSafeUnboxIsBigIconClub = androidx.databinding.ViewDataBinding.safeUnbox(isBigIconClub);
        }
        // Example: type QALIVE yields true and hides lyLiveData whatever isBigIconClub holds;
        // another type with isBigIconClub true hides it, and with false or null shows it.
        if ((dirtyFlags & 0x1e0L) != 0) {

                // read (viewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelTypeJpCoDraveNexFaniconCoreUtilConstLiveTypeQALIVE) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxIsBigIconClub)
                booleanIsBigIconClubViewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelTypeJavaLangObjectNull = (viewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelTypeJpCoDraveNexFaniconCoreUtilConstLiveTypeQALIVE) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxIsBigIconClub);
            if((dirtyFlags & 0x1e0L) != 0) {
                if(booleanIsBigIconClubViewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ((booleanIsBigIconClubViewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelTypeJavaLangObjectNull)) ? (View.GONE) : (View.VISIBLE)
                lyLiveDataVisibility = ((booleanIsBigIconClubViewModelTypeAndroidxDatabindingViewDataBindingSafeUnboxViewModelTypeJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each view write uses the same mask that produced its value, so a view is never set from
        // a default that this pass did not compute.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.livePublishArchiveFileDelete.setVisibility(livePublishArchiveFileDeleteVisibility);
        }
        // Text and visibility of the amount view share one mask and always change together.
        if ((dirtyFlags & 0x190L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livePublishFinishAmount, viewModelLiveReportAmountToStringPrintfLivePublishFinishAmountResourcesGetStringJpCoDraveNexFaniconCoreResRStringSeparatedNumber);
                this.livePublishFinishAmount.setVisibility(livePublishFinishAmountVisibility1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livePublishFinishCommentCount, viewModelMessageCountGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livePublishFinishFanCount, viewModelUserCountGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livePublishFinishLikeCount, viewModelTotalLikeCountGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livePublishFinishTime, viewModelTimerGet);
        }
        // Unlike the archive delete view, lyLiveData also reacts to isBigIconClub, through bit
        // 0x40 in 0x1e0.
        if ((dirtyFlags & 0x1e0L) != 0) {

            this.lyLiveData.setVisibility(lyLiveDataVisibility);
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
        flag 5 (0x20L): viewModel.type
        flag 6 (0x40L): isBigIconClub
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.type.getValue() == Const.LiveType.QALIVE ? true : androidx.databinding.ViewDataBinding.safeUnbox(isBigIconClub) is false
        flag 10 (0x400L): viewModel.type.getValue() == Const.LiveType.QALIVE ? true : androidx.databinding.ViewDataBinding.safeUnbox(isBigIconClub) is true
        flag 11 (0x800L): viewModel.type.getValue() != Const.LiveType.QALIVE
        flag 12 (0x1000L): viewModel.type.getValue() == Const.LiveType.QALIVE
        flag 13 (0x2000L): (viewModel.liveReportAmount.getValue()) != null
        flag 14 (0x4000L): (viewModel.liveReportAmount.getValue()) == null
        flag 15 (0x8000L): viewModel.type.getValue() != Const.LiveType.QALIVE
        flag 16 (0x10000L): viewModel.type.getValue() == Const.LiveType.QALIVE
    flag mapping end*/
}
