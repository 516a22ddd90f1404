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

/**
 * Holds the views of the privatechat_message_text_right layout and its two bindable variables. The
 * setters are abstract so that a subclass can record the change and schedule the rebind.
 */
public abstract class PrivatechatMessageTextRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView hasRead;

  @NonNull
  public final TextView privatechatMessageItemText;

  @NonNull
  public final TextView privatechatMessageItemTime;

  @NonNull
  public final Guideline privatechatMessageWidthGuideline;

  @Bindable
  protected View.OnLongClickListener mLongClickOwnMessageListener;

  @Bindable
  protected PrivateChatMessageEntity mMessage;

  /**
   * The views arrive already found in the inflated hierarchy. They are stored as given and, being
   * final, are never reassigned.
   */
  protected PrivatechatMessageTextRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hasRead, TextView privatechatMessageItemText, TextView privatechatMessageItemTime,
      Guideline privatechatMessageWidthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasRead = hasRead;
    this.privatechatMessageItemText = privatechatMessageItemText;
    this.privatechatMessageItemTime = privatechatMessageItemTime;
    this.privatechatMessageWidthGuideline = privatechatMessageWidthGuideline;
  }

  public abstract void setLongClickOwnMessageListener(View.OnLongClickListener longClickOwnMessageListener);

  public View.OnLongClickListener getLongClickOwnMessageListener() {
    return mLongClickOwnMessageListener;
  }

  public abstract void setMessage(PrivateChatMessageEntity message);

  public PrivateChatMessageEntity getMessage() {
    return mMessage;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static PrivatechatMessageTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivatechatMessageTextRightBinding>inflateInternal(inflater, R.layout.privatechat_message_text_right, root, attachToRoot, component);
  }

  @NonNull
  public static PrivatechatMessageTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root element's layout_* attributes have nothing to apply to, so the
   * container must set layout params when it adds the view.
   */
  @NonNull
  @Deprecated
  public static PrivatechatMessageTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivatechatMessageTextRightBinding>inflateInternal(inflater, R.layout.privatechat_message_text_right, null, false, component);
  }

  public static PrivatechatMessageTextRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must be the root of a privatechat_message_text_right
   * layout.
   */
  @Deprecated
  public static PrivatechatMessageTextRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PrivatechatMessageTextRightBinding)bind(component, view, R.layout.privatechat_message_text_right);
  }
}
