/*
 * Declares the typed view holder for the multihost_live_approval_dialog layout, exposing the
 * approve button, reject button and title views. It has no bindable variables. Every static
 * inflate and bind helper resolves through ViewDataBinding with this layout id, and the overloads
 * without a component use DataBindingUtil's default component.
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

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;

public abstract class MultihostLiveApprovalDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout approveButton;

  @NonNull
  public final TextView rejectButton;

  @NonNull
  public final TextView title;

  /**
   * Stores the three views that a concrete subclass resolved from its slot array. _localFieldCount
   * is passed to the base class for field observation.
   */
  protected MultihostLiveApprovalDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout approveButton, TextView rejectButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveButton = approveButton;
    this.rejectButton = rejectButton;
    this.title = title;
  }

  @NonNull
  public static MultihostLiveApprovalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveApprovalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. root and attachToRoot decide whether the inflated view is added
    // to a parent.
    return ViewDataBinding.<MultihostLiveApprovalDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_approval_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MultihostLiveApprovalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveApprovalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<MultihostLiveApprovalDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_approval_dialog, null, false, component);
  }

  public static MultihostLiveApprovalDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultihostLiveApprovalDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding type is looked up by the layout id, and the result is cast to this class.
    return (MultihostLiveApprovalDialogBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.multihost_live_approval_dialog);
  }
}
