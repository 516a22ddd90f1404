/*
 * Declares the typed view holder for a right-side stamp message row. It keeps final references to
 * the read mark text, stamp image, time text and width guideline, plus two bindable variables: a
 * message and a long-click listener for own messages. The setters are abstract, left to the
 * concrete binding, and the getters return the stored fields. The static inflate and bind methods
 * tie a binding to the row layout, and the shorter forms pass DataBindingUtil's default component.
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

import jp.co.dravenex.fanicon.privatechat.R;
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity;

public abstract class PrivatechatMessageStampRightBinding extends ViewDataBinding {
  @Bindable
  protected PrivateChatMessageEntity mMessage;

  @Bindable
  protected View.OnLongClickListener mLongClickOwnMessageListener;

  @NonNull
  public final TextView hasRead;

  @NonNull
  public final ImageView privatechatMessageItemImage;

  @NonNull
  public final TextView privatechatMessageItemTime;

  @NonNull
  public final Guideline privatechatMessageWidthGuideline;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already located in the inflated row.
   */
  protected PrivatechatMessageStampRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hasRead, ImageView privatechatMessageItemImage,
      TextView privatechatMessageItemTime, Guideline privatechatMessageWidthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasRead = hasRead;
    this.privatechatMessageItemImage = privatechatMessageItemImage;
    this.privatechatMessageItemTime = privatechatMessageItemTime;
    this.privatechatMessageWidthGuideline = privatechatMessageWidthGuideline;
  }

  public abstract void setMessage(@Nullable PrivateChatMessageEntity message);

  @Nullable
  public PrivateChatMessageEntity getMessage() {
    return mMessage;
  }

  public abstract void setLongClickOwnMessageListener(@Nullable
      View.OnLongClickListener longClickOwnMessageListener);

  @Nullable
  public View.OnLongClickListener getLongClickOwnMessageListener() {
    return mLongClickOwnMessageListener;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when true the row is added to root, and root also
   * supplies its layout parameters.
   */
  @NonNull
  public static PrivatechatMessageStampRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageStampRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivatechatMessageStampRightBinding>inflateInternal(inflater, R.layout.privatechat_message_stamp_right, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied to the row.
   */
  @NonNull
  public static PrivatechatMessageStampRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageStampRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivatechatMessageStampRightBinding>inflateInternal(inflater, R.layout.privatechat_message_stamp_right, null, false, component);
  }

  /**
   * Wraps a view already inflated from this row layout. The cast assumes that layout maps to this
   * binding type.
   */
  public static PrivatechatMessageStampRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivatechatMessageStampRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PrivatechatMessageStampRightBinding)bind(component, view, R.layout.privatechat_message_stamp_right);
  }
}
