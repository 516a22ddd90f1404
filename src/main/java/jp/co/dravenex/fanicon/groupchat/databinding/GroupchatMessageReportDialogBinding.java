/*
 * Declares the data-binding surface of the report dialog layout: a description TextView and a text
 * input with its enclosing layout, and no bindable variables. The inflate and bind helpers
 * delegate to ViewDataBinding and DataBindingUtil, using either the default component or one
 * supplied by the caller. The concrete subclass supplies the view references to this constructor.
 */
package jp.co.dravenex.fanicon.groupchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.co.dravenex.fanicon.groupchat.R;

public abstract class GroupchatMessageReportDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView commonReportdescription;

  @NonNull
  public final TextInputEditText groupchatMessageReportText;

  @NonNull
  public final TextInputLayout groupchatMessageReportTextLayout;

  protected GroupchatMessageReportDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commonReportdescription,
      TextInputEditText groupchatMessageReportText,
      TextInputLayout groupchatMessageReportTextLayout) {
    // _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking
    // of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonReportdescription = commonReportdescription;
    this.groupchatMessageReportText = groupchatMessageReportText;
    this.groupchatMessageReportTextLayout = groupchatMessageReportTextLayout;
  }

  @NonNull
  public static GroupchatMessageReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupchatMessageReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and binds it, attaching the result to root only
    // when attachToRoot is true.
    return ViewDataBinding.<GroupchatMessageReportDialogBinding>inflateInternal(inflater, R.layout.groupchat_message_report_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GroupchatMessageReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupchatMessageReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog content is inflated detached.
    return ViewDataBinding.<GroupchatMessageReportDialogBinding>inflateInternal(inflater, R.layout.groupchat_message_report_dialog, null, false, component);
  }

  @NonNull
  public static GroupchatMessageReportDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static GroupchatMessageReportDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding resolved for this layout ID. The @Nullable annotation means callers should
    // handle a null result.
    return (GroupchatMessageReportDialogBinding) bind(component, view, R.layout.groupchat_message_report_dialog);
  }
}
