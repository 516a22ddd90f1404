/*
 * Gives typed access to the views of the setting_switch_theme layout. These are an app bar, a
 * toolbar, the radio group rgTheme and its three buttons rbDark, rbLight and rbDevice, all final
 * and set once in the constructor. The inflate overloads create the view tree, while bind wraps an
 * existing one. The overloads that take no component pass DataBindingUtil's default component to
 * the ones that do. Those call ViewDataBinding with this layout's resource id, and the concrete
 * subclass maps each view into its field.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.dravenex.fanicon.mypage.R;

public abstract class SettingSwitchThemeBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final RadioButton rbDark;

  public final RadioButton rbDevice;

  public final RadioButton rbLight;

  public final RadioGroup rgTheme;

  public final Toolbar toolbar;

  /**
   * Parameters follow field-name order (appbar, rbDark, rbDevice, rbLight, rgTheme, toolbar), not
   * the order of the subclass's slots, so callers must match them by position here.
   */
  protected SettingSwitchThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RadioButton rbDark, RadioButton rbDevice, RadioButton rbLight,
      RadioGroup rgTheme, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.rbDark = rbDark;
    this.rbDevice = rbDevice;
    this.rbLight = rbLight;
    this.rgTheme = rgTheme;
    this.toolbar = toolbar;
  }

  public static SettingSwitchThemeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingSwitchThemeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A non-null root with attachToRoot false still gives the inflated view its layout parameters
    // from root.
    return ViewDataBinding.<SettingSwitchThemeBinding>inflateInternal(inflater, R.layout.setting_switch_theme, root, attachToRoot, component);
  }

  public static SettingSwitchThemeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingSwitchThemeBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned view is detached and has no parent layout parameters.
    return ViewDataBinding.<SettingSwitchThemeBinding>inflateInternal(inflater, R.layout.setting_switch_theme, null, false, component);
  }

  public static SettingSwitchThemeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingSwitchThemeBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from setting_switch_theme.
    return (SettingSwitchThemeBinding)bind(component, view, R.layout.setting_switch_theme);
  }
}
