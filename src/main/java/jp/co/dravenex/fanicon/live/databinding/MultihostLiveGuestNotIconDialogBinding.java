/*
 * Declares the binding for the guest-not-icon dialog and exposes its close, logout and
 * open-community buttons as public final TextViews. A subclass fills these fields from the mapped
 * view array. The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated ones. Those give this layout's resource id to ViewDataBinding, which inflates
 * or maps the views and returns the binding.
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
 * Binding for multihost_live_guest_not_icon_dialog.
 */
public abstract class MultihostLiveGuestNotIconDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final TextView openCommunityButton;

  /**
   * The view arguments are in field order (close, logout, openCommunity), which can differ from
   * their slot order in the mapped array.
   */
  protected MultihostLiveGuestNotIconDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton, TextView logoutButton, TextView openCommunityButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.logoutButton = logoutButton;
    this.openCommunityButton = openCommunityButton;
  }

  @NonNull
  public static MultihostLiveGuestNotIconDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveGuestNotIconDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only with a non-null root; with a null root the view comes back
    // unattached.
    return ViewDataBinding.<MultihostLiveGuestNotIconDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_guest_not_icon_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MultihostLiveGuestNotIconDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveGuestNotIconDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<MultihostLiveGuestNotIconDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_guest_not_icon_dialog, null, false, component);
  }

  public static MultihostLiveGuestNotIconDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultihostLiveGuestNotIconDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from multihost_live_guest_not_icon_dialog and casts the
    // result to this type.
    return (MultihostLiveGuestNotIconDialogBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.multihost_live_guest_not_icon_dialog);
  }
}
