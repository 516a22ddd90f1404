/*
 * Gives typed access to the back button image and the WebView of the present_box_webview_activity
 * layout. It uses the same factory pattern as the dialog binding: overloads without a component
 * forward to deprecated ones with DataBindingUtil's default component, and those pass the layout
 * id to ViewDataBinding to inflate or bind the view tree.
 */
package jp.co.dravenex.fanicon.presentbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.presentbox.R;

public abstract class PresentBoxWebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final WebView webview;

  /**
   * The two views are set once here and never reassigned, so both fields stay valid for as long as
   * the binding exists.
   */
  protected PresentBoxWebviewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.webview = webview;
  }

  @NonNull
  public static PresentBoxWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresentBoxWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<PresentBoxWebviewActivityBinding>inflateInternal(inflater, R.layout.present_box_webview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PresentBoxWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresentBoxWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached, and the caller must place it,
    // for example by passing it to setContentView.
    return ViewDataBinding.<PresentBoxWebviewActivityBinding>inflateInternal(inflater, R.layout.present_box_webview_activity, null, false, component);
  }

  public static PresentBoxWebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresentBoxWebviewActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from present_box_webview_activity, since the result is cast to this
    // type.
    return (PresentBoxWebviewActivityBinding)bind(component, view, R.layout.present_box_webview_activity);
  }
}
