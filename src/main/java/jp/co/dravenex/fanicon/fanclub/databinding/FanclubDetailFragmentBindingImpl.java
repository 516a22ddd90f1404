/*
 * Locates the three views of fanclub_detail_fragment, the root by its tag and the web view and
 * close button through an id map, and binds nothing else. setVariable stores nothing and
 * executeBindings only clears the dirty flags.
 */
package jp.co.dravenex.fanicon.fanclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.fanclub.R;

public class FanclubDetailFragmentBindingImpl extends FanclubDetailFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Sends the web view to slot 1 and the close button to slot 2; slot 0 is filled by the tagged
   * root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.web_view, 1);
    sViewsWithIds.put(R.id.btnClose, 2);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 1L.
   */
  private long mDirtyFlags = -1L;

  public FanclubDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size for slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FanclubDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.webkit.WebView) bindings[1]
        );
    // Only the root was tagged for mapping, so it is the only view whose tag is cleared.
    this.notFreeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the layout has no variables to track separately.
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
    // Returns true for every id and stores nothing, because this layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking the rebind only empties the flags, since no view takes a bound value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
