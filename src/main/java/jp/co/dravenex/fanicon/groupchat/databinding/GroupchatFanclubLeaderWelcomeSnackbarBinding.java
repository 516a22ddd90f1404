/*
 * Declares the data-binding type for the groupchat_fanclub_leader_welcome_snackbar layout: it
 * holds final references to the snackbar's views and a bindable user, while a concrete subclass
 * returned by inflate or bind implements setUser. Every inflate and bind overload ends in a
 * ViewDataBinding helper keyed by the same layout id. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravenex.fanicon.groupchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.groupchat.R;

public abstract class GroupchatFanclubLeaderWelcomeSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final RoundConstraintLayout snackbarAction;

  @NonNull
  public final ImageView snackbarClose;

  @NonNull
  public final ImageView snackbarUserDemograImage;

  @NonNull
  public final TextView snackbarUserDemograMain;

  @NonNull
  public final TextView snackbarUserDemograSub;

  @NonNull
  public final ImageView snackbarUserImage;

  @NonNull
  public final TextView snackbarUserName;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView welcome;

  @Bindable
  protected UserEntity mUser;

  protected GroupchatFanclubLeaderWelcomeSnackbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group, RoundConstraintLayout snackbarAction,
      ImageView snackbarClose, ImageView snackbarUserDemograImage, TextView snackbarUserDemograMain,
      TextView snackbarUserDemograSub, ImageView snackbarUserImage, TextView snackbarUserName,
      ImageView userImage, TextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.snackbarAction = snackbarAction;
    this.snackbarClose = snackbarClose;
    this.snackbarUserDemograImage = snackbarUserDemograImage;
    this.snackbarUserDemograMain = snackbarUserDemograMain;
    this.snackbarUserDemograSub = snackbarUserDemograSub;
    this.snackbarUserImage = snackbarUserImage;
    this.snackbarUserName = snackbarUserName;
    this.userImage = userImage;
    this.welcome = welcome;
  }

  /**
   * Abstract, so the store and any view refresh are left to the concrete subclass; null is an
   * accepted value.
   */
  public abstract void setUser(@Nullable UserEntity user);

  /**
   * Returns whatever was last stored in mUser, which is null until a user has been set.
   */
  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  @NonNull
  public static GroupchatFanclubLeaderWelcomeSnackbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the component overload, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupchatFanclubLeaderWelcomeSnackbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type; attachToRoot
    // is passed through rather than handled by hand.
    return ViewDataBinding.<GroupchatFanclubLeaderWelcomeSnackbarBinding>inflateInternal(inflater, R.layout.groupchat_fanclub_leader_welcome_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static GroupchatFanclubLeaderWelcomeSnackbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupchatFanclubLeaderWelcomeSnackbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with no parent and no attach, so the caller must add getRoot
    // to a hierarchy.
    return ViewDataBinding.<GroupchatFanclubLeaderWelcomeSnackbarBinding>inflateInternal(inflater, R.layout.groupchat_fanclub_leader_welcome_snackbar, null, false, component);
  }

  public static GroupchatFanclubLeaderWelcomeSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupchatFanclubLeaderWelcomeSnackbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding for an existing view against this layout id; the
    // cast assumes the view was inflated from that layout.
    return (GroupchatFanclubLeaderWelcomeSnackbarBinding)bind(component, view, R.layout.groupchat_fanclub_leader_welcome_snackbar);
  }
}
