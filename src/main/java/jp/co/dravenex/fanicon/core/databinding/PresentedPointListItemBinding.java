/*
 * Binds one row of the presented_point_list_item layout, holding three text views and a bindable
 * PresentedFreePointEntity item. setItem is abstract, so the concrete subclass decides how the
 * item reaches presentedPointItemExpiredAt, presentedPointItemPoint and presentedPointItemTitle;
 * getItem returns the stored mItem. Rows are created through the inflate overloads, which inflate
 * R.layout.presented_point_list_item via ViewDataBinding.inflateInternal, or by bind on an
 * existing row view, with DataBindingUtil.getDefaultComponent() filling in a missing component.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.entity.PresentedFreePointEntity;

public abstract class PresentedPointListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView presentedPointItemExpiredAt;

  @NonNull
  public final TextView presentedPointItemPoint;

  @NonNull
  public final TextView presentedPointItemTitle;

  /**
   * Set only through setItem; null until a row has been given an item.
   */
  @Bindable
  protected PresentedFreePointEntity mItem;

  /**
   * All three views are TextViews, so the order expiredAt, point, title must match what the
   * subclass passes or texts land in the wrong view.
   */
  protected PresentedPointListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView presentedPointItemExpiredAt, TextView presentedPointItemPoint,
      TextView presentedPointItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.presentedPointItemExpiredAt = presentedPointItemExpiredAt;
    this.presentedPointItemPoint = presentedPointItemPoint;
    this.presentedPointItemTitle = presentedPointItemTitle;
  }

  /**
   * Accepts null, as the annotation allows; binding a recycled row calls this again with the new
   * item.
   */
  public abstract void setItem(@Nullable PresentedFreePointEntity item);

  @Nullable
  public PresentedFreePointEntity getItem() {
    // Reads mItem only, without touching the views.
    return mItem;
  }

  @NonNull
  public static PresentedPointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false so the row gets the container's
    // layout parameters without being added to it early.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresentedPointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PresentedPointListItemBinding>inflateInternal(inflater, R.layout.presented_point_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PresentedPointListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresentedPointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root gets no layout parameters from a container.
    return ViewDataBinding.<PresentedPointListItemBinding>inflateInternal(inflater, R.layout.presented_point_list_item, null, false, component);
  }

  public static PresentedPointListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresentedPointListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a presented_point_list_item layout for the cast to hold.
    return (PresentedPointListItemBinding)bind(component, view, R.layout.presented_point_list_item);
  }
}
