/*
 * Declares the views and bindable values of the right-side voice message row, plus static
 * factories that inflate the talk_message_voice_right layout or bind an existing view. Subclasses
 * must implement the three setters, and the getters return the stored fields as they are.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.talk.R;
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity;

public abstract class TalkMessageVoiceRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView hasRead;

  @NonNull
  public final ConstraintLayout talkMessageContainer;

  @NonNull
  public final TextView talkMessageTime;

  @NonNull
  public final TalkMessageVoiceBinding talkMessageVoice;

  /**
   * These fields are written by the subclass setters and read back by the getters here and by the
   * subclass's executeBindings.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected TalkMessageEntity mMessage;

  @Bindable
  protected View.OnLongClickListener mLongClickMessageListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored as given in final fields.
   */
  protected TalkMessageVoiceRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hasRead, ConstraintLayout talkMessageContainer, TextView talkMessageTime,
      TalkMessageVoiceBinding talkMessageVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasRead = hasRead;
    this.talkMessageContainer = talkMessageContainer;
    this.talkMessageTime = talkMessageTime;
    this.talkMessageVoice = talkMessageVoice;
  }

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
  public View.OnLongClickListener getLongClickMessageListener() {
    return mLongClickMessageListener;
  }

  @NonNull
  public static TalkMessageVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, the parent only supplies
    // layout params to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkMessageVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TalkMessageVoiceRightBinding>inflateInternal(inflater, R.layout.talk_message_voice_right, root, attachToRoot, component);
  }

  @NonNull
  public static TalkMessageVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkMessageVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<TalkMessageVoiceRightBinding>inflateInternal(inflater, R.layout.talk_message_voice_right, null, false, component);
  }

  public static TalkMessageVoiceRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkMessageVoiceRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from talk_message_voice_right. The cast assumes the
    // binding produced for that layout is of this type.
    return (TalkMessageVoiceRightBinding)bind(component, view, R.layout.talk_message_voice_right);
  }
}
