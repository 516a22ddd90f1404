/*
 * Gives typed access to three views of the navigation_drawer_nologin layout: drawerLoginButton,
 * drawerSubtitle and faq. An instance is obtained either by inflating that layout through an
 * inflate overload, which hands the layout id and a binding component to
 * ViewDataBinding.inflateInternal, or by wrapping an already inflated view through bind. Overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent() and forward to the overload
 * that takes one.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.core.R;

public abstract class NavigationDrawerNologinBinding extends ViewDataBinding {
  @NonNull
  public final Button drawerLoginButton;

  @NonNull
  public final TextView drawerSubtitle;

  @NonNull
  public final MaterialTextView faq;

  /**
   * The view fields are final and set once here from the views that the concrete subclass has
   * located; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected NavigationDrawerNologinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button drawerLoginButton, TextView drawerSubtitle,
      MaterialTextView faq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLoginButton = drawerLoginButton;
    this.drawerSubtitle = drawerSubtitle;
    this.faq = faq;
  }

  @NonNull
  public static NavigationDrawerNologinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true and root is non-null the inflated
    // layout is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerNologinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationDrawerNologinBinding>inflateInternal(inflater, R.layout.navigation_drawer_nologin, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationDrawerNologinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerNologinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<NavigationDrawerNologinBinding>inflateInternal(inflater, R.layout.navigation_drawer_nologin, null, false, component);
  }

  public static NavigationDrawerNologinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationDrawerNologinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a navigation_drawer_nologin layout, because the
    // lookup is made by that layout id.
    return (NavigationDrawerNologinBinding)bind(component, view, R.layout.navigation_drawer_nologin);
  }
}
