/*
 * Declares the abstract binding for the navigation_drawer_fanclub_list_item layout. It holds three
 * view references and two bindable inputs: a FanclubEntity and an
 * AppStartupService.FanclubInfoDTO. Its static inflate and bind overloads build or attach the
 * concrete binding, and subclasses implement the two setters that trigger a rebind.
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
import jp.co.dravenex.fanicon.core.repository.appstartup.service.AppStartupService;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;

public abstract class NavigationDrawerFanclubListItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout dot;

  @NonNull
  public final TextView drawerFanclubListItemFanclubName;

  @NonNull
  public final ImageView drawerFanclubListItemUserImage;

  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected AppStartupService.FanclubInfoDTO mData;

  /**
   * The views come from the subclass, which pulls them out of the array built by mapBindings.
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields.
   */
  protected NavigationDrawerFanclubListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout dot, TextView drawerFanclubListItemFanclubName,
      ImageView drawerFanclubListItemUserImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.drawerFanclubListItemFanclubName = drawerFanclubListItemFanclubName;
    this.drawerFanclubListItemUserImage = drawerFanclubListItemUserImage;
  }

  /**
   * Implementations must store the value in mFanclub and schedule a rebind. The getter only
   * returns the stored field.
   */
  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  /**
   * Implementations must store the value in mData and schedule a rebind.
   */
  public abstract void setData(@Nullable AppStartupService.FanclubInfoDTO data);

  @Nullable
  public AppStartupService.FanclubInfoDTO getData() {
    return mData;
  }

  @NonNull
  public static NavigationDrawerFanclubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerFanclubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource into root, attaching only when
    // attachToRoot is true, and returns its binding cast to this type.
    return ViewDataBinding.<NavigationDrawerFanclubListItemBinding>inflateInternal(inflater, R.layout.navigation_drawer_fanclub_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationDrawerFanclubListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerFanclubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<NavigationDrawerFanclubListItemBinding>inflateInternal(inflater, R.layout.navigation_drawer_fanclub_list_item, null, false, component);
  }

  public static NavigationDrawerFanclubListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationDrawerFanclubListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated. The cast assumes the view came from this same
    // layout resource.
    return (NavigationDrawerFanclubListItemBinding)bind(component, view, R.layout.navigation_drawer_fanclub_list_item);
  }
}
