/*
 * Base data binding for the my-page item of the bottom navigation. Every inflate and bind factory
 * ends in ViewDataBinding with the bottom_navigation_item_mypage layout.
 * BottomNavigationItemMypageBindingImpl supplies the found views and turns a new user into a
 * reload of the avatar image.
 */
package jp.co.dravenex.fanicon.fan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.fan.R;

/**
 * Holds the views of the bottom_navigation_item_mypage layout and the user shown in it.
 * setUser is abstract so the subclass can mark the user dirty and schedule a rebind.
 */
public abstract class BottomNavigationItemMypageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainNaviItemMypage;

  @NonNull
  public final ImageView mainNaviMypageUserImage;

  /**
   * A plain View, not bound to any expression; the implementation finds it through its id table
   * rather than a binding tag.
   */
  @NonNull
  public final View mainNaviMypageUserRing;

  /**
   * Set by the implementation's setUser and read when bindings execute, to get the avatar URL.
   */
  @Bindable
  protected UserEntity mUser;

  /**
   * The views arrive already found in the inflated layout; the implementation passes 0 for
   * _localFieldCount, as it observes no fields.
   */
  protected BottomNavigationItemMypageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mainNaviItemMypage, ImageView mainNaviMypageUserImage,
      View mainNaviMypageUserRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainNaviItemMypage = mainNaviItemMypage;
    this.mainNaviMypageUserImage = mainNaviMypageUserImage;
    this.mainNaviMypageUserRing = mainNaviMypageUserRing;
  }

  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  @NonNull
  public static BottomNavigationItemMypageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the binding component registered as default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationItemMypageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<BottomNavigationItemMypageBinding>inflateInternal(inflater, R.layout.bottom_navigation_item_mypage, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavigationItemMypageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationItemMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached.
    return ViewDataBinding.<BottomNavigationItemMypageBinding>inflateInternal(inflater, R.layout.bottom_navigation_item_mypage, null, false, component);
  }

  public static BottomNavigationItemMypageBinding bind(@NonNull View view) {
    // Wraps the views of an already inflated layout instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavigationItemMypageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_navigation_item_mypage.
    return (BottomNavigationItemMypageBinding)bind(component, view, R.layout.bottom_navigation_item_mypage);
  }
}
