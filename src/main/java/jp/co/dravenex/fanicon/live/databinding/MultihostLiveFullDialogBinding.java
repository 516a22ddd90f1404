/*
 * Declares the binding for the full dialog layout, which exposes no view fields and only passes
 * its root and field count up to ViewDataBinding. The inflate and bind overloads without a
 * component argument supply DataBindingUtil's default component. They then delegate to the
 * deprecated overloads, which hand this layout's resource id to ViewDataBinding. The inflated root
 * view remains reachable through the base class.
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
 * Binding for multihost_live_full_dialog.
 */
public abstract class MultihostLiveFullDialogBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no id-mapped views to expose.
   */
  protected MultihostLiveFullDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MultihostLiveFullDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveFullDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to that parent; with a null
    // root, attachToRoot has no effect.
    return ViewDataBinding.<MultihostLiveFullDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_full_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MultihostLiveFullDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveFullDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller must add the root to a container.
    return ViewDataBinding.<MultihostLiveFullDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_full_dialog, null, false, component);
  }

  public static MultihostLiveFullDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultihostLiveFullDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from multihost_live_full_dialog and casts the result to
    // this type.
    return (MultihostLiveFullDialogBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.multihost_live_full_dialog);
  }
}
