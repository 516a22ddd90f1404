/*
 * Gives typed access to the views of the fanclub_detail_activity layout, among them a drawer with
 * its navigation view, a toolbar with a close button, a web view in a frame, and a view pager with
 * bottom navigation. It also holds a nullable Boolean login flag. Every static inflate and bind
 * overload ends in ViewDataBinding with R.layout.fanclub_detail_activity, and the short forms pass
 * DataBindingUtil's default component. A concrete subclass locates the views and supplies
 * setIsLogin.
 */
package jp.co.dravenex.fanicon.fanclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationView;
import jp.co.dravenex.fanicon.fanclub.R;
import jp.co.dravenex.fanicon.fanclub.util.FaniconCustomViewPager;

public abstract class FanclubDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FaniconNavigationView drawerView;

  @NonNull
  public final LinearLayout freeLayout;

  /**
   * Declared only as View, so code that needs a specific widget type has to cast it.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final FrameLayout notFreeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FaniconCustomViewPager viewPager;

  @NonNull
  public final WebView webView;

  /**
   * Nullable Boolean, so callers of getIsLogin may see null as well as TRUE or FALSE.
   */
  @Bindable
  protected Boolean mIsLogin;

  /**
   * Takes views the subclass has already resolved; the base constructor keeps the binding
   * component and the root.
   */
  protected FanclubDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeButton, DrawerLayout drawerLayout,
      FaniconNavigationView drawerView, LinearLayout freeLayout, View indicator,
      BottomNavigationView navigation, FrameLayout notFreeLayout, Toolbar toolbar,
      FaniconCustomViewPager viewPager, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.drawerLayout = drawerLayout;
    this.drawerView = drawerView;
    this.freeLayout = freeLayout;
    this.indicator = indicator;
    this.navigation = navigation;
    this.notFreeLayout = notFreeLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  /**
   * Left to the concrete subclass, which decides whether storing the flag also refreshes any view.
   */
  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  @NonNull
  public static FanclubDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanclubDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FanclubDetailActivityBinding>inflateInternal(inflater, R.layout.fanclub_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FanclubDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanclubDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached.
    return ViewDataBinding.<FanclubDetailActivityBinding>inflateInternal(inflater, R.layout.fanclub_detail_activity, null, false, component);
  }

  @NonNull
  public static FanclubDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanclubDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout; looking it up by this layout id is what
    // makes the cast hold.
    return (FanclubDetailActivityBinding)bind(component, view, R.layout.fanclub_detail_activity);
  }
}
