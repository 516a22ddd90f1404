/*
 * Binds the privatechat_message_image_right layout to Java code. It holds final references to the
 * message image view, the time text and the width guideline, plus two bindable variables: a
 * long-click listener and the message entity. Their setters are abstract, so a concrete subclass
 * decides how a new value reaches the views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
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

import jp.co.dravenex.fanicon.privatechat.R;
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity;
import jp.co.dravenex.fanicon.privatechat.view.PrivateChatImageView;

public abstract class PrivatechatMessageImageRightBinding extends ViewDataBinding {
  @NonNull
  public final PrivateChatImageView privatechatMessageItemImage;

  @NonNull
  public final TextView privatechatMessageItemTime;

  @NonNull
  public final Guideline privatechatMessageWidthGuideline;

  /**
   * Last listener given to the setter, or null if none has been set yet; the concrete binding
   * reads it when it rebinds.
   */
  @Bindable
  protected View.OnLongClickListener mLongClickOwnMessageListener;

  /**
   * Last message given to setMessage, or null; the concrete binding reads it when it rebinds.
   */
  @Bindable
  protected PrivateChatMessageEntity mMessage;

  /**
   * Receives views the subclass has already found in the inflated tree; _localFieldCount is
   * forwarded to ViewDataBinding unchanged.
   */
  protected PrivatechatMessageImageRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PrivateChatImageView privatechatMessageItemImage,
      TextView privatechatMessageItemTime, Guideline privatechatMessageWidthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privatechatMessageItemImage = privatechatMessageItemImage;
    this.privatechatMessageItemTime = privatechatMessageItemTime;
    this.privatechatMessageWidthGuideline = privatechatMessageWidthGuideline;
  }

  /**
   * Implementations store the value in mLongClickOwnMessageListener and schedule a rebind, so
   * views change later, not during this call.
   */
  public abstract void setLongClickOwnMessageListener(@Nullable View.OnLongClickListener longClickOwnMessageListener);

  /**
   * Returns the stored field as is, so it is null until setMessage is called.
   */
  @Nullable
  public PrivateChatMessageEntity getMessage() {
    return mMessage;
  }

  public abstract void setMessage(@Nullable PrivateChatMessageEntity message);

  @Nullable
  public View.OnLongClickListener getLongClickOwnMessageListener() {
    return mLongClickOwnMessageListener;
  }

  /**
   * Uses the default component; attachToRoot follows LayoutInflater, so passing true adds the row
   * to root at once.
   */
  @NonNull
  public static PrivatechatMessageImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here ties the returned binding to privatechat_message_image_right.
    return ViewDataBinding.<PrivatechatMessageImageRightBinding>inflateInternal(inflater, R.layout.privatechat_message_image_right, root, attachToRoot, component);
  }

  @NonNull
  public static PrivatechatMessageImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<PrivatechatMessageImageRightBinding>inflateInternal(inflater, R.layout.privatechat_message_image_right, null, false, component);
  }

  @NonNull
  public static PrivatechatMessageImageRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageImageRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from privatechat_message_image_right; the cast requires the
    // binding found for that layout to be of this type.
    return (PrivatechatMessageImageRightBinding)bind(component, view, R.layout.privatechat_message_image_right);
  }
}
