/*
 * Declares the typed view references and the badge variable for the badge_list_item layout, plus
 * the static entry points that create bindings for it. The inflate overloads build that layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The
 * concrete subclass supplies setBadge and the work of pushing the badge's fields into the views.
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

public abstract class BadgeListItemBinding extends ViewDataBinding {
  @NonNull
  public final View badgeItemBackground;

  @NonNull
  public final TextView badgeTitle;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the last badge passed to setBadge; it is null until one is set, and getBadge returns it
   * unchanged.
   */
  @Bindable
  protected FaniBadgeEntity mBadge;

  protected BadgeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View badgeItemBackground, TextView badgeTitle, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeItemBackground = badgeItemBackground;
    this.badgeTitle = badgeTitle;
    this.imageView = imageView;
  }

  public abstract void setBadge(@Nullable FaniBadgeEntity Badge);

  @Nullable
  public FaniBadgeEntity getBadge() {
    return mBadge;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BadgeListItemBinding>inflateInternal(inflater, R.layout.badge_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BadgeListItemBinding>inflateInternal(inflater, R.layout.badge_list_item, null, false, component);
  }

  /**
   * The result is cast to this type, so the view should come from badge_list_item.
   */
  public static BadgeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BadgeListItemBinding)bind(component, view, R.layout.badge_list_item);
  }
}
