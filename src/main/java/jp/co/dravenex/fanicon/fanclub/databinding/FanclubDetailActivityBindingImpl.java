/*
 * Resolves the eleven views of fanclub_detail_activity into the fields its base declares. Nine of
 * them are found by id through a static map, and the DrawerLayout root and an inner RelativeLayout
 * are found by tag. No expression reads a variable: setIsLogin only stores the flag and
 * executeBindings only clears the dirty flags, so a rebind changes no view.
 */
package jp.co.dravenex.fanicon.fanclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.fanclub.BR;
import jp.co.dravenex.fanicon.fanclub.R;

public class FanclubDetailActivityBindingImpl extends FanclubDetailActivityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slots 0 and 1 are not in the map because
   * the tagged DrawerLayout and RelativeLayout fill them.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.notFreeLayout, 3);
    sViewsWithIds.put(R.id.web_view, 4);
    sViewsWithIds.put(R.id.freeLayout, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
    sViewsWithIds.put(R.id.navigation, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.close_button, 9);
    sViewsWithIds.put(R.id.drawerView, 10);
  }

  /**
   * Held only so that its mapping tag can be cleared; no public field exposes it.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 2L.
   */
  private long mDirtyFlags = -1L;

  public FanclubDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array, covering slots 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FanclubDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is watched, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationView) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.view.View) bindings[2]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (jp.co.dravenex.fanicon.fanclub.util.FaniconCustomViewPager) bindings[6]
        , (android.webkit.WebView) bindings[4]
        );
    // Only the two tagged views carry mapping tags to clear; the id-mapped views have none.
    this.drawerLayout.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the whole-layout flag; no bit is set aside for isLogin.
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
    // BR.isLogin is the only accepted id; a non-Boolean value makes the cast throw
    // ClassCastException.
    if (BR.isLogin == variableId) {
      setIsLogin((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
    // No dirty bit, property notification or rebind follows the store, so nothing observing the
    // binding is told of the change.
    this.mIsLogin = IsLogin;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to write into views, taking the rebind only empties the flags, which makes
    // hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
