/*
 * Holds typed references to the views of the video_activity layout, including a nested
 * CallVideoControllerBinding, plus a bindable VideoViewModel slot. The class is abstract:
 * setViewModel has no body here, and getViewModel returns whatever mViewModel currently holds.
 * Every inflate and bind overload funnels into ViewDataBinding with R.layout.video_activity and a
 * binding component. When no component is given, DataBindingUtil's default component is used.
 */
package jp.co.dravenex.fanicon.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.call.R;
import jp.co.dravenex.fanicon.call.common.VideoViewModel;
import jp.co.dravenex.fanicon.core.view.live.LiveFilterSelectorView;

public abstract class VideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final CallVideoControllerBinding callVideoControllerLayout;

  @NonNull
  public final ConstraintLayout callWrapper;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final LiveFilterSelectorView liveFilterSelectorView;

  @NonNull
  public final View localPreviewCover;

  @NonNull
  public final ImageView localPreviewCoverImage;

  @NonNull
  public final ImageView localPreviewImage;

  @NonNull
  public final FrameLayout localPreviewLayout;

  @NonNull
  public final Space localPreviewSpace;

  @NonNull
  public final ImageView peerUserImage;

  @NonNull
  public final TextView peerUserName;

  @NonNull
  public final View remotePreviewCover;

  @NonNull
  public final ImageView remotePreviewImage;

  @NonNull
  public final FrameLayout remotePreviewLayout;

  @NonNull
  public final ImageView switchVideoButton;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected VideoViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
   * observable fields; _bindingComponent may be null.
   */
  protected VideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CallVideoControllerBinding callVideoControllerLayout, ConstraintLayout callWrapper,
      TextView currentTimeText, LiveFilterSelectorView liveFilterSelectorView, View localPreviewCover,
      ImageView localPreviewCoverImage, ImageView localPreviewImage, FrameLayout localPreviewLayout,
      Space localPreviewSpace, ImageView peerUserImage, TextView peerUserName,
      View remotePreviewCover, ImageView remotePreviewImage, FrameLayout remotePreviewLayout,
      ImageView switchVideoButton, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callVideoControllerLayout = callVideoControllerLayout;
    this.callWrapper = callWrapper;
    this.currentTimeText = currentTimeText;
    this.liveFilterSelectorView = liveFilterSelectorView;
    this.localPreviewCover = localPreviewCover;
    this.localPreviewCoverImage = localPreviewCoverImage;
    this.localPreviewImage = localPreviewImage;
    this.localPreviewLayout = localPreviewLayout;
    this.localPreviewSpace = localPreviewSpace;
    this.peerUserImage = peerUserImage;
    this.peerUserName = peerUserName;
    this.remotePreviewCover = remotePreviewCover;
    this.remotePreviewImage = remotePreviewImage;
    this.remotePreviewLayout = remotePreviewLayout;
    this.switchVideoButton = switchVideoButton;
    this.timeText = timeText;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns the globally set default component, which is null unless one has
    // been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.video_activity and returns its binding; when attachToRoot
    // is true, the inflated view is added to root.
    return ViewDataBinding.<VideoActivityBinding>inflateInternal(inflater, R.layout.video_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree is left detached, and the caller
    // must add getRoot() to a view hierarchy.
    return ViewDataBinding.<VideoActivityBinding>inflateInternal(inflater, R.layout.video_activity, null, false, component);
  }

  @NonNull
  public static VideoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // This delegates to ViewDataBinding's bind for R.layout.video_activity; the cast relies on
    // that call producing this layout's binding type.
    return (VideoActivityBinding)bind(component, view, R.layout.video_activity);
  }
}
