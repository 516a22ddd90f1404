/*
 * Exposes the Toolbar and FaniconWebView of the fanicon_webview_activity layout, along with static
 * factories that inflate that layout or bind an existing view of it. Overloads without a component
 * pass DataBindingUtil's default component to the variant that takes one.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.view.general.FaniconWebView;

public abstract class FaniconWebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FaniconWebView web;

  protected FaniconWebviewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, FaniconWebView web) {
    // The two views are only stored here; locating them in the hierarchy is left to the subclass
    // that calls this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.web = web;
  }

  @NonNull
  public static FaniconWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new views are added to root; when false, root only lends
    // layout parameters.
    return ViewDataBinding.<FaniconWebviewActivityBinding>inflateInternal(inflater, R.layout.fanicon_webview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FaniconWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view whose root layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<FaniconWebviewActivityBinding>inflateInternal(inflater, R.layout.fanicon_webview_activity, null, false, component);
  }

  public static FaniconWebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaniconWebviewActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so view must be the root of fanicon_webview_activity
    // for the cast to succeed.
    return (FaniconWebviewActivityBinding)bind(component, view, R.layout.fanicon_webview_activity);
  }
}
