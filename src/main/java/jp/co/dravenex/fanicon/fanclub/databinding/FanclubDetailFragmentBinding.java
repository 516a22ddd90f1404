/*
 * Exposes the close button, the RelativeLayout root and the web view of fanclub_detail_fragment;
 * the layout binds no variables. Each inflate and bind overload resolves to ViewDataBinding with
 * R.layout.fanclub_detail_fragment, and DataBindingUtil's default component is used when none is
 * given. A concrete subclass locates the views.
 */
package jp.co.dravenex.fanicon.fanclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.fanclub.R;

public abstract class FanclubDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout btnClose;

  /**
   * Holds the layout's root view, since the subclass passes bindings[0] here.
   */
  @NonNull
  public final RelativeLayout notFreeLayout;

  @NonNull
  public final WebView webView;

  /**
   * Receives views the subclass has already resolved; there is no variable setter because the
   * layout declares no variables.
   */
  protected FanclubDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout btnClose, RelativeLayout notFreeLayout,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.notFreeLayout = notFreeLayout;
    this.webView = webView;
  }

  @NonNull
  public static FanclubDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanclubDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FanclubDetailFragmentBinding>inflateInternal(inflater, R.layout.fanclub_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FanclubDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanclubDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached.
    return ViewDataBinding.<FanclubDetailFragmentBinding>inflateInternal(inflater, R.layout.fanclub_detail_fragment, null, false, component);
  }

  @NonNull
  public static FanclubDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanclubDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from fanclub_detail_fragment; the layout-id lookup is
    // what lets the cast hold.
    return (FanclubDetailFragmentBinding)bind(component, view, R.layout.fanclub_detail_fragment);
  }
}
