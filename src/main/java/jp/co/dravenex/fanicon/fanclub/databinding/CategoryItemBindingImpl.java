/*
 * Completes the category_item binding. The constructor locates the RoundConstraintLayout root and
 * its TextView, marks everything dirty and schedules a rebind. setItem stores the entity, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the flags under the lock
 * and writes "#" plus the entity name into the TextView. Bit 0x1 marks an item change and bit 0x2
 * a full invalidation.
 */
package jp.co.dravenex.fanicon.fanclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.fanclub.BR;

public class CategoryItemBindingImpl extends CategoryItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so a binding is pending even before the constructor's
   * invalidateAll; every read and write is guarded by this.
   */
  private long mDirtyFlags = -1L;

  public CategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fills a two-slot array: slot 0 is the root and slot 1 the name view. Neither an id map nor
    // includes are used, so both views come from their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that marked these views for mapping, so the views' tags are free again.
    this.categoryItem.setTag(null);
    this.categoryName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means the whole layout is stale; the 0x3 mask in executeBindings treats it the
        // same as an item change.
        mDirtyFlags = 2L;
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
    // BR.item is the only accepted id; any other id returns false so the caller knows this layout
    // has no such variable.
    if (BR.item == variableId) {
      setItem((jp.co.dravenex.fanicon.fanclub.entity.CategoryEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable jp.co.dravenex.fanicon.fanclub.entity.CategoryEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps any pending full-invalidation bit instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Listeners of getItem are told first; the rebind that follows runs executeBindings later
    // rather than at once.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared in one locked step, so a setItem arriving during the update
    // sets a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.dravenex.fanicon.fanclub.entity.CategoryEntity item = mItem;
    java.lang.String itemNameJavaLangStringHashTag = null;
    java.lang.String itemName = null;

    // Example: a name of "music" gives "#music"; a null item or a null name gives "#null", since
    // Java string concatenation prints null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.name
            itemName = item.getName();
        }

            // read ("#") + (item.name)
            itemNameJavaLangStringHashTag = ("#") + (itemName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, itemNameJavaLangStringHashTag);
    }
  }
}
