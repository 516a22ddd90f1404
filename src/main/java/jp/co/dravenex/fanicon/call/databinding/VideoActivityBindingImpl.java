/*
 * Binds a video call screen's views to a VideoViewModel. It maps the layout's views and an
 * included call controller binding into fields, reads the model's setting entity, and observes
 * five LiveData values whose state it copies into text, colors, visibility and alpha. Setters and
 * LiveData callbacks only OR bits into a shared dirty mask under the object lock and request a
 * rebind; executeBindings later takes and clears that mask and recomputes only the expressions
 * whose bits are set. Bits above the low eight record which branch each condition took, so nested
 * reads such as the call-second setting happen only where their result is used. The included
 * controller binding gets the same view model and lifecycle owner and is rebound at the end of
 * each pass.
 */
package jp.co.dravenex.fanicon.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.call.BR;

/**
 * Low dirty bits: 0x1 isVideoMode, 0x2 isMuteVideo, 0x4 currentTimeString, 0x8 currentTime, 0x10
 * isMutePeerVideo, 0x20 the included controller binding, 0x40 the view model reference, 0x80
 * invalidate-all. A mask such as 0xc1 therefore means "this source, the view model or everything
 * changed".
 */
public class VideoActivityBindingImpl extends VideoActivityBinding  {

    /**
     * Describes the one include: the root (slot 0) includes call_video_controller, whose binding
     * lands in slot 12 of the 16-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"call_video_controller"},
            new int[] {12},
            new int[] {jp.co.dravenex.fanicon.call.R.layout.call_video_controller});
        // Views that have an id but no binding expression; slots 13 to 15 come after the bound
        // views and the include, and the constructor casts them from those same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.dravenex.fanicon.call.R.id.local_preview_space, 13);
        sViewsWithIds.put(jp.co.dravenex.fanicon.call.R.id.switch_video_button, 14);
        sViewsWithIds.put(jp.co.dravenex.fanicon.call.R.id.live_filter_selector_view, 15);
    }

    /**
     * Fills a 16-entry array with the views found under root and hands it to the private
     * constructor; the size and slot numbers must match sIncludes and sViewsWithIds.
     */
    public VideoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VideoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, ids 0 to 5 as used by onFieldChange and
        // updateLiveDataRegistration; each cast takes the slot the layout assigned to that view,
        // so a layout change means changing these indices.
        super(bindingComponent, root, 6
            , (jp.co.dravenex.fanicon.call.databinding.CallVideoControllerBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (jp.co.dravenex.fanicon.core.view.live.LiveFilterSelectorView) bindings[15]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Space) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // Links the included controller binding to this one as its container; executeBindings
        // later drives it through executeBindingsOn.
        setContainedBinding(this.callVideoControllerLayout);
        // Clears the tag each bound view carried for mapBindings, leaving the view's tag free now
        // that its field is set.
        this.callWrapper.setTag(null);
        this.currentTimeText.setTag(null);
        this.localPreviewCover.setTag(null);
        this.localPreviewCoverImage.setTag(null);
        this.localPreviewImage.setTag(null);
        this.localPreviewLayout.setTag(null);
        this.peerUserImage.setTag(null);
        this.peerUserName.setTag(null);
        this.remotePreviewCover.setTag(null);
        this.remotePreviewImage.setTag(null);
        this.remotePreviewLayout.setTag(null);
        this.timeText.setTag(null);
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until a
        // setter or LiveData change requests a rebind.
        invalidateAll();
    }

    /**
     * Replaces the mask with only the 0x80 bit, which every mask tested in executeBindings
     * includes, so the next pass recomputes everything; the included binding is invalidated too
     * before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        callVideoControllerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or the included controller binding still
     * has work; the lock guards the read against concurrent setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (callVideoControllerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id; any other id returns false and changes nothing.
     * Passing a non-VideoViewModel object for viewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.call.common.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x40 so the setting-based views, the controller's view model and every LiveData
     * registration are refreshed, then notifies viewModel property observers and asks for a
     * rebind. Null is allowed: executeBindings then drops each LiveData registration and falls
     * back to false and null values.
     */
    @Override
    public void setViewModel(@Nullable jp.co.dravenex.fanicon.call.common.VideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner to the included binding as well; LiveData values are observed only while a
     * lifecycle owner is set, so both bindings need the same one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        callVideoControllerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change on local field 0 to 5 to the handler owning that id; these ids must
     * match the first argument of each updateLiveDataRegistration call in executeBindings. Any
     * other id returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVideoMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMuteVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentTimeString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMutePeerVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCallVideoControllerLayout((jp.co.dravenex.fanicon.call.databinding.CallVideoControllerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to a whole-object change (BR._all), which a LiveData update
     * reports, ORs its source bit into the mask and returns true so a rebind follows; any other
     * field id returns false.
     */
    private boolean onChangeViewModelIsVideoMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVideoMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMuteVideo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMuteVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTimeString(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentTimeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which drives only the two timer text colors.
     */
    private boolean onChangeViewModelCurrentTime(androidx.lifecycle.LiveData<java.lang.Long> ViewModelCurrentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMutePeerVideo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMutePeerVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20; every mask tested in executeBindings leaves this bit out, so the rebind it
     * triggers reaches only executeBindingsOn for the included binding.
     */
    private boolean onChangeCallVideoControllerLayout(jp.co.dravenex.fanicon.call.databinding.CallVideoControllerBinding CallVideoControllerLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, so a change arriving mid-pass starts a new pass
     * rather than being lost. Then it reads each dirty source, combines those results into derived
     * conditions, and writes to views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        jp.co.dravenex.fanicon.call.common.VideoViewModel viewModel = mViewModel;
        jp.co.dravenex.fanicon.call.entity.CallSettingEntity viewModelSetting = null;
        java.lang.Integer viewModelSettingCallSecond = null;
        java.lang.String viewModelSettingPeerImageUrl = null;
        java.lang.String viewModelSettingOwnImageUrl = null;
        java.lang.String viewModelSettingPeerName = null;
        boolean viewModelIsVideoModeGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMuteVideo = null;
        java.lang.Boolean viewModelIsMuteVideoValue = null;
        boolean viewModelIsMuteVideoGetValue = false;
        int localPreviewLayoutVisibility = 0;
        java.lang.String viewModelCurrentTimeStringGetValue = null;
        int timeTextColor = 0;
        int currentTimeTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMutePeerVideo = null;
        java.lang.Boolean viewModelIsMutePeerVideoValue = null;
        boolean viewModelIsMutePeerVideoGetValue = false;
        int remotePreviewCoverVisibility = 0;
        int peerUserVisibility = 0;
        float remotePreviewImageAlpha = 0.0f;
        int remotePreviewLayoutVisibility = 0;

        // 0xdf is every low bit except 0x20, so this block runs for any source, view model or full
        // change.
        if ((dirtyFlags & 0xdfL) != 0) {
            // The setting entity is not observed, so its image URLs and peer name are reread only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.setting
                    viewModelSetting = viewModel.getSetting();
                }
                if (viewModelSetting != null) {
                    viewModelSettingPeerImageUrl = viewModelSetting.getPeerImageUrl();
                    viewModelSettingOwnImageUrl = viewModelSetting.getOwnImageUrl();
                    viewModelSettingPeerName = viewModelSetting.getPeerName();
                }
            }
            // isVideoMode feeds both the local cover and the current time text, so it is read
            // whenever either needs work, including when only the own or peer mute flag changed.
            if ((dirtyFlags & 0xd3L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVideoMode = null;
                if (viewModel != null) {
                    // read viewModel.isVideoMode
                    viewModelIsVideoMode = viewModel.isVideoMode();
                }
                // Points local field 0 at the current LiveData, replacing any earlier
                // registration; a null argument drops it, and safeUnbox turns a null value into
                // false.
                updateLiveDataRegistration(0, viewModelIsVideoMode);
                // read viewModel.isVideoMode.getValue()
                viewModelIsVideoModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVideoMode != null ? viewModelIsVideoMode.getValue() : null);
                // Records the branch: 0x20000 in video mode, which makes the callSecond read below
                // happen, otherwise 0x10000.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsVideoModeGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // 0x8000000 or 0x4000000 records the same value for the 0xd3 consumers; only the
                // false branch triggers the negated peer mute read below.
                if((dirtyFlags & 0xd3L) != 0) {
                    if(viewModelIsVideoModeGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // Local field 1; a muted own video makes the local preview layout INVISIBLE, which
            // keeps its space, and 0x200000000 or 0x100000000 records the branch.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMuteVideo
                    viewModelIsMuteVideo = viewModel.isMuteVideo();
                }
                updateLiveDataRegistration(1, viewModelIsMuteVideo);
                if (viewModelIsMuteVideo != null) {
                    // read viewModel.isMuteVideo.getValue()
                    viewModelIsMuteVideoValue = viewModelIsMuteVideo.getValue();
                }
                viewModelIsMuteVideoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMuteVideoValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsMuteVideoGetValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read viewModel.isMuteVideo.getValue() ? View.INVISIBLE : View.VISIBLE
                localPreviewLayoutVisibility = viewModelIsMuteVideoGetValue ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentTimeString = null;
                if (viewModel != null) {
                    // read viewModel.currentTimeString
                    viewModelCurrentTimeString = viewModel.getCurrentTimeString();
                }
                updateLiveDataRegistration(2, viewModelCurrentTimeString);
                // read viewModel.currentTimeString.getValue()
                viewModelCurrentTimeStringGetValue = viewModelCurrentTimeString != null ? viewModelCurrentTimeString.getValue() : null;
            }
            // currentTime drives only the timer colors: above 10 both texts are white, otherwise
            // the brand red. For example 8 gives red, 11 gives white, and a null value unboxes to
            // 0 and gives red.
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Long> viewModelCurrentTime = null;
                if (viewModel != null) {
                    // read viewModel.currentTime
                    viewModelCurrentTime = viewModel.getCurrentTime();
                }
                updateLiveDataRegistration(3, viewModelCurrentTime);
                // read viewModel.currentTime.getValue() > 10L
                boolean viewModelCurrentTimeGetValueLong10L = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentTime != null ? viewModelCurrentTime.getValue() : null) > 10L;
                if((dirtyFlags & 0xc8L) != 0) {
                        dirtyFlags |= viewModelCurrentTimeGetValueLong10L ? 0x80800000L : 0x40400000L;
                }
                // Each color is resolved through its own view's context at bind time.
                timeTextColor = viewModelCurrentTimeGetValueLong10L ? getColorFromResource(this.timeText, android.R.color.white) : getColorFromResource(this.timeText, jp.co.dravenex.fanicon.core.R.color.brand_red);
                currentTimeTextColor = viewModelCurrentTimeGetValueLong10L ? getColorFromResource(this.currentTimeText, android.R.color.white) : getColorFromResource(this.currentTimeText, jp.co.dravenex.fanicon.core.R.color.brand_red);
            }
            // Peer muted: cover, peer image and name VISIBLE, remote image alpha 1, remote layout
            // INVISIBLE. Unmuted: cover INVISIBLE, peer image and name GONE, alpha 0, remote
            // layout VISIBLE.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMutePeerVideo
                    viewModelIsMutePeerVideo = viewModel.isMutePeerVideo();
                }
                updateLiveDataRegistration(4, viewModelIsMutePeerVideo);
                if (viewModelIsMutePeerVideo != null) {
                    // read viewModel.isMutePeerVideo.getValue()
                    viewModelIsMutePeerVideoValue = viewModelIsMutePeerVideo.getValue();
                }
                viewModelIsMutePeerVideoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMutePeerVideoValue);
                // Each wide constant sets several branch bits at once; 0x2000000 in the muted set
                // makes the callSecond check for timeText run below.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsMutePeerVideoGetValue) {
                            dirtyFlags |= 0x822080200L;
                    }
                    else {
                            dirtyFlags |= 0x411040100L;
                    }
                }
                // read viewModel.isMutePeerVideo.getValue() ? View.VISIBLE : View.INVISIBLE
                remotePreviewCoverVisibility = viewModelIsMutePeerVideoGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read viewModel.isMutePeerVideo.getValue() ? View.VISIBLE : View.GONE
                peerUserVisibility = viewModelIsMutePeerVideoGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.isMutePeerVideo.getValue() ? 1.0f : 0.0f
                remotePreviewImageAlpha = viewModelIsMutePeerVideoGetValue ? 1.0f : 0.0f;
                // read viewModel.isMutePeerVideo.getValue() ? View.INVISIBLE : View.VISIBLE
                remotePreviewLayoutVisibility = viewModelIsMutePeerVideoGetValue ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
        }

        // Runs only in video mode: callSecond is read here, and a null setting or null callSecond
        // unboxes to 0, failing the > 0 test.
        boolean viewModelSettingCallSecondInt0 = false;
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                viewModelSetting = viewModel.getSetting();
            }
            if (viewModelSetting != null) {
                // read viewModel.setting.callSecond
                viewModelSettingCallSecond = viewModelSetting.getCallSecond();
            }
            // read viewModel.setting.callSecond > 0
            viewModelSettingCallSecondInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSettingCallSecond) > 0;
        }
        boolean viewModelIsMutePeerVideoNot = false;
        // Runs only outside video mode, to get the negated peer mute value the combined condition
        // needs; when the LiveData reference is null it falls back to the value read earlier.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (viewModel != null) {
                viewModelIsMutePeerVideo = viewModel.isMutePeerVideo();
            }
            updateLiveDataRegistration(4, viewModelIsMutePeerVideo);
            viewModelIsMutePeerVideoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMutePeerVideo != null ? viewModelIsMutePeerVideo.getValue() : viewModelIsMutePeerVideoValue);
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelIsMutePeerVideoGetValue) {
                        dirtyFlags |= 0x822080200L;
                }
                else {
                        dirtyFlags |= 0x411040100L;
                }
            }
            // read !viewModel.isMutePeerVideo.getValue()
            viewModelIsMutePeerVideoNot = !viewModelIsMutePeerVideoGetValue;
        }
        int currentTimeTextVisibility = 0;
        // Current time text is VISIBLE only in video mode with a positive callSecond; video mode
        // with callSecond 60 gives VISIBLE, while callSecond 0 or non-video mode gives INVISIBLE.
        if ((dirtyFlags & 0xc1L) != 0) {
            // read viewModel.isVideoMode.getValue() ? viewModel.setting.callSecond > 0 : false
            boolean viewModelIsVideoModeAndViewModelSettingCallSecond = viewModelIsVideoModeGetValue ? viewModelSettingCallSecondInt0 : false;
            if((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= viewModelIsVideoModeAndViewModelSettingCallSecond ? 0x8000L : 0x4000L;
            }
            currentTimeTextVisibility = viewModelIsVideoModeAndViewModelSettingCallSecond ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        boolean viewModelIsVideoModeOrPeerVideoShown = false;
        // True in video mode, otherwise true only while the peer's video is not muted; the 0x800
        // set for true makes the own mute value be reread below.
        if ((dirtyFlags & 0xd3L) != 0) {
            // read viewModel.isVideoMode.getValue() ? true : !viewModel.isMutePeerVideo.getValue()
            viewModelIsVideoModeOrPeerVideoShown = viewModelIsVideoModeGetValue ? true : viewModelIsMutePeerVideoNot;
            if((dirtyFlags & 0xd3L) != 0) {
                if(viewModelIsVideoModeOrPeerVideoShown) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Runs in the peer-muted branch so timeText gets its own callSecond check, preferring the
        // freshly read setting and falling back to the earlier read.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (viewModel != null) {
                viewModelSetting = viewModel.getSetting();
            }
            // read viewModel.setting.callSecond > 0
            viewModelSettingCallSecondInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSetting != null ? viewModelSetting.getCallSecond() : viewModelSettingCallSecond) > 0;
        }
        // In the shown state the own mute flag must be current even when 0xc2 was not dirty, so it
        // is reread and local field 1 re-registered.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                viewModelIsMuteVideo = viewModel.isMuteVideo();
            }
            updateLiveDataRegistration(1, viewModelIsMuteVideo);
            viewModelIsMuteVideoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMuteVideo != null ? viewModelIsMuteVideo.getValue() : viewModelIsMuteVideoValue);
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelIsMuteVideoGetValue) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        float localPreviewImageAlpha = 0.0f;
        int localPreviewCoverVisibility = 0;
        // Example: non-video mode, peer video unmuted and own video muted gives the cover and
        // cover image VISIBLE and local image alpha 1; with the peer's video muted the condition
        // is false, giving INVISIBLE and alpha 0.
        if ((dirtyFlags & 0xd3L) != 0) {
            // the local cover is only shown while the own video is muted in the shown state
            boolean localVideoMuted = viewModelIsVideoModeOrPeerVideoShown ? viewModelIsMuteVideoGetValue : false;
            if((dirtyFlags & 0xd3L) != 0) {
                    dirtyFlags |= localVideoMuted ? 0x202000L : 0x101000L;
            }
            localPreviewImageAlpha = localVideoMuted ? 1.0f : 0.0f;
            localPreviewCoverVisibility = localVideoMuted ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        int timeTextVisibility = 0;
        // timeText is VISIBLE only while the peer's video is muted and callSecond is above 0;
        // otherwise INVISIBLE.
        if ((dirtyFlags & 0xd0L) != 0) {
            // read viewModel.isMutePeerVideo.getValue() ? viewModel.setting.callSecond > 0 : false
            boolean viewModelIsMutePeerVideoAndCallSecond = viewModelIsMutePeerVideoGetValue ? viewModelSettingCallSecondInt0 : false;
            if((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= viewModelIsMutePeerVideoAndCallSecond ? 0x2000000000L : 0x1000000000L;
            }
            timeTextVisibility = viewModelIsMutePeerVideoAndCallSecond ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // The write stage reuses the read-stage masks, so each view is touched only when one of
        // its sources changed.
        if ((dirtyFlags & 0xc0L) != 0) {
            // The included controller binding gets the same view model on each replacement or full
            // invalidation.
            this.callVideoControllerLayout.setViewModel(viewModel);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.localPreviewImage, viewModelSettingOwnImageUrl);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.peerUserImage, viewModelSettingPeerImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.peerUserName, viewModelSettingPeerName);
            // The remote preview loads the same peer image URL as the avatar, but center-cropped
            // rather than circular.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.remotePreviewImage, viewModelSettingPeerImageUrl);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Both time texts get the same string; their visibility decides which one is seen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTimeText, viewModelCurrentTimeStringGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelCurrentTimeStringGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.currentTimeText.setTextColor(currentTimeTextColor);
            this.timeText.setTextColor(timeTextColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.currentTimeText.setVisibility(currentTimeTextVisibility);
        }
        if ((dirtyFlags & 0xd3L) != 0) {
            this.localPreviewCover.setVisibility(localPreviewCoverVisibility);
            this.localPreviewCoverImage.setVisibility(localPreviewCoverVisibility);
            // setAlpha exists from API level 11, hence the guard.
            if(getBuildSdkInt() >= 11) {
                this.localPreviewImage.setAlpha(localPreviewImageAlpha);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.localPreviewLayout.setVisibility(localPreviewLayoutVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.peerUserImage.setVisibility(peerUserVisibility);
            this.peerUserName.setVisibility(peerUserVisibility);
            this.remotePreviewCover.setVisibility(remotePreviewCoverVisibility);
            this.remotePreviewLayout.setVisibility(remotePreviewLayoutVisibility);
            this.timeText.setVisibility(timeTextVisibility);
            if(getBuildSdkInt() >= 11) {
                this.remotePreviewImage.setAlpha(remotePreviewImageAlpha);
            }
        }
        // Runs the included binding's pending bindings last, after its view model was set above,
        // so it binds against the current model.
        executeBindingsOn(callVideoControllerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
