/*
 * Declares typed view handles for the voice_record_dialog layout: record and send controls, a
 * reset label, a button container, a circular progress indicator and three text views. No bindable
 * variables are declared, so the class only stores the views it is given. The static inflate and
 * bind overloads use R.layout.voice_record_dialog and fall back to DataBindingUtil's default
 * component.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

public abstract class VoiceRecordDialogBinding extends ViewDataBinding {
  /**
   * This is a RoundConstraintLayout holding the record control. faniconInputVoiceBtnImage is its
   * image.
   */
  @NonNull
  public final jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout faniconInputVoiceBtn;

  @NonNull
  public final android.widget.ImageView faniconInputVoiceBtnImage;

  @NonNull
  public final android.widget.TextView faniconInputVoiceReset;

  @NonNull
  public final jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout faniconInputVoiceSend;

  @NonNull
  public final android.widget.RelativeLayout lyBtn;

  /**
   * This is a Material CircularProgressIndicator. Its progress is not set by any binding
   * expression, so callers must drive it themselves.
   */
  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator pbCountDown;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvOK;

  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * The nine views are stored in parameter order, so a subclass must pass them in exactly this
   * order.
   */
  protected VoiceRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout faniconInputVoiceBtn,
      android.widget.ImageView faniconInputVoiceBtnImage,
      android.widget.TextView faniconInputVoiceReset,
      jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout faniconInputVoiceSend,
      android.widget.RelativeLayout lyBtn,
      com.google.android.material.progressindicator.CircularProgressIndicator pbCountDown,
      android.widget.TextView tvClose,
      android.widget.TextView tvOK,
      android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faniconInputVoiceBtn = faniconInputVoiceBtn;
    this.faniconInputVoiceBtnImage = faniconInputVoiceBtnImage;
    this.faniconInputVoiceReset = faniconInputVoiceReset;
    this.faniconInputVoiceSend = faniconInputVoiceSend;
    this.lyBtn = lyBtn;
    this.pbCountDown = pbCountDown;
    this.tvClose = tvClose;
    this.tvOK = tvOK;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static VoiceRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VoiceRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates voice_record_dialog into root, attaching it only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<VoiceRecordDialogBinding>inflateInternal(inflater, R.layout.voice_record_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach the view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VoiceRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the view detached, as needed for a dialog that places its
    // content itself.
    return ViewDataBinding.<VoiceRecordDialogBinding>inflateInternal(inflater, R.layout.voice_record_dialog, null, false, component);
  }

  @NonNull
  public static VoiceRecordDialogBinding bind(@NonNull View view) {
    // This is for an already inflated voice_record_dialog view, and it uses the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VoiceRecordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from voice_record_dialog; a binding for another
    // layout would fail here.
    return (VoiceRecordDialogBinding)bind(component, view, R.layout.voice_record_dialog);
  }
}
