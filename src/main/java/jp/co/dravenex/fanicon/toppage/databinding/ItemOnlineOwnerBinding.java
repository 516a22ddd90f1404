/*
 * Gives typed access to the two views of R.layout.item_online_owner, circleView and ownerAvatar.
 * The inflate overloads and bind pass that layout id to ViewDataBinding.
 * ItemOnlineOwnerBindingImpl supplies the views from bindings[1] and bindings[2] through the
 * protected constructor.
 */
package jp.co.dravenex.fanicon.toppage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.toppage.R;

@SuppressWarnings("unchecked")
public abstract class ItemOnlineOwnerBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View circleView;

  @NonNull
  public final RoundImageView ownerAvatar;

  /**
   * Arguments follow field order: circleView first, then ownerAvatar.
   */
  protected ItemOnlineOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circleView, RoundImageView ownerAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.ownerAvatar = ownerAvatar;
  }

  /**
   * With a non-null parent and attachToParent false, the item takes the parent's layout parameters
   * but is not added to it.
   */
  @NonNull
  public static ItemOnlineOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnlineOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_online_owner, parent, attachToParent, component);
  }

  @NonNull
  public static ItemOnlineOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It inflates with no parent, so the root gets no layout parameters from a
   * container.
   */
  @Deprecated
  @NonNull
  public static ItemOnlineOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_online_owner, null, false, component);
  }

  public static ItemOnlineOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the base result by cast, so the view must have been inflated from item_online_owner.
   */
  @Deprecated
  public static ItemOnlineOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOnlineOwnerBinding)bind(component, view, R.layout.item_online_owner);
  }
}
