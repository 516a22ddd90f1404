/*
 * Exposes the four id-bearing views of the message report dialog layout: a title, a message, and a
 * text input field together with its surrounding input layout. It declares no bindable variables,
 * so it carries view references only. Instances come from the inflate overloads, which inflate
 * R.layout.message_report_dialog, or from bind on a view that already exists.
 */
package jp.co.dravenex.fanicon.core.databinding;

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

import jp.co.dravenex.fanicon.core.R;

public abstract class MessageReportDialogBinding extends ViewDataBinding {
  /**
   * The edit text and its TextInputLayout are kept as separate references. The layout carries hint
   * and error decoration, while the edit text holds what the user typed.
   */
  @NonNull
  public final TextInputEditText groupchatMessageReportText;

  @NonNull
  public final TextInputLayout groupchatMessageReportTextLayout;

  @NonNull
  public final TextView reportMessage;

  @NonNull
  public final TextView reportTitle;

  /**
   * The views arrive already found by a subclass, and the subclass must pass them in this
   * parameter order because they are matched by position.
   */
  protected MessageReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText groupchatMessageReportText,
      TextInputLayout groupchatMessageReportTextLayout, TextView reportMessage,
      TextView reportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupchatMessageReportText = groupchatMessageReportText;
    this.groupchatMessageReportTextLayout = groupchatMessageReportTextLayout;
    this.reportMessage = reportMessage;
    this.reportTitle = reportTitle;
  }

  /**
   * Uses the default component. When root is given it supplies layout parameters, and attachToRoot
   * decides whether the view is also added to it.
   */
  @NonNull
  public static MessageReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageReportDialogBinding>inflateInternal(inflater, R.layout.message_report_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is neither attached nor given layout parameters.
   */
  @NonNull
  public static MessageReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageReportDialogBinding>inflateInternal(inflater, R.layout.message_report_dialog, null, false, component);
  }

  public static MessageReportDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component. It builds the binding for message_report_dialog
   * over the given view and casts the result to this type.
   */
  @Deprecated
  public static MessageReportDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageReportDialogBinding)bind(component, view, R.layout.message_report_dialog);
  }
}
