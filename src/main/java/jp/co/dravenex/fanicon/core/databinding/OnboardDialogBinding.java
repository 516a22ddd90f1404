/*
 * Exposes ten views of the onboard_dialog layout as final, non-null fields: three
 * AppCompatTextView or container controls named as buttons, the title, content and guideline
 * texts, an image and three LinearLayout containers. No bindable variables are declared, so this
 * class only replaces lookups by id, and callers set text, images and listeners on these fields
 * directly. Instances come from the inflate overloads, which inflate R.layout.onboard_dialog via
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view already inflated from that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() on.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;

public abstract class OnboardDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnInteraction;

  /**
   * Unlike btnClose and btnInteraction, this field is typed as the project's
   * RoundConstraintLayout, so text cannot be set on it without reaching into its children.
   */
  @NonNull
  public final RoundConstraintLayout btnMoreInfo;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView guideline;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout lyBottomView;

  @NonNull
  public final LinearLayout lyCloseAndDetail;

  @NonNull
  public final LinearLayout lyGuideline;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Arguments arrive in alphabetical field order and are stored unchanged; the subclass must pass
   * them in exactly this order, since six share the AppCompatTextView or LinearLayout types and a
   * swap would still compile.
   */
  protected OnboardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnClose, AppCompatTextView btnInteraction,
      RoundConstraintLayout btnMoreInfo, AppCompatTextView content, AppCompatTextView guideline,
      AppCompatImageView image, LinearLayout lyBottomView, LinearLayout lyCloseAndDetail,
      LinearLayout lyGuideline, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnInteraction = btnInteraction;
    this.btnMoreInfo = btnMoreInfo;
    this.content = content;
    this.guideline = guideline;
    this.image = image;
    this.lyBottomView = lyBottomView;
    this.lyCloseAndDetail = lyCloseAndDetail;
    this.lyGuideline = lyGuideline;
    this.title = title;
  }

  @NonNull
  public static OnboardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the layout's root take its layout parameters
    // from root without being added to it.
    return ViewDataBinding.<OnboardDialogBinding>inflateInternal(inflater, R.layout.onboard_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself, for
    // example as a dialog's content.
    return ViewDataBinding.<OnboardDialogBinding>inflateInternal(inflater, R.layout.onboard_dialog, null, false, component);
  }

  public static OnboardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type; view must be the root of an
    // onboard_dialog layout.
    return (OnboardDialogBinding)bind(component, view, R.layout.onboard_dialog);
  }
}
