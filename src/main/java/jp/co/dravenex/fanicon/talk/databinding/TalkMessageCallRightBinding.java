/*
 * Holds the typed view handles and the bindable inputs for the talk_message_call_right layout,
 * with the same factory pattern as the other message bindings. The inflate and bind overloads all
 * pass this layout id to ViewDataBinding. The three bindable values are stored in protected fields
 * that the subclass setters write. The getters read those fields back. Unlike the left variant,
 * the handles include a read-marker text view and no user image.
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

public abstract class TalkMessageCallRightBinding extends ViewDataBinding {
  /**
   * Text view whose visibility an implementation can drive from the message's read state.
   */
  public final TextView hasRead;

  /**
   * Binding of the included call layout, so its thumbnail and listener can be set through it.
   */
  public final TalkMessageCallBinding talkMessageMovie;

  public final TextView talkMessageTime;

  public final Guideline talkMessageWidthGuideline;

  /**
   * The fan club is declared bindable here even though the right layout has no avatar that shows
   * it.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected TalkMessageEntity mMessage;

  @Bindable
  protected View.OnLongClickListener mLongClickMessageListener;

  /**
   * The parameters come in the order the subclass resolves them, with hasRead first and the
   * guideline last.
   */
  protected TalkMessageCallRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hasRead, TalkMessageCallBinding talkMessageMovie, TextView talkMessageTime,
      Guideline talkMessageWidthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasRead = hasRead;
    this.talkMessageMovie = talkMessageMovie;
    this.talkMessageTime = talkMessageTime;
    this.talkMessageWidthGuideline = talkMessageWidthGuideline;
  }

  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  /**
   * Implementations decide whether setting a value schedules a rebind.
   */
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
   * Inflates with the default component and, if asked, attaches the root to the parent.
   */
  @NonNull
  public static TalkMessageCallRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through unchanged to ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static TalkMessageCallRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TalkMessageCallRightBinding>inflateInternal(inflater, R.layout.talk_message_call_right, parent, attachToParent, component);
  }

  /**
   * This overload has no parent, so the inflated root is left unattached.
   */
  @NonNull
  public static TalkMessageCallRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkMessageCallRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TalkMessageCallRightBinding>inflateInternal(inflater, R.layout.talk_message_call_right, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static TalkMessageCallRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkMessageCallRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, which holds only for a view inflated from talk_message_call_right.
    return (TalkMessageCallRightBinding)bind(component, view, R.layout.talk_message_call_right);
  }
}
