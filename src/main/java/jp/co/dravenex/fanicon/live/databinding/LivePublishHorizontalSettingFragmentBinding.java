/*
 * Holds typed references to the views of the horizontal live-publish settings layout, plus two
 * data-binding variables: a LivePublishViewModel and a Boolean flag. Callers obtain an instance
 * through the static inflate or bind factories, which all resolve to ViewDataBinding with the
 * live_publish_horizontal_setting_fragment layout id. The concrete subclass returned there
 * implements the two abstract setters. So a binding must be inflated or bound before its variables
 * are set, and the getters only reflect what those setters have stored.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.live.LiveFilterSelectorView;
import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel;

/**
 * Abstract because the setters for the bindable variables are left to the concrete subclass. The
 * public final view fields are fixed once at construction and cannot be reassigned afterwards.
 */
public abstract class LivePublishHorizontalSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomButtonLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final LinearLayout container3;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final ImageView imgLiveThumbnail;

  @NonNull
  public final FrameLayout indicator;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final LiveFilterSelectorView liveFilterSelectorView;

  @NonNull
  public final AppCompatImageView livePublishCameraSwitchImage;

  @NonNull
  public final AppCompatImageView livePublishFaq;

  @NonNull
  public final LinearLayout livePublishFilterButton;

  @NonNull
  public final AppCompatImageView livePublishFilterImage;

  @NonNull
  public final ImageView livePublishGiftPopImage;

  @NonNull
  public final LinearLayout livePublishHorizontalAudioSetting;

  @NonNull
  public final TextView livePublishHorizontalBtn;

  @NonNull
  public final TextView livePublishIvsDefault;

  @NonNull
  public final TextView livePublishIvsSpeed;

  @NonNull
  public final AppCompatImageView livePublishLiveClose;

  @NonNull
  public final LinearLayout livePublishMuteButton;

  @NonNull
  public final AppCompatImageView livePublishMuteImage;

  @NonNull
  public final TextView livePublishPortraitBtn;

  @NonNull
  public final TextView livePublishReserveLive;

  @NonNull
  public final TextView livePublishReservedType;

  @NonNull
  public final ImageView livePublishSettingReserveImage;

  @NonNull
  public final LinearLayout livePublishSpeechButton;

  @NonNull
  public final AppCompatImageView livePublishSpeechImage;

  @NonNull
  public final ImageView livePublishStartIcon;

  @NonNull
  public final AppCompatTextView livePublishTts;

  @NonNull
  public final AppCompatImageView livePublishTwitterImage;

  @NonNull
  public final SwitchCompat liveSuitableForChattingSwitch;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final MaterialButton liveTitleImage;

  @NonNull
  public final View liveViewingHeader;

  @NonNull
  public final View liveViewingHeaderBottomSpace;

  @NonNull
  public final RoundConstraintLayout lyUploadThumbnail;

  @NonNull
  public final TextView publishHorizontalSettingBluetoothNotice;

  @NonNull
  public final RoundConstraintLayout publishHorizontalSettingStartBtn;

  @NonNull
  public final AppCompatEditText publishHorizontalSettingTitle;

  @NonNull
  public final ScrollView rightControlLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  /**
   * Backing field for the view model variable, read by getViewModel. It stays null until the
   * concrete setViewModel runs.
   */
  @Bindable
  protected LivePublishViewModel mViewModel;

  /**
   * A boxed Boolean rather than boolean, so getIsBigIconClub returns null, not false, until a
   * value has been set. Callers that unbox it must handle that case.
   */
  @Bindable
  protected Boolean mIsBigIconClub;

  /**
   * The view arguments arrive in the same alphabetical order as the fields, and each one is
   * assigned to the field of the same name. Reordering parameters here would silently swap views
   * that share a type, for example the ConstraintLayout or TextView fields.
   */
  protected LivePublishHorizontalSettingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bottomButtonLayout, ConstraintLayout container,
      ConstraintLayout container2, LinearLayout container3, LinearLayout controlLayout,
      ImageView imgLiveThumbnail, FrameLayout indicator, ConstraintLayout leftLayout,
      LiveFilterSelectorView liveFilterSelectorView,
      AppCompatImageView livePublishCameraSwitchImage, AppCompatImageView livePublishFaq,
      LinearLayout livePublishFilterButton, AppCompatImageView livePublishFilterImage,
      ImageView livePublishGiftPopImage, LinearLayout livePublishHorizontalAudioSetting,
      TextView livePublishHorizontalBtn, TextView livePublishIvsDefault, TextView livePublishIvsSpeed,
      AppCompatImageView livePublishLiveClose, LinearLayout livePublishMuteButton,
      AppCompatImageView livePublishMuteImage, TextView livePublishPortraitBtn,
      TextView livePublishReserveLive, TextView livePublishReservedType,
      ImageView livePublishSettingReserveImage, LinearLayout livePublishSpeechButton,
      AppCompatImageView livePublishSpeechImage, ImageView livePublishStartIcon,
      AppCompatTextView livePublishTts, AppCompatImageView livePublishTwitterImage,
      SwitchCompat liveSuitableForChattingSwitch, TextView liveTitle, MaterialButton liveTitleImage,
      View liveViewingHeader, View liveViewingHeaderBottomSpace,
      RoundConstraintLayout lyUploadThumbnail, TextView publishHorizontalSettingBluetoothNotice,
      RoundConstraintLayout publishHorizontalSettingStartBtn,
      AppCompatEditText publishHorizontalSettingTitle, ScrollView rightControlLayout,
      ConstraintLayout rightLayout) {
    // Passes the binding component, root view and local field count to ViewDataBinding, which uses
    // them to track observable fields. Java requires this call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonLayout = bottomButtonLayout;
    this.container = container;
    this.container2 = container2;
    this.container3 = container3;
    this.controlLayout = controlLayout;
    this.imgLiveThumbnail = imgLiveThumbnail;
    this.indicator = indicator;
    this.leftLayout = leftLayout;
    this.liveFilterSelectorView = liveFilterSelectorView;
    this.livePublishCameraSwitchImage = livePublishCameraSwitchImage;
    this.livePublishFaq = livePublishFaq;
    this.livePublishFilterButton = livePublishFilterButton;
    this.livePublishFilterImage = livePublishFilterImage;
    this.livePublishGiftPopImage = livePublishGiftPopImage;
    this.livePublishHorizontalAudioSetting = livePublishHorizontalAudioSetting;
    this.livePublishHorizontalBtn = livePublishHorizontalBtn;
    this.livePublishIvsDefault = livePublishIvsDefault;
    this.livePublishIvsSpeed = livePublishIvsSpeed;
    this.livePublishLiveClose = livePublishLiveClose;
    this.livePublishMuteButton = livePublishMuteButton;
    this.livePublishMuteImage = livePublishMuteImage;
    this.livePublishPortraitBtn = livePublishPortraitBtn;
    this.livePublishReserveLive = livePublishReserveLive;
    this.livePublishReservedType = livePublishReservedType;
    this.livePublishSettingReserveImage = livePublishSettingReserveImage;
    this.livePublishSpeechButton = livePublishSpeechButton;
    this.livePublishSpeechImage = livePublishSpeechImage;
    this.livePublishStartIcon = livePublishStartIcon;
    this.livePublishTts = livePublishTts;
    this.livePublishTwitterImage = livePublishTwitterImage;
    this.liveSuitableForChattingSwitch = liveSuitableForChattingSwitch;
    this.liveTitle = liveTitle;
    this.liveTitleImage = liveTitleImage;
    this.liveViewingHeader = liveViewingHeader;
    this.liveViewingHeaderBottomSpace = liveViewingHeaderBottomSpace;
    this.lyUploadThumbnail = lyUploadThumbnail;
    this.publishHorizontalSettingBluetoothNotice = publishHorizontalSettingBluetoothNotice;
    this.publishHorizontalSettingStartBtn = publishHorizontalSettingStartBtn;
    this.publishHorizontalSettingTitle = publishHorizontalSettingTitle;
    this.rightControlLayout = rightControlLayout;
    this.rightLayout = rightLayout;
  }

  /**
   * Implemented by the subclass; getViewModel returns only what that implementation stores in
   * mViewModel.
   */
  public abstract void setViewModel(LivePublishViewModel viewModel);

  public LivePublishViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass; getIsBigIconClub returns only what that implementation stores in
   * mIsBigIconClub.
   */
  public abstract void setIsBigIconClub(Boolean isBigIconClub);

  public Boolean getIsBigIconClub() {
    return mIsBigIconClub;
  }

  /**
   * Preferred inflate entry point. It fills in the default binding component and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static LivePublishHorizontalSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root, following LayoutInflater rules.
    // If it is false, root is used only to produce layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit binding component, which may be null. Both
   * inflate paths that take a component end in inflateInternal with this class's layout id.
   */
  @NonNull
  @Deprecated
  public static LivePublishHorizontalSettingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The generic type argument fixes the return type. The layout id ties this class to one XML
    // file, so a layout that does not match this binding would not yield an instance of this
    // class.
    return ViewDataBinding.<LivePublishHorizontalSettingFragmentBinding>inflateInternal(inflater, R.layout.live_publish_horizontal_setting_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for cases such as dialogs or detached views where no container is
   * available yet.
   */
  @NonNull
  public static LivePublishHorizontalSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePublishHorizontalSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the top-level view gets no parent-derived
    // layout params. The caller must attach the view itself.
    return ViewDataBinding.<LivePublishHorizontalSettingFragmentBinding>inflateInternal(inflater, R.layout.live_publish_horizontal_setting_fragment, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated from this layout, using the default component.
   */
  public static LivePublishHorizontalSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePublishHorizontalSettingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id and casts the result to this type. The
    // view must come from the live_publish_horizontal_setting_fragment layout; otherwise the
    // returned binding is not an instance of this class and the cast fails.
    return (LivePublishHorizontalSettingFragmentBinding)bind(component, view, R.layout.live_publish_horizontal_setting_fragment);
  }
}
