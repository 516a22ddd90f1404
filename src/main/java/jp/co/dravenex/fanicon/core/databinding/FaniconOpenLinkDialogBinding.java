/*
 * Holds typed references to the four views of the fanicon_open_link_dialog layout: a title text, a
 * description text, and open and close buttons. Static factories create an instance either by
 * inflating that layout or by binding a view already inflated from it. Each overload without a
 * component delegates to its counterpart, passing DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.core.R;

public abstract class FaniconOpenLinkDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton dialogCloseButton;

  @NonNull
  public final AppCompatTextView dialogDescription;

  @NonNull
  public final MaterialButton dialogOpenButton;

  @NonNull
  public final AppCompatTextView dialogTitle;

  protected FaniconOpenLinkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton dialogCloseButton, AppCompatTextView dialogDescription,
      MaterialButton dialogOpenButton, AppCompatTextView dialogTitle) {
    // The views arrive already located by the subclass; this constructor only stores them, and
    // _localFieldCount goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCloseButton = dialogCloseButton;
    this.dialogDescription = dialogDescription;
    this.dialogOpenButton = dialogOpenButton;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static FaniconOpenLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated dialog is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconOpenLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaniconOpenLinkDialogBinding>inflateInternal(inflater, R.layout.fanicon_open_link_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FaniconOpenLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconOpenLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view whose root layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<FaniconOpenLinkDialogBinding>inflateInternal(inflater, R.layout.fanicon_open_link_dialog, null, false, component);
  }

  public static FaniconOpenLinkDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaniconOpenLinkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of a
    // fanicon_open_link_dialog hierarchy for this cast to hold.
    return (FaniconOpenLinkDialogBinding)bind(component, view, R.layout.fanicon_open_link_dialog);
  }
}
