/*
 * Inflates or attaches the waiting-approval dialog and exposes its cancel button as a typed field.
 * The implementation subclass finds the button during mapping and passes it to the protected
 * constructor. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout's resource id to ViewDataBinding.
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
 * Binding for multihost_live_waiting_approval_dialog.
 */
public abstract class MultihostLiveWaitingApprovalDialogBinding extends ViewDataBinding {
  /**
   * The binding sets no click listener, so the caller must attach one.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * The implementation supplies the button from slot 1 of its bindings array.
   */
  protected MultihostLiveWaitingApprovalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static MultihostLiveWaitingApprovalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveWaitingApprovalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params to the dialog's root view.
    return ViewDataBinding.<MultihostLiveWaitingApprovalDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_waiting_approval_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MultihostLiveWaitingApprovalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveWaitingApprovalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<MultihostLiveWaitingApprovalDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_waiting_approval_dialog, null, false, component);
  }

  public static MultihostLiveWaitingApprovalDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultihostLiveWaitingApprovalDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id decides the binding class, so the view should be the root of this dialog
    // layout.
    return (MultihostLiveWaitingApprovalDialogBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.multihost_live_waiting_approval_dialog);
  }
}
