/*
 * Exposes typed, non-null references to the views of the icon_talk_detail_activity layout,
 * together with a bindable view model, so screen code can reach the views without looking them up
 * by id. The static inflate and bind factories are the entry points: they hand the layout resource
 * to ViewDataBinding, which builds the layout-specific subclass and passes each view to the
 * protected constructor. A view model is attached afterwards through setViewModel and read back
 * through getViewModel, so it can only be set once a binding has been created.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.core.view.input2.FaniconInputView;
import jp.co.dravenex.fanicon.talk.R;
import jp.co.dravenex.fanicon.talk.icon.detail.IconTalkDetailFanibadgeListView;
import jp.co.dravenex.fanicon.talk.icon.detail.IconTalkDetailViewModel;

/**
 * Declared abstract because setViewModel has no body here; only the subclass produced by the
 * ViewDataBinding factories can be instantiated, and callers should always obtain it through
 * inflate or bind.
 */
public abstract class IconTalkDetailActivityBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView btnPreViewClose;

  @NonNull
  public final RoundConstraintLayout iconTalkDetailSubHeader;

  @NonNull
  public final RoundConstraintLayout iconTalkDetailTitleForIconImage;

  @NonNull
  public final TextView iconTalkDetailTitleUserAge;

  @NonNull
  public final IconTalkDetailFanibadgeListView iconTalkDetailTitleUserBadges;

  @NonNull
  public final TextView iconTalkDetailTitleUserBlood;

  @NonNull
  public final TextView iconTalkDetailTitleUserDemographic;

  @NonNull
  public final RoundConstraintLayout iconTalkDetailTitleUserImage;

  @NonNull
  public final TextView iconTalkDetailTitleUserMemberNo;

  @NonNull
  public final TextView iconTalkDetailTitleUserMemberPeriod;

  @NonNull
  public final AppCompatTextView iconTalkDetailTitleUserName;

  @NonNull
  public final TextView iconTalkDetailTitleUserPrefecture;

  @NonNull
  public final AppCompatTextView iconTalkDetailTitleUserThisMonthPoint;

  @NonNull
  public final TextView iconTalkDetailTitleUserThisMonthPointTitle;

  @NonNull
  public final AppCompatTextView iconTalkDetailTitleUserTotalPoint;

  @NonNull
  public final TextView iconTalkDetailTitleUserTotalPointTitle;

  @NonNull
  public final RecyclerView iconTalkMessageList;

  @NonNull
  public final RoundImageView imagePreview;

  @NonNull
  public final RoundImageView imagePreviewCancel;

  @NonNull
  public final ConstraintLayout imagePreviewLayout;

  @NonNull
  public final View indicator;

  @NonNull
  public final FaniconInputView input;

  /**
   * A ConstraintLayout helper rather than visible content; it gives constraints a boundary tied to
   * the edge of the views it references.
   */
  @NonNull
  public final Barrier inputBarrier;

  @NonNull
  public final View inputDivider;

  @NonNull
  public final ConstraintLayout lyLeft;

  @NonNull
  public final RelativeLayout lyPreview;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Space spaceLeftImg;

  @NonNull
  public final ImageView stampPreview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the view model last stored by the subclass; getViewModel reads this field directly, so
   * it stays null until a model is set.
   */
  @Bindable
  protected IconTalkDetailViewModel mViewModel;

  /**
   * Receives every view already resolved from the inflated hierarchy and stores each in its
   * matching final field, so the fields can never be reassigned after construction.
   */
  protected IconTalkDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView avatar, ImageView avatar2, ImageView btnPreViewClose,
      RoundConstraintLayout iconTalkDetailSubHeader,
      RoundConstraintLayout iconTalkDetailTitleForIconImage, TextView iconTalkDetailTitleUserAge,
      IconTalkDetailFanibadgeListView iconTalkDetailTitleUserBadges,
      TextView iconTalkDetailTitleUserBlood, TextView iconTalkDetailTitleUserDemographic,
      RoundConstraintLayout iconTalkDetailTitleUserImage,
      TextView iconTalkDetailTitleUserMemberNo, TextView iconTalkDetailTitleUserMemberPeriod,
      AppCompatTextView iconTalkDetailTitleUserName,
      TextView iconTalkDetailTitleUserPrefecture,
      AppCompatTextView iconTalkDetailTitleUserThisMonthPoint,
      TextView iconTalkDetailTitleUserThisMonthPointTitle,
      AppCompatTextView iconTalkDetailTitleUserTotalPoint,
      TextView iconTalkDetailTitleUserTotalPointTitle, RecyclerView iconTalkMessageList,
      RoundImageView imagePreview, RoundImageView imagePreviewCancel,
      ConstraintLayout imagePreviewLayout, View indicator, FaniconInputView input,
      Barrier inputBarrier, View inputDivider, ConstraintLayout lyLeft, RelativeLayout lyPreview,
      ScrollView scrollView, Space spaceLeftImg, ImageView stampPreview, Toolbar toolbar) {
    // The base class keeps the binding component and root view and uses _localFieldCount to size
    // its table of observed local fields, so this call must come before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.avatar = avatar;
    this.avatar2 = avatar2;
    this.btnPreViewClose = btnPreViewClose;
    this.iconTalkDetailSubHeader = iconTalkDetailSubHeader;
    this.iconTalkDetailTitleForIconImage = iconTalkDetailTitleForIconImage;
    this.iconTalkDetailTitleUserAge = iconTalkDetailTitleUserAge;
    this.iconTalkDetailTitleUserBadges = iconTalkDetailTitleUserBadges;
    this.iconTalkDetailTitleUserBlood = iconTalkDetailTitleUserBlood;
    this.iconTalkDetailTitleUserDemographic = iconTalkDetailTitleUserDemographic;
    this.iconTalkDetailTitleUserImage = iconTalkDetailTitleUserImage;
    this.iconTalkDetailTitleUserMemberNo = iconTalkDetailTitleUserMemberNo;
    this.iconTalkDetailTitleUserMemberPeriod = iconTalkDetailTitleUserMemberPeriod;
    this.iconTalkDetailTitleUserName = iconTalkDetailTitleUserName;
    this.iconTalkDetailTitleUserPrefecture = iconTalkDetailTitleUserPrefecture;
    this.iconTalkDetailTitleUserThisMonthPoint = iconTalkDetailTitleUserThisMonthPoint;
    this.iconTalkDetailTitleUserThisMonthPointTitle = iconTalkDetailTitleUserThisMonthPointTitle;
    this.iconTalkDetailTitleUserTotalPoint = iconTalkDetailTitleUserTotalPoint;
    this.iconTalkDetailTitleUserTotalPointTitle = iconTalkDetailTitleUserTotalPointTitle;
    this.iconTalkMessageList = iconTalkMessageList;
    this.imagePreview = imagePreview;
    this.imagePreviewCancel = imagePreviewCancel;
    this.imagePreviewLayout = imagePreviewLayout;
    this.indicator = indicator;
    this.input = input;
    this.inputBarrier = inputBarrier;
    this.inputDivider = inputDivider;
    this.lyLeft = lyLeft;
    this.lyPreview = lyPreview;
    this.scrollView = scrollView;
    this.spaceLeftImg = spaceLeftImg;
    this.stampPreview = stampPreview;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the layout-specific subclass decides how a new view model, or null, reaches the
   * views; null is accepted here, which lets a caller detach the current model.
   */
  public abstract void setViewModel(@Nullable IconTalkDetailViewModel viewModel);

  /**
   * Returns only what mViewModel holds, so the result is null before setViewModel has stored
   * anything.
   */
  @Nullable
  public IconTalkDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component; when attachToRoot is false the parent only
   * supplies layout parameters, and the returned root is not added to it.
   */
  @NonNull
  public static IconTalkDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight to inflateInternal along with the fixed layout id, so every
   * overload inflates the same resource.
   */
  @NonNull
  @Deprecated
  public static IconTalkDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconTalkDetailActivityBinding>inflateInternal(inflater, R.layout.icon_talk_detail_activity, root, attachToRoot, component);
  }

  /**
   * Convenience form for content with no parent, such as an activity's whole screen; it delegates
   * with the default component.
   */
  @NonNull
  public static IconTalkDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent and false means the root view gets no parent layout parameters and is
   * not attached anywhere, which the caller must handle when placing it.
   */
  @NonNull
  @Deprecated
  public static IconTalkDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IconTalkDetailActivityBinding>inflateInternal(inflater, R.layout.icon_talk_detail_activity, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one, again using the
   * default binding component.
   */
  @NonNull
  public static IconTalkDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconTalkDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a plain ViewDataBinding, so the cast narrows it to this type; the
    // layout id tells the base class which binding to build for the given view.
    return (IconTalkDetailActivityBinding)bind(component, view, R.layout.icon_talk_detail_activity);
  }
}
