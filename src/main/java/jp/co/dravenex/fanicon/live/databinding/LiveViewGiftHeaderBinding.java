/*
 * Declares the typed view holder for the live_view_gift_header layout: one final field per view
 * that carries an id, plus static factories that inflate that layout or attach to an already
 * inflated one. The factories hand the layout id to the data binding library, which builds a
 * concrete subclass. That subclass maps the views and passes them into the protected constructor
 * in the order of its parameters. Callers then reach views through the fields instead of looking
 * them up, and the fields never change after construction.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.live.R;

/**
 * Abstract, so instances come only from the factories below, which return one of the concrete
 * subclasses; each subclass fills these same fields.
 */
public abstract class LiveViewGiftHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGiftImg;

  @NonNull
  public final TextView btnGiftText;

  /**
   * Root of the layout; the subclasses take it from slot 0 of the mapped views, the slot reserved
   * for the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout giftDetailMsgLayout;

  @NonNull
  public final View giftMessageCloseViewSpace;

  @NonNull
  public final ConstraintLayout giftMessageDetailLayout;

  @NonNull
  public final ImageView giftMessageImg;

  /**
   * Cast from mapped slot 2; this class sets no adapter or data on it.
   */
  @NonNull
  public final RecyclerView giftMessageList;

  @NonNull
  public final RoundConstraintLayout giftMessageSendGiftBtn;

  @NonNull
  public final Space giftMessageSpace;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView liveMessageAnonymousFaq;

  @NonNull
  public final LinearLayout liveMessageAnonymousSuperStampContainer;

  @NonNull
  public final TextView liveMessageAnonymousSuperStampText;

  @NonNull
  public final RoundConstraintLayout liveMessageBackground;

  @NonNull
  public final LottieAnimationView liveMessageGiftPoke;

  @NonNull
  public final Space liveMessagePaddingStart;

  @NonNull
  public final LinearLayout liveMessageSuperCommentContainer;

  @NonNull
  public final TextView liveMessageSuperCommentText;

  @NonNull
  public final LinearLayout liveMessageSuperStampContainer;

  @NonNull
  public final TextView liveMessageSuperStampText;

  @NonNull
  public final ImageView liveMessageUserImage;

  @NonNull
  public final TextView liveMessageUserName;

  @NonNull
  public final LinearLayout lyText;

  /**
   * Stores each view as given. The order of these parameters, not the order in the layout, fixes
   * which mapped slot a subclass must pass for each field, so reordering them means changing the
   * subclasses shown here as well. _localFieldCount is the number of observed model fields and is
   * 0 in those subclasses.
   */
  protected LiveViewGiftHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGiftImg, TextView btnGiftText, ConstraintLayout container,
      ConstraintLayout giftDetailMsgLayout, View giftMessageCloseViewSpace,
      ConstraintLayout giftMessageDetailLayout, ImageView giftMessageImg,
      RecyclerView giftMessageList, RoundConstraintLayout giftMessageSendGiftBtn,
      Space giftMessageSpace, androidx.appcompat.widget.AppCompatImageView liveMessageAnonymousFaq,
      LinearLayout liveMessageAnonymousSuperStampContainer, TextView liveMessageAnonymousSuperStampText,
      RoundConstraintLayout liveMessageBackground, LottieAnimationView liveMessageGiftPoke,
      Space liveMessagePaddingStart, LinearLayout liveMessageSuperCommentContainer,
      TextView liveMessageSuperCommentText, LinearLayout liveMessageSuperStampContainer,
      TextView liveMessageSuperStampText, ImageView liveMessageUserImage, TextView liveMessageUserName,
      LinearLayout lyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGiftImg = btnGiftImg;
    this.btnGiftText = btnGiftText;
    this.container = container;
    this.giftDetailMsgLayout = giftDetailMsgLayout;
    this.giftMessageCloseViewSpace = giftMessageCloseViewSpace;
    this.giftMessageDetailLayout = giftMessageDetailLayout;
    this.giftMessageImg = giftMessageImg;
    this.giftMessageList = giftMessageList;
    this.giftMessageSendGiftBtn = giftMessageSendGiftBtn;
    this.giftMessageSpace = giftMessageSpace;
    this.liveMessageAnonymousFaq = liveMessageAnonymousFaq;
    this.liveMessageAnonymousSuperStampContainer = liveMessageAnonymousSuperStampContainer;
    this.liveMessageAnonymousSuperStampText = liveMessageAnonymousSuperStampText;
    this.liveMessageBackground = liveMessageBackground;
    this.liveMessageGiftPoke = liveMessageGiftPoke;
    this.liveMessagePaddingStart = liveMessagePaddingStart;
    this.liveMessageSuperCommentContainer = liveMessageSuperCommentContainer;
    this.liveMessageSuperCommentText = liveMessageSuperCommentText;
    this.liveMessageSuperStampContainer = liveMessageSuperStampContainer;
    this.liveMessageSuperStampText = liveMessageSuperStampText;
    this.liveMessageUserImage = liveMessageUserImage;
    this.liveMessageUserName = liveMessageUserName;
    this.lyText = lyText;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the inflated tree is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LiveViewGiftHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component; inflateInternal inflates R.layout.live_view_gift_header
   * and has the library build the matching binding for the new root.
   */
  @Deprecated
  @NonNull
  public static LiveViewGiftHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveViewGiftHeaderBinding>inflateInternal(inflater, R.layout.live_view_gift_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static LiveViewGiftHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveViewGiftHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveViewGiftHeaderBinding>inflateInternal(inflater, R.layout.live_view_gift_header, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout, using the default component.
   */
  public static LiveViewGiftHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveViewGiftHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from live_view_gift_header; for any other view no binding of
    // this type can be produced and the cast cannot succeed.
    return (LiveViewGiftHeaderBinding)bind(component, view, R.layout.live_view_gift_header);
  }
}
