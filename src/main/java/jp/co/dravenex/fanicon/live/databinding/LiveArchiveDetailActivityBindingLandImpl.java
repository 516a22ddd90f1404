/*
 * Connects the landscape archive-detail layout to a LiveArchiveDetailViewModel. The logic matches
 * the portrait binding, except that post comments appear in a side sheet held in a FrameLayout,
 * and there is no bottom sheet. The constructor maps thirteen view slots, attaches five child
 * bindings and schedules a full bind. Change callbacks and the view-model setter set bits in
 * mDirtyFlags under the instance lock, and executeBindings clears them in one step. It then sends
 * the header model to the included header and the message list to the message view, and finishes
 * by running every child's own bindings.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class LiveArchiveDetailActivityBindingLandImpl extends LiveArchiveDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has thirteen slots, one more than portrait, because the side sheet sits inside
        // its own container view.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Only the artwork include sits directly under the root, in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"live_artwork"},
            new int[] {4},
            new int[] {jp.co.dravenex.fanicon.live.R.layout.live_artwork});
        // Header, chat controls and video controls are included under the view in slot 1, taking
        // slots 5, 6 and 7.
        sIncludes.setIncludes(1, 
            new String[] {"live_archive_header", "chat_controls_view", "live_archive_video_control"},
            new int[] {5, 6, 7},
            new int[] {jp.co.dravenex.fanicon.live.R.layout.live_archive_header,
                jp.co.dravenex.fanicon.live.R.layout.chat_controls_view,
                jp.co.dravenex.fanicon.live.R.layout.live_archive_video_control});
        // The side-sheet comments layout is included inside the view in slot 3, the FrameLayout
        // passed to the base class, and it fills slot 8.
        sIncludes.setIncludes(3, 
            new String[] {"side_sheet_post_comments"},
            new int[] {8},
            new int[] {jp.co.dravenex.fanicon.live.R.layout.side_sheet_post_comments});
        // Views found only by id fill slots 9 to 12 here, one place later than in portrait.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player, 9);
        sViewsWithIds.put(R.id.live_footer_space, 10);
        sViewsWithIds.put(R.id.messages_cover, 11);
        sViewsWithIds.put(R.id.full_screen_animation, 12);
    };
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LiveArchiveDetailActivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 passed to mapBindings must match the table size above, or the includes and ids
        // would be stored in the wrong slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LiveArchiveDetailActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bottom-sheet argument is null in this layout, while the side-sheet binding (slot 8)
        // and its FrameLayout (slot 3) take the last two places. The 8 local fields still line up
        // with onFieldChange cases 0 to 7.
        super(bindingComponent, root, 8
            , (jp.co.dravenex.fanicon.live.databinding.ChatControlsViewBinding) bindings[6]
            , (jp.co.dravenex.fanicon.live.databinding.LiveArchiveVideoControlBinding) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (jp.co.dravenex.fanicon.live.view.LiveViewingMessageListView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (jp.co.dravenex.fanicon.live.databinding.LiveArtworkBinding) bindings[4]
            , (android.view.View) bindings[10]
            , (jp.co.dravenex.fanicon.live.databinding.LiveArchiveHeaderBinding) bindings[5]
            , (android.view.View) bindings[11]
            , (androidx.media3.ui.PlayerView) bindings[9]
            , null
            , (jp.co.dravenex.fanicon.live.databinding.SideSheetPostCommentsBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Registering each child as contained lets a child's rebind request travel up to this
        // binding, so everything binds in one pass.
        setContainedBinding(this.chatControls);
        setContainedBinding(this.customPlayerControl);
        this.liveArchiveMessages.setTag(null);
        this.liveArchiveSubcontentContainer.setTag(null);
        setContainedBinding(this.liveArtwork);
        setContainedBinding(this.liveHeader);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The side-sheet binding replaces the bottom sheet as the fifth contained child; the
        // invalidate, pending-check, lifecycle and execute steps below all use postCommentsSheet.
        setContainedBinding(this.postCommentsSheet);
        // The side-sheet container is a plain view slot, so only its mapping tag is cleared and no
        // binding is attached.
        this.postCommentsSideSheet.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x200 and requests a rebind, so views first show view-model data on
        // the next frame rather than synchronously here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 falls inside the masks 0x318, 0x308 and 0x310, so this one bit forces both
                // the header and messages reads.
                mDirtyFlags = 0x200L;
        }
        liveArtwork.invalidateAll();
        liveHeader.invalidateAll();
        chatControls.invalidateAll();
        customPlayerControl.invalidateAll();
        // Each child has its own dirty state, so each one must be invalidated separately to redraw
        // fully.
        postCommentsSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value in any bit means work is pending; children are asked only when this
            // binding itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (liveArtwork.hasPendingBindings()) {
            return true;
        }
        if (liveHeader.hasPendingBindings()) {
            return true;
        }
        if (chatControls.hasPendingBindings()) {
            return true;
        }
        if (customPlayerControl.hasPendingBindings()) {
            return true;
        }
        if (postCommentsSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 makes the next executeBindings re-read both LiveData sources from the new view
            // model and move the observers across.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Without passing the owner down, the included bindings would keep their own, possibly
        // null, owner.
        super.setLifecycleOwner(lifecycleOwner);
        liveArtwork.setLifecycleOwner(lifecycleOwner);
        liveHeader.setLifecycleOwner(lifecycleOwner);
        chatControls.setLifecycleOwner(lifecycleOwner);
        customPlayerControl.setLifecycleOwner(lifecycleOwner);
        postCommentsSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change notification by the slot it was registered under; for example, a
        // messages update registered on slot 4 reaches onChangeViewModelMessages and sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomPlayerControl((jp.co.dravenex.fanicon.live.databinding.LiveArchiveVideoControlBinding) object, fieldId);
            case 1 :
                return onChangeChatControls((jp.co.dravenex.fanicon.live.databinding.ChatControlsViewBinding) object, fieldId);
            case 2 :
                return onChangeLiveHeader((jp.co.dravenex.fanicon.live.databinding.LiveArchiveHeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLiveArchiveHeaderModel((androidx.lifecycle.MutableLiveData<jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveHeaderModel>) object, fieldId);
            case 4 :
                return onChangeViewModelMessages((androidx.lifecycle.LiveData<java.util.List<jp.co.dravenex.fanicon.live.entity.LiveMessageEntity>>) object, fieldId);
            case 5 :
                return onChangePostCommentsBottomSheet((jp.co.dravenex.fanicon.live.databinding.BottomSheetPostCommentsBinding) object, fieldId);
            case 6 :
                return onChangeLiveArtwork((jp.co.dravenex.fanicon.live.databinding.LiveArtworkBinding) object, fieldId);
            case 7 :
                return onChangePostCommentsSheet((jp.co.dravenex.fanicon.live.databinding.SideSheetPostCommentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomPlayerControl(jp.co.dravenex.fanicon.live.databinding.LiveArchiveVideoControlBinding CustomPlayerControl, int fieldId) {
        // A notification carrying a specific field id rather than BR._all is ignored here, and
        // false tells the caller that no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatControls(jp.co.dravenex.fanicon.live.databinding.ChatControlsViewBinding ChatControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveHeader(jp.co.dravenex.fanicon.live.databinding.LiveArchiveHeaderBinding LiveHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveArchiveHeaderModel(androidx.lifecycle.MutableLiveData<jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveHeaderModel> ViewModelLiveArchiveHeaderModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessages(androidx.lifecycle.LiveData<java.util.List<jp.co.dravenex.fanicon.live.entity.LiveMessageEntity>> ViewModelMessages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostCommentsBottomSheet(jp.co.dravenex.fanicon.live.databinding.BottomSheetPostCommentsBinding PostCommentsBottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveArtwork(jp.co.dravenex.fanicon.live.databinding.LiveArtworkBinding LiveArtwork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostCommentsSheet(jp.co.dravenex.fanicon.live.databinding.SideSheetPostCommentsBinding PostCommentsSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means bits set by another thread during
            // binding stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveHeaderModel androidXDatabindingViewDataBindingSafeUnboxViewModelLiveArchiveHeaderModelAndroidXLiveDataValue = null;
        java.util.List<jp.co.dravenex.fanicon.live.entity.LiveMessageEntity> viewModelMessages = null;
        jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveHeaderModel> viewModelLiveArchiveHeaderModel = null;
        androidx.lifecycle.LiveData<java.util.List<jp.co.dravenex.fanicon.live.entity.LiveMessageEntity>> viewModelMessages1 = null;

        // Nothing is read from the view model unless the header model, the messages, the view
        // model or full invalidation is dirty.
        if ((dirtyFlags & 0x318L) != 0) {


            if ((dirtyFlags & 0x308L) != 0) {
                    // A null view model leaves both LiveData locals null, which later clears the
                    // header model and the message list.
                    if (viewModel != null) {
                        // read viewModel.liveArchiveHeaderModel
                        viewModelLiveArchiveHeaderModel = viewModel.getLiveArchiveHeaderModel();
                    }
                    // Slot 3 is tied to this LiveData, so its future emissions set 0x8; passing
                    // null unregisters the earlier one.
                    updateLiveDataRegistration(3, viewModelLiveArchiveHeaderModel);


                    if (viewModelLiveArchiveHeaderModel != null) {
                        // read viewModel.liveArchiveHeaderModel.getValue()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelLiveArchiveHeaderModelAndroidXLiveDataValue = viewModelLiveArchiveHeaderModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messages
                        viewModelMessages1 = viewModel.getMessages();
                    }
                    // Slot 4 is tied to the messages LiveData, so new lists come back as bit 0x10.
                    updateLiveDataRegistration(4, viewModelMessages1);


                    if (viewModelMessages1 != null) {
                        // read viewModel.messages.getValue()
                        viewModelMessages = viewModelMessages1.getValue();
                    }
            }
        }
        // For example, after setViewModel the flags are 0x100, which matches both 0x310 and 0x308,
        // so both the message list and the header model are pushed.
        if ((dirtyFlags & 0x310L) != 0) {

            this.liveArchiveMessages.setMessageList(viewModelMessages);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The header receives the LiveData's current value, which can be null before the
            // LiveData has a value.
            this.liveHeader.setModel(androidXDatabindingViewDataBindingSafeUnboxViewModelLiveArchiveHeaderModelAndroidXLiveDataValue);
        }
        // The children run last, so values pushed above, such as the header model, are applied in
        // the same frame.
        executeBindingsOn(liveArtwork);
        executeBindingsOn(liveHeader);
        executeBindingsOn(chatControls);
        executeBindingsOn(customPlayerControl);
        executeBindingsOn(postCommentsSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customPlayerControl
        flag 1 (0x2L): chatControls
        flag 2 (0x4L): liveHeader
        flag 3 (0x8L): viewModel.liveArchiveHeaderModel
        flag 4 (0x10L): viewModel.messages
        flag 5 (0x20L): postCommentsBottomSheet
        flag 6 (0x40L): liveArtwork
        flag 7 (0x80L): postCommentsSheet
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
