/*
 * Gives typed access to the title TextView, the Toolbar and the FaniconCustomWebView of
 * fanclub_free_detail_fragment; the layout declares no variables. All inflate and bind overloads
 * end in ViewDataBinding with R.layout.fanclub_free_detail_fragment, and the short forms pass
 * DataBindingUtil's default component. A concrete subclass locates the views.
 */
package jp.co.dravenex.fanicon.fanclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.fanclub.R;
import jp.co.dravenex.fanicon.fanclub.util.FaniconCustomWebView;

public abstract class FanclubFreeDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as FaniconCustomWebView, so callers get its own methods without a cast.
   */
  @NonNull
  public final FaniconCustomWebView webView;

  protected FanclubFreeDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, Toolbar toolbar, FaniconCustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FanclubFreeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanclubFreeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FanclubFreeDetailFragmentBinding>inflateInternal(inflater, R.layout.fanclub_free_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FanclubFreeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanclubFreeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached.
    return ViewDataBinding.<FanclubFreeDetailFragmentBinding>inflateInternal(inflater, R.layout.fanclub_free_detail_fragment, null, false, component);
  }

  @NonNull
  public static FanclubFreeDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanclubFreeDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing tree of this layout; the lookup keyed by the layout id is what keeps the
    // cast valid.
    return (FanclubFreeDetailFragmentBinding)bind(component, view, R.layout.fanclub_free_detail_fragment);
  }
}
