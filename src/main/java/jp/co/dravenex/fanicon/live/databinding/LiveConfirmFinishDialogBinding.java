/*
 * Gives typed access to the three TextViews of the live_confirm_finish_dialog layout and provides
 * the static factories that build a binding for it. Each inflate and bind overload ends in a
 * ViewDataBinding helper that is given this layout's resource id. The overloads without a
 * component argument forward DataBindingUtil's default component.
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
 * Binding for live_confirm_finish_dialog.
 */
public abstract class LiveConfirmFinishDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView joinMessage;

  /**
   * Subclasses pass in views already located in the inflated hierarchy, and the fields are final,
   * so they cannot be swapped later. _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected LiveConfirmFinishDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, TextView joinMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.joinMessage = joinMessage;
  }

  @NonNull
  public static LiveConfirmFinishDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveConfirmFinishDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is left
    // detached.
    return ViewDataBinding.<LiveConfirmFinishDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.live_confirm_finish_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LiveConfirmFinishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveConfirmFinishDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<LiveConfirmFinishDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.live_confirm_finish_dialog, null, false, component);
  }

  public static LiveConfirmFinishDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveConfirmFinishDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, and the cast expects view to be the
    // root of this layout.
    return (LiveConfirmFinishDialogBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.live_confirm_finish_dialog);
  }
}
