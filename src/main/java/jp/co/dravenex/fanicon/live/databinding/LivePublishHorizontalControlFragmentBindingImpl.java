/*
 * Binds a LivePublishViewModel to a horizontal control layout: a mute image, a title text, a
 * message list and a click on the camera-switch image. Setting the view model, or a change in its
 * controllerSetting or title LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the object lock and updates only the
 * views whose masks match. A click on the camera-switch image goes through mCallback1 into
 * _internalCallbackOnClick, which calls switchCamera on the view model held at that moment, if
 * any.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class LivePublishHorizontalControlFragmentBindingImpl extends LivePublishHorizontalControlFragmentBinding implements jp.co.dravenex.fanicon.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 8 of the bindings array; these views have ids but no bound
        // expressions, and the private constructor casts them to the header, bottom space, title
        // image and gift animation fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_viewing_header, 5);
        sViewsWithIds.put(R.id.live_viewing_header_bottom_space, 6);
        sViewsWithIds.put(R.id.live_title_image, 7);
        sViewsWithIds.put(R.id.live_publish_gift_animation, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LivePublishHorizontalControlFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots from the root hierarchy: slot 0 is the root
        // layout, 1 to 4 are the bound views and 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LivePublishHorizontalControlFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching the two LiveData ids handled in
        // onFieldChange; the casts depend on the slot numbering, e.g. slot 3 is the camera switch
        // and slot 4 the mute image.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (jp.co.dravenex.fanicon.live.publish.streaming.LivePublishMessageListView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.Space) bindings[6]
            );
        this.livePublishCameraSwitchImage.setTag(null);
        this.livePublishMessageList.setTag(null);
        this.livePublishMuteImage.setTag(null);
        this.liveTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root view with this binding so the static bind and lookup helpers can
        // find it from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.dravenex.fanicon.live.generated.callback.OnClickListener(this, 1);
        // Starts with bit 0x8, which is the only bit under which the click listener is attached in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 sits inside every mask executeBindings
                // tests (0xf, 0xd, 0xe, 0xc), so this one bit reruns every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction on, since the constructor calls invalidateAll, until
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xc, 0xd and 0xe, so a new view model refreshes the message
            // list and re-reads both LiveData values, moving the observers onto the new view
            // model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0 for
        // controllerSetting, 1 for title; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelControllerSetting((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.publish.LivePublishRepository.ControllerSetting>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelControllerSetting(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.publish.LivePublishRepository.ControllerSetting> ViewModelControllerSetting, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; returning true tells the caller a rebind
        // is due.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Same pattern as controllerSetting, but sets bit 0x2, which only the title branch (mask
        // 0xe) tests.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.live.publish.LivePublishViewModel viewModel = mViewModel;
        boolean ViewModelTitleString1Int = false;
        android.graphics.drawable.Drawable viewModelControllerSettingMuteBooleanJavaLangObjectDrawableViewDataBindingSafeUnboxExtraFlagsBooleanTrueExtraFlagsBooleanFalse = null;
        androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.publish.LivePublishRepository.ControllerSetting> viewModelControllerSetting = null;
        jp.co.dravenex.fanicon.live.publish.LivePublishRepository.ControllerSetting viewModelControllerSettingGetValue = null;
        java.lang.String viewModelTitleString1 = null;
        boolean viewModelControllerSettingMuteBoolean = false;
        java.lang.Integer viewModelTitleString1Int0 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd selects a controllerSetting change (0x1), a new view model (0x4) or a full
            // invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.controllerSetting
                        viewModelControllerSetting = viewModel.getControllerSetting();
                    }
                    // Runs even when viewModelControllerSetting is null, so slot 0 always follows
                    // whatever the current view model supplies.
                    updateLiveDataRegistration(0, viewModelControllerSetting);


                    if (viewModelControllerSetting != null) {
                        // read viewModel.controllerSetting.getValue()
                        viewModelControllerSettingGetValue = viewModelControllerSetting.getValue();
                    }


                    // A null view model, LiveData or value leaves mute false, so the mute-off
                    // drawable is shown.
                    if (viewModelControllerSettingGetValue != null) {
                        // read viewModel.controllerSetting.getValue().mute
                        viewModelControllerSettingMuteBoolean = viewModelControllerSettingGetValue.getMute();
                    }
                // Bits 0x10 and 0x20 go only into the local copy and are not tested again below.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelControllerSettingMuteBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.controllerSetting.getValue().mute ? ic_mute_on : ic_mute_off
                    viewModelControllerSettingMuteBooleanJavaLangObjectDrawableViewDataBindingSafeUnboxExtraFlagsBooleanTrueExtraFlagsBooleanFalse = (viewModelControllerSettingMuteBoolean) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(livePublishMuteImage.getContext(), R.drawable.ic_mute_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(livePublishMuteImage.getContext(), R.drawable.ic_mute_off);
            }
            // 0xe selects a title change (0x2), a new view model (0x4) or a full invalidation
            // (0x8).
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleString1 = viewModelTitle.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.title.getValue().length())
                    viewModelTitleString1Int0 = (viewModelTitleString1 != null) ? viewModelTitleString1.length() : 0;
                    // A null title becomes length 0, so null and "" both count as empty; a title
                    // of "Live" gives length 4 and false.
                    ViewModelTitleString1Int = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleString1Int0) == 0;
                // Bits 0x40 and 0x80 likewise stay in the local copy only.
                if((dirtyFlags & 0xeL) != 0) {
                    if(ViewModelTitleString1Int) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // The listener is set only when 0x8 is present, that is after construction or a later
        // invalidateAll, not on every view model change.
        if ((0x8L & dirtyFlags) != 0) {

            this.livePublishCameraSwitchImage.setOnClickListener(mCallback1);
        }
        if ((0xcL & dirtyFlags) != 0) {

            // The message list receives the view model even when it is null.
            this.livePublishMessageList.setViewModel(viewModel);
        }
        if ((0xdL & dirtyFlags) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.livePublishMuteImage, viewModelControllerSettingMuteBooleanJavaLangObjectDrawableViewDataBindingSafeUnboxExtraFlagsBooleanTrueExtraFlagsBooleanFalse);
        }
        if ((0xeL & dirtyFlags) != 0) {

            // An empty or null title shows the live_titleplaceholder string; otherwise the
            // LiveData value is shown as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTitle, ViewModelTitleString1Int ? liveTitle.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.live_titleplaceholder) : viewModelTitleString1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.co.dravenex.fanicon.live.publish.LivePublishViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a setViewModel on another thread cannot change
        // it between the null check and the call; with no view model the click does nothing, and
        // sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.switchCamera();
        }
    }

    // dirty flags
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.controllerSetting
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.controllerSetting.getValue().mute is false
        flag 5 (0x20L): viewModel.controllerSetting.getValue().mute is true
        flag 6 (0x40L): viewModel.title.getValue() is not empty
        flag 7 (0x80L): viewModel.title.getValue() is empty
    flag mapping end*/
}
