/*
 * Typed access to the views of the video control layout: the play, rewind and forward buttons, the
 * seek bar and the current and total time labels. All static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or bind with the live_archive_video_control layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 * LiveArchiveVideoControlBindingImpl supplies the views positionally through the protected
 * constructor.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for live_archive_video_control.
 */
public abstract class LiveArchiveVideoControlBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnForward;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final MaterialButton btnRewind;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * The views are stored exactly as given, so a caller must pass them in this parameter order;
   * _localFieldCount goes to the superclass unchanged.
   */
  protected LiveArchiveVideoControlBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnForward, MaterialButton btnPlay, MaterialButton btnRewind, SeekBar seekbar, TextView tvCurrentTime, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForward = btnForward;
    this.btnPlay = btnPlay;
    this.btnRewind = btnRewind;
    this.seekbar = seekbar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static LiveArchiveVideoControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveArchiveVideoControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveArchiveVideoControlBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.live_archive_video_control, root, attachToRoot, component);
  }

  @NonNull
  public static LiveArchiveVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveArchiveVideoControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveArchiveVideoControlBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.live_archive_video_control, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated instead of inflating a new one.
   */
  public static LiveArchiveVideoControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveArchiveVideoControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this binding type for the live_archive_video_control layout.
    return (LiveArchiveVideoControlBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.live_archive_video_control);
  }
}
