/*
 * Holds final references to the request dialog's named child views, so callers reach them without
 * findViewById. The views are text views, a progress bar, a participant RecyclerView and a rounded
 * request container. The static inflate and bind overloads pick the layout resource and the
 * default component, then hand off to ViewDataBinding. The implementation subclass fills the
 * fields through the protected constructor.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;

/**
 * Binding for multihost_live_request_dialog.
 */
public abstract class MultihostLiveRequestDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutMultihostLive;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView joinMessage;

  @NonNull
  public final TextView liveDescription;

  @NonNull
  public final TextView liveTitle;

  /**
   * The binding attaches no adapter, so the list shows nothing until the caller sets one.
   */
  @NonNull
  public final RecyclerView participantListLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundConstraintLayout requestButton;

  @NonNull
  public final TextView title;

  /**
   * The view arguments come in alphabetical field order, not layout order. The implementation
   * supplies each one from its mapped array slot to match this order.
   */
  protected MultihostLiveRequestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aboutMultihostLive, TextView cancelButton, TextView joinMessage, TextView liveDescription, TextView liveTitle, RecyclerView participantListLayout, ProgressBar progressBar, RoundConstraintLayout requestButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMultihostLive = aboutMultihostLive;
    this.cancelButton = cancelButton;
    this.joinMessage = joinMessage;
    this.liveDescription = liveDescription;
    this.liveTitle = liveTitle;
    this.participantListLayout = participantListLayout;
    this.progressBar = progressBar;
    this.requestButton = requestButton;
    this.title = title;
  }

  @NonNull
  public static MultihostLiveRequestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveRequestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root is used only for layout params.
    return ViewDataBinding.<MultihostLiveRequestDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_request_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MultihostLiveRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveRequestDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the dialog's root view is returned unattached.
    return ViewDataBinding.<MultihostLiveRequestDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_request_dialog, null, false, component);
  }

  public static MultihostLiveRequestDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultihostLiveRequestDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id selects the binding class, so the view should be the root of this
    // dialog layout for the cast to hold.
    return (MultihostLiveRequestDialogBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.multihost_live_request_dialog);
  }
}
