/*
 * Fills a gift picker cell from a GiftItemEntity: the small image goes into the image view, the
 * item's background drawable goes onto the rounded box, and the point value is formatted through a
 * string resource into a label colored with the item's text color. setItem and invalidateAll set
 * dirty bits and request a rebind; executeBindings takes and clears the bits under the lock and,
 * if any is set, recomputes every value and writes all views. A null item gives a null image URL
 * and background, point 0 and text color 0.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.co.dravenex.fanicon.live.BR;

public class LiveViewingInputGiftItemBindingImpl extends LiveViewingInputGiftItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout mboundView0;
  /**
   * The point label has no public field, so it is kept here and written directly.
   */
  @NonNull
  private final android.widget.TextView mboundView3;

  private long mDirtyFlags = -1L;

  public LiveViewingInputGiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root box, 1 the image, 2 the rounded label box and 3 the point text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LiveViewingInputGiftItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[2]
        );
    this.giftItemImage.setTag(null);
    this.giftItemText.setTag(null);
    this.mboundView0 = (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Makes the first pass run even if setItem is never called, so the cell starts from the
    // null-item defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits rather than OR, yet 0x2 alone still passes the 0x3 test, so nothing is
        // skipped.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any variable id other than item is rejected by returning false.
    if (BR.item == variableId) {
      setItem((jp.co.dravenex.fanicon.core.entity.GiftItemEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable jp.co.dravenex.fanicon.core.entity.GiftItemEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending 0x2 bit from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A field count of 0 was passed up, so no field changes are ever reported here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock lets a setItem made during this pass set a new bit for
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.ColorDrawable itemGiftBackgroundDrawable = null;
    jp.co.dravenex.fanicon.core.entity.GiftItemEntity item = mItem;
    int itemPoint = 0;
    java.lang.String itemSmallImageUrl = null;
    int itemGiftPointTextColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.backgroundDrawable()
                        itemGiftBackgroundDrawable = item.backgroundDrawable();
                        // read item.point
                        itemPoint = item.getPoint();
                        // read item.smallImageUrl
                        itemSmallImageUrl = item.getSmallImageUrl();
                        // read item.giftPointTextColor()
                        itemGiftPointTextColor = item.giftPointTextColor();
                    }
    }
    java.lang.String mboundView3AndroidStringFormatMboundView3ResourcesStringSeparatedNumberItemPoint = null;
    if ((dirtyFlags & 0x3L) != 0) {
        jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadFitCenterImage(this.giftItemImage, itemSmallImageUrl);
        // A null drawable removes the previous background, so a recycled cell does not keep
        // another item's color.
        ViewBindingAdapter.setBackground(this.giftItemText, itemGiftBackgroundDrawable);
        // The format is fetched from resources on every pass; with a null item the point is 0, so
        // 0 is what gets formatted.
        mboundView3AndroidStringFormatMboundView3ResourcesStringSeparatedNumberItemPoint = java.lang.String.format(mboundView3.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.separated_number), itemPoint);
        TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringFormatMboundView3ResourcesStringSeparatedNumberItemPoint);
        this.mboundView3.setTextColor(itemGiftPointTextColor);
    }
  }
}
