/*
 * Holds the typed view handles and three bindable inputs for the talk_message_call_left layout,
 * and gives static factories that return an instance for it. Every factory passes that layout id
 * to ViewDataBinding, either by inflating the layout or by wrapping a view that already exists.
 * Callers supply a fan club, a message and a long-click listener through the abstract setters, and
 * a subclass decides when the views are refreshed from them. The getters return whatever value was
 * last stored.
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

public abstract class TalkMessageCallLeftBinding extends ViewDataBinding {
  /**
   * Binding of the included call layout, so its own bindable values can be set through this field.
   */
  public final TalkMessageCallBinding talkMessageMovie;

  public final TextView talkMessageTime;

  public final ImageView talkMessageUserImage;

  /**
   * Guideline in the layout; it is exposed as a handle even though no bindable value drives it.
   */
  public final Guideline talkMessageWidthGuideline;

  /**
   * Bindable inputs live in these protected fields, which the subclass setters write and the
   * getters below read back.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected TalkMessageEntity mMessage;

  @Bindable
  protected View.OnLongClickListener mLongClickMessageListener;

  /**
   * Only stores the view handles; the caller resolves them from the inflated tree and passes them
   * in.
   */
  protected TalkMessageCallLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TalkMessageCallBinding talkMessageMovie, TextView talkMessageTime,
      ImageView talkMessageUserImage, Guideline talkMessageWidthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.talkMessageMovie = talkMessageMovie;
    this.talkMessageTime = talkMessageTime;
    this.talkMessageUserImage = talkMessageUserImage;
    this.talkMessageWidthGuideline = talkMessageWidthGuideline;
  }

  /**
   * Abstract, so each implementation chooses which views refresh and when.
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

  public abstract void setLongClickMessageListener(
      @Nullable android.view.View.OnLongClickListener longClickMessageListener);

  @Nullable
  public android.view.View.OnLongClickListener getLongClickMessageListener() {
    return mLongClickMessageListener;
  }

  /**
   * Uses the default binding component and may attach the inflated root to the parent.
   */
  @NonNull
  public static TalkMessageCallLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent the root's layout params are not resolved against any container.
   */
  @NonNull
  @Deprecated
  public static TalkMessageCallLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TalkMessageCallLeftBinding>inflateInternal(inflater, R.layout.talk_message_call_left, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is never attached.
   */
  @NonNull
  public static TalkMessageCallLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkMessageCallLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TalkMessageCallLeftBinding>inflateInternal(inflater, R.layout.talk_message_call_left, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must come from this layout; the id is passed so the
   * matching binding class is chosen.
   */
  public static TalkMessageCallLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkMessageCallLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type.
    return (TalkMessageCallLeftBinding)bind(component, view, R.layout.talk_message_call_left);
  }
}
