/*
 * Connects a callee user and a call view model to the views of the icon_call_activity layout,
 * including an included video controller binding. Setters and observed LiveData changes OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes the flags under the lock and
 * uses masks to redo only the affected work: callee fields feed the two images and the name,
 * isVideoCall hides or shows one view, and isMuteVideo shows or hides the avatar. The included
 * binding shares the lifecycle owner, invalidation and pending state, and it is executed at the
 * end of each pass.
 */
package jp.co.dravenex.fanicon.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.call.BR;
import jp.co.dravenex.fanicon.call.R;
import jp.co.dravenex.fanicon.call.icon.CallViewModel;
import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.UserEntity;

public class IconCallActivityBindingImpl extends IconCallActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized 11 to match the bindings array. Entry 0 records that the root
        // holds the call_video_controller include, whose binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"call_video_controller"},
            new int[] {5},
            new int[] {jp.co.dravenex.fanicon.call.R.layout.call_video_controller});
        // The views found by id take slots 6 to 10. Slots 1 to 4 hold the avatar, the view, the
        // name and the user image; the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.local_preview_layout, 6);
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.calling_mark, 8);
        sViewsWithIds.put(R.id.switch_video_button, 9);
        sViewsWithIds.put(R.id.live_filter_selector_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IconCallActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IconCallActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers ids 0 to 2, which onFieldChange handles: 0 is
        // isVideoCall, 1 is the included binding and 2 is isMuteVideo.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (jp.co.dravenex.fanicon.call.databinding.CallVideoControllerBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (jp.co.dravenex.fanicon.core.view.live.LiveFilterSelectorView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[2]
            );
        // Marks the included binding as contained by this one, so its rebinds are driven from this
        // binding's pass.
        setContainedBinding(this.callVideoController);
        this.calleeAvatar.setTag(null);
        this.calleeUserImage.setTag(null);
        this.calleeUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. Every mask tested in executeBindings includes
                // it, so the first pass after construction computes and writes every value.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        callVideoController.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts as pending here, because that work runs
        // through executeBindingsOn at the end of this binding's pass.
        if (callVideoController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these three returns false. A value of the wrong type throws
        // ClassCastException on the cast.
        if (BR.fanclub == variableId) {
            setFanclub((FanclubEntity) variable);
        }
        else if (BR.callee == variableId) {
            setCallee((UserEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFanclub(@Nullable FanclubEntity Fanclub) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mFanclub.
        this.mFanclub = Fanclub;
    }

    @Override
    public void setCallee(@Nullable UserEntity Callee) {
        this.mCallee = Callee;
        synchronized(this) {
            // Bit 0x10 selects the callee reads and the image and name writes in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callee);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes executeBindings re-read both LiveData from the new model, move their
            // observers to them, and pass the model to the included binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding's LiveData observers follow the same
        // lifecycle as this binding's own.
        callVideoController.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed value reports a change. Returning true tells the base class to
        // schedule a rebind, and any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVideoCall((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCallVideoController((jp.co.dravenex.fanicon.call.databinding.CallVideoControllerBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsMuteVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoCall(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVideoCall, int fieldId) {
        // Only fieldId BR._all sets bit 0x1; any other field id returns false, so no rebind is
        // scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallVideoController(jp.co.dravenex.fanicon.call.databinding.CallVideoControllerBinding CallVideoController, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMuteVideo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMuteVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag bits are 0x1 isVideoCall, 0x2 the included binding, 0x4 isMuteVideo, 0x10 callee, 0x20
     * viewModel and 0x40 invalidate all. For example, a change in isMuteVideo alone gives 0x4.
     * Then 0x4 & 0x50 = 0 and 0x4 & 0x61 = 0, while 0x4 & 0x64 = 4, so only the avatar's
     * visibility is recomputed and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.UserEntity callee = mCallee;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVideoCall = null;
        boolean viewModelIsMuteVideoBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMuteVideo = null;
        java.lang.String calleeAvatarUrl = null;
        java.lang.String calleeNormalAvatarUrl = null;
        jp.co.dravenex.fanicon.call.icon.CallViewModel viewModel = mViewModel;
        java.lang.String calleeName = null;
        int viewModelIsMuteVideoViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsVideoCallBoolean = false;
        int viewModelIsVideoCallViewGONEViewVISIBLE = 0;

        // Mask 0x50 means the callee changed or everything was invalidated. A null callee leaves
        // the name and both URLs null, and those nulls are still written below.
        if ((dirtyFlags & 0x50L) != 0) {

                if (callee != null) {
                    // read callee.name
                    calleeName = callee.getName();
                    // read callee.avatarUrl
                    calleeAvatarUrl = callee.getAvatarUrl();
                    // read callee.normalAvatarUrl
                    calleeNormalAvatarUrl = callee.getNormalAvatarUrl();
                }
        }
        // Mask 0x65 joins the view model, invalidate-all and both LiveData bits, so this block is
        // skipped when only the callee changed.
        if ((dirtyFlags & 0x65L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideoCall
                        viewModelIsVideoCall = viewModel.isVideoCall();
                    }
                    // Registering under id 0 moves the observer to the current LiveData, or drops
                    // it when the model or the LiveData is null. Later changes come back through
                    // onFieldChange as bit 0x1.
                    updateLiveDataRegistration(0, viewModelIsVideoCall);


                    // safeUnbox turns a null or unset value into false, which leaves the view
                    // VISIBLE; only true makes it GONE.
                    if (viewModelIsVideoCall != null) {
                        // read viewModel.isVideoCall.getValue()
                        viewModelIsVideoCallBoolean = safeUnbox(viewModelIsVideoCall.getValue());
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsVideoCallBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.isVideoCall ? GONE : VISIBLE
                    viewModelIsVideoCallViewGONEViewVISIBLE = ((viewModelIsVideoCallBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMuteVideo
                        viewModelIsMuteVideo = viewModel.isMuteVideo();
                    }
                    // Uses the same pattern under id 2. A null or unset isMuteVideo gives false
                    // and makes the avatar INVISIBLE, which keeps its layout space; true shows it.
                    updateLiveDataRegistration(2, viewModelIsMuteVideo);


                    if (viewModelIsMuteVideo != null) {
                        // read viewModel.isMuteVideo.getValue()
                        viewModelIsMuteVideoBoolean = safeUnbox(viewModelIsMuteVideo.getValue());
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsMuteVideoBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isMuteVideo ? VISIBLE : INVISIBLE
                    viewModelIsMuteVideoViewVISIBLEViewINVISIBLE = ((viewModelIsMuteVideoBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }

        // The included binding gets the model only when the model or invalidate-all changed, not
        // when a LiveData value alone changed.
        if ((dirtyFlags & 0x60L) != 0) {
            this.callVideoController.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.calleeAvatar.setVisibility(viewModelIsMuteVideoViewVISIBLEViewINVISIBLE);
        }
        // The avatar loads avatarUrl with center crop and the user image loads normalAvatarUrl as
        // a circle, both under mask 0x50.
        if ((dirtyFlags & 0x50L) != 0) {
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.calleeAvatar, calleeAvatarUrl);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.calleeUserImage, calleeNormalAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calleeUserName, calleeName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Under mask 0x61 only: an isVideoCall change or a new model updates this view's
            // visibility.
            this.view.setVisibility(viewModelIsVideoCallViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work after this binding's writes, so the model
        // passed to it above takes effect in the same pass.
        executeBindingsOn(callVideoController);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
