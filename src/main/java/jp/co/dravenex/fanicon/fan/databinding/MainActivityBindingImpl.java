/*
 * Concrete binding for main_activity that finds fourteen views and pushes the badge variable into
 * the bottom navigation and the drawer view. Each setter stores its value, ORs its flag (appId
 * 0x1, badge 0x2, user 0x4), notifies the property and requests a rebind, while invalidateAll sets
 * 0x8 for a full rebind. executeBindings takes and clears the flags under the lock and calls
 * setBadge on both views only when badge or full-rebind bits are set. The root DrawerLayout fills
 * slot 0 and becomes the parent's rootView, so there is no separate root field.
 */
package jp.co.dravenex.fanicon.fan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.fan.BR;
import jp.co.dravenex.fanicon.fan.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 13; the root has no entry and takes slot 0.
        sViewsWithIds.put(R.id.bottom_divider, 1);
        sViewsWithIds.put(R.id.bottomNaviForMenuEntity, 2);
        sViewsWithIds.put(R.id.faniconNavigationView, 3);
        sViewsWithIds.put(R.id.header_divider, 4);
        sViewsWithIds.put(R.id.header_toolbar, 5);
        sViewsWithIds.put(R.id.help_media_button, 6);
        sViewsWithIds.put(R.id.layout_bottom_navi, 7);
        sViewsWithIds.put(R.id.main_parent_container, 8);
        sViewsWithIds.put(R.id.open_menu, 9);
        sViewsWithIds.put(R.id.open_search, 10);
        sViewsWithIds.put(R.id.right_button_layout, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    // views

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: thirteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (jp.co.dravenex.fanicon.fan.view.bottomnavi.CustomBottomNaviForMenuEntity) bindings[2]
            , (jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Clears the root's tag after mapBindings has used it to find the view.
        this.rootView.setTag(null);

        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; the 0xa mask in executeBindings includes it, so the
                // badge is pushed again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setter or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.appId == variableId) {
            // A null variable passes the cast; a value of another type throws ClassCastException.
            setAppId((java.lang.Integer) variable);
        }
        else if (BR.badge == variableId) {
            setBadge((jp.co.dravenex.fanicon.core.entity.BadgeEntity) variable);
        }
        else if (BR.user == variableId) {
            setUser((jp.co.dravenex.fanicon.core.entity.UserEntity) variable);
        }
        else {
            // Any id other than appId, badge or user is not handled here and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppId(@Nullable java.lang.Integer AppId) {
        this.mAppId = AppId;
        synchronized(this) {
            // Bit 0x1 lies outside the 0xa mask, so this only notifies listeners and schedules a
            // pass that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appId);
        super.requestRebind();
    }

    @Override
    public void setBadge(@Nullable jp.co.dravenex.fanicon.core.entity.BadgeEntity Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            // Example: setBadge(b) makes the flags 0x2, 0x2 & 0xa is nonzero, and the next pass
            // gives b to both views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.badge);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable jp.co.dravenex.fanicon.core.entity.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            // Example: setUser(u) alone gives flags 0x4 and 0x4 & 0xa is 0, so the pass updates
            // nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock the setters use, so a bit set during the
            // view update waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot; null is passed to both views as it is.
        jp.co.dravenex.fanicon.core.entity.BadgeEntity badge = mBadge;
        // 0xa is badge or a full rebind. The drawer and the bottom navigation show the badge;
        // appId and user have no view in this layout.
        if ((dirtyFlags & 0xaL) != 0) {
            this.bottomNaviForMenuEntity.setBadge(badge);
            this.faniconNavigationView.setBadge(badge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appId
        flag 1 (0x2L): badge
        flag 2 (0x4L): user
        flag 3 (0x8L): null
    flag mapping end*/
}
