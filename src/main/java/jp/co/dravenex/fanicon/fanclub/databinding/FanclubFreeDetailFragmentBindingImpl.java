/*
 * Locates the views of fanclub_free_detail_fragment: the FrameLayout root by its tag, and the
 * toolbar, title and web view through an id map. Nothing is bound into them, because setVariable
 * stores nothing and executeBindings only clears the dirty flags.
 */
package jp.co.dravenex.fanicon.fanclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.fanclub.R;

public class FanclubFreeDetailFragmentBindingImpl extends FanclubFreeDetailFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Sends the toolbar to slot 1, the title to slot 2 and the web view to slot 3; slot 0 is the
   * tagged root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.web_view, 3);
  }

  /**
   * The FrameLayout root is held only so its mapping tag can be cleared; the base class has no
   * field for it.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 1L.
   */
  private long mDirtyFlags = -1L;

  public FanclubFreeDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size for slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FanclubFreeDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (jp.co.dravenex.fanicon.fanclub.util.FaniconCustomWebView) bindings[3]
        );
    // Clears the root's mapping tag; the id-mapped views carry no such tag.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because no variable needs its own flag.
        mDirtyFlags = 1L;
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
    // Returns true for every id without storing the value, because this layout declares no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view takes a bound value, so taking the rebind only empties the flags and ends
    // hasPendingBindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
