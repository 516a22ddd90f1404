/*
 * Declares the typed handle for the like-share dialog layout. Final fields reference its views,
 * three @Bindable variables hold the fan club, the user and the like-count threshold, and static
 * inflate and bind factories create an instance or attach one to a view. The getters here read the
 * stored variables; the setters are left to a subclass, which decides which of them trigger a
 * rebind.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.general.SoftwareRoundConstraintLayout;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.util.Const;

public abstract class SceneLikeShareDialog2Binding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor from the caller's arguments and never
   * reassigned, so it belongs to a single inflated layout instance.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView likeCountImage;

  @NonNull
  public final SoftwareRoundConstraintLayout sceneShareDialogCard;

  @NonNull
  public final ImageView sceneShareDialogHeart;

  @NonNull
  public final Space sceneShareDialogSpace;

  @NonNull
  public final ImageView sceneShareDialogSubtitle;

  @NonNull
  public final Space sceneShareDialogSubtitleSpace;

  @NonNull
  public final ImageView sceneShareDialogTitle;

  @NonNull
  public final Space sceneShareDialogTitleSpace;

  @NonNull
  public final RoundConstraintLayout shareDialogShareButton;

  @NonNull
  public final AppCompatImageView shareDialogShareButtonImage;

  @NonNull
  public final TextView shareDialogShareButtonText;

  @NonNull
  public final ImageView showConfetti;

  /**
   * The three variables are protected so the implementing subclass can write them from its
   * setters; they stay null until set.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected UserEntity mUser;

  @Bindable
  protected Const.LIKE_SHARE_THRESHOLD mLikeCount;

  /**
   * _localFieldCount goes to the base class to size its table of observed fields; the arguments
   * after it are stored one-to-one in the matching fields.
   */
  protected SceneLikeShareDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, View background, ImageView closeButton, ImageView coverImage,
      ImageView likeCountImage, SoftwareRoundConstraintLayout sceneShareDialogCard,
      ImageView sceneShareDialogHeart, Space sceneShareDialogSpace,
      ImageView sceneShareDialogSubtitle, Space sceneShareDialogSubtitleSpace,
      ImageView sceneShareDialogTitle, Space sceneShareDialogTitleSpace,
      RoundConstraintLayout shareDialogShareButton, AppCompatImageView shareDialogShareButtonImage,
      TextView shareDialogShareButtonText, ImageView showConfetti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.background = background;
    this.closeButton = closeButton;
    this.coverImage = coverImage;
    this.likeCountImage = likeCountImage;
    this.sceneShareDialogCard = sceneShareDialogCard;
    this.sceneShareDialogHeart = sceneShareDialogHeart;
    this.sceneShareDialogSpace = sceneShareDialogSpace;
    this.sceneShareDialogSubtitle = sceneShareDialogSubtitle;
    this.sceneShareDialogSubtitleSpace = sceneShareDialogSubtitleSpace;
    this.sceneShareDialogTitle = sceneShareDialogTitle;
    this.sceneShareDialogTitleSpace = sceneShareDialogTitleSpace;
    this.shareDialogShareButton = shareDialogShareButton;
    this.shareDialogShareButtonImage = shareDialogShareButtonImage;
    this.shareDialogShareButtonText = shareDialogShareButtonText;
    this.showConfetti = showConfetti;
  }

  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  @Nullable
  public Const.LIKE_SHARE_THRESHOLD getLikeCount() {
    return mLikeCount;
  }

  public abstract void setLikeCount(@Nullable Const.LIKE_SHARE_THRESHOLD likeCount);

  /**
   * Uses the default component from DataBindingUtil and delegates to the four-argument overload.
   */
  @NonNull
  public static SceneLikeShareDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return SceneLikeShareDialog2Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates layout scene_like_share_dialog2 under root, attaching it only when
   * attachToRoot is true, and returns the binding for the new view tree.
   */
  @NonNull
  @Deprecated
  public static SceneLikeShareDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneLikeShareDialog2Binding>inflateInternal(inflater, R.layout.scene_like_share_dialog2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and the caller adds binding.getRoot()
   * where it is needed.
   */
  @NonNull
  public static SceneLikeShareDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return SceneLikeShareDialog2Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLikeShareDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneLikeShareDialog2Binding>inflateInternal(inflater, R.layout.scene_like_share_dialog2, null, false, component);
  }

  /**
   * Attaches to a view already inflated from scene_like_share_dialog2, using the default
   * component.
   */
  public static SceneLikeShareDialog2Binding bind(@NonNull View view) {
    return SceneLikeShareDialog2Binding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneLikeShareDialog2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this view and layout id; the cast assumes the view
    // was inflated from this layout.
    return (SceneLikeShareDialog2Binding)bind(component, view, R.layout.scene_like_share_dialog2);
  }
}
