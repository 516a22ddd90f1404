/*
 * Declares the typed binding for the talk_message_movie_right layout, holding a read-status label,
 * an included movie binding, a time label and a width guideline, plus bindable fan club, message
 * and long-click listener variables. Unlike the left-side row it has no user image, and it adds
 * the hasRead label instead. Setters are abstract for the concrete subclass, getters return the
 * protected fields, and every inflate or bind overload ends in ViewDataBinding with
 * R.layout.talk_message_movie_right.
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

public abstract class TalkMessageMovieRightBinding extends ViewDataBinding {
  /**
   * Label whose visibility follows the message's read state. It is only hidden, never removed, so
   * the row keeps its layout.
   */
  @NonNull
  public final TextView hasRead;

  /**
   * Included movie binding; the thumbnail and long-click listener are forwarded into it.
   */
  @NonNull
  public final TalkMessageMovieBinding talkMessageMovie;

  @NonNull
  public final TextView talkMessageTime;

  /**
   * Exposed only so code can reach it by field; no expression is bound to it.
   */
  @NonNull
  public final Guideline talkMessageWidthGuideline;

  /**
   * Bindable variables are written by the subclass setters; each may be null.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected TalkMessageEntity mMessage;

  @Bindable
  protected View.OnLongClickListener mLongClickMessageListener;

  /**
   * The constructor's parameter order differs from the left-side binding: hasRead comes first,
   * then the included movie binding.
   */
  protected TalkMessageMovieRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hasRead, TalkMessageMovieBinding talkMessageMovie, TextView talkMessageTime,
      Guideline talkMessageWidthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasRead = hasRead;
    this.talkMessageMovie = talkMessageMovie;
    this.talkMessageTime = talkMessageTime;
    this.talkMessageWidthGuideline = talkMessageWidthGuideline;
  }

  /**
   * Implementations decide whether a change triggers a rebind; the getter only returns the stored
   * field.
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
   * Uses the default component; attachToRoot true adds the inflated view to root right away.
   */
  @NonNull
  public static TalkMessageMovieRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.talk_message_movie_right, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TalkMessageMovieRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the right-side layout and returns its binding cast to this type.
    return ViewDataBinding.<TalkMessageMovieRightBinding>inflateInternal(inflater, R.layout.talk_message_movie_right, root, attachToRoot, component);
  }

  @NonNull
  public static TalkMessageMovieRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.talk_message_movie_right, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TalkMessageMovieRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TalkMessageMovieRightBinding>inflateInternal(inflater, R.layout.talk_message_movie_right, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated instead of creating new views.
   */
  public static TalkMessageMovieRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TalkMessageMovieRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the right-side layout id on the given view and casts it to this
    // type.
    return (TalkMessageMovieRightBinding)bind(component, view, R.layout.talk_message_movie_right);
  }
}
