/*
 * Gives typed access to the call message row layout, R.layout.privatechat_message_call. It holds
 * four views and two bindable variables, a fan club and a message, which a subclass must implement
 * setters for. The static inflate overloads build the row from the layout and bind wraps an
 * existing one, all going through ViewDataBinding helpers with that layout id.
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
import jp.co.dravenex.fanicon.privatechat.view.PrivateChatCallView;

public abstract class PrivatechatMessageCallBinding extends ViewDataBinding {
  @NonNull
  public final PrivateChatCallView privatechatMessageItemImage;

  @NonNull
  public final TextView privatechatMessageItemTime;

  @NonNull
  public final ImageView privatechatMessageItemUserImage;

  /**
   * A Guideline is a constraint helper, not a visible view, held here so code can reach it.
   */
  @NonNull
  public final Guideline privatechatMessageWidthGuideline;

  @Bindable
  protected FanclubEntity mFanclub;

  /**
   * The message whose data the row shows. It is null until setMessage stores one through the
   * subclass.
   */
  @Bindable
  protected PrivateChatMessageEntity mMessage;

  /**
   * _localFieldCount is forwarded to the base class; the four views arrive already looked up and
   * are only stored.
   */
  protected PrivatechatMessageCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PrivateChatCallView privatechatMessageItemImage,
      TextView privatechatMessageItemTime, ImageView privatechatMessageItemUserImage,
      Guideline privatechatMessageWidthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privatechatMessageItemImage = privatechatMessageItemImage;
    this.privatechatMessageItemTime = privatechatMessageItemTime;
    this.privatechatMessageItemUserImage = privatechatMessageItemUserImage;
    this.privatechatMessageWidthGuideline = privatechatMessageWidthGuideline;
  }

  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  /**
   * Abstract, so whether setting a message refreshes the row right away depends on the subclass.
   */
  public abstract void setMessage(@Nullable PrivateChatMessageEntity message);

  @Nullable
  public PrivateChatMessageEntity getMessage() {
    return mMessage;
  }

  @NonNull
  public static PrivatechatMessageCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the generic result of inflateInternal. attachToRoot decides whether the row is added
    // to root at once.
    return (PrivatechatMessageCallBinding)ViewDataBinding.<PrivatechatMessageCallBinding>inflateInternal(inflater, R.layout.privatechat_message_call, root, attachToRoot, component);
  }

  @NonNull
  public static PrivatechatMessageCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, which fits when the caller places the row itself.
    return (PrivatechatMessageCallBinding)ViewDataBinding.<PrivatechatMessageCallBinding>inflateInternal(inflater, R.layout.privatechat_message_call, null, false, component);
  }

  public static PrivatechatMessageCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivatechatMessageCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated row through the base class using this layout
    // id.
    return (PrivatechatMessageCallBinding)bind(component, view, R.layout.privatechat_message_call);
  }
}
