/*
 * Binds the privatechat_message_item_call layout and exposes its root RoundConstraintLayout and an
 * ImageView. It has no bindable variables, so these view references are all it offers. The static
 * inflate and bind overloads pass this layout's id to ViewDataBinding. The shorter overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.privatechat.R;

public abstract class PrivatechatMessageItemCallBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout privatechatMessageItemMovieBtn;

  @NonNull
  public final ImageView videoImage;

  /**
   * Receives views the subclass has already found; the root layout and image are stored as final
   * fields for callers.
   */
  protected PrivatechatMessageItemCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout privatechatMessageItemMovieBtn,
      ImageView videoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privatechatMessageItemMovieBtn = privatechatMessageItemMovieBtn;
    this.videoImage = videoImage;
  }

  /**
   * Uses the default component; passing attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static PrivatechatMessageItemCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageItemCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here selects privatechat_message_item_call for inflation.
    return ViewDataBinding.<PrivatechatMessageItemCallBinding>inflateInternal(inflater, R.layout.privatechat_message_item_call, root, attachToRoot, component);
  }

  @NonNull
  public static PrivatechatMessageItemCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageItemCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from a parent are not applied and the caller
    // attaches the view.
    return ViewDataBinding.<PrivatechatMessageItemCallBinding>inflateInternal(inflater, R.layout.privatechat_message_item_call, null, false, component);
  }

  @NonNull
  public static PrivatechatMessageItemCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatMessageItemCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from privatechat_message_item_call; the cast expects a binding
    // of this type for that layout.
    return (PrivatechatMessageItemCallBinding)bind(component, view, R.layout.privatechat_message_item_call);
  }
}
