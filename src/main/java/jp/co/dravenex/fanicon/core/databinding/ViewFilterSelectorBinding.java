/*
 * Exposes typed handles for the view_filter_selector layout: a close image plus an image and label
 * pair for each filter choice. The layout declares no bindable variables, so the class only
 * carries view references. The static inflate and bind overloads all reach either inflateInternal
 * or bind with R.layout.view_filter_selector, and they fall back to DataBindingUtil's default
 * component when no component is given. A concrete subclass supplies the views through the
 * protected constructor.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

public abstract class ViewFilterSelectorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView filterBeautyImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView filterBeautyText;

  /**
   * This close control is a lone image, with no text label paired with it.
   */
  @NonNull
  public final android.widget.ImageView filterCloseImage;

  @NonNull
  public final android.widget.ImageView filterMonoImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView filterMonoText;

  /**
   * This is paired with filterNoText, the same image and label pattern each filter entry follows.
   */
  @NonNull
  public final android.widget.ImageView filterNoImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView filterNoText;

  @NonNull
  public final android.widget.ImageView filterSepiaImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView filterSepiaText;

  @NonNull
  public final android.widget.ImageView filterSunsetImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView filterSunsetText;

  /**
   * The views are assigned in parameter order, so the subclass must pass them in this same order.
   */
  protected ViewFilterSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView filterBeautyImage,
      androidx.appcompat.widget.AppCompatTextView filterBeautyText,
      android.widget.ImageView filterCloseImage, android.widget.ImageView filterMonoImage,
      androidx.appcompat.widget.AppCompatTextView filterMonoText,
      android.widget.ImageView filterNoImage,
      androidx.appcompat.widget.AppCompatTextView filterNoText,
      android.widget.ImageView filterSepiaImage,
      androidx.appcompat.widget.AppCompatTextView filterSepiaText,
      android.widget.ImageView filterSunsetImage,
      androidx.appcompat.widget.AppCompatTextView filterSunsetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterBeautyImage = filterBeautyImage;
    this.filterBeautyText = filterBeautyText;
    this.filterCloseImage = filterCloseImage;
    this.filterMonoImage = filterMonoImage;
    this.filterMonoText = filterMonoText;
    this.filterNoImage = filterNoImage;
    this.filterNoText = filterNoText;
    this.filterSepiaImage = filterSepiaImage;
    this.filterSepiaText = filterSepiaText;
    this.filterSunsetImage = filterSunsetImage;
    this.filterSunsetText = filterSunsetText;
  }

  @NonNull
  public static ViewFilterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewFilterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding for the new tree.
    return ViewDataBinding.<ViewFilterSelectorBinding>inflateInternal(inflater, R.layout.view_filter_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFilterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a parent are not applied.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewFilterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the inflated view detached until the caller adds it.
    return ViewDataBinding.<ViewFilterSelectorBinding>inflateInternal(inflater, R.layout.view_filter_selector, null, false, component);
  }

  @NonNull
  public static ViewFilterSelectorBinding bind(@NonNull View view) {
    // This is for a view already inflated from view_filter_selector, and it uses the default
    // component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewFilterSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view holds a binding for a different layout.
    return (ViewFilterSelectorBinding)bind(component, view, R.layout.view_filter_selector);
  }
}
