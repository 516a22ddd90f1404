/*
 * Gives typed access to the two views of the month-selection dialog layout, a month spinner and a
 * download text view, and offers the static ways to get an instance. Every inflate and bind
 * overload resolves the same layout resource, icon_invoice_month_select_dialog_fragment. The short
 * overloads fill in DataBindingUtil's default component and delegate to the ones that take an
 * explicit component, while the concrete subclass supplies view lookup and rebinding.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.mypage.R;

public abstract class IconInvoiceMonthSelectDialogFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextView download;

  @NonNull
  public final Spinner monthsSpinner;

  /**
   * Views arrive already resolved by the subclass, and the count of observed local fields goes
   * straight to ViewDataBinding, so this layer keeps only the final view references.
   */
  protected IconInvoiceMonthSelectDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView download, Spinner monthsSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.monthsSpinner = monthsSpinner;
  }

  @NonNull
  public static IconInvoiceMonthSelectDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconInvoiceMonthSelectDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree comes back
    // detached for the caller to add.
    return ViewDataBinding.<IconInvoiceMonthSelectDialogFragmentBinding>inflateInternal(inflater, R.layout.icon_invoice_month_select_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IconInvoiceMonthSelectDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconInvoiceMonthSelectDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return ViewDataBinding.<IconInvoiceMonthSelectDialogFragmentBinding>inflateInternal(inflater, R.layout.icon_invoice_month_select_dialog_fragment, null, false, component);
  }

  public static IconInvoiceMonthSelectDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconInvoiceMonthSelectDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout, since the lookup is
    // keyed by its layout id.
    return (IconInvoiceMonthSelectDialogFragmentBinding)bind(component, view, R.layout.icon_invoice_month_select_dialog_fragment);
  }
}
