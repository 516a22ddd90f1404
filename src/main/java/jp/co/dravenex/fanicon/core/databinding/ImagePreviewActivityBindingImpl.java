/*
 * Concrete binding for image_preview_activity: a static table gives the three view ids slots 1 to
 * 3, mapBindings gathers them with the root RelativeLayout in slot 0, and the private constructor
 * casts each slot and passes the views to the parent. With no variables or observed fields,
 * invalidateAll during construction sets one dirty bit and executeBindings only clears it.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

public class ImagePreviewActivityBindingImpl extends ImagePreviewActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.btnClose, 2);
    sViewsWithIds.put(R.id.btnImageDownload, 3);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ImagePreviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 is the highest slot, 3, plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ImagePreviewActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // R.id.view_pager maps to slot 1, so bindings[1] is cast to HackyViewPager and passed third,
    // matching the viewPager parameter.
    super(bindingComponent, root, 0
        , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[2]
        , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[3]
        , (jp.co.dravenex.fanicon.core.view.general.HackyViewPager) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the plain tag on the root so that setRootTag can record this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag in use and marks a pending rebind.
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
    // No observed fields exist, so no change notice causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions to evaluate; clearing the flag finishes the rebind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
