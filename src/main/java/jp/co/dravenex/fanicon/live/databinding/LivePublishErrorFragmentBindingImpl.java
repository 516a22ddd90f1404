/*
 * Keeps the TextViews of the live publish error screen in step with a LivePublishViewModel: the
 * elapsed time and the user, like and message counts. Setting the view model, or a change in one
 * of its four LiveData values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits, re-reads only the values whose bits are set, re-registers the
 * observed LiveData and writes the new text. mDirtyFlags is changed under a lock on the binding,
 * so bits set while a pass runs are kept for the next pass. Until a view model is set, each text
 * is built from zero.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class LivePublishErrorFragmentBindingImpl extends LivePublishErrorFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 7 of the array filled by mapBindings; these views have ids
        // but no bound expressions. Slots 0 to 4 hold the root and the four bound TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_publish_finish_title, 5);
        sViewsWithIds.put(R.id.live_publish_finish_notice, 6);
        sViewsWithIds.put(R.id.live_publish_finish_close, 7);
    }
    /**
     * The root ConstraintLayout from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated view tree into an array of 8 slots, indexed by sViewsWithIds
     * and the layout's tags, and hands that array to the private constructor.
     */
    public LivePublishErrorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LivePublishErrorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots observed through updateLiveDataRegistration and
        // dispatched in onFieldChange. The array entries are cast in the order the base
        // constructor expects, so slot numbers and argument order must change together with the
        // layout.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The bound TextViews and the root were found through their tags in mapBindings; those
        // tags are cleared now that fields hold the views.
        this.livePublishFinishCommentCount.setTag(null);
        this.livePublishFinishFanCount.setTag(null);
        this.livePublishFinishLikeCount.setTag(null);
        this.livePublishFinishTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later. It
        // then marks everything dirty, so the first pass fills every TextView even if no view
        // model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask tested in executeBindings,
                // so any bits it overwrites would have been recomputed anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no nested bindings, so pending work means a non-zero mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller can tell the variable does
        // not belong to this layout. A value of the wrong type for viewModel fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.live.publish.LivePublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.dravenex.fanicon.live.publish.LivePublishViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass triggered below reads the
        // new view model. 0x10 is in all four masks, so a new view model rebuilds every text and
        // moves every LiveData registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells observers of this binding that the viewModel property
        // changed. requestRebind schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 timer, 1 userCount, 2
        // totalLikeCount, 3 messageCount. Returning true makes the library schedule a rebind; an
        // unknown slot returns false and nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimer((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelUserCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalLikeCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMessageCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported with fieldId BR._all, and only then is bit 0x1 set. Example: a
     * new timer value sets 0x1, which matches only the 0x31 mask, so only livePublishFinishTime is
     * rebuilt and set.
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
     * Same pattern for userCount, with bit 0x2, which only the 0x32 mask selects.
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
     * Same pattern for totalLikeCount, with bit 0x4, which only the 0x34 mask selects.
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
     * Same pattern for messageCount, with bit 0x8, which only the 0x38 mask selects.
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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving during this pass sets
        // a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimerToTimeString = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelTimer = null;
        java.lang.Long viewModelTimerToTimeInt = null;
        java.lang.String viewModelUserCountStringFormatLivePublishFinishFanCountAndroidResourcesGetString = null;
        android.content.res.Resources viewModelMessageCountGetResources = null;
        java.lang.Integer viewModelUserCountToTimeInt = null;
        java.lang.String stringFormatLivePublishFinishLikeCountViewModelTotalLikeCountGetResourcesGetStringViewModelTotalLikeCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUserCount = null;
        android.content.res.Resources viewModelUserCountGetResources = null;
        jp.co.dravenex.fanicon.live.publish.LivePublishViewModel viewModel = mViewModel;
        java.lang.String stringFormatLivePublishFinishFanCountViewModelUserCountGetResourcesGetStringViewModelUserCount = null;
        java.lang.String viewModelMessageCountStringFormatLivePublishFinishCommentCountAndroidResourcesGetString = null;
        java.lang.String viewModelTotalLikeCountStringFormatLivePublishFinishLikeCountAndroidResourcesGetString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalLikeCount = null;
        java.lang.Integer viewModelTotalLikeCountToTimeInt = null;
        java.lang.Integer viewModelMessageCountToTimeInt = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMessageCount = null;
        int viewModelUserCountToTimeInt1 = 0;
        int viewModelMessageCountToTimeInt1 = 0;
        java.lang.String stringFormatLivePublishFinishCommentCountViewModelMessageCountGetResourcesGetStringViewModelMessageCount = null;

        // Mask 0x31 is the timer bit plus the view model bit 0x10 and the invalidate bit 0x20.
        // Worked case: after setViewModel the flags are 0x10, and 0x10 & 0x31 = 0x10, so this
        // block and the three below all run.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timer
                    viewModelTimer = viewModel.getTimer();
                }
                // Registration runs on every pass that re-reads the timer, because a new view
                // model can bring a different LiveData object. With no view model it passes null
                // and drops any earlier observer on slot 0, which must match case 0 in
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelTimer);


                // A LiveData without a value yet gives null here; safeUnbox turns it into 0 before
                // toTimeString, so the text is never built from null.
                if (viewModelTimer != null) {
                    // read viewModel.getTimer().getValue()
                    viewModelTimerToTimeInt = viewModelTimer.getValue();
                }


                // read viewModel.getTimer().getValue().toTimeString()
                viewModelTimerToTimeString = jp.co.dravenex.fanicon.live.util.extend.LongKt.toTimeString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimerToTimeInt));
        }
        // Same flow for userCount on slot 1. The count is formatted with the separated_number
        // string resource, and a null count is unboxed to 0 and formatted as that.
        if ((dirtyFlags & 0x32L) != 0) {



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
        // Like count on slot 2, formatted with the same separated_number resource through
        // livePublishFinishLikeCount's resources.
        if ((dirtyFlags & 0x34L) != 0) {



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


                // read livePublishFinishLikeCount.Resources.getString(@string/separated_number)
                viewModelTotalLikeCountStringFormatLivePublishFinishLikeCountAndroidResourcesGetString = livePublishFinishLikeCount.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.separated_number);


                // read String.format(livePublishFinishLikeCount.Resources.getString(@string/separated_number), viewModel.getTotalLikeCount().getValue())
                stringFormatLivePublishFinishLikeCountViewModelTotalLikeCountGetResourcesGetStringViewModelTotalLikeCount = java.lang.String.format(viewModelTotalLikeCountStringFormatLivePublishFinishLikeCountAndroidResourcesGetString, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalLikeCountToTimeInt));
        }
        // Message count on slot 3, formatted the same way and shown in
        // livePublishFinishCommentCount.
        if ((dirtyFlags & 0x38L) != 0) {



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


                // read android.content.res.Resources.getString(@string/separated_number)
                viewModelMessageCountStringFormatLivePublishFinishCommentCountAndroidResourcesGetString = viewModelMessageCountGetResources.getString(jp.co.dravenex.fanicon.coreres.R.string.separated_number);


                // read String.format(android.content.res.Resources.getString(@string/separated_number), androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMessageCount().getValue()))
                stringFormatLivePublishFinishCommentCountViewModelMessageCountGetResourcesGetStringViewModelMessageCount = java.lang.String.format(viewModelMessageCountStringFormatLivePublishFinishCommentCountAndroidResourcesGetString, viewModelMessageCountToTimeInt1);
        }
        // Each setText runs under the same mask as the value it writes, so views whose inputs did
        // not change keep their text. TextViewBindingAdapter.setText also skips the write when the
        // new text equals the current text.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livePublishFinishCommentCount, stringFormatLivePublishFinishCommentCountViewModelMessageCountGetResourcesGetStringViewModelMessageCount);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livePublishFinishFanCount, stringFormatLivePublishFinishFanCountViewModelUserCountGetResourcesGetStringViewModelUserCount);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livePublishFinishLikeCount, stringFormatLivePublishFinishLikeCountViewModelTotalLikeCountGetResourcesGetStringViewModelTotalLikeCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {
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
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
