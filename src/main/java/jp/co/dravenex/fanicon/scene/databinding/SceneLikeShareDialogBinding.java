/*
 * Declares typed handles for the views of the like-share dialog layout and the three values bound
 * to it, plus static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.scene_like_share_dialog.
 * The short overloads fill in DataBindingUtil.getDefaultComponent(). Callers push a UserEntity, a
 * FanclubEntity and a like threshold through the abstract setters. The subclass stores them in the
 * protected fields that the getters read back, and decides which views to refresh.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.core.view.general.SoftwareRoundConstraintLayout;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.util.Const;

public abstract class SceneLikeShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonTwitterShare;

  @NonNull
  public final ImageView corefanAvatar;

  @NonNull
  public final AppCompatTextView corefanName;

  @NonNull
  public final ImageView countImage;

  @NonNull
  public final ImageView faniconLogo;

  @NonNull
  public final ImageView iconAvatar;

  @NonNull
  public final TextView nextThreshold;

  @NonNull
  public final ImageView shareLikeBg;

  @NonNull
  public final SoftwareRoundConstraintLayout sharedContents;

  @NonNull
  public final Guideline sharedContentsGuideBottom;

  @NonNull
  public final Guideline sharedContentsGuideLeft;

  @NonNull
  public final Guideline sharedContentsGuideMiddle;

  @NonNull
  public final Guideline sharedContentsGuideRight;

  @NonNull
  public final Guideline sharedContentsGuideTop;

  @NonNull
  public final Guideline sharedContentsGuideUpper;

  /**
   * Current user; the subclass reads its name and avatar URL for corefanName and corefanAvatar.
   */
  @Bindable
  protected UserEntity mUser;

  /**
   * Current fan club; the subclass reads its owner's avatar URL for iconAvatar.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  /**
   * Current like threshold, returned by getLikeCount.
   */
  @Bindable
  protected Const.LIKE_SHARE_THRESHOLD mLikeCount;

  /**
   * Receives views the subclass has already located, in this parameter order; _localFieldCount is
   * how many observable fields the base class tracks, and the subclass passes 0.
   */
  protected SceneLikeShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonTwitterShare, ImageView corefanAvatar, AppCompatTextView corefanName,
      ImageView countImage, ImageView faniconLogo, ImageView iconAvatar, TextView nextThreshold,
      ImageView shareLikeBg, SoftwareRoundConstraintLayout sharedContents,
      Guideline sharedContentsGuideBottom, Guideline sharedContentsGuideLeft,
      Guideline sharedContentsGuideMiddle, Guideline sharedContentsGuideRight,
      Guideline sharedContentsGuideTop, Guideline sharedContentsGuideUpper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTwitterShare = buttonTwitterShare;
    this.corefanAvatar = corefanAvatar;
    this.corefanName = corefanName;
    this.countImage = countImage;
    this.faniconLogo = faniconLogo;
    this.iconAvatar = iconAvatar;
    this.nextThreshold = nextThreshold;
    this.shareLikeBg = shareLikeBg;
    this.sharedContents = sharedContents;
    this.sharedContentsGuideBottom = sharedContentsGuideBottom;
    this.sharedContentsGuideLeft = sharedContentsGuideLeft;
    this.sharedContentsGuideMiddle = sharedContentsGuideMiddle;
    this.sharedContentsGuideRight = sharedContentsGuideRight;
    this.sharedContentsGuideTop = sharedContentsGuideTop;
    this.sharedContentsGuideUpper = sharedContentsGuideUpper;
  }

  /**
   * The subclass records the value, marks it dirty and schedules a rebind; getUser returns it and
   * is null until a user is set.
   */
  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  public abstract void setLikeCount(@Nullable Const.LIKE_SHARE_THRESHOLD likeCount);

  @Nullable
  public Const.LIKE_SHARE_THRESHOLD getLikeCount() {
    return mLikeCount;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static SceneLikeShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLikeShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneLikeShareDialogBinding>inflateInternal(inflater, R.layout.scene_like_share_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the root view itself.
   */
  @NonNull
  public static SceneLikeShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLikeShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneLikeShareDialogBinding>inflateInternal(inflater, R.layout.scene_like_share_dialog, null, false, component);
  }

  @NonNull
  public static SceneLikeShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated scene_like_share_dialog layout, since the result is
   * cast to this type.
   */
  @NonNull
  @Deprecated
  public static SceneLikeShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneLikeShareDialogBinding)bind(component, view, R.layout.scene_like_share_dialog);
  }
}
