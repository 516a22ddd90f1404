/*
 * Gives typed access to the three buttons of multihost_live_not_login_dialog: close, login and
 * open community. Static inflate and bind calls pass the layout id to ViewDataBinding, which
 * builds the subclass and passes the views to the protected constructor. The layout binds no data,
 * so callers attach listeners through these fields.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for multihost_live_not_login_dialog.
 */
public abstract class MultihostLiveNotLoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView openCommunityButton;

  /**
   * The fields are final and set once, so one binding serves exactly one inflated tree.
   */
  protected MultihostLiveNotLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton, TextView loginButton, TextView openCommunityButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.loginButton = loginButton;
    this.openCommunityButton = openCommunityButton;
  }

  /**
   * Inflates against root for layout params; attachToRoot true also adds the result to root.
   */
  @NonNull
  public static MultihostLiveNotLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveNotLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultihostLiveNotLoginDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_not_login_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout params are dropped until the view is
   * attached.
   */
  @NonNull
  public static MultihostLiveNotLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveNotLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MultihostLiveNotLoginDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_not_login_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static MultihostLiveNotLoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so ViewDataBinding can pick the binding class for it; the result is cast
   * to this layout's type.
   */
  @Deprecated
  public static MultihostLiveNotLoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MultihostLiveNotLoginDialogBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.multihost_live_not_login_dialog);
  }
}
