/*
 * The inflate overloads create a row from R.layout.lot_collection_list_item, and bind attaches to
 * a row that is already inflated. Both return this type, whose image and title fields come from
 * the subclass constructor and whose item variable is written by the subclass's setItem.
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
 * Typed holder for the views of the lot_collection_list_item layout.
 */
public abstract class LotCollectionListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView lotCollectionListItemImage;

  @NonNull
  public final android.widget.TextView lotCollectionListItemTitle;

  /**
   * The subclass's setItem writes this field and getItem returns it unchanged, so it stays null
   * until a row has been given an entity.
   */
  @Bindable
  protected jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity mItem;

  /**
   * The two views must be passed in the order the subclass reads them from its binding array:
   * image from slot 1, title from slot 2.
   */
  protected LotCollectionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView lotCollectionListItemImage,
      android.widget.TextView lotCollectionListItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotCollectionListItemImage = lotCollectionListItemImage;
    this.lotCollectionListItemTitle = lotCollectionListItemTitle;
  }

  public abstract void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity item);

  @Nullable
  public jp.co.dravenex.fanicon.lot.entity.LotCollectionEntity getItem() {
    return mItem;
  }

  @NonNull
  public static LotCollectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so every entry
    // point ends in inflateInternal or bind with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotCollectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotCollectionListItemBinding>inflateInternal(inflater, R.layout.lot_collection_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LotCollectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotCollectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<LotCollectionListItemBinding>inflateInternal(inflater, R.layout.lot_collection_list_item, null, false, component);
  }

  public static LotCollectionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotCollectionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; whatever the base bind returns is cast to this
    // type.
    return (LotCollectionListItemBinding)bind(component, view, R.layout.lot_collection_list_item);
  }
}
