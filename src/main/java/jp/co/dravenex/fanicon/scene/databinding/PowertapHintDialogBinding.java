/*
 * Holds typed references to the four views of the powertap_hint_dialog layout and offers static
 * ways to get a binding for it. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its counterpart.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.scene.R;

public abstract class PowertapHintDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView send;

  @NonNull
  public final RoundConstraintLayout sendButton;

  @NonNull
  public final AppCompatTextView title;

  protected PowertapHintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView send, RoundConstraintLayout sendButton, AppCompatTextView title) {
    // The views are stored exactly as the subclass hands them in, with no null check here, and the
    // final fields never point elsewhere afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.send = send;
    this.sendButton = sendButton;
    this.title = title;
  }

  @NonNull
  public static PowertapHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowertapHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<PowertapHintDialogBinding>inflateInternal(inflater, R.layout.powertap_hint_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PowertapHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowertapHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is passed, the returned root is attached nowhere and gets no parent layout
    // parameters, so the caller must add it to a hierarchy.
    return ViewDataBinding.<PowertapHintDialogBinding>inflateInternal(inflater, R.layout.powertap_hint_dialog, null, false, component);
  }

  public static PowertapHintDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowertapHintDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which layout the view is expected to come from, and the
    // result is cast to this type.
    return (PowertapHintDialogBinding)bind(component, view, R.layout.powertap_hint_dialog);
  }
}
