/*
 * Holds typed references to the views of the live viewing screen layout and to the three variables
 * that layout reads, so a screen can reach its views without looking them up by id. A caller gets
 * an instance in one of two ways: an inflate method creates the live_viewing_activity layout, or
 * bind wraps a view tree that is already inflated. The constructor stores each child view once, in
 * a final field. The caller then supplies the viewing model, the input model and the goods list
 * through the abstract setters, and reads them back through the getters.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.konfetti2.view.KonfettiView;
import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.entity.TicketLiveShopItemEntity;
import jp.co.dravenex.fanicon.live.view.GestureDetectConstraintLayout;
import jp.co.dravenex.fanicon.live.view.LiveViewingHeaderGiftList;
import jp.co.dravenex.fanicon.live.view.LiveViewingInputView;
import jp.co.dravenex.fanicon.live.view.LiveViewingMessageListView;
import jp.co.dravenex.fanicon.live.view.RandomTalkView;
import jp.co.dravenex.fanicon.live.view.ticket.TicketLiveShopItemListView;
import jp.co.dravenex.fanicon.live.viewing.LiveViewingGiftNotificationView;
import jp.co.dravenex.fanicon.live.viewing.LiveViewingInputViewModel;
import jp.co.dravenex.fanicon.live.viewing.LiveViewingViewModel;

/**
 * The class is abstract because the setters for the variables are left to a subclass. The view
 * fields are set once, in the constructor, and can never be reassigned.
 */
public abstract class LiveViewingActivityBinding extends ViewDataBinding {
  @NonNull
  public final View insetsGuideline;

  @NonNull
  public final KonfettiView konfettiView;

  /**
   * This field is a binding of its own rather than a plain view, so the views inside that part of
   * the layout are reached through it.
   */
  @NonNull
  public final LiveArtworkBinding liveArtwork;

  @NonNull
  public final View liveFooter;

  @NonNull
  public final View liveHeader;

  @NonNull
  public final TextView liveLikeCount;

  @NonNull
  public final ImageView liveLikeCountImage;

  @NonNull
  public final Guideline liveMessageGuide;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final ImageView liveTimeImage;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final MaterialButton liveTitleImage;

  @NonNull
  public final TextView liveUserCount;

  @NonNull
  public final ImageView liveUserCountImage;

  @NonNull
  public final ConstraintLayout liveViewingBaseContainer;

  @NonNull
  public final ImageView liveViewingClose;

  @NonNull
  public final GestureDetectConstraintLayout liveViewingContainer;

  /**
   * The field is typed as a plain View, so callers can use only View methods on it unless they
   * cast it.
   */
  @NonNull
  public final View liveViewingEnterPipMode;

  @NonNull
  public final TextView liveViewingFinished;

  @NonNull
  public final LottieAnimationView liveViewingGiftAnimation;

  @NonNull
  public final ImageView liveViewingGiftImage;

  @NonNull
  public final LiveViewingGiftNotificationView liveViewingGiftNotification;

  @NonNull
  public final LiveViewingHeaderGiftList liveViewingHeaderGiftList;

  @NonNull
  public final View liveViewingHeaderSpace;

  @NonNull
  public final LiveViewingInputView liveViewingInput;

  @NonNull
  public final ConstraintLayout liveViewingMessageContainer;

  @NonNull
  public final LiveViewingMessageListView liveViewingMessageList;

  @NonNull
  public final RoundConstraintLayout liveViewingPlayerContainer;

  /**
   * Video frames are drawn onto this surface, which sits inside the rounded player container
   * declared just above it.
   */
  @NonNull
  public final SurfaceView liveViewingPlayerSurface;

  @NonNull
  public final LottieAnimationView liveViewingPokedAnimation;

  @NonNull
  public final FrameLayout liveViewingPokedSnackContainer;

  @NonNull
  public final RandomTalkView liveViewingRandomTalk;

  @NonNull
  public final ImageView liveViewingReport;

  @NonNull
  public final AppCompatImageView liveViewingRotate;

  @NonNull
  public final ImageView liveViewingToggleSubcontent;

  @NonNull
  public final LinearLayout lyLiveBottomView;

  @NonNull
  public final View navBarBackground;

  @NonNull
  public final TicketLiveShopItemListView ticketLiveShopItemList;

  @NonNull
  public final TextView ticketLiveShopItemListTitle;

  @NonNull
  public final LinearLayout userCountLayout;

  @NonNull
  public final View viewLiveGiftSendingProgress;

  /**
   * This field is marked Bindable so the data binding library can track changes to it. It is
   * written through setViewModel and stays null until that is called.
   */
  @Bindable
  protected LiveViewingViewModel mViewModel;

  /**
   * This field follows the same rules as mViewModel. It holds the model behind the input view and
   * is null until setLiveInputViewModel is called.
   */
  @Bindable
  protected LiveViewingInputViewModel mLiveInputViewModel;

  /**
   * This field is null until setGoods is called. An empty list is a separate state from null, and
   * a caller reading it through getGoods must handle both.
   */
  @Bindable
  protected List<TicketLiveShopItemEntity> mGoods;

  /**
   * The field arguments arrive in the same order as the field declarations. A view added to the
   * layout therefore needs a new field, a new parameter and a new assignment here, kept in that
   * order.
   */
  protected LiveViewingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View insetsGuideline, KonfettiView konfettiView, LiveArtworkBinding liveArtwork,
      View liveFooter, View liveHeader, TextView liveLikeCount, ImageView liveLikeCountImage,
      Guideline liveMessageGuide, TextView liveTime, ImageView liveTimeImage, TextView liveTitle,
      MaterialButton liveTitleImage, TextView liveUserCount, ImageView liveUserCountImage,
      ConstraintLayout liveViewingBaseContainer, ImageView liveViewingClose,
      GestureDetectConstraintLayout liveViewingContainer, View liveViewingEnterPipMode,
      TextView liveViewingFinished, LottieAnimationView liveViewingGiftAnimation,
      ImageView liveViewingGiftImage, LiveViewingGiftNotificationView liveViewingGiftNotification,
      LiveViewingHeaderGiftList liveViewingHeaderGiftList, View liveViewingHeaderSpace,
      LiveViewingInputView liveViewingInput, ConstraintLayout liveViewingMessageContainer,
      LiveViewingMessageListView liveViewingMessageList, RoundConstraintLayout liveViewingPlayerContainer,
      SurfaceView liveViewingPlayerSurface, LottieAnimationView liveViewingPokedAnimation,
      FrameLayout liveViewingPokedSnackContainer, RandomTalkView liveViewingRandomTalk,
      ImageView liveViewingReport, AppCompatImageView liveViewingRotate,
      ImageView liveViewingToggleSubcontent, LinearLayout lyLiveBottomView, View navBarBackground,
      TicketLiveShopItemListView ticketLiveShopItemList, TextView ticketLiveShopItemListTitle,
      LinearLayout userCountLayout, View viewLiveGiftSendingProgress) {
    // The superclass constructor must run first, as Java requires. It records the binding
    // component, the root view and the count of locally observed fields before any view field is
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.insetsGuideline = insetsGuideline;
    this.konfettiView = konfettiView;
    this.liveArtwork = liveArtwork;
    this.liveFooter = liveFooter;
    this.liveHeader = liveHeader;
    this.liveLikeCount = liveLikeCount;
    this.liveLikeCountImage = liveLikeCountImage;
    this.liveMessageGuide = liveMessageGuide;
    this.liveTime = liveTime;
    this.liveTimeImage = liveTimeImage;
    this.liveTitle = liveTitle;
    this.liveTitleImage = liveTitleImage;
    this.liveUserCount = liveUserCount;
    this.liveUserCountImage = liveUserCountImage;
    this.liveViewingBaseContainer = liveViewingBaseContainer;
    this.liveViewingClose = liveViewingClose;
    this.liveViewingContainer = liveViewingContainer;
    this.liveViewingEnterPipMode = liveViewingEnterPipMode;
    this.liveViewingFinished = liveViewingFinished;
    this.liveViewingGiftAnimation = liveViewingGiftAnimation;
    this.liveViewingGiftImage = liveViewingGiftImage;
    this.liveViewingGiftNotification = liveViewingGiftNotification;
    this.liveViewingHeaderGiftList = liveViewingHeaderGiftList;
    this.liveViewingHeaderSpace = liveViewingHeaderSpace;
    this.liveViewingInput = liveViewingInput;
    this.liveViewingMessageContainer = liveViewingMessageContainer;
    this.liveViewingMessageList = liveViewingMessageList;
    this.liveViewingPlayerContainer = liveViewingPlayerContainer;
    this.liveViewingPlayerSurface = liveViewingPlayerSurface;
    this.liveViewingPokedAnimation = liveViewingPokedAnimation;
    this.liveViewingPokedSnackContainer = liveViewingPokedSnackContainer;
    this.liveViewingRandomTalk = liveViewingRandomTalk;
    this.liveViewingReport = liveViewingReport;
    this.liveViewingRotate = liveViewingRotate;
    this.liveViewingToggleSubcontent = liveViewingToggleSubcontent;
    this.lyLiveBottomView = lyLiveBottomView;
    this.navBarBackground = navBarBackground;
    this.ticketLiveShopItemList = ticketLiveShopItemList;
    this.ticketLiveShopItemListTitle = ticketLiveShopItemListTitle;
    this.userCountLayout = userCountLayout;
    this.viewLiveGiftSendingProgress = viewLiveGiftSendingProgress;
  }

  /**
   * Each setter is abstract, so the subclass decides how storing a new value updates the layout.
   * Null is accepted and clears the variable.
   */
  public abstract void setViewModel(@Nullable LiveViewingViewModel viewModel);

  @Nullable
  public LiveViewingViewModel getViewModel() {
    // The getter returns whatever was last stored, with no copy and no fallback. It returns null
    // until the setter has been called.
    return mViewModel;
  }

  public abstract void setLiveInputViewModel(@Nullable LiveViewingInputViewModel liveInputViewModel);

  @Nullable
  public LiveViewingInputViewModel getLiveInputViewModel() {
    return mLiveInputViewModel;
  }

  public abstract void setGoods(@Nullable List<TicketLiveShopItemEntity> goods);

  @Nullable
  public List<TicketLiveShopItemEntity> getGoods() {
    // The getter returns the same list reference that was passed to setGoods, so changes made to
    // that list later are seen by callers here.
    return mGoods;
  }

  @NonNull
  public static LiveViewingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes DataBindingUtil's default component, which may be null, to the
    // component overload. That keeps a single path to the inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveViewingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates live_viewing_activity and attaches it to root only when
    // attachToRoot is true. A null root with attachToRoot true therefore leaves the views
    // unattached. The method returns the binding created for the new views.
    return ViewDataBinding.<LiveViewingActivityBinding>inflateInternal(inflater, R.layout.live_viewing_activity, root, attachToRoot, component);
  }

  /**
   * This overload inflates with no parent view. The new tree is not attached to anything, and the
   * caller must place it, for example as the content view.
   */
  @NonNull
  public static LiveViewingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveViewingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag are fixed here, so the same inflation path is used
    // whether or not a component is supplied.
    return ViewDataBinding.<LiveViewingActivityBinding>inflateInternal(inflater, R.layout.live_viewing_activity, null, false, component);
  }

  /**
   * Instead of creating new views, this method wraps an existing tree. The view passed in should
   * be the root of a live_viewing_activity layout.
   */
  public static LiveViewingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveViewingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is looked up by layout id and is declared to return ViewDataBinding, so
    // its result is cast to this type here.
    return (LiveViewingActivityBinding)bind(component, view, R.layout.live_viewing_activity);
  }
}
