/*
 * Declares the typed view holder for the privatechat_message_movie layout. It holds a movie player
 * view, a time label, a user avatar image and a width guideline, plus two bindable variables: a
 * chat message and a fan club. Callers either inflate the layout or bind an already inflated view
 * through the static factories, all of which go through ViewDataBinding's inflate or bind helpers
 * with a binding component. PrivatechatMessageMovieBindingImpl supplies the setters and the
 * binding logic. The getters return the last values set, which may be null.
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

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
import jp.co.dravenex.fanicon.privatechat.R;
import jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity;
import jp.co.dravenex.fanicon.privatechat.view.PrivateChatMovieView;

public abstract class PrivatechatMessageMovieBinding extends ViewDataBinding {
  @NonNull
  public final PrivateChatMovieView privatechatMessageItemImage;

  @NonNull
  public final TextView privatechatMessageItemTime;

  @NonNull
  public final ImageView privatechatMessageItemUserImage;

  @NonNull
  public final Guideline privatechatMessageWidthGuideline;

  /**
   * Last message passed to setMessage; the implementation reads it on each rebind, and getMessage
   * returns it.
   */
  @Bindable
  protected PrivateChatMessageEntity mMessage;

  /**
   * Last fan club passed to setFanclub; the implementation reads it only for the avatar of a
   * message sent by a manager.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  /**
   * _localFieldCount is the number of observable fields the binding listens to, and the
   * implementation passes 0. The view arguments arrive already cast from the mapped bindings
   * array.
   */
  protected PrivatechatMessageMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrivateChatMovieView privatechatMessageItemImage, TextView privatechatMessageItemTime,
      ImageView privatechatMessageItemUserImage, Guideline privatechatMessageWidthGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privatechatMessageItemImage = privatechatMessageItemImage;
    this.privatechatMessageItemTime = privatechatMessageItemTime;
    this.privatechatMessageItemUserImage = privatechatMessageItemUserImage;
    this.privatechatMessageWidthGuideline = privatechatMessageWidthGuideline;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind; null is accepted.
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
  public static PrivatechatMessageMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PrivatechatMessageMovieBinding>inflateInternal(inflater, R.layout.privatechat_message_movie, root, attachToRoot, component);
  }

  @NonNull
  public static PrivatechatMessageMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_* attributes become no layout parameters,
    // and the caller must attach the view itself.
    return ViewDataBinding.<PrivatechatMessageMovieBinding>inflateInternal(inflater, R.layout.privatechat_message_movie, null, false, component);
  }

  @NonNull
  public static PrivatechatMessageMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivatechatMessageMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding helper builds the binding for a view already inflated from this layout;
    // the layout id selects this binding class, which is what the cast relies on.
    return (PrivatechatMessageMovieBinding)bind(component, view, R.layout.privatechat_message_movie);
  }
}
