/*
 * Gives typed access to the views of the notification row layout, R.layout.item_notification,
 * through eleven final fields. The inflate overloads and bind pass that layout id to
 * ViewDataBinding. ItemNotificationBindingImpl resolves the views from its bindings array and
 * hands them to the protected constructor in field order.
 */
package jp.co.dravenex.fanicon.toppage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.toppage.R;

@SuppressWarnings("unchecked")
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RoundImageView notificationAvatar;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final RoundImageView notificationIcon;

  @NonNull
  public final RoundConstraintLayout notificationIconLayout;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final TextView notificationTitle;

  /**
   * rowBG and rowFG are both CardView, filled from bindings[1] and bindings[3] in
   * ItemNotificationBindingImpl. Only argument position tells them apart.
   */
  @NonNull
  public final CardView rowBG;

  @NonNull
  public final CardView rowFG;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Parameter order must follow the field list. Two RoundImageViews, two CardViews and four
   * TextViews share types, so a swap would compile yet put the wrong view in a field.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout centerLayout, TextView delete, RoundImageView notificationAvatar,
      TextView notificationContent, RoundImageView notificationIcon,
      RoundConstraintLayout notificationIconLayout, TextView notificationTime,
      TextView notificationTitle, CardView rowBG, CardView rowFG, LinearLayout topLayout) {
    // _localFieldCount counts watched observable fields, and ItemNotificationBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLayout = centerLayout;
    this.delete = delete;
    this.notificationAvatar = notificationAvatar;
    this.notificationContent = notificationContent;
    this.notificationIcon = notificationIcon;
    this.notificationIconLayout = notificationIconLayout;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
    this.rowBG = rowBG;
    this.rowFG = rowFG;
    this.topLayout = topLayout;
  }

  /**
   * Inflates one row with the default component. Passing a parent with attachToParent false gives
   * the row that parent's layout parameters without adding it to the parent.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path that takes a parent ends here. It hands the layout id and component to
   * ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses null and false for parent and attachToParent, so the root has no layout parameters until
   * it is added to a container.
   */
  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result to this type, so the view must have been inflated from
   * item_notification.
   */
  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
