/*
 * Declares the typed view holder for a left-side text message row. It holds final references to
 * the body text, time text, round user image and width guideline, plus two bindable variables: a
 * fanclub and a message. The setters are abstract for the concrete binding to supply, and the
 * getters return the stored fields. The static inflate and bind methods tie the holder to the row
 * layout, and the shorter forms pass DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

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
import jp.co.dravenex.fanicon.privatechat.R;
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity;

public abstract class PrivatechatMessageTextLeftBinding extends ViewDataBinding {
  /**
   * Kept beside the message because the concrete binding takes a manager message's avatar from it.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected PrivateChatMessageEntity mMessage;

  @NonNull
  public final TextView privatechatMessageItemText;

  @NonNull
  public final TextView privatechatMessageItemTime;

  @NonNull
  public final ImageView privatechatMessageItemUserImage;

  @NonNull
  public final Guideline privatechatMessageWidthGuideline;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views come
   * already located in the inflated row.
   */
  protected PrivatechatMessageTextLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView privatechatMessageItemText,
      TextView privatechatMessageItemTime, ImageView privatechatMessageItemUserImage,
      Guideline privatechatMessageWidthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privatechatMessageItemText = privatechatMessageItemText;
    this.privatechatMessageItemTime = privatechatMessageItemTime;
    this.privatechatMessageItemUserImage = privatechatMessageItemUserImage;
    this.privatechatMessageWidthGuideline = privatechatMessageWidthGuideline;
  }

  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  public abstract void setMessage(@Nullable PrivateChatMessageEntity message);

  @Nullable
  public PrivateChatMessageEntity getMessage() {
    return mMessage;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when true the row is added to root, which also
   * supplies its layout parameters.
   */
  @NonNull
  public static PrivatechatMessageTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivatechatMessageTextLeftBinding>inflateInternal(inflater, R.layout.privatechat_message_text_left, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply.
   */
  @NonNull
  public static PrivatechatMessageTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivatechatMessageTextLeftBinding>inflateInternal(inflater, R.layout.privatechat_message_text_left, null, false, component);
  }

  /**
   * Wraps a view already inflated from this row layout. The cast assumes that layout maps to this
   * binding type.
   */
  public static PrivatechatMessageTextLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivatechatMessageTextLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PrivatechatMessageTextLeftBinding)bind(component, view, R.layout.privatechat_message_text_left);
  }
}
