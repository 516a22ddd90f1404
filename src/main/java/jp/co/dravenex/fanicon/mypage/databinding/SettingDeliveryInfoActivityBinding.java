/*
 * Typed access to the setting_delivery_info_activity layout: a toolbar and a web view held in
 * final fields, plus static factories. Each inflate and bind overload ends in a ViewDataBinding
 * call with this layout id. The overloads that take no component pass DataBindingUtil's default
 * component. SettingDeliveryInfoActivityBindingImpl supplies the views through the protected
 * constructor.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.dravenex.fanicon.mypage.R;

/**
 * Binding for setting_delivery_info_activity.
 */
public abstract class SettingDeliveryInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The views are fixed at construction because the fields are final. The subclass passes 0 for
   * _localFieldCount because it watches no observable fields.
   */
  protected SettingDeliveryInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static SettingDeliveryInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDeliveryInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root; root then only supplies
    // layout parameters.
    return ViewDataBinding.<SettingDeliveryInfoActivityBinding>inflateInternal(inflater, R.layout.setting_delivery_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingDeliveryInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDeliveryInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<SettingDeliveryInfoActivityBinding>inflateInternal(inflater, R.layout.setting_delivery_info_activity, null, false, component);
  }

  public static SettingDeliveryInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingDeliveryInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from setting_delivery_info_activity; a view from any
    // other layout cannot yield this type.
    return (SettingDeliveryInfoActivityBinding)bind(component, view, R.layout.setting_delivery_info_activity);
  }
}
