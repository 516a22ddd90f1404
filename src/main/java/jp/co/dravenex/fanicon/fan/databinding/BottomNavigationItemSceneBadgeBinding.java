/*
 * Abstract binding for the bottom_navigation_item_scene_badge layout, which exposes a single badge
 * image. Every static inflate and bind overload resolves to ViewDataBinding with this layout's ID.
 * The concrete subclass implements setIsShowBadge and applies it to the image.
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
 * Holds the badge dot of the bottom_navigation_item_scene_badge layout, shown while isShowBadge is true.
 */
public abstract class BottomNavigationItemSceneBadgeBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; its visibility follows mIsShowBadge.
   */
  @NonNull
  public final android.widget.ImageView bottomNavigationItemSceneBadgeImage;

  /**
   * A nullable Boolean that the subclass reads during binding; null counts as false, so the badge
   * is hidden.
   */
  @Bindable
  protected java.lang.Boolean mIsShowBadge;

  /**
   * _localFieldCount is 0 from the subclass, because nothing observable is tracked.
   */
  protected BottomNavigationItemSceneBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bottomNavigationItemSceneBadgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationItemSceneBadgeImage = bottomNavigationItemSceneBadgeImage;
  }

  /**
   * An implementation must mark the binding dirty and request a rebind; storing the field alone
   * changes nothing on screen.
   */
  public abstract void setIsShowBadge(@Nullable java.lang.Boolean isShowBadge);

  @Nullable
  public java.lang.Boolean getIsShowBadge() {
    return mIsShowBadge;
  }

  @NonNull
  public static BottomNavigationItemSceneBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationItemSceneBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means the inflated view gets no parent layout params.
    return ViewDataBinding.<BottomNavigationItemSceneBadgeBinding>inflateInternal(inflater, R.layout.bottom_navigation_item_scene_badge, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavigationItemSceneBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationItemSceneBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<BottomNavigationItemSceneBadgeBinding>inflateInternal(inflater, R.layout.bottom_navigation_item_scene_badge, null, false, component);
  }

  public static BottomNavigationItemSceneBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavigationItemSceneBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is only valid when the view came from bottom_navigation_item_scene_badge, the
    // layout ID used for the lookup.
    return (BottomNavigationItemSceneBadgeBinding)bind(component, view, R.layout.bottom_navigation_item_scene_badge);
  }
}
