/*
 * Declares the typed view holder for the privatechat_message_stamp_left layout. It holds a stamp
 * image, a time label, a user avatar image and a width guideline, plus bindable message and fan
 * club variables. The static inflate and bind factories go through ViewDataBinding with either a
 * given or the default binding component. A concrete subclass supplies setMessage and setFanclub,
 * and the getters return the last values set, possibly null.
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

public abstract class PrivatechatMessageStampLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView privatechatMessageItemStamp;

  @NonNull
  public final TextView privatechatMessageItemTime;

  @NonNull
  public final ImageView privatechatMessageItemUserImage;

  @NonNull
  public final Guideline privatechatMessageWidthGuideline;

  /**
   * Last message passed to setMessage and returned by getMessage; it may be null.
   */
  @Bindable
  protected PrivateChatMessageEntity mMessage;

  /**
   * Last fan club passed to setFanclub and returned by getFanclub; it may be null.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  /**
   * _localFieldCount is how many observable fields the subclass listens to, and the view arguments
   * are the ones the subclass found in the inflated layout.
   */
  protected PrivatechatMessageStampLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView privatechatMessageItemStamp,
      TextView privatechatMessageItemTime, ImageView privatechatMessageItemUserImage,
      Guideline privatechatMessageWidthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privatechatMessageItemStamp = privatechatMessageItemStamp;
    this.privatechatMessageItemTime = privatechatMessageItemTime;
    this.privatechatMessageItemUserImage = privatechatMessageItemUserImage;
    this.privatechatMessageWidthGuideline = privatechatMessageWidthGuideline;
  }

  /**
   * Abstract; the subclass decides how a new message reaches the views.
   */
  public abstract void setMessage(@Nullable PrivateChatMessageEntity message);

  @Nullable
  public PrivateChatMessageEntity getMessage() {
    return mMessage;
  }

  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  @NonNull
  public static PrivatechatMessageStampLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageStampLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<PrivatechatMessageStampLeftBinding>inflateInternal(inflater, R.layout.privatechat_message_stamp_left, root, attachToRoot, component);
  }

  @NonNull
  public static PrivatechatMessageStampLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageStampLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_* attributes become no layout parameters,
    // and the caller must attach the view.
    return ViewDataBinding.<PrivatechatMessageStampLeftBinding>inflateInternal(inflater, R.layout.privatechat_message_stamp_left, null, false, component);
  }

  @NonNull
  public static PrivatechatMessageStampLeftBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivatechatMessageStampLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the layout id selects the
    // binding class, which the cast relies on.
    return (PrivatechatMessageStampLeftBinding)bind(component, view, R.layout.privatechat_message_stamp_left);
  }
}
