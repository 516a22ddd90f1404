/*
 * Declares what the image-left message row exposes: four views as final fields, including a width
 * guideline, and bindable fan club and message fields written through abstract setters. Static
 * factories inflate or bind the image-left layout by passing its id to ViewDataBinding, which
 * returns the concrete binding. The overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.privatechat.R;
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity;
import jp.co.dravenex.fanicon.privatechat.view.PrivateChatImageView;

public abstract class PrivatechatMessageImageLeftBinding extends ViewDataBinding {
  /**
   * Views arrive already resolved by the subclass, so each public final field is assigned exactly
   * once here.
   */
  protected PrivatechatMessageImageLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PrivateChatImageView privatechatMessageItemImage,
      TextView privatechatMessageItemTime, RoundImageView privatechatMessageItemUserImage,
      Guideline privatechatMessageWidthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privatechatMessageItemImage = privatechatMessageItemImage;
    this.privatechatMessageItemTime = privatechatMessageItemTime;
    this.privatechatMessageItemUserImage = privatechatMessageItemUserImage;
    this.privatechatMessageWidthGuideline = privatechatMessageWidthGuideline;
  }

  public final PrivateChatImageView privatechatMessageItemImage;

  public final TextView privatechatMessageItemTime;

  public final RoundImageView privatechatMessageItemUserImage;

  public final Guideline privatechatMessageWidthGuideline;

  /**
   * The fan club and the message are stored here but marked dirty by the subclass setters; the
   * getters return them without side effects.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected PrivateChatMessageEntity mMessage;

  public abstract void setFanclub(FanclubEntity fanclub);

  public abstract void setMessage(PrivateChatMessageEntity message);

  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  public PrivateChatMessageEntity getMessage() {
    return mMessage;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static PrivatechatMessageImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivatechatMessageImageLeftBinding>inflateInternal(inflater, R.layout.privatechat_message_image_left, root, attachToRoot, component);
  }

  @NonNull
  public static PrivatechatMessageImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params.
    return ViewDataBinding.<PrivatechatMessageImageLeftBinding>inflateInternal(inflater, R.layout.privatechat_message_image_left, null, false, component);
  }

  public static PrivatechatMessageImageLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivatechatMessageImageLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the image-left layout.
    return (PrivatechatMessageImageLeftBinding)bind(component, view, R.layout.privatechat_message_image_left);
  }
}
