/*
 * Connects the tab layout to its binding fields. The constructor maps the view tree once into a
 * four-slot array, with the root in slot 0 and the app bar, tabs and pager in slots 1 to 3. It
 * passes the last three to the superclass. The layout holds no variables, so executeBindings only
 * clears the flag that invalidateAll set.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.mypage.R;

public class IconMypageTabFragmentBindingImpl extends IconMypageTabFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // These slot numbers must match the array indices cast in the private constructor; slot 0 is
    // kept for the root, so the mapped size is 4.
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.mypage_tab_layout, 2);
    sViewsWithIds.put(R.id.mypage_view_pager, 3);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public IconMypageTabFragmentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
        sIncludes, sViewsWithIds));
  }
  private IconMypageTabFragmentBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
          , (com.google.android.material.appbar.AppBarLayout) bindings[1]
          , (com.google.android.material.tabs.TabLayout) bindings[2]
          , (androidx.viewpager2.widget.ViewPager2) bindings[3]
          );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the marker tag that mapping relied on, then setRootTag attaches this binding to the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit, overwriting the all-ones starting value, so
        // hasPendingBindings stays true until the scheduled pass runs.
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
      // Nothing is bound from data here, so a pass only marks the binding as clean again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
