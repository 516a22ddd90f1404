/*
 * Gives typed access to the countdown ProgressBar of the lot_waiting_dialog layout and holds the
 * waiting time as a bindable String. The bar is fixed at construction. The text is set later
 * through the abstract setWaitingSecond, which the concrete subclass implements, and
 * getWaitingSecond reads back mWaitingSecond. Factory methods pass R.layout.lot_waiting_dialog to
 * ViewDataBinding.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.lot.R;

/**
 * Typed holder for the views of the lot_waiting_dialog layout.
 */
public abstract class LotWaitingDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pbCountDown;

  /**
   * Held as a String rather than a number, so callers format the seconds before passing them in.
   * It is null until first set.
   */
  @Bindable
  protected java.lang.String mWaitingSecond;

  protected LotWaitingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar pbCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbCountDown = pbCountDown;
  }

  /**
   * Accepts null, as the annotation states.
   */
  public abstract void setWaitingSecond(@Nullable java.lang.String waitingSecond);

  @Nullable
  public java.lang.String getWaitingSecond() {
    return mWaitingSecond;
  }

  @NonNull
  public static LotWaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotWaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotWaitingDialogBinding>inflateInternal(inflater, R.layout.lot_waiting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LotWaitingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotWaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach the root.
    return ViewDataBinding.<LotWaitingDialogBinding>inflateInternal(inflater, R.layout.lot_waiting_dialog, null, false, component);
  }

  public static LotWaitingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotWaitingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from lot_waiting_dialog.
    return (LotWaitingDialogBinding)bind(component, view, R.layout.lot_waiting_dialog);
  }
}
