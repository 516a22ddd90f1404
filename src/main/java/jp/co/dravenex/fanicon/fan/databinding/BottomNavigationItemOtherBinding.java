/*
 * Abstract binding for the bottom_navigation_item_other layout. Each static inflate and bind
 * overload routes into ViewDataBinding with this one layout ID. The concrete subclass implements
 * setIsShowBadge and turns mIsShowBadge into the badge's visibility.
 */
package jp.co.dravenex.fanicon.fan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.fan.R;

/**
 * Holds the views of the bottom_navigation_item_other layout: a tab icon, its title and the badge dot shown while isShowBadge is true.
 */
public abstract class BottomNavigationItemOtherBinding extends ViewDataBinding {
  /**
   * The badge dot; the subclass toggles its visibility between VISIBLE and GONE.
   */
  @NonNull
  public final android.widget.ImageView bottomNavigationItemSceneBadgeImage;

  /**
   * Filled in at construction; the subclass never binds anything to it.
   */
  @NonNull
  public final android.widget.ImageView imgIcon;

  /**
   * Like imgIcon, a plain view reference with no bound expression.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * A boxed Boolean, so it can be null; the subclass unboxes null as false, which hides the badge.
   */
  @Bindable
  protected java.lang.Boolean mIsShowBadge;

  /**
   * The subclass passes 0 for _localFieldCount, because this binding observes no fields.
   */
  protected BottomNavigationItemOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bottomNavigationItemSceneBadgeImage,
      android.widget.ImageView imgIcon,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationItemSceneBadgeImage = bottomNavigationItemSceneBadgeImage;
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must set the dirty bit and request a rebind, not just store the value.
   */
  public abstract void setIsShowBadge(@Nullable java.lang.Boolean isShowBadge);

  @Nullable
  public java.lang.Boolean getIsShowBadge() {
    return mIsShowBadge;
  }

  @NonNull
  public static BottomNavigationItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for callers that have none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null here, in which case no parent layout params are applied.
    return ViewDataBinding.<BottomNavigationItemOtherBinding>inflateInternal(inflater, R.layout.bottom_navigation_item_other, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavigationItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationItemOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new view is left unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<BottomNavigationItemOtherBinding>inflateInternal(inflater, R.layout.bottom_navigation_item_other, null, false, component);
  }

  public static BottomNavigationItemOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavigationItemOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is looked up by this layout ID, so the downcast is valid only for a view inflated
    // from bottom_navigation_item_other.
    return (BottomNavigationItemOtherBinding)bind(component, view, R.layout.bottom_navigation_item_other);
  }
}
