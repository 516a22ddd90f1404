/*
 * Defines the binding type for the talk_message_voice_left layout. It nests the voice bubble as a
 * TalkMessageVoiceBinding and adds a user image, a read label, a timestamp, a container and a
 * width guideline. It carries the same three bindable variables as the right-hand text layout:
 * fanclub, message and long-click listener. Their setters are abstract and left to a subclass that
 * updates the views. Instances come from the inflate and bind factories keyed by the
 * talk_message_voice_left layout id.
 */
package jp.co.dravenex.fanicon.talk.databinding;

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
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.talk.R;
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity;

public abstract class TalkMessageVoiceLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView hasRead;

  @NonNull
  public final RoundConstraintLayout talkMessageContainer;

  @NonNull
  public final TextView talkMessageTime;

  @NonNull
  public final ImageView talkMessageUserImage;

  /**
   * Holds a nested binding rather than a plain view. It keeps its own message variable and dirty
   * flags, separate from mMessage below.
   */
  @NonNull
  public final TalkMessageVoiceBinding talkMessageVoice;

  @NonNull
  public final Guideline talkMessageWidthGuideline;

  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected TalkMessageEntity mMessage;

  @Bindable
  protected View.OnLongClickListener mLongClickMessageListener;

  /**
   * Receives all six references from the subclass, including the nested voice binding, and stores
   * them in final fields. The local field count goes straight to ViewDataBinding.
   */
  protected TalkMessageVoiceLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hasRead, RoundConstraintLayout talkMessageContainer, TextView talkMessageTime,
      ImageView talkMessageUserImage, TalkMessageVoiceBinding talkMessageVoice,
      Guideline talkMessageWidthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasRead = hasRead;
    this.talkMessageContainer = talkMessageContainer;
    this.talkMessageTime = talkMessageTime;
    this.talkMessageUserImage = talkMessageUserImage;
    this.talkMessageVoice = talkMessageVoice;
    this.talkMessageWidthGuideline = talkMessageWidthGuideline;
  }

  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  public TalkMessageEntity getMessage() {
    return mMessage;
  }

  public View.OnLongClickListener getLongClickMessageListener() {
    return mLongClickMessageListener;
  }

  /**
   * The setters are abstract; the getters above only return what a setter last stored in the
   * protected fields.
   */
  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  public abstract void setMessage(@Nullable TalkMessageEntity message);

  public abstract void setLongClickMessageListener(@Nullable View.OnLongClickListener longClickMessageListener);

  @NonNull
  public static TalkMessageVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil,
    // and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkMessageVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates talk_message_voice_left under the given parent and returns the
    // binding class registered for that layout id.
    return ViewDataBinding.<TalkMessageVoiceLeftBinding>inflateInternal(inflater, R.layout.talk_message_voice_left, root, attachToRoot, component);
  }

  @NonNull
  public static TalkMessageVoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkMessageVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return ViewDataBinding.<TalkMessageVoiceLeftBinding>inflateInternal(inflater, R.layout.talk_message_voice_left, null, false, component);
  }

  @NonNull
  public static TalkMessageVoiceLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkMessageVoiceLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of talk_message_voice_left, so that the lookup
    // by layout id yields this binding type.
    return (TalkMessageVoiceLeftBinding)bind(component, view, R.layout.talk_message_voice_left);
  }
}
