/*
 * Declares the typed binding for the talk_message_stamp_left layout, holding a stamp image, a time
 * label, a user image and a width guideline, plus bindable fan club, message and long-click
 * listener variables. Unlike the movie rows, the stamp is a plain ImageView held directly here
 * rather than an included binding. The setters are abstract for an implementing subclass, the
 * getters return the protected fields, and each inflate or bind overload ends in ViewDataBinding
 * with R.layout.talk_message_stamp_left, filling in DataBindingUtil's default component where none
 * is passed.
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
import jp.co.dravenex.fanicon.talk.R;
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity;

public abstract class TalkMessageStampLeftBinding extends ViewDataBinding {
  /**
   * Image view for the stamp, held directly here with no nested binding around it.
   */
  @NonNull
  public final ImageView talkMessageStamp;

  @NonNull
  public final TextView talkMessageTime;

  /**
   * User image on the left side of the row; the avatar shown there can come from the message user
   * or the fan club, depending on what the subclass binds.
   */
  @NonNull
  public final ImageView talkMessageUserImage;

  /**
   * Guideline exposed only for access by field.
   */
  @NonNull
  public final Guideline talkMessageWidthGuideline;

  /**
   * Bindable variables are stored by the subclass setters and may be null.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected TalkMessageEntity mMessage;

  @Bindable
  protected View.OnLongClickListener mLongClickMessageListener;

  /**
   * Views come in already resolved, and the local field count is passed through to ViewDataBinding
   * for its observer slots.
   */
  protected TalkMessageStampLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView talkMessageStamp, TextView talkMessageTime, ImageView talkMessageUserImage,
      Guideline talkMessageWidthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.talkMessageStamp = talkMessageStamp;
    this.talkMessageTime = talkMessageTime;
    this.talkMessageUserImage = talkMessageUserImage;
    this.talkMessageWidthGuideline = talkMessageWidthGuideline;
  }

  /**
   * An implementation must store the value and schedule a rebind for the views to change.
   */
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

  public abstract void setLongClickMessageListener(@Nullable View.OnLongClickListener longClickMessageListener);

  @Nullable
  public View.OnLongClickListener getLongClickMessageListener() {
    return mLongClickMessageListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static TalkMessageStampLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.talk_message_stamp_left, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TalkMessageStampLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the stamp layout and returns the matching binding cast to this
    // type.
    return ViewDataBinding.<TalkMessageStampLeftBinding>inflateInternal(inflater, R.layout.talk_message_stamp_left, root, attachToRoot, component);
  }

  @NonNull
  public static TalkMessageStampLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.talk_message_stamp_left, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TalkMessageStampLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root view has no layout parameters from a container.
    return ViewDataBinding.<TalkMessageStampLeftBinding>inflateInternal(inflater, R.layout.talk_message_stamp_left, null, false, component);
  }

  /**
   * Binds views that already exist, using the default component.
   */
  public static TalkMessageStampLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TalkMessageStampLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for the stamp layout id on the given view, and the result is
    // cast to this type.
    return (TalkMessageStampLeftBinding)bind(component, view, R.layout.talk_message_stamp_left);
  }
}
