/*
 * Gives typed access to the views of the live-viewing input layout and holds one bindable value, a
 * PointEntity, that a concrete subclass renders. Every view field is final and set once by the
 * protected constructor, which a subclass calls after locating the views. Callers get an instance
 * from the static inflate overloads, which build the view hierarchy from the layout resource, or
 * from bind, which attaches to a hierarchy already inflated from that layout. The point value is
 * written only through the abstract setPoint and read back through getPoint, so the subclass
 * decides how a new value reaches the views.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import jp.co.dravenex.fanicon.core.entity.PointEntity;
import jp.co.dravenex.fanicon.core.ui.anonymoustip.AnonymousTipsLayout;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.general.RoundTextView;
import jp.co.dravenex.fanicon.live.R;

/**
 * Abstract, so instances come only from a subclass; every static factory returns that subclass
 * typed as this base class.
 */
public abstract class LiveViewingInputViewBinding extends ViewDataBinding {
  @NonNull
  public final AnonymousTipsLayout anonymousTipsLayout;

  @NonNull
  public final ImageView btnPreViewClose;

  @NonNull
  public final View closeViewSpace;

  @NonNull
  public final TextView faniconInputPoint;

  @NonNull
  public final TextView faniconInputPointTitle;

  @NonNull
  public final ConstraintLayout liveInputMainContainer;

  @NonNull
  public final LinearLayout liveInputSuperCommentPointLayout;

  @NonNull
  public final FrameLayout liveInputSuperCommentPointList;

  @NonNull
  public final View liveViewingInputDivider;

  @NonNull
  public final AppCompatImageView liveViewingInputGift;

  @NonNull
  public final ConstraintLayout liveViewingInputGiftArea;

  @NonNull
  public final ImageView liveViewingInputGiftClose;

  @NonNull
  public final ConstraintLayout liveViewingInputGiftListBottom;

  @NonNull
  public final ImageView liveViewingInputLike;

  @NonNull
  public final MaterialButton liveViewingInputPointPurchase;

  @NonNull
  public final View liveViewingInputPreviewDivider;

  @NonNull
  public final RelativeLayout liveViewingInputPreviewLayout;

  /**
   * Unlike the other fields this is a nested binding for an included layout rather than a view, so
   * its views are reached through its own fields; the subclass executes it in the same pass as
   * this binding.
   */
  @NonNull
  public final ItemSuperCommentPointBinding liveViewingInputSelectedPoint;

  @NonNull
  public final ImageView liveViewingInputSend;

  @NonNull
  public final View liveViewingInputSplitButtonView;

  @NonNull
  public final View liveViewingInputStampArea;

  @NonNull
  public final TabLayout liveViewingInputStampTab;

  @NonNull
  public final ViewPager2 liveViewingInputStampViewPager;

  @NonNull
  public final AppCompatImageView liveViewingInputSuperCommentButton;

  @NonNull
  public final ImageView liveViewingInputSuperCommentCancelButton;

  @NonNull
  public final EditText liveViewingInputText;

  @NonNull
  public final RoundConstraintLayout liveViewingInputTextWrapper;

  @NonNull
  public final Space liveViewingPointPaddingEndSpace;

  @NonNull
  public final Space liveViewingPointPaddingStartSpace;

  @NonNull
  public final LottieAnimationView lottiePreview;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FrameLayout previewImageContainer;

  @NonNull
  public final RoundTextView previewStampSendBtn;

  @NonNull
  public final View replyMessageDivider;

  @NonNull
  public final View space;

  @NonNull
  public final ImageView stampPreview;

  @NonNull
  public final RecyclerView suggestedGiftPreviewLayout;

  @Bindable
  protected PointEntity mPoint;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Arguments are
   * stored in the order listed, without checks, so a caller must pass them in exactly this order:
   * swapping two arguments of the same type, such as the plain View ones, would still compile but
   * wire the wrong views.
   */
  protected LiveViewingInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnonymousTipsLayout anonymousTipsLayout, ImageView btnPreViewClose, View closeViewSpace,
      TextView faniconInputPoint, TextView faniconInputPointTitle,
      ConstraintLayout liveInputMainContainer, LinearLayout liveInputSuperCommentPointLayout,
      FrameLayout liveInputSuperCommentPointList, View liveViewingInputDivider,
      AppCompatImageView liveViewingInputGift, ConstraintLayout liveViewingInputGiftArea,
      ImageView liveViewingInputGiftClose, ConstraintLayout liveViewingInputGiftListBottom,
      ImageView liveViewingInputLike, MaterialButton liveViewingInputPointPurchase,
      View liveViewingInputPreviewDivider, RelativeLayout liveViewingInputPreviewLayout,
      ItemSuperCommentPointBinding liveViewingInputSelectedPoint, ImageView liveViewingInputSend,
      View liveViewingInputSplitButtonView, View liveViewingInputStampArea,
      TabLayout liveViewingInputStampTab, ViewPager2 liveViewingInputStampViewPager,
      AppCompatImageView liveViewingInputSuperCommentButton,
      ImageView liveViewingInputSuperCommentCancelButton, EditText liveViewingInputText,
      RoundConstraintLayout liveViewingInputTextWrapper, Space liveViewingPointPaddingEndSpace,
      Space liveViewingPointPaddingStartSpace, LottieAnimationView lottiePreview,
      ConstraintLayout mainContainer, FrameLayout previewImageContainer,
      RoundTextView previewStampSendBtn, View replyMessageDivider, View space, ImageView stampPreview,
      RecyclerView suggestedGiftPreviewLayout) {
    // Java requires the superclass constructor to run before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.anonymousTipsLayout = anonymousTipsLayout;
    this.btnPreViewClose = btnPreViewClose;
    this.closeViewSpace = closeViewSpace;
    this.faniconInputPoint = faniconInputPoint;
    this.faniconInputPointTitle = faniconInputPointTitle;
    this.liveInputMainContainer = liveInputMainContainer;
    this.liveInputSuperCommentPointLayout = liveInputSuperCommentPointLayout;
    this.liveInputSuperCommentPointList = liveInputSuperCommentPointList;
    this.liveViewingInputDivider = liveViewingInputDivider;
    this.liveViewingInputGift = liveViewingInputGift;
    this.liveViewingInputGiftArea = liveViewingInputGiftArea;
    this.liveViewingInputGiftClose = liveViewingInputGiftClose;
    this.liveViewingInputGiftListBottom = liveViewingInputGiftListBottom;
    this.liveViewingInputLike = liveViewingInputLike;
    this.liveViewingInputPointPurchase = liveViewingInputPointPurchase;
    this.liveViewingInputPreviewDivider = liveViewingInputPreviewDivider;
    this.liveViewingInputPreviewLayout = liveViewingInputPreviewLayout;
    this.liveViewingInputSelectedPoint = liveViewingInputSelectedPoint;
    this.liveViewingInputSend = liveViewingInputSend;
    this.liveViewingInputSplitButtonView = liveViewingInputSplitButtonView;
    this.liveViewingInputStampArea = liveViewingInputStampArea;
    this.liveViewingInputStampTab = liveViewingInputStampTab;
    this.liveViewingInputStampViewPager = liveViewingInputStampViewPager;
    this.liveViewingInputSuperCommentButton = liveViewingInputSuperCommentButton;
    this.liveViewingInputSuperCommentCancelButton = liveViewingInputSuperCommentCancelButton;
    this.liveViewingInputText = liveViewingInputText;
    this.liveViewingInputTextWrapper = liveViewingInputTextWrapper;
    this.liveViewingPointPaddingEndSpace = liveViewingPointPaddingEndSpace;
    this.liveViewingPointPaddingStartSpace = liveViewingPointPaddingStartSpace;
    this.lottiePreview = lottiePreview;
    this.mainContainer = mainContainer;
    this.previewImageContainer = previewImageContainer;
    this.previewStampSendBtn = previewStampSendBtn;
    this.replyMessageDivider = replyMessageDivider;
    this.space = space;
    this.stampPreview = stampPreview;
    this.suggestedGiftPreviewLayout = suggestedGiftPreviewLayout;
  }

  /**
   * Abstract so the subclass can both store the value in mPoint and schedule a rebind; assigning
   * mPoint directly would skip that refresh.
   */
  public abstract void setPoint(@Nullable PointEntity point);

  @Nullable
  public PointEntity getPoint() {
    // Returns the last value given to setPoint, or null if none was set; it never reads the views.
    return mPoint;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * while with false root only supplies layout parameters.
   */
  @NonNull
  public static LiveViewingInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass an explicit component, null allowed; every non-deprecated inflate
   * overload delegates to one of the deprecated ones.
   */
  @NonNull
  @Deprecated
  public static LiveViewingInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveViewingInputViewBinding>inflateInternal(inflater, R.layout.live_viewing_input_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned hierarchy is detached until the caller adds it to a
   * container.
   */
  @NonNull
  public static LiveViewingInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveViewingInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is what leaves the hierarchy detached.
    return ViewDataBinding.<LiveViewingInputViewBinding>inflateInternal(inflater, R.layout.live_viewing_input_view, null, false, component);
  }

  /**
   * For a view already inflated from the same layout resource; it uses the default component.
   */
  @NonNull
  public static LiveViewingInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveViewingInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this layout, because the base bind picks the
    // binding type by the layout id it is given.
    return (LiveViewingInputViewBinding)bind(component, view, R.layout.live_viewing_input_view);
  }
}
