/*
 * Describes the member_card_fanibadge_item layout: one ImageView and one bindable badge variable.
 * setFanibadge is abstract so the concrete binding can flag the change and rebind. getFanibadge
 * returns whatever was last stored, or null before any set. Instances are made by the inflate
 * overloads or by bind on a view already inflated from this layout, all keyed to
 * R.layout.member_card_fanibadge_item.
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

public abstract class MemberCardFanibadgeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected FaniBadgeEntity mFanibadge;

  protected MemberCardFanibadgeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implementations store the badge and schedule a rebind, so the image loads on a later pass, not
   * inside this call.
   */
  public abstract void setFanibadge(@Nullable FaniBadgeEntity fanibadge);

  @Nullable
  public FaniBadgeEntity getFanibadge() {
    return mFanibadge;
  }

  @NonNull
  public static MemberCardFanibadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberCardFanibadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the item view is added to root straight away. Item hosts usually
    // want it false and add the view themselves.
    return ViewDataBinding.<MemberCardFanibadgeItemBinding>inflateInternal(inflater, R.layout.member_card_fanibadge_item, root, attachToRoot, component);
  }

  @NonNull
  public static MemberCardFanibadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberCardFanibadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout params.
    return ViewDataBinding.<MemberCardFanibadgeItemBinding>inflateInternal(inflater, R.layout.member_card_fanibadge_item, null, false, component);
  }

  public static MemberCardFanibadgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberCardFanibadgeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from member_card_fanibadge_item; otherwise it throws
    // ClassCastException.
    return (MemberCardFanibadgeItemBinding)bind(component, view, R.layout.member_card_fanibadge_item);
  }
}
