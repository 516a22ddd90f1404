/*
 * Gives typed access to the views of the setting_point_purchase_activity layout, an app bar and a
 * toolbar, held in final fields that are set once in the constructor. A caller gets an instance
 * either from an inflate overload, which inflates the layout, or from bind, which wraps a view
 * that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component and delegate to the overloads that take one. Those call ViewDataBinding with
 * this layout's resource id, and the concrete subclass below supplies the actual views.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.dravenex.fanicon.mypage.R;

public abstract class SettingPointPurchaseActivityBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final Toolbar toolbar;

  protected SettingPointPurchaseActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  /**
   * With a non-null root and attachToRoot false, the root still supplies layout parameters, but
   * the caller must add the returned view itself.
   */
  public static SettingPointPurchaseActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingPointPurchaseActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SettingPointPurchaseActivityBinding>inflateInternal(inflater, R.layout.setting_point_purchase_activity, root, attachToRoot, component);
  }

  public static SettingPointPurchaseActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingPointPurchaseActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<SettingPointPurchaseActivityBinding>inflateInternal(inflater, R.layout.setting_point_purchase_activity, null, false, component);
  }

  public static SettingPointPurchaseActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingPointPurchaseActivityBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from setting_point_purchase_activity.
    return (SettingPointPurchaseActivityBinding)bind(component, view, R.layout.setting_point_purchase_activity);
  }
}
