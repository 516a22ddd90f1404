/*
 * Gives typed access to the report dialog's description text and its Material text input, both the
 * inner edit text and the TextInputLayout around it. The implementation subclass fills these final
 * fields through the protected constructor. The overloads without a component take
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass this
 * layout's resource id to ViewDataBinding.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for report_dialog.
 */
public abstract class ReportDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView commonReportdescription;

  /**
   * Read the typed report text from this field. Error or hint styling belongs on the surrounding
   * layout field.
   */
  @NonNull
  public final TextInputEditText groupchatMessageReportText;

  @NonNull
  public final TextInputLayout groupchatMessageReportTextLayout;

  /**
   * The views arrive in alphabetical field order. The implementation maps them from array slots 1,
   * 3 and 2.
   */
  protected ReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commonReportdescription, TextInputEditText groupchatMessageReportText, TextInputLayout groupchatMessageReportTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonReportdescription = commonReportdescription;
    this.groupchatMessageReportText = groupchatMessageReportText;
    this.groupchatMessageReportTextLayout = groupchatMessageReportTextLayout;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the dialog view.
    return ViewDataBinding.<ReportDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.report_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the dialog content comes back detached.
    return ViewDataBinding.<ReportDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.report_dialog, null, false, component);
  }

  public static ReportDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id decides the binding class, so the view should be this layout's root.
    return (ReportDialogBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.report_dialog);
  }
}
