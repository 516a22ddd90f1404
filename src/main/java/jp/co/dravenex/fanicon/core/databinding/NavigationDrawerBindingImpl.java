/*
 * Binds five nullable variables (online, isFan, fanclub, sideMenu and badge) onto the navigation
 * drawer layout and pushes them into its login and no-login child views. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits in one step and touches only the views whose inputs changed.
 * Bit 0x20 forces every branch to run. invalidateAll sets it in the constructor, so the first pass
 * also hides the debug controls and fills in the back-to-top title.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.core.BR;
import jp.co.dravenex.fanicon.core.R;

public class NavigationDrawerBindingImpl extends NavigationDrawerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expressions are found by id. Each id is mapped to the array slot
        // (8, 9 or 10) that the constructor casts to the matching view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.go_to_top_layout, 8);
        sViewsWithIds.put(R.id.round_constraint_layout, 9);
        sViewsWithIds.put(R.id.go_to_top_back_icon, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.navigation.NavigationView mboundView0;

    public NavigationDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 11 must exceed the highest index used, which is 10, or mapBindings
        // would have nowhere to put the back icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationLoginView) bindings[2]
            , (jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationNologinView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views in the inflated layout.
        this.btnOpenDebugSettings.setTag(null);
        this.debugPanel.setTag(null);
        this.drawerLogin.setTag(null);
        this.drawerNologin.setTag(null);
        this.forceLoginButton.setTag(null);
        this.forceLogoutButton.setTag(null);
        this.goToTopBackTitle.setTag(null);
        this.mboundView0 = (com.google.android.material.navigation.NavigationView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view, so a later bind or getBinding call on
        // that root finds this instance.
        setRootTag(root);
        // Runs last so the first rebind sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask tested in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false and leave state untouched. A value of the wrong type fails its
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.online == variableId) {
            setOnline((jp.co.dravenex.fanicon.core.entity.OnLineEntity) variable);
        }
        else if (BR.isFan == variableId) {
            setIsFan((java.lang.Boolean) variable);
        }
        else if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else if (BR.sideMenu == variableId) {
            setSideMenu((jp.co.dravenex.fanicon.core.entity.SideMenuEntity) variable);
        }
        else if (BR.badge == variableId) {
            setBadge((jp.co.dravenex.fanicon.core.entity.BadgeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The other four setters follow the same pattern with their own bit: 0x2 isFan, 0x4 fanclub,
     * 0x8 sideMenu, 0x10 badge.
     */
    public void setOnline(@Nullable jp.co.dravenex.fanicon.core.entity.OnLineEntity Online) {
        this.mOnline = Online;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.online);
        super.requestRebind();
    }
    public void setIsFan(@Nullable java.lang.Boolean IsFan) {
        this.mIsFan = IsFan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFan);
        super.requestRebind();
    }
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }
    public void setSideMenu(@Nullable jp.co.dravenex.fanicon.core.entity.SideMenuEntity SideMenu) {
        this.mSideMenu = SideMenu;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sideMenu);
        super.requestRebind();
    }
    public void setBadge(@Nullable jp.co.dravenex.fanicon.core.entity.BadgeEntity Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.badge);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.OnLineEntity online = mOnline;
        java.lang.Boolean isFan = mIsFan;
        boolean isFanUnbox = false;
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        jp.co.dravenex.fanicon.core.entity.SideMenuEntity sideMenu = mSideMenu;
        jp.co.dravenex.fanicon.core.entity.BadgeEntity badge = mBadge;

        // 0x22 is the isFan bit or a full refresh. safeUnbox turns a null isFan into false.
        if ((dirtyFlags & 0x22L) != 0) {
            // read isFan.unbox()
            isFanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isFan);
        }
        int drawerLoginVisibilityLoginView = 0;
        int drawerNologinVisibilityNologinView = 0;
        boolean sideMenuNull = false;

        // 0x28 is the sideMenu bit or a full refresh. A null sideMenu makes the no-login view
        // VISIBLE and the login view INVISIBLE, so it keeps its layout space. A non-null sideMenu
        // does the reverse.
        if ((dirtyFlags & 0x28L) != 0) {



                // read sideMenu == null
                sideMenuNull = (sideMenu) == (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(sideMenuNull) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }


                // read sideMenu == null ? View.INVISIBLE : View.VISIBLE
                drawerLoginVisibilityLoginView = ((sideMenuNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read sideMenu == null ? View.VISIBLE : View.INVISIBLE
                drawerNologinVisibilityNologinView = ((sideMenuNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            dirtyFlags |= 0x40L;
        }

        // Runs only on a full refresh. The value 8 is View.GONE, so all four debug views start
        // hidden.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnOpenDebugSettings.setVisibility(8);
            this.debugPanel.setVisibility(8);
            this.forceLoginButton.setVisibility(8);
            this.forceLogoutButton.setVisibility(8);
            // The sidebar_buttontoppage string is used as a format pattern, with app_name as its
            // single argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goToTopBackTitle, java.lang.String.format(goToTopBackTitle.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.sidebar_buttontoppage), goToTopBackTitle.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.app_name)));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.drawerLogin.setVisibility(drawerLoginVisibilityLoginView);
            // The login view receives sideMenu even when it is null, while it is being hidden.
            this.drawerLogin.setSideMenu(sideMenu);
            this.drawerNologin.setVisibility(drawerNologinVisibilityNologinView);
        }
        // Each of the following blocks forwards one variable to the login view when its own bit or
        // the full-refresh bit is set. For example, 0x30 stands for badge or full.
        if ((dirtyFlags & 0x30L) != 0) {
            this.drawerLogin.setBadge(badge);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.drawerLogin.setFanclub(fanclub);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The unboxed value is passed, so a null isFan arrives as false.
            this.drawerLogin.setIsFan(isFanUnbox);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.drawerLogin.setOnline(online);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): online
        flag 1 (0x2L): isFan
        flag 2 (0x4L): fanclub
        flag 3 (0x8L): sideMenu
        flag 4 (0x10L): badge
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
