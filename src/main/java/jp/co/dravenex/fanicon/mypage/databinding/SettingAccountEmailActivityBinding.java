/*
 * Gives typed access to the toolbar and web view of the setting_account_email_activity layout.
 * Callers get an instance from one of the inflate forms, or from bind on a view inflated from that
 * layout. The subclass mapped from the resource passes the two views to the protected constructor.
 * No variables are declared, so only views are held.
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
 * Binding for setting_account_email_activity.
 */
public abstract class SettingAccountEmailActivityBinding extends ViewDataBinding {
  /**
   * The binding holds this toolbar but sets nothing on it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The binding holds this web view but loads nothing into it; loading is left to the caller.
   */
  @NonNull
  public final WebView webView;

  /**
   * Stores both views once; the fields are final, so they stay fixed for the life of the binding.
   */
  protected SettingAccountEmailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static SettingAccountEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingAccountEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingAccountEmailActivityBinding>inflateInternal(inflater, R.layout.setting_account_email_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the root, for example with
   * setContentView.
   */
  @NonNull
  public static SettingAccountEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingAccountEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingAccountEmailActivityBinding>inflateInternal(inflater, R.layout.setting_account_email_activity, null, false, component);
  }

  public static SettingAccountEmailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the cast needs the view to come from
   * setting_account_email_activity.
   */
  @Deprecated
  public static SettingAccountEmailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingAccountEmailActivityBinding)bind(component, view, R.layout.setting_account_email_activity);
  }
}
