/*
 * Holds typed references to each view that has an id in the member card layout, along with three
 * bindable variables: a fan club, a card user and an upgrade flag. A subclass supplies the setters
 * for those variables. Callers get an instance from an inflate overload, which inflates
 * R.layout.member_card_view, or from bind, which wraps a view already inflated from that layout.
 * Each view reaches the protected constructor once and is kept in a final field, so no reference
 * changes for the life of the binding. The getters only return the protected fields, so filling
 * those fields and refreshing the views is up to the subclass setters.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.general.SoftwareRoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.membercard.BadgeListView;
import jp.co.dravenex.fanicon.core.view.membercard.BadgePopupView;
import jp.co.dravenex.fanicon.core.view.membercard.shimmer.ShimmerFrameLayout;

/**
 * Abstract because setFanclub, setCard and setShowUpgradeMemberCard have no body here, so only a
 * subclass can be instantiated. Code outside should hold this type, and the static factories below
 * also return it.
 */
public abstract class MemberCardViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout btnMute;

  @NonNull
  public final RoundConstraintLayout btnReporting;

  @NonNull
  public final RoundConstraintLayout btnUnMute;

  @NonNull
  public final SoftwareRoundConstraintLayout cardBack;

  @NonNull
  public final SoftwareRoundConstraintLayout cardFront;

  @NonNull
  public final AppCompatImageView demogaraImgBirthday;

  @NonNull
  public final AppCompatImageView demogaraImgBlood;

  @NonNull
  public final AppCompatImageView demogaraImgGender;

  @NonNull
  public final AppCompatImageView demogaraImgPrefecture;

  @NonNull
  public final AppCompatImageView demogaraImgTwitter;

  @NonNull
  public final TextView demograText;

  @NonNull
  public final LinearLayout lyMuteOrReport;

  @NonNull
  public final LinearLayout lyUserProfile;

  @NonNull
  public final TabLayout memberCardBackPageIndicator;

  /**
   * The pager and its tab indicator are stored as two independent views, and nothing in this class
   * links the indicator to the pager's pages.
   */
  @NonNull
  public final ViewPager2 memberCardBackPager;

  @NonNull
  public final TextView memberCardBackTitle;

  @NonNull
  public final BadgeListView memberCardBadgeList;

  @NonNull
  public final BadgePopupView memberCardBadgePopup;

  @NonNull
  public final TextView memberCardBadgeTitle;

  @NonNull
  public final LinearLayout memberCardContainer;

  @NonNull
  public final FlexboxLayout memberCardDemogra;

  @NonNull
  public final TextView memberCardDescription;

  @NonNull
  public final RoundConstraintLayout memberCardEditButton;

  @NonNull
  public final ImageView memberCardFrontAvatar;

  @NonNull
  public final ImageView memberCardFrontBackgroundImage;

  @NonNull
  public final TextView memberCardFrontFanclubName;

  /**
   * The gift count text and the gifts container are separate views, so a count can be shown or
   * changed without touching the six slot images below.
   */
  @NonNull
  public final TextView memberCardFrontGiftCount;

  @NonNull
  public final ConstraintLayout memberCardFrontGifts;

  @NonNull
  public final TextView memberCardFrontJoinedDate;

  @NonNull
  public final TextView memberCardFrontJoinedDateSub;

  /**
   * The gift slots are fixed at six image fields, each paired with a spacer field of the same
   * number. Showing more than six gifts therefore needs new views in the layout and new fields
   * here.
   */
  @NonNull
  public final ImageView memberCardGift1;

  @NonNull
  public final ImageView memberCardGift2;

  @NonNull
  public final ImageView memberCardGift3;

  @NonNull
  public final ImageView memberCardGift4;

  @NonNull
  public final ImageView memberCardGift5;

  @NonNull
  public final ImageView memberCardGift6;

  @NonNull
  public final View memberCardGiftSpace1;

  @NonNull
  public final View memberCardGiftSpace2;

  @NonNull
  public final View memberCardGiftSpace3;

  @NonNull
  public final View memberCardGiftSpace4;

  @NonNull
  public final View memberCardGiftSpace5;

  @NonNull
  public final View memberCardGiftSpace6;

  @NonNull
  public final TextView memberCardMonthlyBadgeButton;

  @NonNull
  public final View memberCardPopupViewSpace;

  @NonNull
  public final LinearLayout memberCardShareButton;

  @NonNull
  public final TextView memberCardTalkButton;

  @NonNull
  public final MaterialButton qrButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvDescription;

  /**
   * These are the backing fields of the bindable variables, and each can be null. They are
   * protected so that subclass setters can write them, while the public getters below only read
   * them.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected MemberCardUserEntity mCard;

  /**
   * A boxed Boolean rather than a primitive, so it can be null as well as true or false. A reader
   * must handle null before unboxing, or the unboxing throws.
   */
  @Bindable
  protected Boolean mShowUpgradeMemberCard;

  /**
   * Receives each view already located by a subclass and stores it. The arguments are matched by
   * position, so a subclass must pass them in exactly this order, and _localFieldCount tells the
   * base class how many observable local fields it will track.
   */
  protected MemberCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout btnMute, RoundConstraintLayout btnReporting,
      RoundConstraintLayout btnUnMute, SoftwareRoundConstraintLayout cardBack,
      SoftwareRoundConstraintLayout cardFront, AppCompatImageView demogaraImgBirthday,
      AppCompatImageView demogaraImgBlood, AppCompatImageView demogaraImgGender,
      AppCompatImageView demogaraImgPrefecture, AppCompatImageView demogaraImgTwitter,
      TextView demograText, LinearLayout lyMuteOrReport, LinearLayout lyUserProfile,
      TabLayout memberCardBackPageIndicator, ViewPager2 memberCardBackPager,
      TextView memberCardBackTitle, BadgeListView memberCardBadgeList,
      BadgePopupView memberCardBadgePopup, TextView memberCardBadgeTitle,
      LinearLayout memberCardContainer, FlexboxLayout memberCardDemogra,
      TextView memberCardDescription, RoundConstraintLayout memberCardEditButton,
      ImageView memberCardFrontAvatar, ImageView memberCardFrontBackgroundImage,
      TextView memberCardFrontFanclubName, TextView memberCardFrontGiftCount,
      ConstraintLayout memberCardFrontGifts, TextView memberCardFrontJoinedDate,
      TextView memberCardFrontJoinedDateSub, ImageView memberCardGift1, ImageView memberCardGift2,
      ImageView memberCardGift3, ImageView memberCardGift4, ImageView memberCardGift5,
      ImageView memberCardGift6, View memberCardGiftSpace1, View memberCardGiftSpace2,
      View memberCardGiftSpace3, View memberCardGiftSpace4, View memberCardGiftSpace5,
      View memberCardGiftSpace6, TextView memberCardMonthlyBadgeButton,
      View memberCardPopupViewSpace, LinearLayout memberCardShareButton,
      TextView memberCardTalkButton, MaterialButton qrButton, NestedScrollView scrollView,
      ShimmerFrameLayout shimmerLayout, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMute = btnMute;
    this.btnReporting = btnReporting;
    this.btnUnMute = btnUnMute;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.demogaraImgBirthday = demogaraImgBirthday;
    this.demogaraImgBlood = demogaraImgBlood;
    this.demogaraImgGender = demogaraImgGender;
    this.demogaraImgPrefecture = demogaraImgPrefecture;
    this.demogaraImgTwitter = demogaraImgTwitter;
    this.demograText = demograText;
    this.lyMuteOrReport = lyMuteOrReport;
    this.lyUserProfile = lyUserProfile;
    this.memberCardBackPageIndicator = memberCardBackPageIndicator;
    this.memberCardBackPager = memberCardBackPager;
    this.memberCardBackTitle = memberCardBackTitle;
    this.memberCardBadgeList = memberCardBadgeList;
    this.memberCardBadgePopup = memberCardBadgePopup;
    this.memberCardBadgeTitle = memberCardBadgeTitle;
    this.memberCardContainer = memberCardContainer;
    this.memberCardDemogra = memberCardDemogra;
    this.memberCardDescription = memberCardDescription;
    this.memberCardEditButton = memberCardEditButton;
    this.memberCardFrontAvatar = memberCardFrontAvatar;
    this.memberCardFrontBackgroundImage = memberCardFrontBackgroundImage;
    this.memberCardFrontFanclubName = memberCardFrontFanclubName;
    this.memberCardFrontGiftCount = memberCardFrontGiftCount;
    this.memberCardFrontGifts = memberCardFrontGifts;
    this.memberCardFrontJoinedDate = memberCardFrontJoinedDate;
    this.memberCardFrontJoinedDateSub = memberCardFrontJoinedDateSub;
    this.memberCardGift1 = memberCardGift1;
    this.memberCardGift2 = memberCardGift2;
    this.memberCardGift3 = memberCardGift3;
    this.memberCardGift4 = memberCardGift4;
    this.memberCardGift5 = memberCardGift5;
    this.memberCardGift6 = memberCardGift6;
    this.memberCardGiftSpace1 = memberCardGiftSpace1;
    this.memberCardGiftSpace2 = memberCardGiftSpace2;
    this.memberCardGiftSpace3 = memberCardGiftSpace3;
    this.memberCardGiftSpace4 = memberCardGiftSpace4;
    this.memberCardGiftSpace5 = memberCardGiftSpace5;
    this.memberCardGiftSpace6 = memberCardGiftSpace6;
    this.memberCardMonthlyBadgeButton = memberCardMonthlyBadgeButton;
    this.memberCardPopupViewSpace = memberCardPopupViewSpace;
    this.memberCardShareButton = memberCardShareButton;
    this.memberCardTalkButton = memberCardTalkButton;
    this.qrButton = qrButton;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.tvDescription = tvDescription;
  }

  /**
   * Implemented by a subclass, and the annotation allows null. Together with getFanclub it forms
   * the property pair for mFanclub.
   */
  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  /**
   * Returns whatever mFanclub holds, which stays null unless a subclass has stored something.
   */
  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  /**
   * Implemented by a subclass, and null is allowed. getCard below reads mCard only, so whatever
   * this setter does with the value decides what the getter returns.
   */
  public abstract void setCard(@Nullable MemberCardUserEntity card);

  @Nullable
  public MemberCardUserEntity getCard() {
    return mCard;
  }

  /**
   * Accepts a boxed Boolean, so passing null is allowed and leaves the flag neither true nor
   * false.
   */
  public abstract void setShowUpgradeMemberCard(@Nullable Boolean showUpgradeMemberCard);

  @Nullable
  public Boolean getShowUpgradeMemberCard() {
    return mShowUpgradeMemberCard;
  }

  /**
   * Uses the default binding component so the caller need not supply one. When root is given it
   * provides layout parameters for the inflated view, and attachToRoot decides whether the view is
   * also added to root.
   */
  @NonNull
  public static MemberCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component as a plain Object. Both this and the overload
   * above end in inflateInternal with the member card layout id.
   */
  @NonNull
  @Deprecated
  public static MemberCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberCardViewBinding>inflateInternal(inflater, R.layout.member_card_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout parameters. The caller
   * must add getRoot() to a parent itself.
   */
  @NonNull
  public static MemberCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberCardViewBinding>inflateInternal(inflater, R.layout.member_card_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from member_card_view instead of inflating a new one, and uses
   * the default component.
   */
  public static MemberCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to the base bind selects which binding is built over the view, and the
   * result is then cast to this type.
   */
  @Deprecated
  public static MemberCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MemberCardViewBinding)bind(component, view, R.layout.member_card_view);
  }
}
