/*
 * Defines the binding type for the talk_message_voice layout: a round container holding a
 * play/pause icon and a duration label, driven by one bindable message variable. Instances come
 * from the inflate or bind factories, which go through ViewDataBinding with the default
 * DataBindingComponent. setMessage is abstract and left to the subclass that maps the message onto
 * the three views.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.talk.R;
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity;

public abstract class TalkMessageVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout talkMessageVoiceBtn;

  @NonNull
  public final TextView talkMessageVoiceDuration;

  @NonNull
  public final ImageView talkMessageVoiceImage;

  @Bindable
  protected TalkMessageEntity mMessage;

  /**
   * Keeps the three view references the subclass located in the inflated layout, including the
   * round container, and passes the local field count to ViewDataBinding.
   */
  protected TalkMessageVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout talkMessageVoiceBtn, TextView talkMessageVoiceDuration,
      ImageView talkMessageVoiceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.talkMessageVoiceBtn = talkMessageVoiceBtn;
    this.talkMessageVoiceDuration = talkMessageVoiceDuration;
    this.talkMessageVoiceImage = talkMessageVoiceImage;
  }

  public TalkMessageEntity getMessage() {
    return mMessage;
  }

  public abstract void setMessage(@Nullable TalkMessageEntity message);

  @NonNull
  public static TalkMessageVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkMessageVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates talk_message_voice and returns the binding class registered for
    // that layout id.
    return ViewDataBinding.<TalkMessageVoiceBinding>inflateInternal(inflater, R.layout.talk_message_voice, root, attachToRoot, component);
  }

  @NonNull
  public static TalkMessageVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkMessageVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root carries no container layout
    // params.
    return ViewDataBinding.<TalkMessageVoiceBinding>inflateInternal(inflater, R.layout.talk_message_voice, null, false, component);
  }

  @NonNull
  public static TalkMessageVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkMessageVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it, so the view must be the root of
    // talk_message_voice.
    return (TalkMessageVoiceBinding)bind(component, view, R.layout.talk_message_voice);
  }
}
