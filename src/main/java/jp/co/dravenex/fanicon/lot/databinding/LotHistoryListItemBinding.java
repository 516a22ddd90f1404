/*
 * Declares the views of one lot history list row and the LotItemEntity shown in it, plus static
 * factories that either inflate R.layout.lot_history_list_item or wrap a view already inflated
 * from it. Writing the entity into the views is left to a subclass through the abstract setItem.
 * All factory overloads funnel into the base ViewDataBinding calls, the short ones adding the
 * default binding component.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.lot.R;
import jp.co.dravenex.fanicon.lot.entity.LotItemEntity;

public abstract class LotHistoryListItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final MaterialTextView lotHistoryItemDate;

  @NonNull
  public final ShapeableImageView lotHistoryItemImage;

  @NonNull
  public final MaterialTextView lotHistoryItemRank;

  @NonNull
  public final MaterialTextView lotHistoryItemTitle;

  @NonNull
  public final AppCompatImageView lotHistoryItemType;

  @NonNull
  public final AppCompatImageView lotListItemArrow;

  @NonNull
  public final View separator;

  @Bindable
  protected LotItemEntity mItem;

  /**
   * The subclass passes each view after mapping the layout, and each is kept in a final field;
   * _localFieldCount is how many observed fields the subclass registers.
   */
  protected LotHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, MaterialTextView lotHistoryItemDate, ShapeableImageView lotHistoryItemImage,
      MaterialTextView lotHistoryItemRank, MaterialTextView lotHistoryItemTitle,
      AppCompatImageView lotHistoryItemType, AppCompatImageView lotListItemArrow,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.lotHistoryItemDate = lotHistoryItemDate;
    this.lotHistoryItemImage = lotHistoryItemImage;
    this.lotHistoryItemRank = lotHistoryItemRank;
    this.lotHistoryItemTitle = lotHistoryItemTitle;
    this.lotHistoryItemType = lotHistoryItemType;
    this.lotListItemArrow = lotListItemArrow;
    this.separator = separator;
  }

  /**
   * Implementations store the item and schedule a rebind rather than updating views at once.
   */
  public abstract void setItem(@Nullable LotItemEntity item);

  @Nullable
  public LotItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static LotHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component; attachToRoot decides whether the inflated
    // row is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotHistoryListItemBinding>inflateInternal(inflater, R.layout.lot_history_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LotHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the row.
    return ViewDataBinding.<LotHistoryListItemBinding>inflateInternal(inflater, R.layout.lot_history_list_item, null, false, component);
  }

  public static LotHistoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotHistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a lot_history_list_item layout; the base result is
    // cast to this type.
    return (LotHistoryListItemBinding)bind(component, view, R.layout.lot_history_list_item);
  }
}
