/*
 * Declares the view references and the badge variable for the badge_popup_view layout, which has
 * two image views and two text views, along with static ways to create bindings for it. The
 * inflate overloads build the view tree from the layout via inflateInternal, and bind attaches to
 * a tree that is already inflated. setBadge is left to the subclass, which fills the views from
 * the badge.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity;

public abstract class BadgePopupViewBinding extends ViewDataBinding {
  /**
   * Not filled from the badge; any handling for this view must be set by the code that owns the
   * binding.
   */
  @NonNull
  public final ImageView badgePopupClose;

  @NonNull
  public final TextView badgePopupDescription;

  @NonNull
  public final ImageView badgePopupImage;

  @NonNull
  public final TextView badgePopupTitle;

  /**
   * Latest value passed to setBadge, returned by getBadge; null until set.
   */
  @Bindable
  protected FaniBadgeEntity mBadge;

  protected BadgePopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgePopupClose, TextView badgePopupDescription, ImageView badgePopupImage,
      TextView badgePopupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgePopupClose = badgePopupClose;
    this.badgePopupDescription = badgePopupDescription;
    this.badgePopupImage = badgePopupImage;
    this.badgePopupTitle = badgePopupTitle;
  }

  public abstract void setBadge(@Nullable FaniBadgeEntity Badge);

  @Nullable
  public FaniBadgeEntity getBadge() {
    return mBadge;
  }

  /**
   * attachToRoot decides whether the new view is added to root at once; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static BadgePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload without a component passes DataBindingUtil's default component
   * here.
   */
  @NonNull
  @Deprecated
  public static BadgePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BadgePopupViewBinding>inflateInternal(inflater, R.layout.badge_popup_view, root, attachToRoot, component);
  }

  @NonNull
  public static BadgePopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BadgePopupViewBinding>inflateInternal(inflater, R.layout.badge_popup_view, null, false, component);
  }

  /**
   * The result is cast to this type, so the view should come from badge_popup_view.
   */
  public static BadgePopupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgePopupViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BadgePopupViewBinding)bind(component, view, R.layout.badge_popup_view);
  }
}
