/*
 * Inflates or attaches the timeout dialog layout and wraps it in a typed binding. The binding
 * exposes no child views, only the root. The overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated versions, which supply this layout's resource
 * id to ViewDataBinding.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for multihost_live_timeout_dialog.
 */
public abstract class MultihostLiveTimeoutDialogBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 here because the dialog observes no fields.
   */
  protected MultihostLiveTimeoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MultihostLiveTimeoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Relies on the default component, which the deprecated overload accepts even when it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveTimeoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout params.
    return ViewDataBinding.<MultihostLiveTimeoutDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_timeout_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MultihostLiveTimeoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveTimeoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller decides where the returned view goes.
    return ViewDataBinding.<MultihostLiveTimeoutDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_timeout_dialog, null, false, component);
  }

  public static MultihostLiveTimeoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultihostLiveTimeoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from the timeout dialog layout, because its resource id decides the
    // binding class that is cast here.
    return (MultihostLiveTimeoutDialogBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.multihost_live_timeout_dialog);
  }
}
