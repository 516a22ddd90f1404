/*
 * Gives typed access to the views of the multihost_live_invite_dialog layout: two lists with their
 * Groups, a close icon, description text, an FAQ link and an invite-link button. The static
 * inflate and bind methods pass the layout resource id to ViewDataBinding, which builds the
 * subclass and hands each view to the protected constructor. Callers then work through the public
 * final fields. The layout binds no variables, so callers fill the lists and set listeners
 * themselves.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;

/**
 * Binding for multihost_live_invite_dialog.
 */
public abstract class MultihostLiveInviteDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView candidatesList;

  /**
   * A ConstraintLayout Group: a visibility set on it is applied to each view it references, and
   * the layout file names those views.
   */
  @NonNull
  public final Group candidatesListGroup;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View descriptionPanel;

  @NonNull
  public final TextView guestCantJoinText;

  @NonNull
  public final RoundConstraintLayout inviteLinkButton;

  @NonNull
  public final TextView inviteLinkButtonText;

  @NonNull
  public final TextView livePublishCollaboLiveFaqLink;

  @NonNull
  public final TextView multihostDescription;

  @NonNull
  public final Group participantListGroup;

  @NonNull
  public final RecyclerView participantListLayout;

  @NonNull
  public final TextView participantListTitle;

  /**
   * Each view is stored once in a final field, so a binding stays tied to the one view tree it was
   * built from, and a new tree needs a new binding. _localFieldCount is the number of observable
   * slots the subclass tracks.
   */
  protected MultihostLiveInviteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView candidatesList, Group candidatesListGroup, ImageView close, View descriptionPanel, TextView guestCantJoinText, RoundConstraintLayout inviteLinkButton, TextView inviteLinkButtonText, TextView livePublishCollaboLiveFaqLink, TextView multihostDescription, Group participantListGroup, RecyclerView participantListLayout, TextView participantListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candidatesList = candidatesList;
    this.candidatesListGroup = candidatesListGroup;
    this.close = close;
    this.descriptionPanel = descriptionPanel;
    this.guestCantJoinText = guestCantJoinText;
    this.inviteLinkButton = inviteLinkButton;
    this.inviteLinkButtonText = inviteLinkButtonText;
    this.livePublishCollaboLiveFaqLink = livePublishCollaboLiveFaqLink;
    this.multihostDescription = multihostDescription;
    this.participantListGroup = participantListGroup;
    this.participantListLayout = participantListLayout;
    this.participantListTitle = participantListTitle;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout params
   * and the caller adds the root view itself.
   */
  @NonNull
  public static MultihostLiveInviteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveInviteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultihostLiveInviteDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_invite_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params from the layout's root element are not applied until
   * the view is added somewhere.
   */
  @NonNull
  public static MultihostLiveInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveInviteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MultihostLiveInviteDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_invite_dialog, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from multihost_live_invite_dialog instead of inflating a
   * new one.
   */
  public static MultihostLiveInviteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultihostLiveInviteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MultihostLiveInviteDialogBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.multihost_live_invite_dialog);
  }
}
