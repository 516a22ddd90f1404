/*
 * Declares the data binding for the call video controller layout. The wrapper and the camera,
 * filter, camera-switch, mute, speaker and end-call views are exposed as final fields, and a
 * bindable VideoController view model is held for a subclass to observe. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with the call_video_controller layout,
 * using DataBindingUtil's default component unless one is passed. The bind overloads wrap a view
 * tree that is already inflated.
 */
package jp.co.dravenex.fanicon.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.call.R;
import jp.co.dravenex.fanicon.call.common.VideoController;

public abstract class CallVideoControllerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout callViceoControllerWrapper;

  @NonNull
  public final ImageView videoControllCamera;

  @NonNull
  public final ImageView videoControllCameraFilter;

  @NonNull
  public final TextView videoControllCameraFilterText;

  @NonNull
  public final ImageView videoControllCameraSwitch;

  @NonNull
  public final TextView videoControllCameraSwitchText;

  @NonNull
  public final TextView videoControllCameraText;

  @NonNull
  public final ImageView videoControllEndCall;

  @NonNull
  public final ImageView videoControllMute;

  @NonNull
  public final TextView videoControllMuteText;

  @NonNull
  public final ImageView videoControllSpeaker;

  @NonNull
  public final TextView videoControllSpeakerText;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It may be null, in which
   * case the bound views fall back to their false-value states.
   */
  @Bindable
  protected VideoController mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 6, one per LiveData it registers.
   */
  protected CallVideoControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout callViceoControllerWrapper, ImageView videoControllCamera,
      ImageView videoControllCameraFilter, TextView videoControllCameraFilterText,
      ImageView videoControllCameraSwitch, TextView videoControllCameraSwitchText,
      TextView videoControllCameraText, ImageView videoControllEndCall, ImageView videoControllMute,
      TextView videoControllMuteText, ImageView videoControllSpeaker,
      TextView videoControllSpeakerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callViceoControllerWrapper = callViceoControllerWrapper;
    this.videoControllCamera = videoControllCamera;
    this.videoControllCameraFilter = videoControllCameraFilter;
    this.videoControllCameraFilterText = videoControllCameraFilterText;
    this.videoControllCameraSwitch = videoControllCameraSwitch;
    this.videoControllCameraSwitchText = videoControllCameraSwitchText;
    this.videoControllCameraText = videoControllCameraText;
    this.videoControllEndCall = videoControllEndCall;
    this.videoControllMute = videoControllMute;
    this.videoControllMuteText = videoControllMuteText;
    this.videoControllSpeaker = videoControllSpeaker;
    this.videoControllSpeakerText = videoControllSpeakerText;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views update
   * on the next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable VideoController viewModel);

  @Nullable
  public VideoController getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CallVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates call_video_controller into root, attaching it when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<CallVideoControllerBinding>inflateInternal(inflater, R.layout.call_video_controller, root, attachToRoot, component);
  }

  @NonNull
  public static CallVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached.
    return ViewDataBinding.<CallVideoControllerBinding>inflateInternal(inflater, R.layout.call_video_controller, null, false, component);
  }

  public static CallVideoControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallVideoControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding registered for call_video_controller over this
    // view, which is then cast to this type.
    return (CallVideoControllerBinding)bind(component, view, R.layout.call_video_controller);
  }
}
