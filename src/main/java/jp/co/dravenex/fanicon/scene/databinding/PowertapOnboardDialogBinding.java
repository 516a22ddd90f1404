/*
 * Holds typed references to the six views of the powertap_onboard_dialog layout, with static
 * inflate and bind entry points for it. Inflating goes through ViewDataBinding.inflateInternal
 * with this layout id, and binding an existing tree goes through ViewDataBinding's bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() along, and the subclass
 * decides which view fills each field.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.scene.R;

public abstract class PowertapOnboardDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RoundConstraintLayout okButton;

  @NonNull
  public final AppCompatTextView powerTapSendTogether;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The parameters follow the field names in alphabetical order, not the layout's order. Four of
   * them share the AppCompatTextView type, so swapping two still compiles but puts the wrong view
   * in a field.
   */
  protected PowertapOnboardDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelButton, AppCompatTextView content,
      AppCompatImageView image, RoundConstraintLayout okButton,
      AppCompatTextView powerTapSendTogether, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.content = content;
    this.image = image;
    this.okButton = okButton;
    this.powerTapSendTogether = powerTapSendTogether;
    this.title = title;
  }

  @NonNull
  public static PowertapOnboardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowertapOnboardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<PowertapOnboardDialogBinding>inflateInternal(inflater, R.layout.powertap_onboard_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PowertapOnboardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowertapOnboardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must place it in a
    // hierarchy.
    return ViewDataBinding.<PowertapOnboardDialogBinding>inflateInternal(inflater, R.layout.powertap_onboard_dialog, null, false, component);
  }

  public static PowertapOnboardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowertapOnboardDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which layout the view should come from, and the result is
    // cast to this type.
    return (PowertapOnboardDialogBinding)bind(component, view, R.layout.powertap_onboard_dialog);
  }
}
