/*
 * Gives typed, non-null access to the four views of the multihost participant grid item: two
 * RoundImageViews and two TextViews. It also provides static factories that create or attach the
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with the grid item
 * layout, and the bind overloads wrap a view tree that is already inflated. Overloads with no
 * component argument pass DataBindingUtil's default component. The class holds no binding logic of
 * its own: a concrete subclass locates the views and passes them to the protected constructor.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.live.R;

public abstract class ItemMultihostLiveParticipantGridBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView participantAvatar;

  @NonNull
  public final RoundImageView participantLiveType;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final TextView participantType;

  /**
   * Each view is assigned exactly once here and the fields are final, so they stay tied to one
   * inflated hierarchy for the whole life of the binding.
   */
  protected ItemMultihostLiveParticipantGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView participantAvatar, RoundImageView participantLiveType,
      TextView participantName, TextView participantType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.participantAvatar = participantAvatar;
    this.participantLiveType = participantLiveType;
    this.participantName = participantName;
    this.participantType = participantType;
  }

  @NonNull
  public static ItemMultihostLiveParticipantGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_multihost_live_participant_grid, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMultihostLiveParticipantGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultihostLiveParticipantGridBinding>inflateInternal(inflater, R.layout.item_multihost_live_participant_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultihostLiveParticipantGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_multihost_live_participant_grid, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMultihostLiveParticipantGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach means the returned root view has no parent, so adding it to a
    // container, for example as a list item view, is left to the caller.
    return ViewDataBinding.<ItemMultihostLiveParticipantGridBinding>inflateInternal(inflater, R.layout.item_multihost_live_participant_grid, null, false, component);
  }

  public static ItemMultihostLiveParticipantGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMultihostLiveParticipantGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated grid item layout, because the
    // lookup is keyed by that layout id.
    return (ItemMultihostLiveParticipantGridBinding)bind(component, view, R.layout.item_multihost_live_participant_grid);
  }
}
