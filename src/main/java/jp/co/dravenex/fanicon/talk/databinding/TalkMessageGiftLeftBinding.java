/*
 * Holds the typed view handles and bindable inputs for the talk_message_gift_left layout,
 * following the same pattern as the call bindings. The static inflate and bind overloads all pass
 * this layout id to ViewDataBinding, either to inflate the layout or to wrap a view that already
 * exists. The fan club, message and long-click listener are stored in protected fields through
 * abstract setters, so an implementation decides which views refresh. Unlike the call layouts, it
 * exposes a gift image and a rounded container directly instead of an included binding.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.talk.R;
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity;

public abstract class TalkMessageGiftLeftBinding extends ViewDataBinding {
  /**
   * Image view for the gift itself, which an implementation fills from the bound message.
   */
  public final ImageView gift;

  /**
   * The message container is a RoundConstraintLayout and is exposed so code can reach it, for
   * example to attach the long-click listener.
   */
  public final RoundConstraintLayout talkMessageContainer;

  public final TextView talkMessageTime;

  public final ImageView talkMessageUserImage;

  public final Guideline talkMessageWidthGuideline;

  /**
   * The fan club is bindable, which lets an implementation read avatar data from it as the left
   * call variant does.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected TalkMessageEntity mMessage;

  @Bindable
  protected View.OnLongClickListener mLongClickMessageListener;

  /**
   * The handles are assigned in parameter order after the base class records the component, the
   * root and the observable field count.
   */
  protected TalkMessageGiftLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gift, RoundConstraintLayout talkMessageContainer, TextView talkMessageTime,
      ImageView talkMessageUserImage, Guideline talkMessageWidthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gift = gift;
    this.talkMessageContainer = talkMessageContainer;
    this.talkMessageTime = talkMessageTime;
    this.talkMessageUserImage = talkMessageUserImage;
    this.talkMessageWidthGuideline = talkMessageWidthGuideline;
  }

  /**
   * Setting any variable only stores it here, and refreshing the views is up to the
   * implementation.
   */
  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  public abstract void setMessage(@Nullable TalkMessageEntity message);

  @Nullable
  public TalkMessageEntity getMessage() {
    return mMessage;
  }

  public abstract void setLongClickMessageListener(
      @Nullable android.view.View.OnLongClickListener longClickMessageListener);

  @Nullable
  public android.view.View.OnLongClickListener getLongClickMessageListener() {
    return mLongClickMessageListener;
  }

  /**
   * Inflates with the default component, and attaching to the parent is optional.
   */
  @NonNull
  public static TalkMessageGiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates talk_message_gift_left and returns the binding registered for it.
   */
  @NonNull
  @Deprecated
  public static TalkMessageGiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TalkMessageGiftLeftBinding>inflateInternal(inflater, R.layout.talk_message_gift_left, parent, attachToParent, component);
  }

  @NonNull
  public static TalkMessageGiftLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload has no parent, so the root comes back unattached.
   */
  @NonNull
  @Deprecated
  public static TalkMessageGiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TalkMessageGiftLeftBinding>inflateInternal(inflater, R.layout.talk_message_gift_left, null, false, component);
  }

  /**
   * Wraps an existing view through the default component.
   */
  public static TalkMessageGiftLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from talk_message_gift_left.
   */
  @Deprecated
  public static TalkMessageGiftLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (TalkMessageGiftLeftBinding)bind(component, view, R.layout.talk_message_gift_left);
  }
}
