/*
 * Exposes four views of the presented_point_dialog layout, the title and content text views, an
 * image and the lyPoint container, as final fields. No bindable variables are declared, so callers
 * fill these views directly after creating the binding. Creation goes through the inflate
 * overloads, which inflate R.layout.presented_point_dialog via ViewDataBinding.inflateInternal, or
 * through bind for a view that already holds that layout; variants without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class PresentedPointDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Typed as LinearLayout, so only container operations are available on it without a cast.
   */
  @NonNull
  public final LinearLayout lyPoint;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Values are stored unchanged; content and title share a type, so the subclass must pass them in
   * this order.
   */
  protected PresentedPointDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView content, AppCompatImageView image,
      LinearLayout lyPoint, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
    this.lyPoint = lyPoint;
    this.title = title;
  }

  @NonNull
  public static PresentedPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresentedPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Non-null root with attachToRoot false gives the layout root parameters from root without
    // adding it.
    return ViewDataBinding.<PresentedPointDialogBinding>inflateInternal(inflater, R.layout.presented_point_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PresentedPointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresentedPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<PresentedPointDialogBinding>inflateInternal(inflater, R.layout.presented_point_dialog, null, false, component);
  }

  public static PresentedPointDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresentedPointDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a presented_point_dialog layout for the cast to hold.
    return (PresentedPointDialogBinding)bind(component, view, R.layout.presented_point_dialog);
  }
}
