/*
 * Exposes typed references to the three views of the image_preview_activity layout, two
 * RoundConstraintLayout buttons for closing and downloading and a HackyViewPager, and static
 * factories that inflate the layout or attach to an existing view. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on, so all of them resolve against the same
 * layout id.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.view.general.HackyViewPager;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;

public abstract class ImagePreviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout btnClose;

  @NonNull
  public final RoundConstraintLayout btnImageDownload;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Views are passed in alphabetical order of field name; btnClose and btnImageDownload share a
   * type, so swapping them still compiles.
   */
  protected ImagePreviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout btnClose, RoundConstraintLayout btnImageDownload,
      HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnImageDownload = btnImageDownload;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience entry without a custom binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and receives the inflated tree only when attachToRoot is true.
    return ViewDataBinding.<ImagePreviewActivityBinding>inflateInternal(inflater, R.layout.image_preview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<ImagePreviewActivityBinding>inflateInternal(inflater, R.layout.image_preview_activity, null, false, component);
  }

  public static ImagePreviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePreviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from image_preview_activity.
    return (ImagePreviewActivityBinding)bind(component, view, R.layout.image_preview_activity);
  }
}
