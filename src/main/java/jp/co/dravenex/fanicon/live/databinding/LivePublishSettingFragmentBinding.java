/*
 * Exposes typed references to each view of the live publish setting layout, plus two bindable
 * variables: a view model and a nullable Boolean club flag. The static inflate and bind factories
 * build an instance for R.layout.live_publish_setting_fragment through ViewDataBinding, and the
 * data binding library picks the concrete subclass from the layout. That subclass implements the
 * two abstract setters, which store into mViewModel and mIsBigIconClub, and the getters here read
 * those fields back. Callers inflate or bind first, then set the variables, and the views are
 * updated on the next rebind.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel;

/**
 * Holds no binding logic of its own: it keeps the view references and the variable fields, and the
 * subclass in LivePublishSettingFragmentBindingImpl computes and applies the view values.
 */
public abstract class LivePublishSettingFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, in the exact order of the
   * constructor's parameters.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final LinearLayout container3;

  @NonNull
  public final TextView image;

  @NonNull
  public final AppCompatImageView imgLiveThumbnail;

  @NonNull
  public final FrameLayout indicator;

  @NonNull
  public final LinearLayout liveControllerOptionContainer;

  @NonNull
  public final ScrollView liveControllerOptionScrollview;

  @NonNull
  public final View liveControllerOptionSpace;

  @NonNull
  public final RoundConstraintLayout liveLabelDescriptionOfSideEffects;

  @NonNull
  public final LinearLayout livePublishAudioSettingLayout;

  @NonNull
  public final TextView livePublishHorizontalBtn;

  @NonNull
  public final TextView livePublishIvsDefault;

  @NonNull
  public final TextView livePublishIvsSpeed;

  @NonNull
  public final TextView livePublishPortraitBtn;

  @NonNull
  public final TextView livePublishReservedType;

  @NonNull
  public final TextView livePublishSettingBluetoothNotice;

  @NonNull
  public final TextView livePublishSettingLive;

  @NonNull
  public final AppCompatImageView livePublishSettingLiveImage;

  @NonNull
  public final AppCompatImageView livePublishSettingOption;

  @NonNull
  public final TextView livePublishSettingRadio;

  @NonNull
  public final AppCompatImageView livePublishSettingRadioImage;

  @NonNull
  public final AppCompatImageView livePublishSettingReserveImage;

  @NonNull
  public final AppCompatEditText livePublishSettingTitle;

  @NonNull
  public final RoundConstraintLayout livePublishStart;

  @NonNull
  public final TextView livePublishStartDate;

  @NonNull
  public final AppCompatImageView livePublishStartIcon;

  @NonNull
  public final SwitchCompat liveSuitableForChattingSwitch;

  @NonNull
  public final LinearLayout lyHorizOrPortrait;

  @NonNull
  public final LinearLayout lyLiveType;

  @NonNull
  public final RoundConstraintLayout lyUploadThumbnail;

  /**
   * Boxed so it can be null; the subclass unboxes null as false, so an unset flag leaves
   * livePublishReservedType VISIBLE, and true makes it INVISIBLE.
   */
  @Bindable
  protected Boolean mIsBigIconClub;

  /**
   * Source of the four LiveData values the subclass observes (IVS default, reserve data, reserve
   * flag, live type); while null, each dependent view gets its false or null result.
   */
  @Bindable
  protected LivePublishViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed fields; the subclass passes 4, one slot per
   * LiveData it registers, and passes every view cast from its slot array.
   */
  protected LivePublishSettingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ConstraintLayout container2,
      LinearLayout container3, TextView image, AppCompatImageView imgLiveThumbnail,
      FrameLayout indicator, LinearLayout liveControllerOptionContainer,
      ScrollView liveControllerOptionScrollview, View liveControllerOptionSpace,
      RoundConstraintLayout liveLabelDescriptionOfSideEffects,
      LinearLayout livePublishAudioSettingLayout, TextView livePublishHorizontalBtn,
      TextView livePublishIvsDefault, TextView livePublishIvsSpeed,
      TextView livePublishPortraitBtn, TextView livePublishReservedType,
      TextView livePublishSettingBluetoothNotice, TextView livePublishSettingLive,
      AppCompatImageView livePublishSettingLiveImage, AppCompatImageView livePublishSettingOption,
      TextView livePublishSettingRadio, AppCompatImageView livePublishSettingRadioImage,
      AppCompatImageView livePublishSettingReserveImage,
      AppCompatEditText livePublishSettingTitle, RoundConstraintLayout livePublishStart,
      TextView livePublishStartDate, AppCompatImageView livePublishStartIcon,
      SwitchCompat liveSuitableForChattingSwitch, LinearLayout lyHorizOrPortrait,
      LinearLayout lyLiveType, RoundConstraintLayout lyUploadThumbnail) {
    // The base class must be set up before any view field is assigned, because Java requires
    // super() to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container2 = container2;
    this.container3 = container3;
    this.image = image;
    this.imgLiveThumbnail = imgLiveThumbnail;
    this.indicator = indicator;
    this.liveControllerOptionContainer = liveControllerOptionContainer;
    this.liveControllerOptionScrollview = liveControllerOptionScrollview;
    this.liveControllerOptionSpace = liveControllerOptionSpace;
    this.liveLabelDescriptionOfSideEffects = liveLabelDescriptionOfSideEffects;
    this.livePublishAudioSettingLayout = livePublishAudioSettingLayout;
    this.livePublishHorizontalBtn = livePublishHorizontalBtn;
    this.livePublishIvsDefault = livePublishIvsDefault;
    this.livePublishIvsSpeed = livePublishIvsSpeed;
    this.livePublishPortraitBtn = livePublishPortraitBtn;
    this.livePublishReservedType = livePublishReservedType;
    this.livePublishSettingBluetoothNotice = livePublishSettingBluetoothNotice;
    this.livePublishSettingLive = livePublishSettingLive;
    this.livePublishSettingLiveImage = livePublishSettingLiveImage;
    this.livePublishSettingOption = livePublishSettingOption;
    this.livePublishSettingRadio = livePublishSettingRadio;
    this.livePublishSettingRadioImage = livePublishSettingRadioImage;
    this.livePublishSettingReserveImage = livePublishSettingReserveImage;
    this.livePublishSettingTitle = livePublishSettingTitle;
    this.livePublishStart = livePublishStart;
    this.livePublishStartDate = livePublishStartDate;
    this.livePublishStartIcon = livePublishStartIcon;
    this.liveSuitableForChattingSwitch = liveSuitableForChattingSwitch;
    this.lyHorizOrPortrait = lyHorizOrPortrait;
    this.lyLiveType = lyLiveType;
    this.lyUploadThumbnail = lyUploadThumbnail;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so views change on
   * the next binding pass, not during this call.
   */
  public abstract void setViewModel(LivePublishViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null if none was set yet.
   */
  public LivePublishViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation marks the flag dirty and requests a rebind; only livePublishReservedType's
   * visibility depends on it.
   */
  public abstract void setIsBigIconClub(Boolean isBigIconClub);

  /**
   * Returns the boxed value as stored, so it can be null even though binding treats null as false.
   */
  public Boolean getIsBigIconClub() {
    return mIsBigIconClub;
  }

  /**
   * Uses the default binding component; root supplies layout params, and attachToRoot true also
   * adds the inflated view to root.
   */
  @NonNull
  public static LivePublishSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LivePublishSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and hands the view to the library, which returns the
    // binding class registered for this layout id.
    return ViewDataBinding.<LivePublishSettingFragmentBinding>inflateInternal(inflater, R.layout.live_publish_setting_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static LivePublishSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which may be null if the app never set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LivePublishSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<LivePublishSettingFragmentBinding>inflateInternal(inflater, R.layout.live_publish_setting_fragment, null, false, component);
  }

  /**
   * Binds to a view that is already inflated; the view is expected to be the root of
   * live_publish_setting_fragment.
   */
  public static LivePublishSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LivePublishSettingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library checks the layout id and builds the binding for that view, and the result is
    // cast to this type.
    return (LivePublishSettingFragmentBinding)bind(component, view, R.layout.live_publish_setting_fragment);
  }
}
