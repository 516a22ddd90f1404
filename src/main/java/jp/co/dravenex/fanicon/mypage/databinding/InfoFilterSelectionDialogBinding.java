/*
 * Holds direct references to the views of the info_filter_selection_dialog layout, so callers can
 * reach them without findViewById. The layout has four filter rows (fanicon, fanclub, business and
 * gift), each a LinearLayout holding a TextView and a CheckBox. Instances come from the static
 * inflate and bind methods, which hand the layout resource to ViewDataBinding; the subclass then
 * passes the found views up through the protected constructor. No binding variables are declared,
 * so every view is set up from code.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.dravenex.fanicon.mypage.R;

/**
 * Binding for info_filter_selection_dialog.
 */
public abstract class InfoFilterSelectionDialogBinding extends ViewDataBinding {
  /**
   * Row container of the fanicon filter; the text and check fields after it belong to the same
   * row, and the three later groups follow the same pattern.
   */
  @NonNull
  public final LinearLayout infoFilterFaniconLayout;

  @NonNull
  public final TextView infoFilterFaniconText;

  @NonNull
  public final CheckBox infoFilterFaniconCheck;

  @NonNull
  public final LinearLayout infoFilterFanclubLayout;

  @NonNull
  public final TextView infoFilterFanclubText;

  @NonNull
  public final CheckBox infoFilterFanclubCheck;

  @NonNull
  public final LinearLayout infoFilterBusinessLayout;

  @NonNull
  public final TextView infoFilterBusinessText;

  @NonNull
  public final CheckBox infoFilterBusinessCheck;

  @NonNull
  public final LinearLayout infoFilterGiftLayout;

  @NonNull
  public final TextView infoFilterGiftText;

  @NonNull
  public final CheckBox infoFilterGiftCheck;

  /**
   * Each view argument is stored once in a final field; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected InfoFilterSelectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout infoFilterFaniconLayout, TextView infoFilterFaniconText, CheckBox infoFilterFaniconCheck, LinearLayout infoFilterFanclubLayout, TextView infoFilterFanclubText, CheckBox infoFilterFanclubCheck, LinearLayout infoFilterBusinessLayout, TextView infoFilterBusinessText, CheckBox infoFilterBusinessCheck, LinearLayout infoFilterGiftLayout, TextView infoFilterGiftText, CheckBox infoFilterGiftCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoFilterFaniconLayout = infoFilterFaniconLayout;
    this.infoFilterFaniconText = infoFilterFaniconText;
    this.infoFilterFaniconCheck = infoFilterFaniconCheck;
    this.infoFilterFanclubLayout = infoFilterFanclubLayout;
    this.infoFilterFanclubText = infoFilterFanclubText;
    this.infoFilterFanclubCheck = infoFilterFanclubCheck;
    this.infoFilterBusinessLayout = infoFilterBusinessLayout;
    this.infoFilterBusinessText = infoFilterBusinessText;
    this.infoFilterBusinessCheck = infoFilterBusinessCheck;
    this.infoFilterGiftLayout = infoFilterGiftLayout;
    this.infoFilterGiftText = infoFilterGiftText;
    this.infoFilterGiftCheck = infoFilterGiftCheck;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which is null unless one was
   * registered.
   */
  @NonNull
  public static InfoFilterSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that lets the caller pick the component; inflateInternal inflates the layout
   * and returns the matching binding.
   */
  @NonNull
  @Deprecated
  public static InfoFilterSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoFilterSelectionDialogBinding>inflateInternal(inflater, R.layout.info_filter_selection_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static InfoFilterSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view somewhere
   * itself.
   */
  @NonNull
  @Deprecated
  public static InfoFilterSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfoFilterSelectionDialogBinding>inflateInternal(inflater, R.layout.info_filter_selection_dialog, null, false, component);
  }

  public static InfoFilterSelectionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from info_filter_selection_dialog; the cast holds because the
   * resource ID selects this binding type.
   */
  @Deprecated
  public static InfoFilterSelectionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoFilterSelectionDialogBinding)bind(component, view, R.layout.info_filter_selection_dialog);
  }
}
