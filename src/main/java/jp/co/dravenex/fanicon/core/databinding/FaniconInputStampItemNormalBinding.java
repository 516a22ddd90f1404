/*
 * Declares the binding type for one stamp cell layout. It holds the bound StampItemEntity and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in the library's inflateInternal or bind with this layout id, which
 * returns the concrete subclass that implements setItem; callers then pass an item and that
 * subclass refreshes the views.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

/**
 * Base type for fanicon_input_stamp_item_normal: one stamp of the stamp grid.
 */
public abstract class FaniconInputStampItemNormalBinding extends ViewDataBinding {
  @Bindable
  protected jp.co.dravenex.fanicon.core.entity.StampItemEntity mItem;

  protected FaniconInputStampItemNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable jp.co.dravenex.fanicon.core.entity.StampItemEntity item);

  @Nullable
  public jp.co.dravenex.fanicon.core.entity.StampItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static FaniconInputStampItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overloads that take a component argument are the
    // ones marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconInputStampItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the new view is
    // not added to it.
    return ViewDataBinding.<FaniconInputStampItemNormalBinding>inflateInternal(inflater, R.layout.fanicon_input_stamp_item_normal, root, attachToRoot, component);
  }

  @NonNull
  public static FaniconInputStampItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconInputStampItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FaniconInputStampItemNormalBinding>inflateInternal(inflater, R.layout.fanicon_input_stamp_item_normal, null, false, component);
  }

  @NonNull
  public static FaniconInputStampItemNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniconInputStampItemNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the cast relies on the library returning the subclass
    // registered for this layout id.
    return (FaniconInputStampItemNormalBinding)bind(component, view, R.layout.fanicon_input_stamp_item_normal);
  }
}
