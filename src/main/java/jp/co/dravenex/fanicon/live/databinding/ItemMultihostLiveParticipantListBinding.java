/*
 * Gives typed, non-null access to the five views of the multihost participant list item: two
 * RoundImageViews and three TextViews. The extra view compared with the grid item is
 * participantStatus. Static inflate overloads all end in ViewDataBinding.inflateInternal with the
 * list item layout, while bind overloads wrap an already inflated tree. Versions without a
 * component pass DataBindingUtil's default. Locating the views is left to a concrete subclass,
 * which calls the protected constructor.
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

public abstract class ItemMultihostLiveParticipantListBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView participantAvatar;

  @NonNull
  public final RoundImageView participantLiveType;

  @NonNull
  public final TextView participantName;

  /**
   * Has no counterpart in the grid item binding, which otherwise declares the same four views.
   */
  @NonNull
  public final TextView participantStatus;

  @NonNull
  public final TextView participantType;

  /**
   * Parameters arrive in field-name order, so status comes before type even though the subclass
   * finds them in the opposite slot order.
   */
  protected ItemMultihostLiveParticipantListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView participantAvatar, RoundImageView participantLiveType,
      TextView participantName, TextView participantStatus, TextView participantType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.participantAvatar = participantAvatar;
    this.participantLiveType = participantLiveType;
    this.participantName = participantName;
    this.participantStatus = participantStatus;
    this.participantType = participantType;
  }

  @NonNull
  public static ItemMultihostLiveParticipantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_multihost_live_participant_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMultihostLiveParticipantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultihostLiveParticipantListBinding>inflateInternal(inflater, R.layout.item_multihost_live_participant_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultihostLiveParticipantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_multihost_live_participant_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMultihostLiveParticipantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned root has no parent, and adding it to a
    // container is left to the caller.
    return ViewDataBinding.<ItemMultihostLiveParticipantListBinding>inflateInternal(inflater, R.layout.item_multihost_live_participant_list, null, false, component);
  }

  public static ItemMultihostLiveParticipantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMultihostLiveParticipantListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view that is the root of an inflated list item layout, since the lookup is
    // keyed by that layout id.
    return (ItemMultihostLiveParticipantListBinding)bind(component, view, R.layout.item_multihost_live_participant_list);
  }
}
