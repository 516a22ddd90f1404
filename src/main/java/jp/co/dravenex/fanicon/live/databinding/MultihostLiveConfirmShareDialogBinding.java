/*
 * Declares the binding for the share confirmation dialog and exposes its cancel and ok buttons as
 * public final TextViews. A subclass fills these fields from the mapped view array. The inflate
 * and bind overloads without a component argument fall back to DataBindingUtil's default
 * component. They then delegate to the deprecated overloads, which pass this layout's resource id
 * to ViewDataBinding to inflate or map the views.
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
 * Binding for multihost_live_confirm_share_dialog.
 */
public abstract class MultihostLiveConfirmShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  /**
   * The view arguments come in field order: cancelButton first, then okButton, whatever their
   * order in the layout.
   */
  protected MultihostLiveConfirmShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  @NonNull
  public static MultihostLiveConfirmShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveConfirmShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honored only when root is non-null; otherwise the inflated view stays
    // detached.
    return ViewDataBinding.<MultihostLiveConfirmShareDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_confirm_share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MultihostLiveConfirmShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveConfirmShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view's layout params are not resolved against a
    // container.
    return ViewDataBinding.<MultihostLiveConfirmShareDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_confirm_share_dialog, null, false, component);
  }

  public static MultihostLiveConfirmShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultihostLiveConfirmShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from multihost_live_confirm_share_dialog and casts the
    // result to this type.
    return (MultihostLiveConfirmShareDialogBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.multihost_live_confirm_share_dialog);
  }
}
