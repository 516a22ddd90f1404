/*
 * Declares the typed view holder for the privatechat_message_movie_right layout. It holds a read
 * label, a movie player view, a time label and a width guideline, plus bindable message and fan
 * club variables; unlike the left-hand movie row, it has no avatar view. The static inflate and
 * bind factories go through ViewDataBinding with either a given or the default binding component.
 * PrivatechatMessageMovieRightBindingImpl supplies the setters and the binding logic, and the
 * getters return the last values set, possibly null.
 */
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

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.privatechat.R;
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity;
import jp.co.dravenex.fanicon.privatechat.view.PrivateChatMovieView;

public abstract class PrivatechatMessageMovieRightBinding extends ViewDataBinding {
  /**
   * Label whose visibility the implementation sets from message.hasRead: visible when the message
   * has been read, invisible otherwise.
   */
  @NonNull
  public final TextView hasRead;

  @NonNull
  public final PrivateChatMovieView privatechatMessageItemImage;

  @NonNull
  public final TextView privatechatMessageItemTime;

  @NonNull
  public final Guideline privatechatMessageWidthGuideline;

  /**
   * Last message passed to setMessage; the implementation derives all four view values from it on
   * each rebind.
   */
  @Bindable
  protected PrivateChatMessageEntity mMessage;

  @Bindable
  protected FanclubEntity mFanclub;

  /**
   * The implementation passes 0 observable fields and views already cast from its mapped bindings
   * array.
   */
  protected PrivatechatMessageMovieRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hasRead, PrivateChatMovieView privatechatMessageItemImage,
      TextView privatechatMessageItemTime, Guideline privatechatMessageWidthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasRead = hasRead;
    this.privatechatMessageItemImage = privatechatMessageItemImage;
    this.privatechatMessageItemTime = privatechatMessageItemTime;
    this.privatechatMessageWidthGuideline = privatechatMessageWidthGuideline;
  }

  /**
   * The implementation stores the message, sets dirty bit 0x1 and requests a rebind; null is
   * accepted.
   */
  public abstract void setMessage(@Nullable PrivateChatMessageEntity message);

  @Nullable
  public PrivateChatMessageEntity getMessage() {
    return mMessage;
  }

  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  @NonNull
  public static PrivatechatMessageMovieRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageMovieRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<PrivatechatMessageMovieRightBinding>inflateInternal(inflater, R.layout.privatechat_message_movie_right, root, attachToRoot, component);
  }

  @NonNull
  public static PrivatechatMessageMovieRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageMovieRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_* attributes become no layout parameters,
    // and the caller must attach the view.
    return ViewDataBinding.<PrivatechatMessageMovieRightBinding>inflateInternal(inflater, R.layout.privatechat_message_movie_right, null, false, component);
  }

  @NonNull
  public static PrivatechatMessageMovieRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivatechatMessageMovieRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the layout id selects this
    // class, which is what the cast relies on.
    return (PrivatechatMessageMovieRightBinding)bind(component, view, R.layout.privatechat_message_movie_right);
  }
}
