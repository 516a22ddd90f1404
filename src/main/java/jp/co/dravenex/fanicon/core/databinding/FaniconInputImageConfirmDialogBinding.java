/*
 * Declares the views and the bindable image file of an image confirmation dialog layout, plus the
 * static entry points that inflate that layout or bind an existing view to it. The concrete
 * binding passes the five views to the protected constructor, which keeps them in final fields,
 * and supplies setImage; getImage returns whatever setImage last stored.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.general.RoundImageView;

public abstract class FaniconInputImageConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView confirmSendImage;

  @NonNull
  public final TextView confirmSendImageTerm;

  @NonNull
  public final TextView confirmSendImageTitle;

  @NonNull
  public final Button faniconInputImageConfirmCancel;

  @NonNull
  public final RoundConstraintLayout faniconInputImageConfirmSend;

  /**
   * Null until setImage runs; the subclass writes this field and rebinds the image view from it.
   */
  @Bindable
  protected File mImage;

  protected FaniconInputImageConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView confirmSendImage, TextView confirmSendImageTerm,
      TextView confirmSendImageTitle, Button faniconInputImageConfirmCancel,
      RoundConstraintLayout faniconInputImageConfirmSend) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmSendImage = confirmSendImage;
    this.confirmSendImageTerm = confirmSendImageTerm;
    this.confirmSendImageTitle = confirmSendImageTitle;
    this.faniconInputImageConfirmCancel = faniconInputImageConfirmCancel;
    this.faniconInputImageConfirmSend = faniconInputImageConfirmSend;
  }

  public abstract void setImage(@Nullable File image);

  @Nullable
  public File getImage() {
    return mImage;
  }

  @NonNull
  public static FaniconInputImageConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconInputImageConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated layout.
    return ViewDataBinding.<FaniconInputImageConfirmDialogBinding>inflateInternal(inflater, R.layout.fanicon_input_image_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FaniconInputImageConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconInputImageConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FaniconInputImageConfirmDialogBinding>inflateInternal(inflater, R.layout.fanicon_input_image_confirm_dialog, null, false, component);
  }

  public static FaniconInputImageConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaniconInputImageConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind is given this layout's id, and its result is cast to this type.
    return (FaniconInputImageConfirmDialogBinding)bind(component, view, R.layout.fanicon_input_image_confirm_dialog);
  }
}
