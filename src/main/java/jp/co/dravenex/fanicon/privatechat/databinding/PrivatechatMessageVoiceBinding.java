package jp.co.dravenex.fanicon.privatechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.privatechat.PrivateChatViewModel;
import jp.co.dravenex.fanicon.privatechat.R;
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity;
import jp.co.dravenex.fanicon.privatechat.view.PrivateChatVoiceView;

/**
 * Holds the views of the privatechat_message_voice layout and three bindable variables. The avatar
 * depends on both message and fanclub.
 */
public abstract class PrivatechatMessageVoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView privatechatMessageItemTime;

  @NonNull
  public final ImageView privatechatMessageItemUserImage;

  @NonNull
  public final ConstraintLayout privatechatMessageItemVoice;

  @NonNull
  public final PrivateChatVoiceView privatechatMessageItemVoiceBtn;

  @NonNull
  public final Guideline privatechatMessageWidthGuideline;

  /**
   * This is read only when message.isManager() is true. Its manager avatar URL replaces the
   * sender's avatar, and a null fanclub gives a null image URL.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected PrivateChatMessageEntity mMessage;

  /**
   * This is handed to the voice button and is not read by the other views.
   */
  @Bindable
  protected PrivateChatViewModel mViewModel;

  /**
   * privatechatMessageItemVoice is found by id and carries no expression of its own.
   */
  protected PrivatechatMessageVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView privatechatMessageItemTime,
      ImageView privatechatMessageItemUserImage, ConstraintLayout privatechatMessageItemVoice,
      PrivateChatVoiceView privatechatMessageItemVoiceBtn,
      Guideline privatechatMessageWidthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privatechatMessageItemTime = privatechatMessageItemTime;
    this.privatechatMessageItemUserImage = privatechatMessageItemUserImage;
    this.privatechatMessageItemVoice = privatechatMessageItemVoice;
    this.privatechatMessageItemVoiceBtn = privatechatMessageItemVoiceBtn;
    this.privatechatMessageWidthGuideline = privatechatMessageWidthGuideline;
  }

  public abstract void setFanclub(FanclubEntity fanclub);

  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  public abstract void setMessage(PrivateChatMessageEntity message);

  public PrivateChatMessageEntity getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(PrivateChatViewModel viewModel);

  public PrivateChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static PrivatechatMessageVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivatechatMessageVoiceBinding>inflateInternal(inflater, R.layout.privatechat_message_voice, root, attachToRoot, component);
  }

  @NonNull
  public static PrivatechatMessageVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the root's layout_* attributes are not applied, so the container must supply
   * layout params.
   */
  @NonNull
  @Deprecated
  public static PrivatechatMessageVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivatechatMessageVoiceBinding>inflateInternal(inflater, R.layout.privatechat_message_voice, null, false, component);
  }

  public static PrivatechatMessageVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must be the root of a privatechat_message_voice
   * layout.
   */
  @Deprecated
  public static PrivatechatMessageVoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PrivatechatMessageVoiceBinding)bind(component, view, R.layout.privatechat_message_voice);
  }
}
