/*
 * Holds the views of the live_publish_activity layout as final fields and offers static factories
 * that either inflate that layout or attach to a view tree already inflated from it. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with the layout id. A
 * subclass supplies the views through the protected constructor, so every field is set before a
 * caller can read it.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.R;

public abstract class LivePublishActivityBinding extends ViewDataBinding {
  @NonNull
  public final View indicator;

  @NonNull
  public final GridLayout liveParticipantPreviewLayout;

  @NonNull
  public final FrameLayout livePublishContent;

  @NonNull
  public final FrameLayout livePublishPreviewContainer;

  /**
   * Unlike the other fields this is a nested binding for an included layout, not a View, so
   * callers reach the included views through its own fields.
   */
  @NonNull
  public final LiveArtworkBinding livePublishRadioArtwork;

  @NonNull
  public final FrameLayout qalivePublishVideo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the view
   * arguments after it are assigned by position.
   */
  protected LivePublishActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicator, GridLayout liveParticipantPreviewLayout, FrameLayout livePublishContent,
      FrameLayout livePublishPreviewContainer, LiveArtworkBinding livePublishRadioArtwork,
      FrameLayout qalivePublishVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.liveParticipantPreviewLayout = liveParticipantPreviewLayout;
    this.livePublishContent = livePublishContent;
    this.livePublishPreviewContainer = livePublishPreviewContainer;
    this.livePublishRadioArtwork = livePublishRadioArtwork;
    this.qalivePublishVideo = qalivePublishVideo;
  }

  @NonNull
  public static LivePublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePublishActivityBinding>inflateInternal(inflater, R.layout.live_publish_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LivePublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, so the caller must add the
    // binding's root view to a parent itself.
    return ViewDataBinding.<LivePublishActivityBinding>inflateInternal(inflater, R.layout.live_publish_activity, null, false, component);
  }

  public static LivePublishActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePublishActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding chosen by the layout id, so the cast holds only when
    // the view was inflated from live_publish_activity.
    return (LivePublishActivityBinding)bind(component, view, R.layout.live_publish_activity);
  }
}
