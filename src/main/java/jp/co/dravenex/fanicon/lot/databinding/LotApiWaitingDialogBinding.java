/*
 * Typed binding for the lot_api_waiting_dialog layout, exposing a title text view, a content text
 * view and a Lottie animation view as final fields. Its static inflate and bind factories pass
 * this layout id to the base class helpers. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.lot.R;

public abstract class LotApiWaitingDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final LottieAnimationView lottiePreview;

  @NonNull
  public final MaterialTextView title;

  /**
   * A subclass resolves the three views and must pass them in the order content, lottiePreview,
   * title, which differs from their mapped slot order.
   */
  protected LotApiWaitingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView content, LottieAnimationView lottiePreview, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.lottiePreview = lottiePreview;
    this.title = title;
  }

  @NonNull
  public static LotApiWaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotApiWaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated dialog hierarchy is added to root immediately.
    return ViewDataBinding.<LotApiWaitingDialogBinding>inflateInternal(inflater, R.layout.lot_api_waiting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LotApiWaitingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotApiWaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false produces a standalone hierarchy with no parent layout
    // params.
    return ViewDataBinding.<LotApiWaitingDialogBinding>inflateInternal(inflater, R.layout.lot_api_waiting_dialog, null, false, component);
  }

  public static LotApiWaitingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotApiWaitingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, since the id passed here decides which binding
    // class is created for it.
    return (LotApiWaitingDialogBinding)bind(component, view, R.layout.lot_api_waiting_dialog);
  }
}
