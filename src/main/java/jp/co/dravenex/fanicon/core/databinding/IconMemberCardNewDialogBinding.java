/*
 * Holds typed references to the views of the icon_member_card_new_dialog layout, plus two bindable
 * variables: a dialog view model and a fanclub entity. Callers get an instance from the static
 * inflate methods, which build the view tree from that layout, or from bind, which wraps a tree
 * already inflated from it. The protected constructor fills the view fields once, and they never
 * change after that. The two variables are read through getters and written through abstract
 * setters that a concrete subclass supplies. Overloads without a component argument forward to the
 * deprecated ones, passing DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.entity.BaseFanclubEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.general.SoftwareRoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.membercard.BadgeListView;
import jp.co.dravenex.fanicon.core.view.membercard.BadgePopupView;
import jp.co.dravenex.fanicon.core.view.membercard.IconMemberCardDialogViewModel;

/**
 * The class is abstract because the two variable setters have no body here; a subclass supplies
 * them, along with the work of applying variable values to the views. Each public view field is
 * final and marked non-null, so code holding a binding can read any of them without checks. The
 * views those fields point to can still be changed.
 */
public abstract class IconMemberCardNewDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBackToMemberCard;

  /**
   * cardFront, cardBack and lyTopCard share the SoftwareRoundConstraintLayout type. Nothing in
   * this class switches between the front and back card.
   */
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
  public final ImageView heroImage;

  @NonNull
  public final ConstraintLayout iconMemberCardContainer;

  @NonNull
  public final View iconMemberCardLotTitleSeparator;

  @NonNull
  public final TextView iconMemberCardThisMonthPaymentPoints;

  @NonNull
  public final TextView iconMemberCardThisMonthPaymentTitle;

  @NonNull
  public final TextView iconMemberCardTotalPayment;

  @NonNull
  public final RoundConstraintLayout iconMemberCardUsedPoint;

  @NonNull
  public final View iconMemberCardUsedPointSeparator;

  @NonNull
  public final TextView iconMemberCardUsedPointTitle;

  /**
   * imgAvatar, imgAvatarForIcon, imgIsLogin and imgReload are typed as RoundConstraintLayout
   * containers, not image views. They cannot be passed where an ImageView is required, so image
   * loading has to target a view inside them.
   */
  @NonNull
  public final RoundConstraintLayout imgAvatar;

  @NonNull
  public final RoundConstraintLayout imgAvatarForIcon;

  @NonNull
  public final RoundConstraintLayout imgIsLogin;

  @NonNull
  public final RoundConstraintLayout imgReload;

  @NonNull
  public final LinearLayout lyBellowCardView;

  @NonNull
  public final ConstraintLayout lyLeft;

  @NonNull
  public final SoftwareRoundConstraintLayout lyTopCard;

  /**
   * The TabLayout indicator and the ViewPager2 pager below are stored as separate fields; nothing
   * here connects them to each other.
   */
  @NonNull
  public final TabLayout memberCardBackPageIndicator;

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
  public final View memberCardBorder;

  @NonNull
  public final ConstraintLayout memberCardContainer;

  @NonNull
  public final FlexboxLayout memberCardDemogra;

  @NonNull
  public final TextView memberCardDescription;

  @NonNull
  public final ImageView memberCardFrontBackgroundImage;

  @NonNull
  public final TextView memberCardFrontFanclubName;

  @NonNull
  public final TextView memberCardFrontGiftCount;

  @NonNull
  public final ConstraintLayout memberCardFrontGifts;

  @NonNull
  public final TextView memberCardFrontJoinedDate;

  @NonNull
  public final TextView memberCardFrontJoinedDateSub;

  /**
   * The six gift images and the six Space fields after them are plain numbered fields, not an
   * array. Code that touches all of them has to name each one.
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
  public final Space memberCardGiftSpace1;

  @NonNull
  public final Space memberCardGiftSpace2;

  @NonNull
  public final Space memberCardGiftSpace3;

  @NonNull
  public final Space memberCardGiftSpace4;

  @NonNull
  public final Space memberCardGiftSpace5;

  @NonNull
  public final Space memberCardGiftSpace6;

  @NonNull
  public final TextView memberCardMonthlyBadgeButton;

  @NonNull
  public final Space memberCardPopupViewSpace;

  @NonNull
  public final TextView memberCardTalkButton;

  /**
   * Only the reference is stored; no adapter or layout manager is assigned to this RecyclerView
   * here.
   */
  @NonNull
  public final RecyclerView rvLotList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spaceLeftImg;

  @NonNull
  public final TextView tvBirthDayHint;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLoginStatus;

  @NonNull
  public final TextView tvLotList;

  /**
   * tvPlanName is the only text field typed as AppCompatTextView; the others are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final RelativeLayout viewLoading;

  /**
   * A ViewSwitcher holds up to two children and shows one at a time.
   */
  @NonNull
  public final ViewSwitcher viewSwitch;

  /**
   * Backing field for the viewModel variable. It stays null until a subclass setter assigns it,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  protected IconMemberCardDialogViewModel mViewModel;

  /**
   * Backing field for the fanclub variable; it is null until set.
   */
  @Bindable
  protected BaseFanclubEntity mFanclub;

  /**
   * Receives views the caller has already resolved and copies each into its field. The arguments
   * are positional, and many share a type, such as the six gift ImageViews and the Space fields. A
   * swapped pair would therefore still compile but wire the wrong view, so the subclass must pass
   * them in exactly this order. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields it tracks.
   */
  protected IconMemberCardNewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBackToMemberCard, SoftwareRoundConstraintLayout cardBack,
      SoftwareRoundConstraintLayout cardFront, AppCompatImageView demogaraImgBirthday,
      AppCompatImageView demogaraImgBlood, AppCompatImageView demogaraImgGender,
      AppCompatImageView demogaraImgPrefecture, AppCompatImageView demogaraImgTwitter,
      TextView demograText, ImageView heroImage, ConstraintLayout iconMemberCardContainer,
      View iconMemberCardLotTitleSeparator, TextView iconMemberCardThisMonthPaymentPoints,
      TextView iconMemberCardThisMonthPaymentTitle, TextView iconMemberCardTotalPayment,
      RoundConstraintLayout iconMemberCardUsedPoint, View iconMemberCardUsedPointSeparator,
      TextView iconMemberCardUsedPointTitle, RoundConstraintLayout imgAvatar,
      RoundConstraintLayout imgAvatarForIcon, RoundConstraintLayout imgIsLogin,
      RoundConstraintLayout imgReload, LinearLayout lyBellowCardView, ConstraintLayout lyLeft,
      SoftwareRoundConstraintLayout lyTopCard, TabLayout memberCardBackPageIndicator,
      ViewPager2 memberCardBackPager, TextView memberCardBackTitle, BadgeListView memberCardBadgeList,
      BadgePopupView memberCardBadgePopup, TextView memberCardBadgeTitle, View memberCardBorder,
      ConstraintLayout memberCardContainer, FlexboxLayout memberCardDemogra,
      TextView memberCardDescription, ImageView memberCardFrontBackgroundImage,
      TextView memberCardFrontFanclubName, TextView memberCardFrontGiftCount,
      ConstraintLayout memberCardFrontGifts, TextView memberCardFrontJoinedDate,
      TextView memberCardFrontJoinedDateSub, ImageView memberCardGift1, ImageView memberCardGift2,
      ImageView memberCardGift3, ImageView memberCardGift4, ImageView memberCardGift5,
      ImageView memberCardGift6, Space memberCardGiftSpace1, Space memberCardGiftSpace2,
      Space memberCardGiftSpace3, Space memberCardGiftSpace4, Space memberCardGiftSpace5,
      Space memberCardGiftSpace6, TextView memberCardMonthlyBadgeButton, Space memberCardPopupViewSpace,
      TextView memberCardTalkButton, RecyclerView rvLotList, NestedScrollView scrollView,
      Space spaceLeftImg, TextView tvBirthDayHint, TextView tvDescription, TextView tvLoginStatus,
      TextView tvLotList, AppCompatTextView tvPlanName, RelativeLayout viewLoading,
      ViewSwitcher viewSwitch) {
    // ViewDataBinding records the component and the root first. The assignments after it only
    // store references and do not touch the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToMemberCard = btnBackToMemberCard;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.demogaraImgBirthday = demogaraImgBirthday;
    this.demogaraImgBlood = demogaraImgBlood;
    this.demogaraImgGender = demogaraImgGender;
    this.demogaraImgPrefecture = demogaraImgPrefecture;
    this.demogaraImgTwitter = demogaraImgTwitter;
    this.demograText = demograText;
    this.heroImage = heroImage;
    this.iconMemberCardContainer = iconMemberCardContainer;
    this.iconMemberCardLotTitleSeparator = iconMemberCardLotTitleSeparator;
    this.iconMemberCardThisMonthPaymentPoints = iconMemberCardThisMonthPaymentPoints;
    this.iconMemberCardThisMonthPaymentTitle = iconMemberCardThisMonthPaymentTitle;
    this.iconMemberCardTotalPayment = iconMemberCardTotalPayment;
    this.iconMemberCardUsedPoint = iconMemberCardUsedPoint;
    this.iconMemberCardUsedPointSeparator = iconMemberCardUsedPointSeparator;
    this.iconMemberCardUsedPointTitle = iconMemberCardUsedPointTitle;
    this.imgAvatar = imgAvatar;
    this.imgAvatarForIcon = imgAvatarForIcon;
    this.imgIsLogin = imgIsLogin;
    this.imgReload = imgReload;
    this.lyBellowCardView = lyBellowCardView;
    this.lyLeft = lyLeft;
    this.lyTopCard = lyTopCard;
    this.memberCardBackPageIndicator = memberCardBackPageIndicator;
    this.memberCardBackPager = memberCardBackPager;
    this.memberCardBackTitle = memberCardBackTitle;
    this.memberCardBadgeList = memberCardBadgeList;
    this.memberCardBadgePopup = memberCardBadgePopup;
    this.memberCardBadgeTitle = memberCardBadgeTitle;
    this.memberCardBorder = memberCardBorder;
    this.memberCardContainer = memberCardContainer;
    this.memberCardDemogra = memberCardDemogra;
    this.memberCardDescription = memberCardDescription;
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
    this.memberCardTalkButton = memberCardTalkButton;
    this.rvLotList = rvLotList;
    this.scrollView = scrollView;
    this.spaceLeftImg = spaceLeftImg;
    this.tvBirthDayHint = tvBirthDayHint;
    this.tvDescription = tvDescription;
    this.tvLoginStatus = tvLoginStatus;
    this.tvLotList = tvLotList;
    this.tvPlanName = tvPlanName;
    this.viewLoading = viewLoading;
    this.viewSwitch = viewSwitch;
  }

  /**
   * Has no body here; the subclass decides how the value is stored and when the views refresh.
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable IconMemberCardDialogViewModel viewModel);

  /**
   * Returns whatever mViewModel holds, or null if no value has been stored.
   */
  @Nullable
  public IconMemberCardDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel; null is accepted.
   */
  public abstract void setFanclub(@Nullable BaseFanclubEntity fanclub);

  @Nullable
  public BaseFanclubEntity getFanclub() {
    return mFanclub;
  }

  /**
   * Forwards to the four-argument overload, passing DataBindingUtil's default component.
   */
  @NonNull
  public static IconMemberCardNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated because of the explicit component argument. inflateInternal builds the tree
   * from R.layout.icon_member_card_new_dialog. When attachToRoot is true the new tree is added to
   * root, and the binding for it is still returned.
   */
  @NonNull
  @Deprecated
  public static IconMemberCardNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconMemberCardNewDialogBinding>inflateInternal(inflater, R.layout.icon_member_card_new_dialog, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the tree is created detached and the root element's layout parameters are
   * not resolved against any parent. The caller must attach the view afterwards.
   */
  @NonNull
  public static IconMemberCardNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconMemberCardNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attachToRoot give a detached tree from the same layout.
    return ViewDataBinding.<IconMemberCardNewDialogBinding>inflateInternal(inflater, R.layout.icon_member_card_new_dialog, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The view is expected to
   * be the root of icon_member_card_new_dialog. Unlike inflate, its result has no non-null
   * annotation.
   */
  public static IconMemberCardNewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconMemberCardNewDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id and casts the result to this type.
    return (IconMemberCardNewDialogBinding)bind(component, view, R.layout.icon_member_card_new_dialog);
  }
}
