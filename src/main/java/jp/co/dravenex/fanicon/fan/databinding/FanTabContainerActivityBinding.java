/*
 * Abstract binding for the fan_tab_container_activity layout: six views are handed in already
 * found and kept as final fields, and static factories create or attach the binding. The inflate
 * overloads without a component argument pass DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal with R.layout.fan_tab_container_activity; the bind overloads
 * cast what ViewDataBinding.bind returns for that layout. No bindable variables are declared, so
 * callers have nothing to set and the subclass only holds views.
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
 * Holds the views of the fan_tab_container_activity layout: the toolbar with its buttons and the container of the tab fragment.
 */
public abstract class FanTabContainerActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerToolbar;

  @NonNull
  public final android.widget.ImageView helpMediaButton;

  @NonNull
  public final android.widget.ImageView openSearch;

  @NonNull
  public final android.widget.FrameLayout tabContainer;

  @NonNull
  public final android.widget.TextView toolbarTitle;


  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * must arrive in this order, matching the casts in the subclass constructor.
   */
  protected FanTabContainerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      androidx.constraintlayout.widget.ConstraintLayout headerToolbar,
      android.widget.ImageView helpMediaButton,
      android.widget.ImageView openSearch,
      android.widget.FrameLayout tabContainer,
      android.widget.TextView toolbarTitle) {
    // The superclass constructor runs first, before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.headerToolbar = headerToolbar;
    this.helpMediaButton = helpMediaButton;
    this.openSearch = openSearch;
    this.tabContainer = tabContainer;
    this.toolbarTitle = toolbarTitle;
  }


  @NonNull
  public static FanTabContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanTabContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null only if
    // attachToRoot is false.
    return ViewDataBinding.<FanTabContainerActivityBinding>inflateInternal(inflater, R.layout.fan_tab_container_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FanTabContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanTabContainerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the inflated views are not added to any parent.
    return ViewDataBinding.<FanTabContainerActivityBinding>inflateInternal(inflater, R.layout.fan_tab_container_activity, null, false, component);
  }

  public static FanTabContainerActivityBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FanTabContainerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view; the result is
    // cast to this type.
    return (FanTabContainerActivityBinding)bind(component, view, R.layout.fan_tab_container_activity);
  }
}
