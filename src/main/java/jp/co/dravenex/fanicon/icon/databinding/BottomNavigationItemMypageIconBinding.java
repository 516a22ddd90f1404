/*
 * Gives typed access to the views of the bottom navigation bar's my-page item and to one bindable
 * user. Each static inflate or bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.bottom_navigation_item_mypage_icon, so callers get the concrete binding without naming
 * it. After inflating, a caller assigns the user through setUser, and the concrete binding uses
 * that user to load the avatar image shown in the item.
 */
package jp.co.dravenex.fanicon.icon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.icon.R;

public abstract class BottomNavigationItemMypageIconBinding extends ViewDataBinding {
    public final ConstraintLayout mainNaviItemMypage;
    public final ImageView mainNaviMypageUserImage;
    public final View mainNaviMypageUserRing;
    public final Space mainNaviMypageUserSpace;
    /**
     * Holds the last value passed to setUser, and getUser returns it unchanged, including null.
     */
    @Bindable
    protected UserEntity mUser;

    /**
     * The concrete binding stores the user, marks it dirty and schedules a rebind, so the avatar
     * changes on the next binding pass rather than right away.
     */
    public abstract void setUser(UserEntity userEntity);

    /**
     * Receives views already located in the inflated layout; the local field count tells the base
     * class how many observable fields it may listen to.
     */
    protected BottomNavigationItemMypageIconBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mainNaviItemMypage, ImageView mainNaviMypageUserImage, View mainNaviMypageUserRing, Space mainNaviMypageUserSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainNaviItemMypage = mainNaviItemMypage;
        this.mainNaviMypageUserImage = mainNaviMypageUserImage;
        this.mainNaviMypageUserRing = mainNaviMypageUserRing;
        this.mainNaviMypageUserSpace = mainNaviMypageUserSpace;
    }

    public UserEntity getUser() {
        return this.mUser;
    }

    public static BottomNavigationItemMypageIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take a component are deprecated; the shorter overloads pass
     * DataBindingUtil.getDefaultComponent() to them instead.
     */
    @Deprecated
    public static BottomNavigationItemMypageIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BottomNavigationItemMypageIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_navigation_item_mypage_icon, root, attachToRoot, component);
    }

    public static BottomNavigationItemMypageIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomNavigationItemMypageIconBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent with attachToRoot false inflates the item detached, so the caller
        // has to add its root view to a parent.
        return (BottomNavigationItemMypageIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_navigation_item_mypage_icon, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout; the layout id tells the library
     * which concrete binding to build.
     */
    public static BottomNavigationItemMypageIconBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomNavigationItemMypageIconBinding bind(View view, Object component) {
        return (BottomNavigationItemMypageIconBinding) bind(component, view, R.layout.bottom_navigation_item_mypage_icon);
    }
}
