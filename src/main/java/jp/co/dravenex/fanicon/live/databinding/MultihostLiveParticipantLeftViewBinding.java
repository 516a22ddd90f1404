/*
 * Inflates or attaches the participant-left layout and returns a typed binding for it. The layout
 * has no named child views, so the binding holds only the root. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to its deprecated twin, which
 * passes this layout's resource id to the ViewDataBinding helpers.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for multihost_live_participant_left_view.
 */
public abstract class MultihostLiveParticipantLeftViewBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 observed local fields, since nothing in this layout is watched.
   */
  protected MultihostLiveParticipantLeftViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MultihostLiveParticipantLeftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout params, and the inflated
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveParticipantLeftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultihostLiveParticipantLeftViewBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_participant_left_view, root, attachToRoot, component);
  }

  @NonNull
  public static MultihostLiveParticipantLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveParticipantLeftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root gets no container layout params and
    // stays detached.
    return ViewDataBinding.<MultihostLiveParticipantLeftViewBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_participant_left_view, null, false, component);
  }

  public static MultihostLiveParticipantLeftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultihostLiveParticipantLeftViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id chooses which binding class is built, so the view should be this
    // layout's root for the cast to hold.
    return (MultihostLiveParticipantLeftViewBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.multihost_live_participant_left_view);
  }
}
