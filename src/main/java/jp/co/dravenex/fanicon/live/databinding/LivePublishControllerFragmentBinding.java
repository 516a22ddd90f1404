/*
 * Holds the views of the live_publish_controller_fragment layout as final fields, together with
 * three bindable properties: a displayed-at value, a LivePublishViewModel and an isBigIconClub
 * flag. The protected constructor assigns every view once from its positional arguments. The
 * properties start null, and the getters just return whatever the subclass setters have stored.
 * The static inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id, as the other binding classes in this
 * package do.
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

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.live.LiveFilterSelectorView;
import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel;
import jp.co.dravenex.fanicon.live.view.LiveViewingHeaderGiftList;
import jp.co.dravenex.fanicon.live.view.RandomTalkView;
import jp.co.dravenex.fanicon.live.viewing.LiveViewingGiftNotificationView;

public abstract class LivePublishControllerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView containerImageView;

  @NonNull
  public final View containerView;

  @NonNull
  public final View controllerBackground;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftParticipantName;

  @NonNull
  public final View liveControllerOptionSpace;

  /**
   * One of several project view classes here, with livePublishHeaderGiftList,
   * liveViewingGiftNotification, multihostGuestLeftNotifyView and randomTalkView; their behaviour
   * lives in those classes, not in this holder.
   */
  @NonNull
  public final LiveFilterSelectorView liveFilterSelectorView;

  @NonNull
  public final TextView liveLikeCount;

  @NonNull
  public final ImageView liveLikeCountImage;

  @NonNull
  public final TextView liveMessageCount;

  @NonNull
  public final ImageView liveMessageCountImage;

  @NonNull
  public final ConstraintLayout livePublishBottomLayout;

  @NonNull
  public final AppCompatImageView livePublishCameraSwitchImage;

  @NonNull
  public final AppCompatImageView livePublishCollaboLive;

  @NonNull
  public final AppCompatTextView livePublishCollaboLiveText;

  @NonNull
  public final ConstraintLayout livePublishControllerContainer;

  @NonNull
  public final FrameLayout livePublishControllerContent;

  @NonNull
  public final ConstraintLayout livePublishControllerView;

  @NonNull
  public final AppCompatImageView livePublishFaq;

  @NonNull
  public final AppCompatImageView livePublishFilterImage;

  @NonNull
  public final AppCompatTextView livePublishFilterText;

  /**
   * A Lottie animation view, so playback is driven through the Lottie API on this field rather
   * than through a plain ImageView.
   */
  @NonNull
  public final LottieAnimationView livePublishGiftAnimation;

  @NonNull
  public final LiveViewingHeaderGiftList livePublishHeaderGiftList;

  @NonNull
  public final AppCompatImageView livePublishLimitLive;

  @NonNull
  public final AppCompatImageView livePublishLiveClose;

  @NonNull
  public final View livePublishMessageSpace;

  @NonNull
  public final AppCompatImageView livePublishMore;

  @NonNull
  public final AppCompatTextView livePublishMoreText;

  @NonNull
  public final AppCompatImageView livePublishMuteImage;

  @NonNull
  public final AppCompatTextView livePublishMuteText;

  @NonNull
  public final ConstraintLayout livePublishRandomTalkContent;

  @NonNull
  public final AppCompatImageView livePublishRandomTalkImage;

  @NonNull
  public final AppCompatTextView livePublishRandomTalkText;

  @NonNull
  public final TextView livePublishRandomTalkTimer;

  @NonNull
  public final AppCompatImageView livePublishSpeechImage;

  @NonNull
  public final AppCompatTextView livePublishSpeechText;

  @NonNull
  public final AppCompatImageView livePublishTwitterImage;

  @NonNull
  public final ImageView livePublishTypeImage;

  @NonNull
  public final TextView livePublishTypeText;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final ImageView liveTimeImage;

  @NonNull
  public final TextView liveTitle;

  /**
   * Typed as a MaterialButton although the name ends in Image; code reading it gets the button
   * API.
   */
  @NonNull
  public final MaterialButton liveTitleImage;

  /**
   * Like controllerBackground, containerView and the Space fields, this is a plain View, so only
   * View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View liveTitleInfo;

  @NonNull
  public final TextView liveUserCount;

  @NonNull
  public final ImageView liveUserCountImage;

  @NonNull
  public final ImageView liveViewingGiftImage;

  @NonNull
  public final LiveViewingGiftNotificationView liveViewingGiftNotification;

  @NonNull
  public final View liveViewingHeader;

  @NonNull
  public final View liveViewingHeaderSpace;

  @NonNull
  public final LinearLayout lyConfig;

  /**
   * Typed as the AppCompat LinearLayoutCompat, while lyConfig above is a framework LinearLayout;
   * the two field types are not interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat multihostGuestJoiningView;

  /**
   * A project RoundConstraintLayout rather than the ConstraintLayout used by the other layout
   * fields.
   */
  @NonNull
  public final RoundConstraintLayout multihostGuestLeftNotifyView;

  @NonNull
  public final RandomTalkView randomTalkView;

  /**
   * Stored boxed, so null means no value has been set; the field has no initializer and stays null
   * until setDisplayedAt runs.
   */
  @Bindable
  protected Long mDisplayedAt;

  /**
   * Null until setViewModel is called; the same LivePublishViewModel type is also the property of
   * LivePublishErrorFragmentBinding.
   */
  @Bindable
  protected LivePublishViewModel mViewModel;

  /**
   * A boxed Boolean, so there are three states: null before setIsBigIconClub runs, then true or
   * false.
   */
  @Bindable
  protected Boolean mIsBigIconClub;

  /**
   * Arguments are assigned by position, and many share a type (TextView, ImageView, View,
   * AppCompatImageView, AppCompatTextView). Swapping two of the same type still compiles but wires
   * the wrong view into a field, so callers must keep the order of the field declarations.
   */
  protected LivePublishControllerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView containerImageView, View containerView,
      View controllerBackground, ImageView leftIcon, TextView leftParticipantName,
      View liveControllerOptionSpace, LiveFilterSelectorView liveFilterSelectorView,
      TextView liveLikeCount, ImageView liveLikeCountImage, TextView liveMessageCount,
      ImageView liveMessageCountImage, ConstraintLayout livePublishBottomLayout,
      AppCompatImageView livePublishCameraSwitchImage, AppCompatImageView livePublishCollaboLive,
      AppCompatTextView livePublishCollaboLiveText, ConstraintLayout livePublishControllerContainer,
      FrameLayout livePublishControllerContent, ConstraintLayout livePublishControllerView,
      AppCompatImageView livePublishFaq, AppCompatImageView livePublishFilterImage,
      AppCompatTextView livePublishFilterText, LottieAnimationView livePublishGiftAnimation,
      LiveViewingHeaderGiftList livePublishHeaderGiftList, AppCompatImageView livePublishLimitLive,
      AppCompatImageView livePublishLiveClose, View livePublishMessageSpace,
      AppCompatImageView livePublishMore, AppCompatTextView livePublishMoreText,
      AppCompatImageView livePublishMuteImage, AppCompatTextView livePublishMuteText,
      ConstraintLayout livePublishRandomTalkContent, AppCompatImageView livePublishRandomTalkImage,
      AppCompatTextView livePublishRandomTalkText, TextView livePublishRandomTalkTimer,
      AppCompatImageView livePublishSpeechImage, AppCompatTextView livePublishSpeechText,
      AppCompatImageView livePublishTwitterImage, ImageView livePublishTypeImage,
      TextView livePublishTypeText, TextView liveTime, ImageView liveTimeImage, TextView liveTitle,
      MaterialButton liveTitleImage, View liveTitleInfo, TextView liveUserCount,
      ImageView liveUserCountImage, ImageView liveViewingGiftImage,
      LiveViewingGiftNotificationView liveViewingGiftNotification, View liveViewingHeader,
      View liveViewingHeaderSpace, LinearLayout lyConfig,
      LinearLayoutCompat multihostGuestJoiningView,
      RoundConstraintLayout multihostGuestLeftNotifyView, RandomTalkView randomTalkView) {
    // _localFieldCount is the number of observable fields the subclass tracks; ViewDataBinding
    // keeps one listener slot per field.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerImageView = containerImageView;
    this.containerView = containerView;
    this.controllerBackground = controllerBackground;
    this.leftIcon = leftIcon;
    this.leftParticipantName = leftParticipantName;
    this.liveControllerOptionSpace = liveControllerOptionSpace;
    this.liveFilterSelectorView = liveFilterSelectorView;
    this.liveLikeCount = liveLikeCount;
    this.liveLikeCountImage = liveLikeCountImage;
    this.liveMessageCount = liveMessageCount;
    this.liveMessageCountImage = liveMessageCountImage;
    this.livePublishBottomLayout = livePublishBottomLayout;
    this.livePublishCameraSwitchImage = livePublishCameraSwitchImage;
    this.livePublishCollaboLive = livePublishCollaboLive;
    this.livePublishCollaboLiveText = livePublishCollaboLiveText;
    this.livePublishControllerContainer = livePublishControllerContainer;
    this.livePublishControllerContent = livePublishControllerContent;
    this.livePublishControllerView = livePublishControllerView;
    this.livePublishFaq = livePublishFaq;
    this.livePublishFilterImage = livePublishFilterImage;
    this.livePublishFilterText = livePublishFilterText;
    this.livePublishGiftAnimation = livePublishGiftAnimation;
    this.livePublishHeaderGiftList = livePublishHeaderGiftList;
    this.livePublishLimitLive = livePublishLimitLive;
    this.livePublishLiveClose = livePublishLiveClose;
    this.livePublishMessageSpace = livePublishMessageSpace;
    this.livePublishMore = livePublishMore;
    this.livePublishMoreText = livePublishMoreText;
    this.livePublishMuteImage = livePublishMuteImage;
    this.livePublishMuteText = livePublishMuteText;
    this.livePublishRandomTalkContent = livePublishRandomTalkContent;
    this.livePublishRandomTalkImage = livePublishRandomTalkImage;
    this.livePublishRandomTalkText = livePublishRandomTalkText;
    this.livePublishRandomTalkTimer = livePublishRandomTalkTimer;
    this.livePublishSpeechImage = livePublishSpeechImage;
    this.livePublishSpeechText = livePublishSpeechText;
    this.livePublishTwitterImage = livePublishTwitterImage;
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
    this.lyConfig = lyConfig;
    this.multihostGuestJoiningView = multihostGuestJoiningView;
    this.multihostGuestLeftNotifyView = multihostGuestLeftNotifyView;
    this.randomTalkView = randomTalkView;
  }

  /**
   * getDisplayedAt below only reads mDisplayedAt, so a value becomes visible there after the
   * subclass setter has stored it.
   */
  public abstract void setDisplayedAt(@Nullable Long displayedAt);

  @Nullable
  public Long getDisplayedAt() {
    return mDisplayedAt;
  }

  /**
   * Passing null is allowed by the annotation, and getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable LivePublishViewModel viewModel);

  @Nullable
  public LivePublishViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null, which is distinct from false for any code that reads getIsBigIconClub.
   */
  public abstract void setIsBigIconClub(@Nullable Boolean isBigIconClub);

  @Nullable
  public Boolean getIsBigIconClub() {
    return mIsBigIconClub;
  }

  /**
   * root supplies layout params; when attachToRoot is true the inflated tree is also added to
   * root.
   */
  @NonNull
  public static LivePublishControllerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePublishControllerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's component instead of the default; inflateInternal inflates
    // live_publish_controller_fragment and returns its binding.
    return ViewDataBinding.<LivePublishControllerFragmentBinding>inflateInternal(inflater, R.layout.live_publish_controller_fragment, root, attachToRoot, component);
  }

  /**
   * Without a parent, the returned root gets no layout params from a container and must be added
   * to one by the caller.
   */
  @NonNull
  public static LivePublishControllerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePublishControllerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LivePublishControllerFragmentBinding>inflateInternal(inflater, R.layout.live_publish_controller_fragment, null, false, component);
  }

  /**
   * Binds a view tree already inflated from live_publish_controller_fragment instead of inflating
   * a new one.
   */
  public static LivePublishControllerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePublishControllerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails at run time when the view came from a layout other than
    // live_publish_controller_fragment.
    return (LivePublishControllerFragmentBinding)bind(component, view, R.layout.live_publish_controller_fragment);
  }
}
