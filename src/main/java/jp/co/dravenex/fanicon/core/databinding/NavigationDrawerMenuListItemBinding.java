/*
 * Holds the three views of one drawer menu row (a badge view, an icon and a title) and provides
 * factories that inflate R.layout.navigation_drawer_menu_list_item or bind an existing view of
 * that layout. It declares no bindable variables, so a subclass only has to supply the views. The
 * views are exposed as public final fields and are assigned once in the constructor.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

public abstract class NavigationDrawerMenuListItemBinding extends ViewDataBinding {
  @NonNull
  public final View menuBadge;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuTitle;

  /**
   * The views must be passed in the order badge, icon, title, matching the field assignments
   * below.
   */
  protected NavigationDrawerMenuListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View menuBadge, ImageView menuIcon, TextView menuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuBadge = menuBadge;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
  }

  @NonNull
  public static NavigationDrawerMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout into root, attaching it only when attachToRoot is true, and returns
    // the binding created for that layout.
    return ViewDataBinding.<NavigationDrawerMenuListItemBinding>inflateInternal(inflater, R.layout.navigation_drawer_menu_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationDrawerMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated without a container, and its root layout parameters are
    // not resolved.
    return ViewDataBinding.<NavigationDrawerMenuListItemBinding>inflateInternal(inflater, R.layout.navigation_drawer_menu_list_item, null, false, component);
  }

  public static NavigationDrawerMenuListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationDrawerMenuListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding registered for the row layout around an already inflated view and casts
    // it to this type.
    return (NavigationDrawerMenuListItemBinding)bind(component, view, R.layout.navigation_drawer_menu_list_item);
  }
}
