/*
 * Gives typed access to the single close button of multihost_live_not_ready_dialog. The static
 * methods pass the layout id to ViewDataBinding, which builds the subclass and hands the button to
 * the protected constructor. The layout binds no data, so callers attach the close listener
 * through the field.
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
 * Binding for multihost_live_not_ready_dialog.
 */
public abstract class MultihostLiveNotReadyDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  /**
   * Stores the one view in a final field, so the binding stays tied to the tree it came from.
   */
  protected MultihostLiveNotReadyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  /**
   * With attachToRoot false, root supplies layout params while the caller adds the view; with
   * true, the view is attached at once.
   */
  @NonNull
  public static MultihostLiveNotReadyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveNotReadyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultihostLiveNotReadyDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_not_ready_dialog, root, attachToRoot, component);
  }

  /**
   * With no parent, layout params from the root element are dropped until the view is added.
   */
  @NonNull
  public static MultihostLiveNotReadyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveNotReadyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MultihostLiveNotReadyDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_not_ready_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again.
   */
  public static MultihostLiveNotReadyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultihostLiveNotReadyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MultihostLiveNotReadyDialogBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.multihost_live_not_ready_dialog);
  }
}
