/*
 * Typed handle for the lot-notification snackbar layout that exposes its image and text views as
 * final fields. The inflate overloads inflate the layout and return its binding, and bind wraps a
 * view that is already inflated. Each overload without a component argument forwards to its twin,
 * passing DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.R;

/**
 * Declares no bindable variables, so a binding of this layout only gives access to its two views.
 */
public abstract class SceneLotNotificationSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sceneLotNotificationImage;

  @NonNull
  public final TextView sceneLotNotificationText;

  /**
   * The local field count is the number of observable objects the binding watches; the
   * implementation passes 0.
   */
  protected SceneLotNotificationSnackbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView sceneLotNotificationImage, TextView sceneLotNotificationText) {
    // The base class stores the component and root before the two views are assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneLotNotificationImage = sceneLotNotificationImage;
    this.sceneLotNotificationText = sceneLotNotificationText;
  }

  @NonNull
  public static SceneLotNotificationSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLotNotificationSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the snackbar layout by its resource id and casts the result to this binding type.
    return ViewDataBinding.<SceneLotNotificationSnackbarBinding>inflateInternal(inflater, R.layout.scene_lot_notification_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static SceneLotNotificationSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLotNotificationSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached with no parent layout
    // parameters.
    return ViewDataBinding.<SceneLotNotificationSnackbarBinding>inflateInternal(inflater, R.layout.scene_lot_notification_snackbar, null, false, component);
  }

  public static SceneLotNotificationSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneLotNotificationSnackbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from the snackbar layout; the cast relies
    // on the view coming from that layout.
    return (SceneLotNotificationSnackbarBinding)bind(component, view, R.layout.scene_lot_notification_snackbar);
  }
}
