/*
 * Declares the binding type for the live_publish_horizontal_control_fragment_v2 layout: one final
 * field per view with an id, plus three bindable variables, displayedAt, viewModel and
 * isBigIconClub. Each getter returns its protected field, while each setter is abstract, so a
 * subclass decides how a new value is stored and pushed to the views. The inflate overloads
 * inflate the layout and return its binding, and bind wraps a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * ones that take it.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.core.view.live.LiveFilterSelectorView;
import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel;
import jp.co.dravenex.fanicon.live.view.LiveViewingHeaderGiftList;
import jp.co.dravenex.fanicon.live.view.RandomTalkView;
import jp.co.dravenex.fanicon.live.viewing.LiveViewingGiftNotificationView;

/**
 * Callers reach views through these fields rather than findViewById; each is assigned once in the
 * constructor and is final afterwards.
 */
public abstract class LivePublishHorizontalControlFragmentV2Binding extends ViewDataBinding {
  /**
   * Each view field holds whatever the subclass passed for it; nothing here checks for null.
   */
  public final View background;

  public final LinearLayoutCompat bottomButtonLayout;

  public final View controllerBackground;

  public final ImageView ivReserveData;

  public final LinearLayout liveControllerOptionSpace;

  public final LiveFilterSelectorView liveFilterSelectorView;

  public final TextView liveLikeCount;

  public final ImageView liveLikeCountImage;

  public final TextView liveMessageCount;

  public final ImageView liveMessageCountImage;

  /**
   * The camera-switch image is an AppCompatImageView here; code that handles its clicks reaches it
   * through this field.
   */
  public final AppCompatImageView livePublishCameraSwitchImage;

  public final FrameLayout livePublishControllerContent;

  public final AppCompatImageView livePublishFaq;

  public final LinearLayout livePublishFilterButton;

  public final AppCompatImageView livePublishFilterImage;

  public final LottieAnimationView livePublishGiftAnimation;

  public final LiveViewingHeaderGiftList livePublishHeaderGiftList;

  public final AppCompatImageView livePublishLimitLive;

  public final AppCompatImageView livePublishLiveClose;

  public final View livePublishMessageSpace;

  public final AppCompatImageView livePublishMore;

  public final AppCompatTextView livePublishMoreText;

  public final LinearLayout livePublishMuteButton;

  public final ConstraintLayout livePublishRandomTalkContent;

  public final AppCompatImageView livePublishRandomTalkImage;

  public final TextView livePublishRandomTalkTimer;

  public final AppCompatImageView livePublishSpeechImage;

  public final AppCompatTextView livePublishSpeechText;

  public final ImageView livePublishTypeImage;

  public final TextView livePublishTypeText;

  public final TextView liveTime;

  public final ImageView liveTimeImage;

  public final TextView liveTitle;

  public final MaterialButton liveTitleImage;

  public final View liveTitleInfo;

  public final TextView liveUserCount;

  public final ImageView liveUserCountImage;

  public final ImageView liveViewingGiftImage;

  public final LiveViewingGiftNotificationView liveViewingGiftNotification;

  public final View liveViewingHeader;

  public final View liveViewingHeaderSpace;

  public final RandomTalkView randomTalk;

  /**
   * Boxed Long, so it stays null until a subclass setter assigns it, and getDisplayedAt returns
   * null in that case.
   */
  @Bindable
  protected Long mDisplayedAt;

  /**
   * Null until a subclass setter stores a view model; getViewModel returns whatever value is
   * current, including null.
   */
  @Bindable
  protected LivePublishViewModel mViewModel;

  /**
   * Boxed Boolean, so three states are possible: null before any set, then true or false.
   */
  @Bindable
  protected Boolean mIsBigIconClub;

  /**
   * Views must be passed in exactly this parameter order, since each is stored in the field of the
   * same name; _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected LivePublishHorizontalControlFragmentV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, LinearLayoutCompat bottomButtonLayout,
      View controllerBackground, ImageView ivReserveData, LinearLayout liveControllerOptionSpace,
      LiveFilterSelectorView liveFilterSelectorView, TextView liveLikeCount,
      ImageView liveLikeCountImage, TextView liveMessageCount, ImageView liveMessageCountImage,
      AppCompatImageView livePublishCameraSwitchImage, FrameLayout livePublishControllerContent,
      AppCompatImageView livePublishFaq, LinearLayout livePublishFilterButton,
      AppCompatImageView livePublishFilterImage, LottieAnimationView livePublishGiftAnimation,
      LiveViewingHeaderGiftList livePublishHeaderGiftList,
      AppCompatImageView livePublishLimitLive, AppCompatImageView livePublishLiveClose,
      View livePublishMessageSpace, AppCompatImageView livePublishMore,
      AppCompatTextView livePublishMoreText, LinearLayout livePublishMuteButton,
      ConstraintLayout livePublishRandomTalkContent,
      AppCompatImageView livePublishRandomTalkImage, TextView livePublishRandomTalkTimer,
      AppCompatImageView livePublishSpeechImage, AppCompatTextView livePublishSpeechText,
      ImageView livePublishTypeImage, TextView livePublishTypeText, TextView liveTime,
      ImageView liveTimeImage, TextView liveTitle, MaterialButton liveTitleImage,
      View liveTitleInfo, TextView liveUserCount, ImageView liveUserCountImage,
      ImageView liveViewingGiftImage,
      LiveViewingGiftNotificationView liveViewingGiftNotification, View liveViewingHeader,
      View liveViewingHeaderSpace, RandomTalkView randomTalk) {
    // The base constructor runs first, as Java requires, taking the component, the root view and
    // the field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bottomButtonLayout = bottomButtonLayout;
    this.controllerBackground = controllerBackground;
    this.ivReserveData = ivReserveData;
    this.liveControllerOptionSpace = liveControllerOptionSpace;
    this.liveFilterSelectorView = liveFilterSelectorView;
    this.liveLikeCount = liveLikeCount;
    this.liveLikeCountImage = liveLikeCountImage;
    this.liveMessageCount = liveMessageCount;
    this.liveMessageCountImage = liveMessageCountImage;
    this.livePublishCameraSwitchImage = livePublishCameraSwitchImage;
    this.livePublishControllerContent = livePublishControllerContent;
    this.livePublishFaq = livePublishFaq;
    this.livePublishFilterButton = livePublishFilterButton;
    this.livePublishFilterImage = livePublishFilterImage;
    this.livePublishGiftAnimation = livePublishGiftAnimation;
    this.livePublishHeaderGiftList = livePublishHeaderGiftList;
    this.livePublishLimitLive = livePublishLimitLive;
    this.livePublishLiveClose = livePublishLiveClose;
    this.livePublishMessageSpace = livePublishMessageSpace;
    this.livePublishMore = livePublishMore;
    this.livePublishMoreText = livePublishMoreText;
    this.livePublishMuteButton = livePublishMuteButton;
    this.livePublishRandomTalkContent = livePublishRandomTalkContent;
    this.livePublishRandomTalkImage = livePublishRandomTalkImage;
    this.livePublishRandomTalkTimer = livePublishRandomTalkTimer;
    this.livePublishSpeechImage = livePublishSpeechImage;
    this.livePublishSpeechText = livePublishSpeechText;
    this.livePublishTypeImage = livePublishTypeImage;
    this.livePublishTypeText = livePublishTypeText;
    this.liveTime = liveTime;
    this.liveTimeImage = liveTimeImage;
    this.liveTitle = liveTitle;
    this.liveTitleImage = liveTitleImage;
    this.liveTitleInfo = liveTitleInfo;
    this.liveUserCount = liveUserCount;
    this.liveUserCountImage = liveUserCountImage;
    this.liveViewingGiftImage = liveViewingGiftImage;
    this.liveViewingGiftNotification = liveViewingGiftNotification;
    this.liveViewingHeader = liveViewingHeader;
    this.liveViewingHeaderSpace = liveViewingHeaderSpace;
    this.randomTalk = randomTalk;
  }

  /**
   * Abstract so each subclass defines how a new displayedAt value reaches its views.
   */
  public abstract void setDisplayedAt(Long DisplayedAt);

  public Long getDisplayedAt() {
    return mDisplayedAt;
  }

  public LivePublishViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like the other setters; the getter above reads the field the subclass implementation
   * writes.
   */
  public abstract void setViewModel(LivePublishViewModel ViewModel);

  public Boolean getIsBigIconClub() {
    return mIsBigIconClub;
  }

  /**
   * The subclass setter is what writes mIsBigIconClub, which getIsBigIconClub then reads.
   */
  public abstract void setIsBigIconClub(Boolean IsBigIconClub);

  @NonNull
  public static LivePublishHorizontalControlFragmentV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePublishHorizontalControlFragmentV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource into root as attachToRoot directs and returns
    // the binding, cast to this type.
    return ViewDataBinding.<LivePublishHorizontalControlFragmentV2Binding>inflateInternal(inflater, R.layout.live_publish_horizontal_control_fragment_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LivePublishHorizontalControlFragmentV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and the caller must add
    // getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePublishHorizontalControlFragmentV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, which is why the result is unattached.
    return ViewDataBinding.<LivePublishHorizontalControlFragmentV2Binding>inflateInternal(inflater, R.layout.live_publish_horizontal_control_fragment_v2, null, false, component);
  }

  public static LivePublishHorizontalControlFragmentV2Binding bind(@NonNull View view) {
    // The view must be the root of this layout, since bind looks the binding up by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePublishHorizontalControlFragmentV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (LivePublishHorizontalControlFragmentV2Binding)bind(component, view, R.layout.live_publish_horizontal_control_fragment_v2);
  }
}
