/*
 * Gives typed access to the two views of the category_item layout and holds the CategoryEntity
 * they display. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.category_item, and the short forms supply DataBindingUtil's default component. setItem
 * is left abstract, so a concrete subclass must store mItem and refresh the views.
 */
package jp.co.dravenex.fanicon.fanclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.fanclub.R;
import jp.co.dravenex.fanicon.fanclub.entity.CategoryEntity;

public abstract class CategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout categoryItem;

  @NonNull
  public final TextView categoryName;

  @Bindable
  protected CategoryEntity mItem;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding watches.
   */
  protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout categoryItem, TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryItem = categoryItem;
    this.categoryName = categoryName;
  }

  public abstract void setItem(@Nullable CategoryEntity item);

  @Nullable
  public CategoryEntity getItem() {
    return mItem;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent container is given, so the returned root is detached and gets no layout params
    // from a container.
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, null, false, component);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from category_item; the lookup is keyed by that layout
    // id, which is what lets the cast hold.
    return (CategoryItemBinding)bind(component, view, R.layout.category_item);
  }
}
