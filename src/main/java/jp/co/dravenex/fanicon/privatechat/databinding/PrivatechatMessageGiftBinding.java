/*
 * Declares what the gift message row exposes: two views held as final fields, a bindable
 * long-click listener and message that a subclass stores and marks dirty, and static factories
 * that inflate or bind the gift layout. Every inflate and bind path hands the layout id to
 * ViewDataBinding, which returns the concrete binding. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.privatechat.R;
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity;

public abstract class PrivatechatMessageGiftBinding extends ViewDataBinding {
  /**
   * Receives views the subclass has already looked up, so the public final fields are assigned
   * once here.
   */
  protected PrivatechatMessageGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout privatechatMessageItemImage, TextView privatechatMessageItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privatechatMessageItemImage = privatechatMessageItemImage;
    this.privatechatMessageItemTime = privatechatMessageItemTime;
  }

  public final RoundConstraintLayout privatechatMessageItemImage;

  public final TextView privatechatMessageItemTime;

  @Bindable
  protected View.OnLongClickListener mLongClickOwnMessageListener;

  @Bindable
  protected PrivateChatMessageEntity mMessage;

  public abstract void setLongClickOwnMessageListener(View.OnLongClickListener longClickOwnMessageListener);

  public abstract void setMessage(PrivateChatMessageEntity message);

  public PrivateChatMessageEntity getMessage() {
    return mMessage;
  }

  public View.OnLongClickListener getLongClickOwnMessageListener() {
    return mLongClickOwnMessageListener;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static PrivatechatMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivatechatMessageGiftBinding>inflateInternal(inflater, R.layout.privatechat_message_gift, root, attachToRoot, component);
  }

  @NonNull
  public static PrivatechatMessageGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<PrivatechatMessageGiftBinding>inflateInternal(inflater, R.layout.privatechat_message_gift, null, false, component);
  }

  public static PrivatechatMessageGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivatechatMessageGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the gift layout.
    return (PrivatechatMessageGiftBinding)bind(component, view, R.layout.privatechat_message_gift);
  }
}
