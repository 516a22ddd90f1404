/*
 * Keeps the video-controller views in step with a VideoController's LiveData<Boolean> properties.
 * A long bit mask records pending work: bits 0 to 5 for the six observed LiveData slots, bit 6
 * (0x40) for the view model itself and bit 7 (0x80) for a full refresh. setViewModel,
 * invalidateAll and the LiveData callbacks routed through onFieldChange set bits and request a
 * rebind. executeBindings later takes and clears the mask, re-reads and re-registers only the
 * properties whose masks match, and applies visibility, icons and clickability to the matching
 * views. Every property mask ORs its own bit with 0xc0, so a new view model or a full refresh
 * updates everything.
 */
package jp.co.dravenex.fanicon.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.call.BR;
import jp.co.dravenex.fanicon.call.R;

public class CallVideoControllerBindingImpl extends CallVideoControllerBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the end-call icon is located by its view ID, into slot 11 of the bindings array;
        // the other slots are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_controll_end_call, 11);
    }

    /**
     * Public constructor used when the layout is inflated; it collects the views and forwards them
     * to the private constructor.
     */
    public CallVideoControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 12 views indexed by slot, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CallVideoControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of LiveData slots observed through onFieldChange. Slot numbers do not
        // follow field order; for example, slot 3 is the camera icon and slot 1 the mute icon.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags used to locate these views. The end-call icon is left out
        // because it was found by ID.
        this.callViceoControllerWrapper.setTag(null);
        this.videoControllCamera.setTag(null);
        this.videoControllCameraFilter.setTag(null);
        this.videoControllCameraFilterText.setTag(null);
        this.videoControllCameraSwitch.setTag(null);
        this.videoControllCameraSwitchText.setTag(null);
        this.videoControllCameraText.setTag(null);
        this.videoControllMute.setTag(null);
        this.videoControllMuteText.setTag(null);
        this.videoControllSpeaker.setTag(null);
        this.videoControllSpeakerText.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // Schedules a full first pass so every view receives its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. Bit 0x80 alone is
                // enough because every section's mask includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits stay set from the moment a change is recorded until executeBindings snapshots
            // and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable handled here. Any other ID leaves the binding unchanged
        // and returns false so the caller can tell.
        if (BR.viewModel == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setViewModel((jp.co.dravenex.fanicon.call.common.VideoController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.dravenex.fanicon.call.common.VideoController ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every section's mask, so a new model causes all six LiveData properties
            // to be re-read and their observers moved to the new model's instances.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's bindable viewModel property that it changed, before
        // the views are refreshed on the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // 0 to 5. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVideoCall((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSpeakerVoice((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMuteVoice((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMuteVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowControler((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                // Slot 5 observes the same isMuteVideo LiveData as slot 3 but sets its own bit,
                // 0x20, which only drives camera-filter clickability.
                return onChangeViewModelIsMuteVideo1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoCall(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVideoCall, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, and any other field ID is ignored.
        // Returning true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the speaker icon.
     */
    private boolean onChangeViewModelIsSpeakerVoice(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSpeakerVoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the mute icon.
     */
    private boolean onChangeViewModelIsMuteVoice(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMuteVoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the camera icon and camera-switch clickability.
     */
    private boolean onChangeViewModelIsMuteVideo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMuteVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the wrapper's visibility.
     */
    private boolean onChangeViewModelShowControler(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowControler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only camera-filter clickability.
     */
    private boolean onChangeViewModelIsMuteVideo1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMuteVideo, int fieldId) {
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
        // Snapshots and clears the mask under the lock. A change recorded while this pass runs
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once. When null, every LiveData below stays null, its slot is unregistered, and
        // each value unboxes to false.
        jp.co.dravenex.fanicon.call.common.VideoController viewModel = mViewModel;
        java.lang.Boolean viewModelIsVideoCallGetValue = null;
        java.lang.Boolean viewModelIsSpeakerVoiceGetValue = null;
        java.lang.Boolean viewModelIsMuteVoiceGetValue = null;
        java.lang.Boolean viewModelIsMuteVideoGetValue = null;
        java.lang.Boolean viewModelShowControlerGetValue = null;
        java.lang.Boolean viewModelIsMuteVideo1GetValue = null;
        int viewModelIsVideoCallVisibility = 0;
        int viewModelShowControlerVisibility = 0;
        android.graphics.drawable.Drawable viewModelIsSpeakerVoiceDrawable = null;
        android.graphics.drawable.Drawable viewModelIsMuteVoiceDrawable = null;
        android.graphics.drawable.Drawable viewModelIsMuteVideoDrawable = null;
        boolean viewModelIsMuteVideoNot = false;
        boolean viewModelIsMuteVideo1Not = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVideoCall = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSpeakerVoice = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMuteVoice = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMuteVideo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowControler = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMuteVideo1 = null;

        // 0xff covers bits 0 to 7; with nothing pending no property is read, and every apply block
        // below is skipped too.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: a full refresh, a new model or a change to isVideoCall.
            // For example, if only isVideoCall fires, the snapshot is 0x1, so this block and its
            // apply block run and the other five are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideoCall
                        viewModelIsVideoCall = viewModel.isVideoCall();
                    }
                    // Re-registering here moves the slot-0 observer to the current LiveData; a
                    // null argument removes the observer.
                    updateLiveDataRegistration(0, viewModelIsVideoCall);


                    // A null LiveData or a null value unboxes to false, which makes the camera
                    // group and labels GONE.
                    if (viewModelIsVideoCall != null) {
                        // read viewModel.isVideoCall.getValue()
                        viewModelIsVideoCallGetValue = viewModelIsVideoCall.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVideoCall.getValue())
                    boolean isVideoCall = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVideoCallGetValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(isVideoCall) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVideoCall.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsVideoCallVisibility = ((isVideoCall) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Speaker: true selects ic_speaker_on; false or missing selects ic_speaker_off.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSpeakerVoice
                        viewModelIsSpeakerVoice = viewModel.isSpeakerVoice();
                    }
                    // The slot-1 observer follows the same re-registration rule as slot 0.
                    updateLiveDataRegistration(1, viewModelIsSpeakerVoice);


                    if (viewModelIsSpeakerVoice != null) {
                        // read viewModel.isSpeakerVoice.getValue()
                        viewModelIsSpeakerVoiceGetValue = viewModelIsSpeakerVoice.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSpeakerVoice.getValue())
                    boolean isSpeakerVoice = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSpeakerVoiceGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(isSpeakerVoice) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSpeakerVoice.getValue()) ? @drawable/ic_speaker_on : @drawable/ic_speaker_off
                    viewModelIsSpeakerVoiceDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(videoControllSpeaker.getContext(), ((isSpeakerVoice) ? (R.drawable.ic_speaker_on) : (R.drawable.ic_speaker_off)));
            }
            // Mute: true selects ic_mic_off; false or missing selects ic_mic_on. The drawable is
            // resolved with the mute icon's own context.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMuteVoice
                        viewModelIsMuteVoice = viewModel.isMuteVoice();
                    }
                    updateLiveDataRegistration(2, viewModelIsMuteVoice);


                    if (viewModelIsMuteVoice != null) {
                        // read viewModel.isMuteVoice.getValue()
                        viewModelIsMuteVoiceGetValue = viewModelIsMuteVoice.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMuteVoice.getValue())
                    boolean isMuteVoice = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMuteVoiceGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(isMuteVoice) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMuteVoice.getValue()) ? @drawable/ic_mic_off : @drawable/ic_mic_on
                    viewModelIsMuteVoiceDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(videoControllMute.getContext(), ((isMuteVoice) ? (R.drawable.ic_mic_off) : (R.drawable.ic_mic_on)));
            }
            // Camera: true selects ic_video_off. The negated value makes the camera switch
            // clickable only while video is not muted, so a null value leaves it clickable.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMuteVideo
                        viewModelIsMuteVideo = viewModel.isMuteVideo();
                    }
                    updateLiveDataRegistration(3, viewModelIsMuteVideo);


                    if (viewModelIsMuteVideo != null) {
                        // read viewModel.isMuteVideo.getValue()
                        viewModelIsMuteVideoGetValue = viewModelIsMuteVideo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMuteVideo.getValue())
                    boolean isMuteVideo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMuteVideoGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(isMuteVideo) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMuteVideo.getValue()) ? @drawable/ic_video_off : @drawable/ic_video_on
                    viewModelIsMuteVideoDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(videoControllCamera.getContext(), ((isMuteVideo) ? (R.drawable.ic_video_off) : (R.drawable.ic_video_on)));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMuteVideo.getValue()))
                    viewModelIsMuteVideoNot = androidx.databinding.ViewDataBinding.safeUnbox(!isMuteVideo);
            }
            // Controller visibility: true shows the whole wrapper; false or missing hides it with
            // GONE.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showControler
                        viewModelShowControler = viewModel.getShowControler();
                    }
                    // Registering slot 4 lets showControler changes call back into onFieldChange
                    // case 4.
                    updateLiveDataRegistration(4, viewModelShowControler);


                    if (viewModelShowControler != null) {
                        // read viewModel.showControler.getValue()
                        viewModelShowControlerGetValue = viewModelShowControler.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showControler.getValue())
                    boolean showControler = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowControlerGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(showControler) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showControler.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowControlerVisibility = ((showControler) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads isMuteVideo a second time under slot 5 and negates it for camera-filter
            // clickability, with the same null-means-clickable result.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMuteVideo
                        viewModelIsMuteVideo1 = viewModel.isMuteVideo();
                    }
                    updateLiveDataRegistration(5, viewModelIsMuteVideo1);


                    if (viewModelIsMuteVideo1 != null) {
                        // read viewModel.isMuteVideo.getValue()
                        viewModelIsMuteVideo1GetValue = viewModelIsMuteVideo1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMuteVideo.getValue()))
                    viewModelIsMuteVideo1Not = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMuteVideo1GetValue));
            }
        }
        // Each view is written only under the same mask that computed its value, so the zero, null
        // and false defaults above are never applied to a view.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.callViceoControllerWrapper.setVisibility(viewModelShowControlerVisibility);
        }
        // Camera icon and camera-switch clickability both come from the slot-3 value.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoControllCamera, viewModelIsMuteVideoDrawable);
            this.videoControllCameraSwitch.setClickable(viewModelIsMuteVideoNot);
        }
        // One visibility covers the camera, filter and switch icons and all five labels, including
        // the mute and speaker labels. The mute, speaker and end-call icons keep their visibility.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.videoControllCamera.setVisibility(viewModelIsVideoCallVisibility);
            this.videoControllCameraFilter.setVisibility(viewModelIsVideoCallVisibility);
            this.videoControllCameraFilterText.setVisibility(viewModelIsVideoCallVisibility);
            this.videoControllCameraSwitch.setVisibility(viewModelIsVideoCallVisibility);
            this.videoControllCameraSwitchText.setVisibility(viewModelIsVideoCallVisibility);
            this.videoControllCameraText.setVisibility(viewModelIsVideoCallVisibility);
            this.videoControllMuteText.setVisibility(viewModelIsVideoCallVisibility);
            this.videoControllSpeakerText.setVisibility(viewModelIsVideoCallVisibility);
        }
        // Camera-filter clickability comes from the slot-5 read.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.videoControllCameraFilter.setClickable(viewModelIsMuteVideo1Not);
        }
        // Mute icon drawable, set through the data binding ImageView adapter.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoControllMute, viewModelIsMuteVoiceDrawable);
        }
        // Speaker icon drawable from the slot-1 value.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.videoControllSpeaker, viewModelIsSpeakerVoiceDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVideoCall
        flag 1 (0x2L): viewModel.isSpeakerVoice
        flag 2 (0x4L): viewModel.isMuteVoice
        flag 3 (0x8L): viewModel.isMuteVideo
        flag 4 (0x10L): viewModel.showControler
        flag 5 (0x20L): viewModel.isMuteVideo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
