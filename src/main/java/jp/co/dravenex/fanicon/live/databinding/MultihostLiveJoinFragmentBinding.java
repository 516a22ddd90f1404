/*
 * Exposes the views of multihost_live_join_fragment: a join button, live and radio choice texts
 * with images, a chat-suitability switch and a side-effects note. It also holds the
 * LivePublishViewModel the layout reads. Callers inflate or bind through the static methods and
 * then call setViewModel. The subclass stores the view model in mViewModel and reruns the
 * expression that shows or hides the live and radio choices.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel;

/**
 * Binding for multihost_live_join_fragment.
 */
public abstract class MultihostLiveJoinFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView joinLiveButton;

  @NonNull
  public final TextView liveLabelDescriptionOfSideEffects;

  @NonNull
  public final TextView livePublishSettingLive;

  @NonNull
  public final ImageView livePublishSettingLiveImage;

  @NonNull
  public final TextView livePublishSettingRadio;

  @NonNull
  public final ImageView livePublishSettingRadioImage;

  @NonNull
  public final SwitchCompat liveSuitableForChattingSwitch;

  @Bindable
  protected LivePublishViewModel mViewModel;

  /**
   * _localFieldCount is passed on so the base keeps one observer slot for each LiveData the layout
   * reads.
   */
  protected MultihostLiveJoinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView joinLiveButton, TextView liveLabelDescriptionOfSideEffects, TextView livePublishSettingLive, ImageView livePublishSettingLiveImage, TextView livePublishSettingRadio, ImageView livePublishSettingRadioImage, SwitchCompat liveSuitableForChattingSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinLiveButton = joinLiveButton;
    this.liveLabelDescriptionOfSideEffects = liveLabelDescriptionOfSideEffects;
    this.livePublishSettingLive = livePublishSettingLive;
    this.livePublishSettingLiveImage = livePublishSettingLiveImage;
    this.livePublishSettingRadio = livePublishSettingRadio;
    this.livePublishSettingRadioImage = livePublishSettingRadioImage;
    this.liveSuitableForChattingSwitch = liveSuitableForChattingSwitch;
  }

  /**
   * LiveData changes reach the views only while the binding has a lifecycle owner. A null view
   * model leaves both choices visible, because the subclass treats a missing value as not
   * reserved.
   */
  public abstract void setViewModel(@Nullable LivePublishViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null before any call.
   */
  @Nullable
  public LivePublishViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. With attachToRoot false, the caller adds the returned
   * root to a parent, such as the view returned from a fragment's onCreateView.
   */
  @NonNull
  public static MultihostLiveJoinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveJoinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultihostLiveJoinFragmentBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_join_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MultihostLiveJoinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveJoinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MultihostLiveJoinFragmentBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_join_fragment, null, false, component);
  }

  /**
   * Binds a view tree already inflated from multihost_live_join_fragment. The view model still has
   * to be set afterwards.
   */
  public static MultihostLiveJoinFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultihostLiveJoinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MultihostLiveJoinFragmentBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.multihost_live_join_fragment);
  }
}
