/*
 * Defines the binding type for the talk_message_text_right layout. It holds four views from that
 * layout and three bindable variables: fanclub, message and long-click listener. Callers get an
 * instance from the inflate or bind factories, which go through ViewDataBinding with the default
 * DataBindingComponent. They then assign variables through the abstract setters, and a subclass
 * turns those values into view updates. The getters return the last value a setter stored in the
 * protected fields.
 */
package jp.co.dravenex.fanicon.talk.databinding;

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

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.talk.R;
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity;

public abstract class TalkMessageTextRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView hasRead;

  @NonNull
  public final TextView talkMessageText;

  @NonNull
  public final TextView talkMessageTime;

  @NonNull
  public final Guideline talkMessageWidthGuideline;

  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected TalkMessageEntity mMessage;

  @Bindable
  protected View.OnLongClickListener mLongClickMessageListener;

  /**
   * Stores view references the subclass has already located in the inflated layout. The local
   * field count goes straight to ViewDataBinding; the subclass in this package passes 0, so no
   * observable fields are tracked.
   */
  protected TalkMessageTextRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hasRead, TextView talkMessageText, TextView talkMessageTime,
      Guideline talkMessageWidthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasRead = hasRead;
    this.talkMessageText = talkMessageText;
    this.talkMessageTime = talkMessageTime;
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
   * The setters are abstract, so the subclass decides which values mark views dirty and schedule a
   * rebind. The getters above only read the fields back.
   */
  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  public abstract void setMessage(@Nullable TalkMessageEntity message);

  public abstract void setLongClickMessageListener(@Nullable View.OnLongClickListener longClickMessageListener);

  /**
   * Resolves the default DataBindingComponent from DataBindingUtil, which may be null, and
   * delegates to the four-argument form.
   */
  @NonNull
  public static TalkMessageTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkMessageTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates talk_message_text_right under the given parent and returns the
    // binding class registered for that layout id.
    return ViewDataBinding.<TalkMessageTextRightBinding>inflateInternal(inflater, R.layout.talk_message_text_right, root, attachToRoot, component);
  }

  @NonNull
  public static TalkMessageTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkMessageTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, so its root gets
    // no layout params from a container.
    return ViewDataBinding.<TalkMessageTextRightBinding>inflateInternal(inflater, R.layout.talk_message_text_right, null, false, component);
  }

  @NonNull
  public static TalkMessageTextRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkMessageTextRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of talk_message_text_right, so that the lookup
    // by layout id yields this binding type.
    return (TalkMessageTextRightBinding)bind(component, view, R.layout.talk_message_text_right);
  }
}
