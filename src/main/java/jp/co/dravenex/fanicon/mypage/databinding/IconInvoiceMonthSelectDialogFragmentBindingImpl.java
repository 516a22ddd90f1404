/*
 * Connects the month-selection dialog layout to its binding fields. The constructor walks the
 * inflated tree once and places the root and the two id-marked views into a three-slot array. It
 * then hands the spinner and download view to the superclass. The layout has no variables or
 * expressions, so the dirty-flag cycle only records that a rebind was requested and then clears
 * that record.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.mypage.R;

public class IconInvoiceMonthSelectDialogFragmentBindingImpl extends IconInvoiceMonthSelectDialogFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slot numbers index the array filled by mapBindings, and slot 0 is the root, so ids start at
    // 1 and the array size passed below is 3.
    sViewsWithIds.put(R.id.months_spinner, 1);
    sViewsWithIds.put(R.id.download, 2);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public IconInvoiceMonthSelectDialogFragmentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
        sIncludes, sViewsWithIds));
  }
  private IconInvoiceMonthSelectDialogFragmentBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[2]
          , (android.widget.Spinner) bindings[1]
          );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the layout marker tag that mapBindings read, before setRootTag links the root view
    // back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial flag value with the single full-refresh bit, which keeps
        // hasPendingBindings true until executeBindings zeroes it.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
