/*
 * Maps the views of the live publish setting layout into a 33-slot array, hands them to the base
 * fields, and keeps the views in step with the view model and the club flag. Setters and LiveData
 * change callbacks set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then snapshots and clears those bits, reads only the values whose bits are set,
 * re-registers LiveData observers, and derives visibilities, text colors and a formatted start
 * date before writing them to the views. Bit 0x20 (view model) and bit 0x40 (invalidateAll) are in
 * every mask that reads view model data, so replacing the model or invalidating refreshes every
 * view that depends on the model. The club flag is gated by 0x10 and 0x40.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class LivePublishSettingFragmentBindingImpl extends LivePublishSettingFragmentBinding {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the slot index for each view found by resource id, covering slots 10 to 32; slots
        // 0 to 9 hold the views that carry binding expressions, which mapBindings finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_controller_option_space, 10);
        sViewsWithIds.put(R.id.live_publish_setting_option, 11);
        sViewsWithIds.put(R.id.live_publish_setting_title, 12);
        sViewsWithIds.put(R.id.lyUploadThumbnail, 13);
        sViewsWithIds.put(R.id.imgLiveThumbnail, 14);
        sViewsWithIds.put(R.id.container, 15);
        sViewsWithIds.put(R.id.live_publish_setting_reserve_image, 16);
        sViewsWithIds.put(R.id.image, 17);
        sViewsWithIds.put(R.id.live_publish_setting_bluetooth_notice, 18);
        sViewsWithIds.put(R.id.container2, 19);
        sViewsWithIds.put(R.id.live_publish_start, 20);
        sViewsWithIds.put(R.id.container3, 21);
        sViewsWithIds.put(R.id.live_publish_start_icon, 22);
        sViewsWithIds.put(R.id.live_controller_option_scrollview, 23);
        sViewsWithIds.put(R.id.live_controller_option_container, 24);
        sViewsWithIds.put(R.id.lyLiveType, 25);
        sViewsWithIds.put(R.id.lyHorizOrPortrait, 26);
        sViewsWithIds.put(R.id.live_publish_portrait_btn, 27);
        sViewsWithIds.put(R.id.live_publish_horizontal_btn, 28);
        sViewsWithIds.put(R.id.live_publish_audio_setting_layout, 29);
        sViewsWithIds.put(R.id.live_suitable_for_chatting_switch, 30);
        sViewsWithIds.put(R.id.live_label_description_of_side_effects, 31);
        sViewsWithIds.put(R.id.indicator, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed LinearLayout in slot 7; it has no public field, and its visibility follows the live
     * type.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * 33 is the slot count, one more than the highest index (32) in sViewsWithIds; mapBindings
     * fills the array, and the private constructor unpacks it.
     */
    public LivePublishSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the local field count, matching LiveData ids 0 to 3 in onFieldChange, and casts
     * each slot to the base parameter in order; for example, slot 15 becomes container and slot 1
     * becomes livePublishStartDate.
     */
    private LivePublishSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ScrollView) bindings[23]
            , (android.view.View) bindings[10]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[13]
            );
        // The ten tag-located views (slots 0 to 9) have their layout tags cleared once they are
        // mapped.
        this.livePublishIvsDefault.setTag(null);
        this.livePublishIvsSpeed.setTag(null);
        this.livePublishReservedType.setTag(null);
        this.livePublishSettingLive.setTag(null);
        this.livePublishSettingLiveImage.setTag(null);
        this.livePublishSettingRadio.setTag(null);
        this.livePublishSettingRadioImage.setTag(null);
        this.livePublishStartDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Sets only bit 0x40, so the first executeBindings computes every expression.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40 instead of OR-ing, which is enough because 0x40 is part
     * of every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock is the binding object itself, the same one taken by the setters, the change
        // callbacks and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; bits are cleared only when executeBindings takes
     * its snapshot.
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
     * Dispatches on BR ids; an unknown id returns false and leaves everything unchanged, while a
     * value of the wrong type throws ClassCastException at the cast.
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
     * Assigns the field before setting bit 0x10 and requesting a rebind, so the next
     * executeBindings reads the new value.
     */
    public void setIsBigIconClub(@Nullable java.lang.Boolean IsBigIconClub) {
        this.mIsBigIconClub = IsBigIconClub;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isBigIconClub);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which is in each view-model mask, so all four LiveData are read and
     * re-registered on the next pass against the new model.
     */
    public void setViewModel(@Nullable jp.co.dravenex.fanicon.live.publish.LivePublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration (0 to 3); returning true asks
     * for a rebind, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsIVSDefault((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelReserveData((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.publish.LivePublishRepository.ReserveData>) object, fieldId);
            case 2 :
                return onChangeViewModelIsReserve((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelType((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.core.util.Const.LiveType>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for BR._all sets bit 0x1; any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeViewModelIsIVSDefault(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsIVSDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 on a BR._all change, which causes the start date text to be recomputed.
     */
    private boolean onChangeViewModelReserveData(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.publish.LivePublishRepository.ReserveData> ViewModelReserveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 on a BR._all change, which causes the live, radio and start date visibilities
     * to be recomputed.
     */
    private boolean onChangeViewModelIsReserve(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReserve, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 on a BR._all change, which causes mboundView7's visibility to be recomputed.
     */
    private boolean onChangeViewModelType(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.core.util.Const.LiveType> ViewModelType, int fieldId) {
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
        // Works from a local copy of the bits, so a change that arrives during binding sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass uses one consistent value.
        java.lang.Boolean isBigIconClub = mIsBigIconClub;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBigIconClub = false;
        int colorStaticColorStaticWhiteColorSurfaceColorAlphaWhiteSurfaceAlphaWhite60 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsIVSDefault = null;
        java.lang.Boolean viewModelIsIVSDefaultGetValue = null;
        jp.co.dravenex.fanicon.live.publish.LivePublishViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsReserve = false;
        int colorSurfaceColorAlphaWhiteSurfaceAlphaWhite60ColorStaticColorStaticWhite = 0;
        jp.co.dravenex.fanicon.live.publish.LivePublishRepository.ReserveData viewModelReserveDataValue = null;
        androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.live.publish.LivePublishRepository.ReserveData> viewModelReserveData = null;
        java.lang.String startDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReserve = null;
        java.lang.Boolean viewModelIsReserveGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsReserveViewINVISIBLEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsReserveViewVISIBLEViewINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsBigIconClubViewINVISIBLEViewVISIBLE = 0;
        java.util.Date viewModelReserveDataValueStartDate = null;
        boolean viewModelReserveDataValueStartDateNull = false;
        androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.core.util.Const.LiveType> viewModelType = null;
        jp.co.dravenex.fanicon.core.util.Const.LiveType viewModelTypeValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsIVSDefault = false;
        boolean viewModelTypeValueEqualsJpCoDraveNexFaniconCoreUtilConstLiveTypeLIVE = false;
        int viewModelTypeValueEqualsJpCoDraveNexFaniconCoreUtilConstLiveTypeLIVEViewVISIBLEViewGONE = 0;

        // Club flag: null unboxes to false and gives VISIBLE, while true gives INVISIBLE.
        if ((dirtyFlags & 0x50L) != 0) {

                if (isBigIconClub != null) {
                    // read isBigIconClub.booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxIsBigIconClub = androidx.databinding.ViewDataBinding.safeUnbox(isBigIconClub);
                }
            if((dirtyFlags & 0x50L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsBigIconClub) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isBigIconClub) ? View.INVISIBLE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsBigIconClubViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsBigIconClub) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // 0x6f combines bits 0x1 to 0x8 with 0x20 and 0x40, so this block runs when any
        // view-model-driven value may have changed.
        if ((dirtyFlags & 0x6fL) != 0) {


            // IVS default: true colors livePublishIvsDefault with static white and
            // livePublishIvsSpeed with the alpha white color; false or null swaps the two, so
            // exactly one of them shows as selected.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isIVSDefault()
                            viewModelIsIVSDefault = viewModel.isIVSDefault();
                        }
                        // Re-registers slot 0 against the current model's LiveData, so changes
                        // from a model that was replaced no longer trigger updates; with a null
                        // model it passes null.
                        updateLiveDataRegistration(0, viewModelIsIVSDefault);


                        if (viewModelIsIVSDefault != null) {
                            // read viewModel.isIVSDefault().getValue()
                            viewModelIsIVSDefaultGetValue = viewModelIsIVSDefault.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isIVSDefault().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsIVSDefault = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsIVSDefaultGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsIVSDefault) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isIVSDefault().getValue()) ? @color/static_color_static_white : @color/surface_color_alpha_white_surface_alpha_white60
                        colorStaticColorStaticWhiteColorSurfaceColorAlphaWhiteSurfaceAlphaWhite60 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsIVSDefault) ? (getColorFromResource(livePublishIvsDefault, jp.co.dravenex.fanicon.core.designsystem.R.color.static_color_static_white)) : (getColorFromResource(livePublishIvsDefault, jp.co.dravenex.fanicon.core.designsystem.R.color.surface_color_alpha_white_surface_alpha_white60)));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isIVSDefault().getValue()) ? @color/surface_color_alpha_white_surface_alpha_white60 : @color/static_color_static_white
                        colorSurfaceColorAlphaWhiteSurfaceAlphaWhite60ColorStaticColorStaticWhite = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsIVSDefault) ? (getColorFromResource(livePublishIvsSpeed, jp.co.dravenex.fanicon.core.designsystem.R.color.surface_color_alpha_white_surface_alpha_white60)) : (getColorFromResource(livePublishIvsSpeed, jp.co.dravenex.fanicon.core.designsystem.R.color.static_color_static_white)));
            }
            // Reaches the start date through three nullable steps; a null model, a null LiveData,
            // a null value or a null date all leave startDateNull true.
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getReserveData()
                            viewModelReserveData = viewModel.getReserveData();
                        }
                        updateLiveDataRegistration(1, viewModelReserveData);


                        if (viewModelReserveData != null) {
                            // read viewModel.getReserveData().getValue()
                            viewModelReserveDataValue = viewModelReserveData.getValue();
                        }
                        if (viewModelReserveDataValue != null) {
                            // read viewModel.getReserveData().getValue().getStartDate()
                            viewModelReserveDataValueStartDate = viewModelReserveDataValue.getStartDate();
                        }


                        // read viewModel.getReserveData().getValue().getStartDate() == null
                        viewModelReserveDataValueStartDateNull = (viewModelReserveDataValueStartDate) == (null);
                // Bit 0x80000 (date present) is the one that later enables formatting, and
                // 0x100000 marks the null case; both bits live only in the local copy.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelReserveDataValueStartDateNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // isReserve true hides the live and radio choices (INVISIBLE) and shows the start
            // date; false or null does the opposite. Both layouts keep their space.
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isReserve()
                            viewModelIsReserve = viewModel.isReserve();
                        }
                        // Re-registers slot 2 so the visibilities follow later changes to the
                        // reserve flag.
                        updateLiveDataRegistration(2, viewModelIsReserve);


                        if (viewModelIsReserve != null) {
                            // read viewModel.isReserve().getValue()
                            viewModelIsReserveGetValue = viewModelIsReserve.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReserve().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsReserve = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReserveGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsReserve) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReserve().getValue()) ? View.INVISIBLE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsReserveViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsReserve) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReserve().getValue()) ? View.VISIBLE : View.INVISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsReserveViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsReserve) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Only LiveType.LIVE shows mboundView7; any other type, or a null type or model, sets
            // it GONE, so it takes no space.
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getType()
                            viewModelType = viewModel.getType();
                        }
                        updateLiveDataRegistration(3, viewModelType);


                        if (viewModelType != null) {
                            // read viewModel.getType().getValue()
                            viewModelTypeValue = viewModelType.getValue();
                        }


                        // read viewModel.getType().getValue() == jp.co.dravenex.fanicon.core.util.Const.LiveType.LIVE
                        viewModelTypeValueEqualsJpCoDraveNexFaniconCoreUtilConstLiveTypeLIVE = (viewModelTypeValue) == (jp.co.dravenex.fanicon.core.util.Const.LiveType.LIVE);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelTypeValueEqualsJpCoDraveNexFaniconCoreUtilConstLiveTypeLIVE) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                        // read viewModel.getType().getValue() == jp.co.dravenex.fanicon.core.util.Const.LiveType.LIVE ? View.VISIBLE : View.GONE
                        viewModelTypeValueEqualsJpCoDraveNexFaniconCoreUtilConstLiveTypeLIVEViewVISIBLEViewGONE = ((viewModelTypeValueEqualsJpCoDraveNexFaniconCoreUtilConstLiveTypeLIVE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Formats only when the reserve block ran and found a start date; for example, a present
        // date becomes String.format(period2, DateKt.string(date)). Otherwise startDate stays
        // null.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read @string/period2
                java.lang.String periodPeriod2 = livePublishStartDate.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.period2);
                // read jp.co.dravenex.fanicon.core.util.extend.DateKt.string(viewModel.getReserveData().getValue().getStartDate())
                java.lang.String viewModelReserveDataValueStartDateString = jp.co.dravenex.fanicon.core.util.extend.DateKt.string(viewModelReserveDataValueStartDate);

                // read java.lang.String.format(@string/period2, jp.co.dravenex.fanicon.core.util.extend.DateKt.string(viewModel.getReserveData().getValue().getStartDate()))
                startDate = java.lang.String.format(periodPeriod2, viewModelReserveDataValueStartDateString);
        }
        // Runs whenever the reserve data was re-read, so a missing date sets null text and clears
        // any earlier date.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livePublishStartDate, startDate);
        }
        // Both colors come from the same IVS-default result, so the two labels are always updated
        // together.
        if ((dirtyFlags & 0x61L) != 0) {

            this.livePublishIvsDefault.setTextColor(colorStaticColorStaticWhiteColorSurfaceColorAlphaWhiteSurfaceAlphaWhite60);
            this.livePublishIvsSpeed.setTextColor(colorSurfaceColorAlphaWhiteSurfaceAlphaWhite60ColorStaticColorStaticWhite);
        }
        // Applies the club-flag visibility computed above; it is reached only when bit 0x10 or
        // 0x40 is set.
        if ((dirtyFlags & 0x50L) != 0) {

            this.livePublishReservedType.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsBigIconClubViewINVISIBLEViewVISIBLE);
        }
        // The four live and radio views share one visibility, and the start date gets the
        // opposite, so switching the reserve flag swaps the two groups.
        if ((dirtyFlags & 0x64L) != 0) {

            this.livePublishSettingLive.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsReserveViewINVISIBLEViewVISIBLE);
            this.livePublishSettingLiveImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsReserveViewINVISIBLEViewVISIBLE);
            this.livePublishSettingRadio.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsReserveViewINVISIBLEViewVISIBLE);
            this.livePublishSettingRadioImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsReserveViewINVISIBLEViewVISIBLE);
            this.livePublishStartDate.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsReserveViewVISIBLEViewINVISIBLE);
        }
        // Applies the live-type visibility, which is VISIBLE only for LIVE and otherwise GONE.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView7.setVisibility(viewModelTypeValueEqualsJpCoDraveNexFaniconCoreUtilConstLiveTypeLIVEViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isIVSDefault()
        flag 1 (0x2L): viewModel.getReserveData()
        flag 2 (0x4L): viewModel.isReserve()
        flag 3 (0x8L): viewModel.getType()
        flag 4 (0x10L): isBigIconClub
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll()
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(isBigIconClub) ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(isBigIconClub) ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): text colors from androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isIVSDefault().getValue())
        flag 10 (0x400L): text colors from androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isIVSDefault().getValue())
        flag 11 (0x800L): text colors from androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isIVSDefault().getValue())
        flag 12 (0x1000L): text colors from androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isIVSDefault().getValue())
        flag 13 (0x2000L): viewModel.getType().getValue() == jp.co.dravenex.fanicon.core.util.Const.LiveType.LIVE ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.getType().getValue() == jp.co.dravenex.fanicon.core.util.Const.LiveType.LIVE ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReserve().getValue()) ? View.INVISIBLE : View.VISIBLE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReserve().getValue()) ? View.INVISIBLE : View.VISIBLE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReserve().getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReserve().getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 19 (0x80000L): viewModel.getReserveData().getValue().getStartDate() == null ? null : java.lang.String.format(@string/period2, jp.co.dravenex.fanicon.core.util.extend.DateKt.string(viewModel.getReserveData().getValue().getStartDate()))
        flag 20 (0x100000L): viewModel.getReserveData().getValue().getStartDate() == null ? null : java.lang.String.format(@string/period2, jp.co.dravenex.fanicon.core.util.extend.DateKt.string(viewModel.getReserveData().getValue().getStartDate()))
    flag mapping end*/
}
