/*
 * Declares the views and the bindable file list of a dialog that confirms sending several images:
 * a rounded container, four image views, a title, a term text, and cancel and send buttons. The
 * protected constructor stores the views a subclass hands it, setImages is left abstract for that
 * subclass, and getImages returns the stored list. The static methods inflate the multi-image
 * layout or bind an existing view to it, with or without an explicit binding component.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;
import java.util.List;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;

public abstract class FaniconInputMultiImageConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout confirmSendImage;

  @NonNull
  public final ImageView confirmSendImage1;

  @NonNull
  public final ImageView confirmSendImage2;

  @NonNull
  public final ImageView confirmSendImage3;

  /**
   * Four image views are declared, but nothing in this class limits the list to four files.
   */
  @NonNull
  public final ImageView confirmSendImage4;

  @NonNull
  public final TextView confirmSendImageTerm;

  @NonNull
  public final TextView confirmSendImageTitle;

  @NonNull
  public final Button faniconInputImageConfirmCancel;

  @NonNull
  public final Button faniconInputImageConfirmSend;

  /**
   * Null until setImages stores a list; getImages returns this same reference without copying it.
   */
  @Bindable
  protected List<File> mImages;

  protected FaniconInputMultiImageConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout confirmSendImage, ImageView confirmSendImage1,
      ImageView confirmSendImage2, ImageView confirmSendImage3, ImageView confirmSendImage4,
      TextView confirmSendImageTerm, TextView confirmSendImageTitle,
      Button faniconInputImageConfirmCancel, Button faniconInputImageConfirmSend) {
    // _localFieldCount is passed straight to ViewDataBinding as the number of observable fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmSendImage = confirmSendImage;
    this.confirmSendImage1 = confirmSendImage1;
    this.confirmSendImage2 = confirmSendImage2;
    this.confirmSendImage3 = confirmSendImage3;
    this.confirmSendImage4 = confirmSendImage4;
    this.confirmSendImageTerm = confirmSendImageTerm;
    this.confirmSendImageTitle = confirmSendImageTitle;
    this.faniconInputImageConfirmCancel = faniconInputImageConfirmCancel;
    this.faniconInputImageConfirmSend = faniconInputImageConfirmSend;
  }

  public abstract void setImages(@Nullable List<File> images);

  @Nullable
  public List<File> getImages() {
    return mImages;
  }

  @NonNull
  public static FaniconInputMultiImageConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconInputMultiImageConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated layout.
    return ViewDataBinding.<FaniconInputMultiImageConfirmDialogBinding>inflateInternal(inflater, R.layout.fanicon_input_multi_image_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FaniconInputMultiImageConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconInputMultiImageConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FaniconInputMultiImageConfirmDialogBinding>inflateInternal(inflater, R.layout.fanicon_input_multi_image_confirm_dialog, null, false, component);
  }

  public static FaniconInputMultiImageConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaniconInputMultiImageConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind is given the multi-image layout's id, and its result is cast to this
    // type.
    return (FaniconInputMultiImageConfirmDialogBinding)bind(component, view, R.layout.fanicon_input_multi_image_confirm_dialog);
  }
}
