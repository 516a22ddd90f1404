/*
 * Declares the binding contract for a user cell. It holds final references to the user image, the
 * name text and a second ImageView, plus user and badge values that a subclass stores through the
 * abstract setters. The getters return whatever the last setter stored, which is null before any
 * set. The static factories either inflate fanibadge_list_item_multi_user through
 * ViewDataBinding.inflateInternal or bind a view that is already inflated. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

/**
 * Base type for fanibadge_list_item_multi_user: one user of a monthly badge, with the badge item.
 */
public abstract class FanibadgeListItemMultiUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView fanibadgeListItemMultiUserImage;

  @NonNull
  public final android.widget.TextView fanibadgeListItemMultiUserName;

  @NonNull
  public final android.widget.ImageView imageView;

  @Bindable
  protected jp.co.dravenex.fanicon.core.entity.MinimalUserEntity mUser;

  @Bindable
  protected jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity mBadge;

  /**
   * View arguments arrive in the order the subclass reads them from its bindings array. The local
   * field count is the number of observed fields the subclass tracks.
   */
  protected FanibadgeListItemMultiUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView fanibadgeListItemMultiUserImage, android.widget.TextView fanibadgeListItemMultiUserName, android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fanibadgeListItemMultiUserImage = fanibadgeListItemMultiUserImage;
    this.fanibadgeListItemMultiUserName = fanibadgeListItemMultiUserName;
    this.imageView = imageView;
  }

  public abstract void setUser(@Nullable jp.co.dravenex.fanicon.core.entity.MinimalUserEntity user);

  @Nullable
  public jp.co.dravenex.fanicon.core.entity.MinimalUserEntity getUser() {
    return mUser;
  }

  public abstract void setBadge(@Nullable jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity badge);

  @Nullable
  public jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity getBadge() {
    return mBadge;
  }

  @NonNull
  public static FanibadgeListItemMultiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component. The root and attachToRoot
    // arguments are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanibadgeListItemMultiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds the view, which is what a RecyclerView adapter needs.
    return ViewDataBinding.<FanibadgeListItemMultiUserBinding>inflateInternal(inflater, R.layout.fanibadge_list_item_multi_user, root, attachToRoot, component);
  }

  @NonNull
  public static FanibadgeListItemMultiUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanibadgeListItemMultiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have no container to resolve against.
    return ViewDataBinding.<FanibadgeListItemMultiUserBinding>inflateInternal(inflater, R.layout.fanibadge_list_item_multi_user, null, false, component);
  }

  @NonNull
  public static FanibadgeListItemMultiUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanibadgeListItemMultiUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so that the binding built for the existing view matches this layout,
    // which the cast relies on.
    return (FanibadgeListItemMultiUserBinding)bind(component, view, R.layout.fanibadge_list_item_multi_user);
  }
}
