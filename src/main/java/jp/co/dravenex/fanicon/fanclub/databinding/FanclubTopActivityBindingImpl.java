/*
 * Binds the fanclub top screen: thirteen views are found through a static id-to-slot table, the
 * drawer root fills slot 0, and the login button in slot 1 is the only view whose state depends on
 * data. setIsLogin stores the flag and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock, unboxes the flag and hides the login
 * button when it is true. The other views are only passed to the parent for callers to use
 * directly.
 */
package jp.co.dravenex.fanicon.fanclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.fanclub.BR;
import jp.co.dravenex.fanicon.fanclub.R;

public class FanclubTopActivityBindingImpl extends FanclubTopActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 2 to 14; slot 0 (the drawer root) and slot 1 (the login button) are not
        // in the table and are found by their layout tags.
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.img_hero_image_url, 3);
        sViewsWithIds.put(R.id.vBannerGradual, 4);
        sViewsWithIds.put(R.id.banner_view, 5);
        sViewsWithIds.put(R.id.tvCategory, 6);
        sViewsWithIds.put(R.id.category_list, 7);
        sViewsWithIds.put(R.id.bottomView, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.lyTopView, 10);
        sViewsWithIds.put(R.id.btn_search, 11);
        sViewsWithIds.put(R.id.drawer_search_image, 12);
        sViewsWithIds.put(R.id.search_hint, 13);
        sViewsWithIds.put(R.id.drawerView, 14);
    }

    public FanclubTopActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must be at least one more than the highest slot used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FanclubTopActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.carouselbanner.CarouselBannerView) bindings[5]
            , (android.view.View) bindings[8]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[11]
            , (jp.co.dravenex.fanicon.fanclub.CategoryListView) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Only the root and the login button are taken from tags, so only their tags are cleared.
        this.drawerLayout.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        // Makes the first pass set the login button's visibility even if setIsLogin is never
        // called; the flag is then null, so the button shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2, which still passes the 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any other id is ignored and reported as not set; a non-Boolean value passed with the
        // isLogin id fails the cast.
        if (BR.isLogin == variableId) {
            setIsLogin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            // Set under the lock that executeBindings uses to take and clear the flags, so an
            // update during a pass causes one more pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLogin);
        // Schedules executeBindings rather than running it, so the button changes on a later
        // frame.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step; the work below runs
            // outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the check and the write below use the same value.
        java.lang.Boolean isLogin = mIsLogin;
        int isLoginViewGONEViewVISIBLE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxIsLogin = false;

        // Bit 0x1 (flag set) or bit 0x2 (full invalidate) recomputes the visibility; with neither
        // bit set, the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {


                // read safeUnbox(isLogin)
                androidDatabindingViewDataBindingSafeUnboxIsLogin = androidx.databinding.ViewDataBinding.safeUnbox(isLogin);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsLogin) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(isLogin) ? View.GONE : View.VISIBLE
                isLoginViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxIsLogin) ? (View.GONE) : (View.VISIBLE));
        }
        // For example, isLogin true gives GONE and hides the login button, while false or null
        // unboxes to false and gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // This is the only view write in the binding; every other view is left to the layout
            // and to callers.
            this.loginButton.setVisibility(isLoginViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
