/*
 * Describes the horizontal variant of the badge item layout: one ImageView and a bindable badge.
 * Its shape matches the vertical item binding, with a different layout resource. The setter is
 * abstract so the concrete class can flag and schedule the update, and the getter returns the last
 * stored badge or null. All inflate and bind paths go through
 * R.layout.member_card_fanibadge_item_horizontal.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity;

public abstract class MemberCardFanibadgeItemHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected FaniBadgeEntity mFanibadge;

  protected MemberCardFanibadgeItemHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implementations record the new badge and request a rebind, so the image changes on a later
   * pass, not inside this call.
   */
  public abstract void setFanibadge(@Nullable FaniBadgeEntity fanibadge);

  @Nullable
  public FaniBadgeEntity getFanibadge() {
    return mFanibadge;
  }

  @NonNull
  public static MemberCardFanibadgeItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberCardFanibadgeItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back unattached, and root only supplies layout params
    // for it.
    return ViewDataBinding.<MemberCardFanibadgeItemHorizontalBinding>inflateInternal(inflater, R.layout.member_card_fanibadge_item_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static MemberCardFanibadgeItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberCardFanibadgeItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned item view is detached and the caller must add it
    // somewhere.
    return ViewDataBinding.<MemberCardFanibadgeItemHorizontalBinding>inflateInternal(inflater, R.layout.member_card_fanibadge_item_horizontal, null, false, component);
  }

  public static MemberCardFanibadgeItemHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberCardFanibadgeItemHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for views inflated from member_card_fanibadge_item_horizontal; any other layout
    // makes the cast throw ClassCastException.
    return (MemberCardFanibadgeItemHorizontalBinding)bind(component, view, R.layout.member_card_fanibadge_item_horizontal);
  }
}
