/*
 * Declares the abstract binding for the navigation_drawer_fanclub_recommend_item layout. It holds
 * four view references and a single bindable FanclubEntity input named data. Static inflate and
 * bind overloads create or attach the concrete binding, and a subclass implements setData to store
 * the entity and refresh the views.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;

public abstract class NavigationDrawerFanclubRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout dot;

  @NonNull
  public final TextView drawerFanclubListItemFanclubName;

  @NonNull
  public final TextView drawerFanclubListItemOwnerName;

  @NonNull
  public final ImageView drawerFanclubListItemUserImage;

  /**
   * Backing field that getData returns. Only an implementation of setData writes it.
   */
  @Bindable
  protected FanclubEntity mData;

  /**
   * The subclass passes the four views it extracted from the inflated layout. _localFieldCount is
   * handed to ViewDataBinding to size its table of observed fields.
   */
  protected NavigationDrawerFanclubRecommendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout dot, TextView drawerFanclubListItemFanclubName,
      TextView drawerFanclubListItemOwnerName, ImageView drawerFanclubListItemUserImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.drawerFanclubListItemFanclubName = drawerFanclubListItemFanclubName;
    this.drawerFanclubListItemOwnerName = drawerFanclubListItemOwnerName;
    this.drawerFanclubListItemUserImage = drawerFanclubListItemUserImage;
  }

  /**
   * Implementations must store the entity in mData and schedule a rebind. A null entity is
   * permitted.
   */
  public abstract void setData(@Nullable FanclubEntity data);

  @Nullable
  public FanclubEntity getData() {
    return mData;
  }

  @NonNull
  public static NavigationDrawerFanclubRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerFanclubRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the recommend item layout into root, attaching only when
    // attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<NavigationDrawerFanclubRecommendItemBinding>inflateInternal(inflater, R.layout.navigation_drawer_fanclub_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationDrawerFanclubRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerFanclubRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view later.
    return ViewDataBinding.<NavigationDrawerFanclubRecommendItemBinding>inflateInternal(inflater, R.layout.navigation_drawer_fanclub_recommend_item, null, false, component);
  }

  public static NavigationDrawerFanclubRecommendItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationDrawerFanclubRecommendItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the recommend item layout.
    return (NavigationDrawerFanclubRecommendItemBinding)bind(component, view, R.layout.navigation_drawer_fanclub_recommend_item);
  }
}
