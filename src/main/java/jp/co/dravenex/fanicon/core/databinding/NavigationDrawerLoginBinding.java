/*
 * Declares the view handles and bindable variables of the logged-in navigation drawer layout, plus
 * factory methods that inflate or bind that layout. Each public view field is final and is
 * assigned once from the constructor arguments, which a concrete subclass supplies after locating
 * the views. The five variables (fanclub, side menu, isFan flag, badge and online state) live in
 * protected fields whose setters are abstract, so the subclass decides how a change leads to a
 * rebind. The getters return the last stored value, or null before the matching setter has run.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.entity.BadgeEntity;
import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.OnLineEntity;
import jp.co.dravenex.fanicon.core.entity.SideMenuEntity;
import jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationFanclubListView;
import jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationMenuListView;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.general.RoundImageView;

/**
 * Subclasses must pass every view in the constructor and implement the five setters. The static
 * factories return instances typed as this class.
 */
public abstract class NavigationDrawerLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundConstraintLayout drawerSwitchToIconButton;

  @NonNull
  public final ImageView drawerUserImage;

  @NonNull
  public final MaterialTextView emptyFanCommunityFaq;

  @NonNull
  public final LinearLayoutCompat emptyFanclubFooter;

  @NonNull
  public final TextView emptyFooterDescription;

  @NonNull
  public final TextView emptyFooterTitle;

  @NonNull
  public final TextView fanCommunityFaq;

  @NonNull
  public final View footerSpace;

  @NonNull
  public final TextView imageView;

  @NonNull
  public final FaniconNavigationFanclubListView listFanclub;

  @NonNull
  public final FaniconNavigationMenuListView menuList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RoundImageView settingButton;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final ViewSwitcher viewSwitch;

  /**
   * These fields are written by the subclass setters, and the getters below read them without
   * locking.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected SideMenuEntity mSideMenu;

  /**
   * The field is a boxed Boolean, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mIsFan;

  @Bindable
  protected BadgeEntity mBadge;

  @Bindable
  protected OnLineEntity mOnline;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch. The views must
   * arrive in exactly this parameter order, because each one is assigned to the field at the same
   * position.
   */
  protected NavigationDrawerLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RoundConstraintLayout drawerSwitchToIconButton,
      ImageView drawerUserImage, MaterialTextView emptyFanCommunityFaq,
      LinearLayoutCompat emptyFanclubFooter, TextView emptyFooterDescription,
      TextView emptyFooterTitle, TextView fanCommunityFaq, View footerSpace, TextView imageView,
      FaniconNavigationFanclubListView listFanclub, FaniconNavigationMenuListView menuList,
      ProgressBar progressBar, NestedScrollView scrollView, RoundImageView settingButton,
      ConstraintLayout topLayout, AppCompatTextView userId, AppCompatTextView userName,
      ViewSwitcher viewSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerSwitchToIconButton = drawerSwitchToIconButton;
    this.drawerUserImage = drawerUserImage;
    this.emptyFanCommunityFaq = emptyFanCommunityFaq;
    this.emptyFanclubFooter = emptyFanclubFooter;
    this.emptyFooterDescription = emptyFooterDescription;
    this.emptyFooterTitle = emptyFooterTitle;
    this.fanCommunityFaq = fanCommunityFaq;
    this.footerSpace = footerSpace;
    this.imageView = imageView;
    this.listFanclub = listFanclub;
    this.menuList = menuList;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.settingButton = settingButton;
    this.topLayout = topLayout;
    this.userId = userId;
    this.userName = userName;
    this.viewSwitch = viewSwitch;
  }

  /**
   * Implementations store the value in mFanclub. Whether a setter also schedules a rebind depends
   * on the subclass.
   */
  public abstract void setFanclub(@Nullable FanclubEntity Fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  public abstract void setSideMenu(@Nullable SideMenuEntity SideMenu);

  @Nullable
  public SideMenuEntity getSideMenu() {
    return mSideMenu;
  }

  public abstract void setIsFan(@Nullable Boolean IsFan);

  @Nullable
  public Boolean getIsFan() {
    return mIsFan;
  }

  public abstract void setBadge(@Nullable BadgeEntity Badge);

  @Nullable
  public BadgeEntity getBadge() {
    return mBadge;
  }

  public abstract void setOnline(@Nullable OnLineEntity Online);

  @Nullable
  public OnLineEntity getOnline() {
    return mOnline;
  }

  @NonNull
  public static NavigationDrawerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.navigation_drawer_login, attaching it to root only when
    // attachToRoot is true, and returns the binding created for that layout. Because the component
    // is typed as Object, callers need not refer to a specific component class.
    return ViewDataBinding.<NavigationDrawerLoginBinding>inflateInternal(inflater, R.layout.navigation_drawer_login, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationDrawerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated without a container. The
    // root element's layout parameters are therefore not resolved against any parent.
    return ViewDataBinding.<NavigationDrawerLoginBinding>inflateInternal(inflater, R.layout.navigation_drawer_login, null, false, component);
  }

  public static NavigationDrawerLoginBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, again using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationDrawerLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind creates the binding registered for
    // R.layout.navigation_drawer_login around the given view. The result is cast here to this
    // type.
    return (NavigationDrawerLoginBinding)bind(component, view, R.layout.navigation_drawer_login);
  }
}
