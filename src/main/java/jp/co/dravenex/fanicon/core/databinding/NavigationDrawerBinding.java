/*
 * Binds the navigation drawer layout, keeping final references to its ten id-bearing views and
 * five bindable variables for the fan club, side menu, fan status, badge and online state. The
 * setters are abstract and left to a subclass, while the getters just return the stored field,
 * which stays null unless a subclass sets it. The drawer holds both a login view and a no-login
 * view, plus a panel with buttons to open debug settings and force login or logout. Choosing which
 * of these shows is not done in this class. Instances come from the inflate overloads or from
 * bind, all tied to R.layout.navigation_drawer.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.entity.BadgeEntity;
import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.OnLineEntity;
import jp.co.dravenex.fanicon.core.entity.SideMenuEntity;
import jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationLoginView;
import jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationNologinView;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;

public abstract class NavigationDrawerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenDebugSettings;

  @NonNull
  public final ConstraintLayout debugPanel;

  /**
   * Two drawer views, one for a logged-in user and one without login, are both always present as
   * fields.
   */
  @NonNull
  public final FaniconNavigationLoginView drawerLogin;

  @NonNull
  public final FaniconNavigationNologinView drawerNologin;

  @NonNull
  public final Button forceLoginButton;

  @NonNull
  public final Button forceLogoutButton;

  @NonNull
  public final ImageView goToTopBackIcon;

  @NonNull
  public final TextView goToTopBackTitle;

  @NonNull
  public final ConstraintLayout goToTopLayout;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout;

  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected SideMenuEntity mSideMenu;

  /**
   * A boxed Boolean, so null is possible alongside true and false, and unboxing it without a check
   * throws.
   */
  @Bindable
  protected Boolean mIsFan;

  @Bindable
  protected BadgeEntity mBadge;

  @Bindable
  protected OnLineEntity mOnline;

  /**
   * Stores the views handed in by a subclass in parameter order. The count passed to the base
   * class says how many observable local fields it tracks.
   */
  protected NavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpenDebugSettings, ConstraintLayout debugPanel,
      FaniconNavigationLoginView drawerLogin, FaniconNavigationNologinView drawerNologin,
      Button forceLoginButton, Button forceLogoutButton, ImageView goToTopBackIcon,
      TextView goToTopBackTitle, ConstraintLayout goToTopLayout,
      RoundConstraintLayout roundConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenDebugSettings = btnOpenDebugSettings;
    this.debugPanel = debugPanel;
    this.drawerLogin = drawerLogin;
    this.drawerNologin = drawerNologin;
    this.forceLoginButton = forceLoginButton;
    this.forceLogoutButton = forceLogoutButton;
    this.goToTopBackIcon = goToTopBackIcon;
    this.goToTopBackTitle = goToTopBackTitle;
    this.goToTopLayout = goToTopLayout;
    this.roundConstraintLayout = roundConstraintLayout;
  }

  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  public abstract void setSideMenu(@Nullable SideMenuEntity sideMenu);

  @Nullable
  public SideMenuEntity getSideMenu() {
    return mSideMenu;
  }

  /**
   * Implemented by a subclass, and like the other setters it accepts null.
   */
  public abstract void setIsFan(@Nullable Boolean isFan);

  @Nullable
  public Boolean getIsFan() {
    return mIsFan;
  }

  public abstract void setBadge(@Nullable BadgeEntity badge);

  @Nullable
  public BadgeEntity getBadge() {
    return mBadge;
  }

  public abstract void setOnline(@Nullable OnLineEntity online);

  @Nullable
  public OnLineEntity getOnline() {
    return mOnline;
  }

  /**
   * Inflates navigation_drawer with the default component. When root is given it supplies layout
   * parameters, and attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationDrawerBinding>inflateInternal(inflater, R.layout.navigation_drawer, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the drawer view is returned unattached and without layout parameters.
   */
  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationDrawerBinding>inflateInternal(inflater, R.layout.navigation_drawer, null, false, component);
  }

  public static NavigationDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component. It builds the binding for navigation_drawer over
   * the given view and casts the result to this type.
   */
  @Deprecated
  public static NavigationDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavigationDrawerBinding)bind(component, view, R.layout.navigation_drawer);
  }
}
