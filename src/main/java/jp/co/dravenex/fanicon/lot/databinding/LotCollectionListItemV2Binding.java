/*
 * Exposes the four views of the lot_collection_list_item_v2 layout (the container, image, title
 * and time text) through the same inflate and bind factories as the first row binding. Unlike that
 * binding, this one declares no bindable variable, and its subclass writes to none of these views,
 * so code holding the binding sets their content directly.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.lot.R;

/**
 * Typed holder for the views of the lot_collection_list_item_v2 layout.
 */
public abstract class LotCollectionListItemV2Binding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 1; it is not the layout root, which the subclass keeps in a
   * separate field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lotCollectionContainer;

  @NonNull
  public final android.widget.ImageView lotCollectionListItemImage;

  @NonNull
  public final android.widget.TextView lotCollectionListItemTitle;

  @NonNull
  public final android.widget.TextView tvCollectionTime;

  /**
   * The argument order matches slots 1 to 4 of the subclass's binding array.
   */
  protected LotCollectionListItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout lotCollectionContainer,
      android.widget.ImageView lotCollectionListItemImage,
      android.widget.TextView lotCollectionListItemTitle,
      android.widget.TextView tvCollectionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotCollectionContainer = lotCollectionContainer;
    this.lotCollectionListItemImage = lotCollectionListItemImage;
    this.lotCollectionListItemTitle = lotCollectionListItemTitle;
    this.tvCollectionTime = tvCollectionTime;
  }

  @NonNull
  public static LotCollectionListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotCollectionListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path uses the same layout id, and the overloads without a component
    // use DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<LotCollectionListItemV2Binding>inflateInternal(inflater, R.layout.lot_collection_list_item_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LotCollectionListItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotCollectionListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<LotCollectionListItemV2Binding>inflateInternal(inflater, R.layout.lot_collection_list_item_v2, null, false, component);
  }

  public static LotCollectionListItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotCollectionListItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for this layout id, so the view must be the root of
    // this layout.
    return (LotCollectionListItemV2Binding)bind(component, view, R.layout.lot_collection_list_item_v2);
  }
}
