/*
 * Declares typed access to the archive playback screen: a Media3 PlayerView, a Lottie animation
 * view, the archive message list, and several plain container and spacer views. It also declares
 * six fields that are themselves binding objects, for the header, artwork, chat controls, player
 * controls and two post-comments sheets. It holds the LiveArchiveDetailViewModel in a @Bindable
 * field that a concrete subclass writes in setViewModel. Static inflate overloads end in
 * ViewDataBinding.inflateInternal with the archive detail layout, and bind overloads wrap an
 * existing tree, falling back to DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;

import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveDetailViewModel;
import jp.co.dravenex.fanicon.live.view.LiveViewingMessageListView;

public abstract class LiveArchiveDetailActivityBinding extends ViewDataBinding {
  /**
   * Binding objects such as this one are reached as a whole; their child views sit behind their
   * own fields, not on this class.
   */
  @NonNull
  public final ChatControlsViewBinding chatControls;

  @NonNull
  public final LiveArchiveVideoControlBinding customPlayerControl;

  @NonNull
  public final LottieAnimationView fullScreenAnimation;

  @NonNull
  public final LiveViewingMessageListView liveArchiveMessages;

  @NonNull
  public final ConstraintLayout liveArchiveSubcontentContainer;

  @NonNull
  public final LiveArtworkBinding liveArtwork;

  @NonNull
  public final View liveFooterSpace;

  @NonNull
  public final LiveArchiveHeaderBinding liveHeader;

  @NonNull
  public final View messagesCover;

  /**
   * Shows video only once a Player is set on it, and nothing in this class sets one.
   */
  @NonNull
  public final PlayerView player;

  /**
   * The bottom-sheet and side-sheet comment bindings both exist in the tree, and this class does
   * not choose which one is shown.
   */
  @NonNull
  public final BottomSheetPostCommentsBinding postCommentsBottomSheet;

  @NonNull
  public final SideSheetPostCommentsBinding postCommentsSheet;

  @NonNull
  public final FrameLayout postCommentsSideSheet;

  /**
   * Null until setViewModel runs; it is protected so the concrete subclass can read it when
   * rebinding.
   */
  @Bindable
  protected LiveArchiveDetailViewModel mViewModel;

  /**
   * Takes all thirteen views and bindings in field-name order and assigns each once, so the final
   * fields keep pointing at one inflated hierarchy.
   */
  protected LiveArchiveDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatControlsViewBinding chatControls,
      LiveArchiveVideoControlBinding customPlayerControl, LottieAnimationView fullScreenAnimation,
      LiveViewingMessageListView liveArchiveMessages, ConstraintLayout liveArchiveSubcontentContainer,
      LiveArtworkBinding liveArtwork, View liveFooterSpace, LiveArchiveHeaderBinding liveHeader,
      View messagesCover, PlayerView player, BottomSheetPostCommentsBinding postCommentsBottomSheet,
      SideSheetPostCommentsBinding postCommentsSheet, FrameLayout postCommentsSideSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatControls = chatControls;
    this.customPlayerControl = customPlayerControl;
    this.fullScreenAnimation = fullScreenAnimation;
    this.liveArchiveMessages = liveArchiveMessages;
    this.liveArchiveSubcontentContainer = liveArchiveSubcontentContainer;
    this.liveArtwork = liveArtwork;
    this.liveFooterSpace = liveFooterSpace;
    this.liveHeader = liveHeader;
    this.messagesCover = messagesCover;
    this.player = player;
    this.postCommentsBottomSheet = postCommentsBottomSheet;
    this.postCommentsSheet = postCommentsSheet;
    this.postCommentsSideSheet = postCommentsSideSheet;
  }

  /**
   * Left to the concrete subclass; this class only declares it and reads the stored value in
   * getViewModel.
   */
  public abstract void setViewModel(@Nullable LiveArchiveDetailViewModel viewModel);

  @Nullable
  public LiveArchiveDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveArchiveDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.live_archive_detail_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LiveArchiveDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters to the inflated view but
    // does not become its parent.
    return ViewDataBinding.<LiveArchiveDetailActivityBinding>inflateInternal(inflater, R.layout.live_archive_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LiveArchiveDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.live_archive_detail_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LiveArchiveDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveArchiveDetailActivityBinding>inflateInternal(inflater, R.layout.live_archive_detail_activity, null, false, component);
  }

  public static LiveArchiveDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LiveArchiveDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of an inflated archive detail layout, since the lookup is keyed by
    // that layout id.
    return (LiveArchiveDetailActivityBinding)bind(component, view, R.layout.live_archive_detail_activity);
  }
}
