/*
 * Abstract binding for the main_activity layout: fourteen views arrive already found and are kept
 * as final fields, next to three bindable variables, appId, badge and user. Each variable has a
 * getter that reads its protected field and an abstract setter; the subclass setter stores the
 * value, marks it dirty and requests a rebind. The static inflate and bind factories resolve the
 * default component when none is given and target R.layout.main_activity. rootView is the
 * DrawerLayout at the top of the layout, not a child of it.
 */
package jp.co.dravenex.fanicon.fan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.fan.R;

/**
 * Holds the views of the main_activity layout: the drawer with the fan navigation view, the toolbar, the page pager and the bottom navigation.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomDivider;

  @NonNull
  public final jp.co.dravenex.fanicon.fan.view.bottomnavi.CustomBottomNaviForMenuEntity bottomNaviForMenuEntity;

  @NonNull
  public final jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationView faniconNavigationView;

  @NonNull
  public final android.view.View headerDivider;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerToolbar;

  @NonNull
  public final android.widget.ImageView helpMediaButton;

  @NonNull
  public final android.widget.FrameLayout layoutBottomNavi;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainParentContainer;

  @NonNull
  public final android.widget.ImageView openMenu;

  @NonNull
  public final android.widget.ImageView openSearch;

  @NonNull
  public final android.widget.LinearLayout rightButtonLayout;

  /**
   * The layout's root; the subclass passes bindings[0] here instead of keeping a separate root
   * field.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout rootView;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Written only by the subclass setter; the getter returns it without locking.
   */
  @Bindable
  protected java.lang.Integer mAppId;

  /**
   * Read by the subclass in executeBindings and handed to the bottom navigation and the drawer
   * view.
   */
  @Bindable
  protected jp.co.dravenex.fanicon.core.entity.BadgeEntity mBadge;

  /**
   * Stored and reported as changed, but no view of this layout reads it.
   */
  @Bindable
  protected jp.co.dravenex.fanicon.core.entity.UserEntity mUser;

  /**
   * Parameter order must match the argument order in the subclass constructor; rootView comes
   * twelfth, although it is slot 0 of the bindings array.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomDivider,
      jp.co.dravenex.fanicon.fan.view.bottomnavi.CustomBottomNaviForMenuEntity bottomNaviForMenuEntity,
      jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationView faniconNavigationView,
      android.view.View headerDivider,
      androidx.constraintlayout.widget.ConstraintLayout headerToolbar,
      android.widget.ImageView helpMediaButton,
      android.widget.FrameLayout layoutBottomNavi,
      androidx.constraintlayout.widget.ConstraintLayout mainParentContainer,
      android.widget.ImageView openMenu,
      android.widget.ImageView openSearch,
      android.widget.LinearLayout rightButtonLayout,
      androidx.drawerlayout.widget.DrawerLayout rootView,
      android.widget.TextView toolbarTitle,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomNaviForMenuEntity = bottomNaviForMenuEntity;
    this.faniconNavigationView = faniconNavigationView;
    this.headerDivider = headerDivider;
    this.headerToolbar = headerToolbar;
    this.helpMediaButton = helpMediaButton;
    this.layoutBottomNavi = layoutBottomNavi;
    this.mainParentContainer = mainParentContainer;
    this.openMenu = openMenu;
    this.openSearch = openSearch;
    this.rightButtonLayout = rightButtonLayout;
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  /**
   * The subclass sets flag 0x1 and notifies BR.appId.
   */
  public abstract void setAppId(@Nullable java.lang.Integer appId);

  @Nullable
  public java.lang.Integer getAppId() {
    // Null until setAppId is called.
    return mAppId;
  }

  /**
   * The subclass sets flag 0x2, which is the only variable flag that updates views.
   */
  public abstract void setBadge(@Nullable jp.co.dravenex.fanicon.core.entity.BadgeEntity badge);

  @Nullable
  public jp.co.dravenex.fanicon.core.entity.BadgeEntity getBadge() {
    return mBadge;
  }

  /**
   * The subclass sets flag 0x4 and notifies BR.user.
   */
  public abstract void setUser(@Nullable jp.co.dravenex.fanicon.core.entity.UserEntity user);

  @Nullable
  public jp.co.dravenex.fanicon.core.entity.UserEntity getUser() {
    return mUser;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated drawer layout is added to root.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false keep the inflated views detached.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build; the result is cast to this
    // type.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
