/*
 * Declares the data-binding surface of the groupchat_member_list_item layout: nine view references
 * plus one bindable UserEntity variable. The static inflate and bind helpers go through
 * ViewDataBinding and DataBindingUtil, which build the concrete binding for this layout ID. The
 * concrete subclass then implements setUser and turns the user into view state. Each overload
 * without a component passes DataBindingUtil's default component to the overload that takes one.
 */
package jp.co.dravenex.fanicon.groupchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.groupchat.R;
import jp.co.dravenex.fanicon.groupchat.view.GroupChatUserImageView;

public abstract class GroupchatMemberListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupchatMemberUserBadge1;

  @NonNull
  public final ImageView groupchatMemberUserBadge2;

  @NonNull
  public final ImageView groupchatMemberUserBadge3;

  @NonNull
  public final Space groupchatMemberUserBadgeAnchor1;

  @NonNull
  public final Space groupchatMemberUserBadgeAnchor2;

  @NonNull
  public final Space groupchatMemberUserBadgeAnchorEnd;

  @NonNull
  public final View groupchatMemberUserBirthdayCircle;

  @NonNull
  public final GroupChatUserImageView groupchatMemberUserImage;

  @NonNull
  public final Space groupchatMemberUserSpace;

  /**
   * Backing field for the bindable user. The subclass's setUser writes it and getUser reads it,
   * and it stays null until a user is set.
   */
  @Bindable
  protected UserEntity mUser;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected GroupchatMemberListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView groupchatMemberUserBadge1, ImageView groupchatMemberUserBadge2,
      ImageView groupchatMemberUserBadge3, Space groupchatMemberUserBadgeAnchor1,
      Space groupchatMemberUserBadgeAnchor2, Space groupchatMemberUserBadgeAnchorEnd,
      View groupchatMemberUserBirthdayCircle, GroupChatUserImageView groupchatMemberUserImage,
      Space groupchatMemberUserSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupchatMemberUserBadge1 = groupchatMemberUserBadge1;
    this.groupchatMemberUserBadge2 = groupchatMemberUserBadge2;
    this.groupchatMemberUserBadge3 = groupchatMemberUserBadge3;
    this.groupchatMemberUserBadgeAnchor1 = groupchatMemberUserBadgeAnchor1;
    this.groupchatMemberUserBadgeAnchor2 = groupchatMemberUserBadgeAnchor2;
    this.groupchatMemberUserBadgeAnchorEnd = groupchatMemberUserBadgeAnchorEnd;
    this.groupchatMemberUserBirthdayCircle = groupchatMemberUserBirthdayCircle;
    this.groupchatMemberUserImage = groupchatMemberUserImage;
    this.groupchatMemberUserSpace = groupchatMemberUserSpace;
  }

  /**
   * Implementations store the user, mark the binding dirty and schedule a rebind, rather than
   * updating the views immediately.
   */
  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  @NonNull
  public static GroupchatMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupchatMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds its views, and it attaches the result to root
    // only when attachToRoot is true.
    return ViewDataBinding.<GroupchatMemberListItemBinding>inflateInternal(inflater, R.layout.groupchat_member_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupchatMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupchatMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the item is inflated detached with no container layout
    // params.
    return ViewDataBinding.<GroupchatMemberListItemBinding>inflateInternal(inflater, R.layout.groupchat_member_list_item, null, false, component);
  }

  @NonNull
  public static GroupchatMemberListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static GroupchatMemberListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding resolved for this layout ID. This overload is marked @Nullable, so callers
    // should be ready for a null result.
    return (GroupchatMemberListItemBinding) bind(component, view, R.layout.groupchat_member_list_item);
  }
}
