/*
 * Gives typed access to the four TextViews of multihost_live_leave_dialog: a title, a message, and
 * confirm and cancel buttons. The static methods pass the layout id to ViewDataBinding, which
 * creates the subclass and hands the views to the protected constructor. The layout has no
 * variables, so callers set text and click listeners through the fields.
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
 * Binding for multihost_live_leave_dialog.
 */
public abstract class MultihostLiveLeaveDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Each view is stored once in a final field, so the binding stays tied to the tree it was
   * created from.
   */
  protected MultihostLiveLeaveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.message = message;
    this.title = title;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * added to root at once.
   */
  @NonNull
  public static MultihostLiveLeaveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveLeaveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultihostLiveLeaveDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_leave_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MultihostLiveLeaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveLeaveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MultihostLiveLeaveDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_leave_dialog, null, false, component);
  }

  /**
   * Wraps an existing view tree from multihost_live_leave_dialog instead of inflating a new one.
   */
  public static MultihostLiveLeaveDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultihostLiveLeaveDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MultihostLiveLeaveDialogBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.multihost_live_leave_dialog);
  }
}
