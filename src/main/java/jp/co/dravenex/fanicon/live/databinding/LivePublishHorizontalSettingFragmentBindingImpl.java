/*
 * Binds the horizontal live-publish settings layout to a LivePublishViewModel and an isBigIconClub
 * flag. It turns the view model's title, isIVSDefault, controllerSetting and type LiveData into
 * text, colors, icons and visibility on eight bound views. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock, recomputes only the values whose mask matches, and then applies them.
 * Each LiveData is observed through a numbered slot, 0 to 3, which must match between
 * updateLiveDataRegistration in executeBindings and the switch in onFieldChange.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class LivePublishHorizontalSettingFragmentBindingImpl extends LivePublishHorizontalSettingFragmentBinding {

    /**
     * The layout has no included layouts, so null is what mapBindings receives here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 41 of the bindings array. Slots 0 to 8 hold the root and the
        // eight views that have binding expressions, which mapBindings finds by their layout tags
        // instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_viewing_header, 9);
        sViewsWithIds.put(R.id.live_viewing_header_bottom_space, 10);
        sViewsWithIds.put(R.id.live_title_image, 11);
        sViewsWithIds.put(R.id.control_layout, 12);
        sViewsWithIds.put(R.id.live_publish_twitter_image, 13);
        sViewsWithIds.put(R.id.live_publish_camera_switch_image, 14);
        sViewsWithIds.put(R.id.live_publish_faq, 15);
        sViewsWithIds.put(R.id.live_publish_live_close, 16);
        sViewsWithIds.put(R.id.container, 17);
        sViewsWithIds.put(R.id.left_layout, 18);
        sViewsWithIds.put(R.id.publish_horizontal_setting_title, 19);
        sViewsWithIds.put(R.id.publish_horizontal_setting_bluetooth_notice, 20);
        sViewsWithIds.put(R.id.lyUploadThumbnail, 21);
        sViewsWithIds.put(R.id.imgLiveThumbnail, 22);
        sViewsWithIds.put(R.id.container2, 23);
        sViewsWithIds.put(R.id.live_publish_setting_reserve_image, 24);
        sViewsWithIds.put(R.id.live_publish_reserve_live, 25);
        sViewsWithIds.put(R.id.right_layout, 26);
        sViewsWithIds.put(R.id.right_control_layout, 27);
        sViewsWithIds.put(R.id.live_publish_portrait_btn, 28);
        sViewsWithIds.put(R.id.live_publish_horizontal_btn, 29);
        sViewsWithIds.put(R.id.live_publish_horizontal_audio_setting, 30);
        sViewsWithIds.put(R.id.live_suitable_for_chatting_switch, 31);
        sViewsWithIds.put(R.id.publish_horizontal_setting_start_btn, 32);
        sViewsWithIds.put(R.id.container3, 33);
        sViewsWithIds.put(R.id.live_publish_start_icon, 34);
        sViewsWithIds.put(R.id.bottom_button_layout, 35);
        sViewsWithIds.put(R.id.live_publish_mute_button, 36);
        sViewsWithIds.put(R.id.live_publish_filter_button, 37);
        sViewsWithIds.put(R.id.live_publish_speech_button, 38);
        sViewsWithIds.put(R.id.live_publish_tts, 39);
        sViewsWithIds.put(R.id.live_filter_selector_view, 40);
        sViewsWithIds.put(R.id.indicator, 41);
    }
    /**
     * The root ConstraintLayout from slot 0; the constructor only clears its binding tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root and fills a 42-slot array (indices 0 to 41), which the
     * private constructor then casts into the base class's view fields.
     */
    public LivePublishHorizontalSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private LivePublishHorizontalSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding observes, matching slots 0 to 3 in
        // onFieldChange. Each bindings[n] is cast to the type the base constructor expects, so a
        // view moved to another slot or type in the layout would fail here with a
        // ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (jp.co.dravenex.fanicon.core.view.live.LiveFilterSelectorView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (android.widget.ScrollView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            );
        // Clears the binding tags that mapBindings read to locate these tagged views; their
        // content is written from then on by executeBindings.
        this.livePublishFilterImage.setTag(null);
        this.livePublishGiftPopImage.setTag(null);
        this.livePublishIvsDefault.setTag(null);
        this.livePublishIvsSpeed.setTag(null);
        this.livePublishMuteImage.setTag(null);
        this.livePublishReservedType.setTag(null);
        this.livePublishSpeechImage.setTag(null);
        this.liveTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll queues a first full
        // bind, which runs later and uses whatever variables have been set by then.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x40 alone, the full-rebind bit. Every section mask in
     * executeBindings contains 0x40, so the next pass recomputes and reapplies every bound value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains that executeBindings has not yet consumed. It reads under
     * the same lock the setters use to write mDirtyFlags.
     */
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
     * Routes a generic variable by its BR id to the typed setter. An id this layout does not
     * declare returns false and stores nothing, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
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
     * Stores the flag and marks bit 0x10, which only mask 0x50 tests, so the next pass recomputes
     * just the reserved-type visibility. notifyPropertyChanged informs observers of this binding,
     * and requestRebind schedules the pass rather than running it.
     */
    @Override
    public void setIsBigIconClub(@Nullable java.lang.Boolean IsBigIconClub) {
        this.mIsBigIconClub = IsBigIconClub;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isBigIconClub);
        super.requestRebind();
    }
    /**
     * Marks bit 0x20, which is part of masks 0x61, 0x62, 0x64 and 0x68 but not 0x50. A new view
     * model therefore reruns the title, IVS color, controller icon and filter sections,
     * re-subscribing each LiveData of the new model, and leaves the reserved-type visibility
     * alone.
     */
    @Override
    public void setViewModel(@Nullable jp.co.dravenex.fanicon.live.publish.LivePublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes; these slot numbers must
     * equal those passed to updateLiveDataRegistration in executeBindings. Returning true asks for
     * a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsIVSDefault((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelControllerSetting((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.publish.LivePublishRepository.ControllerSetting>) object, fieldId);
            case 3 :
                return onChangeViewModelType((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.core.util.Const.LiveType>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1 so the next pass rereads the title; any other field
     * id returns false and leaves the flags unchanged. The three handlers below follow the same
     * pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsIVSDefault(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsIVSDefault, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelControllerSetting(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.publish.LivePublishRepository.ControllerSetting> ViewModelControllerSetting, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.core.util.Const.LiveType> ViewModelType, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the pending bits and clears them under the lock. A change that arrives while
        // this pass runs then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once so the whole pass uses one consistent pair. Locals below keep
        // their defaults (null, false, 0) for any section whose mask does not match, and those
        // defaults are never applied because each apply block uses the same mask as its compute
        // block.
        java.lang.Boolean isBigIconClub = mIsBigIconClub;
        jp.co.dravenex.fanicon.live.publish.LivePublishViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable livePublishGiftPopDrawable = null;
        android.graphics.drawable.Drawable livePublishSpeechDrawable = null;
        android.graphics.drawable.Drawable livePublishMuteDrawable = null;
        boolean isBigIconClubSafeUnbox = false;
        int livePublishReservedTypeAndroidViewViewGONEViewVISIBLE = 0;
        boolean livePublishControllerSettingMute = false;
        boolean livePublishControllerSettingSpeech = false;
        boolean livePublishControllerSettingEnableGiftPop = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle1 = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String liveTitleText = null;
        int viewModelTitleLength10 = 0;
        boolean viewModelTitleLength0 = false;
        int integer = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsIVSDefault = null;
        java.lang.Boolean viewModelIsIVSDefaultGetValue = null;
        boolean viewModelIsIVSDefaultSafeUnboxViewModelIsIVSDefaultGetValue = false;
        int livePublishIvsDefaultTextColor = 0;
        int livePublishIvsSpeedTextColor = 0;
        androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.publish.LivePublishRepository.ControllerSetting> viewModelControllerSetting = null;
        jp.co.dravenex.fanicon.live.publish.LivePublishRepository.ControllerSetting viewModelControllerSettingGetValue = null;
        androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.core.util.Const.LiveType> viewModelType = null;
        boolean isViewModelGetValueLIVE = false;
        int isViewModelGetValueLIVEViewlivePublishFilterVIEW = 0;

        // Mask 0x50 is bit 0x10 (isBigIconClub) or 0x40 (full rebind). safeUnbox turns a null
        // Boolean into false, so null or false shows the reserved-type view and only true hides it
        // with GONE.
        if ((dirtyFlags & 0x50L) != 0) {

                // read isBigIconClub
                isBigIconClubSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isBigIconClub);
            if ((dirtyFlags & 0x50L) != 0) {
                if (isBigIconClubSafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read isBigIconClub ? View.GONE : View.VISIBLE
                livePublishReservedTypeAndroidViewViewGONEViewVISIBLE = (isBigIconClubSafeUnbox) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0x61 covers the title LiveData (0x1), a new view model (0x20) and a full rebind
        // (0x40).
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.getTitle();
                }
                // Re-subscribes slot 0 to the current title LiveData. When viewModel is null this
                // passes null and the previous subscription is dropped, so an old model's title no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelTitle1);


                if (viewModelTitle1 != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle1.getValue();
                }

                // A null LiveData or null value leaves integer at 0, which counts the same as an
                // empty string. For example, a null title or "" gives length 0 and the
                // placeholder, while "Live" gives 4 and is shown as is.
                if (viewModelTitleGetValue != null) {
                    // read viewModel.title.getValue().length()
                    integer = viewModelTitleGetValue.length();
                }

                viewModelTitleLength10 = androidx.databinding.ViewDataBinding.safeUnbox(integer);

                viewModelTitleLength0 = (viewModelTitleLength10) == (0);
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModelTitleLength0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Mask 0x62 covers isIVSDefault (0x2), a new view model (0x20) or a full rebind (0x40).
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isIVSDefault
                    viewModelIsIVSDefault = viewModel.isIVSDefault();
                }
                updateLiveDataRegistration(1, viewModelIsIVSDefault);


                if (viewModelIsIVSDefault != null) {
                    // read viewModel.isIVSDefault.getValue()
                    viewModelIsIVSDefaultGetValue = viewModelIsIVSDefault.getValue();
                }
                // A null LiveData or null value unboxes to false. The two labels get opposite
                // colors: true makes the default label static white and the speed label
                // alpha_white60, and false swaps them, so exactly one of the two is white at a
                // time.
                viewModelIsIVSDefaultSafeUnboxViewModelIsIVSDefaultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsIVSDefaultGetValue);
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModelIsIVSDefaultSafeUnboxViewModelIsIVSDefaultGetValue) {
                        dirtyFlags |= 0x1100L;
                }
                else {
                        dirtyFlags |= 0x880L;
                }
            }


                // read viewModelIsIVSDefaultSafeUnboxViewModelIsIVSDefaultGetValue ? @color/surface_color_alpha_white_surface_alpha_white60 : @color/static_color_static_white
                livePublishIvsSpeedTextColor = viewModelIsIVSDefaultSafeUnboxViewModelIsIVSDefaultGetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(livePublishIvsSpeed, jp.co.dravenex.fanicon.core.designsystem.R.color.surface_color_alpha_white_surface_alpha_white60) : androidx.databinding.ViewDataBinding.getColorFromResource(livePublishIvsSpeed, jp.co.dravenex.fanicon.core.designsystem.R.color.static_color_static_white);

                // read viewModelIsIVSDefaultSafeUnboxViewModelIsIVSDefaultGetValue ? @color/static_color_static_white : @color/surface_color_alpha_white_surface_alpha_white60
                livePublishIvsDefaultTextColor = viewModelIsIVSDefaultSafeUnboxViewModelIsIVSDefaultGetValue ? androidx.databinding.ViewDataBinding.getColorFromResource(livePublishIvsDefault, jp.co.dravenex.fanicon.core.designsystem.R.color.static_color_static_white) : androidx.databinding.ViewDataBinding.getColorFromResource(livePublishIvsDefault, jp.co.dravenex.fanicon.core.designsystem.R.color.surface_color_alpha_white_surface_alpha_white60);
        }
        // Mask 0x64 covers controllerSetting (0x4), a new view model (0x20) or a full rebind
        // (0x40). When the setting value is null all three flags stay false, giving the
        // ic_material_fill_mic icon, speech off and gift pop off.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.controllerSetting
                    viewModelControllerSetting = viewModel.getControllerSetting();
                }
                updateLiveDataRegistration(2, viewModelControllerSetting);


                if (viewModelControllerSetting != null) {
                    // read viewModel.controllerSetting.getValue()
                    viewModelControllerSettingGetValue = viewModelControllerSetting.getValue();
                }


                if (viewModelControllerSettingGetValue != null) {
                    // read viewModel.controllerSetting.getValue().mute
                    livePublishControllerSettingMute = viewModelControllerSettingGetValue.getMute();
                    // read viewModel.controllerSetting.getValue().speech
                    livePublishControllerSettingSpeech = viewModelControllerSettingGetValue.getSpeech();
                    // read viewModel.controllerSetting.getValue().enableGiftPop
                    livePublishControllerSettingEnableGiftPop = viewModelControllerSettingGetValue.getEnableGiftPop();
                }
            if ((dirtyFlags & 0x64L) != 0) {
                if (livePublishControllerSettingMute) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (livePublishControllerSettingSpeech) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (livePublishControllerSettingEnableGiftPop) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read livePublishControllerSettingMute ? @drawable/ic_material_fill_mic_off : @drawable/ic_material_fill_mic
                livePublishMuteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(livePublishMuteImage.getContext(), livePublishControllerSettingMute ? jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_fill_mic_off : jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_material_fill_mic);

                // read livePublishControllerSettingSpeech ? R.drawable.ic_speech_on : R.drawable.ic_speech_off
                livePublishSpeechDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(livePublishSpeechImage.getContext(), livePublishControllerSettingSpeech ? R.drawable.ic_speech_on : R.drawable.ic_speech_off);

                // read livePublishControllerSettingEnableGiftPop ? R.drawable.ic_gift_pop_on : R.drawable.ic_gift_pop_off
                livePublishGiftPopDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(livePublishGiftPopImage.getContext(), livePublishControllerSettingEnableGiftPop ? R.drawable.ic_gift_pop_on : R.drawable.ic_gift_pop_off);
        }
        // Mask 0x68 covers type (0x8), a new view model (0x20) or a full rebind (0x40). The
        // comparison is by reference against LiveType.LIVE, so a null view model, null LiveData or
        // null value all hide the filter image with GONE, and only LIVE shows it.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
                updateLiveDataRegistration(3, viewModelType);




                // read viewModel.type.getValue() == Const.LiveType.LIVE
                isViewModelGetValueLIVE = (viewModelType != null ? viewModelType.getValue() : null) == jp.co.dravenex.fanicon.core.util.Const.LiveType.LIVE;
            if ((dirtyFlags & 0x68L) != 0) {
                if (isViewModelGetValueLIVE) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewModel.type.getValue() == Const.LiveType.LIVE ? View.VISIBLE : View.GONE
                isViewModelGetValueLIVEViewlivePublishFilterVIEW = (isViewModelGetValueLIVE) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Picks the title text from viewModelTitleLength0 and viewModelTitleGetValue, which the
        // 0x61 section above set under the same mask, so both are current whenever this runs. The
        // placeholder string comes from liveTitle's resources.
        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModelTitleLength0) {
                    // read @string/live_titleplaceholder
                    liveTitleText = liveTitle.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.live_titleplaceholder);
                }
                else {
                    // read viewModel.title.getValue()
                    liveTitleText = viewModelTitleGetValue;
                }
        }
        // Apply phase: each view is written only under the mask that computed its value, so views
        // whose inputs did not change are not touched.
        if ((dirtyFlags & 0x68L) != 0) {

            this.livePublishFilterImage.setVisibility(isViewModelGetValueLIVEViewlivePublishFilterVIEW);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.livePublishGiftPopImage, livePublishGiftPopDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.livePublishMuteImage, livePublishMuteDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.livePublishSpeechImage, livePublishSpeechDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.livePublishIvsDefault.setTextColor(livePublishIvsDefaultTextColor);
            this.livePublishIvsSpeed.setTextColor(livePublishIvsSpeedTextColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.livePublishReservedType.setVisibility(livePublishReservedTypeAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text has the
            // same contents as the current text, so an unchanged title does not reset the view's
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTitle, liveTitleText);
        }
    }
    // bits 0-3: viewModel.title, isIVSDefault, controllerSetting, type; bit 4: isBigIconClub; bit 5: viewModel
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
