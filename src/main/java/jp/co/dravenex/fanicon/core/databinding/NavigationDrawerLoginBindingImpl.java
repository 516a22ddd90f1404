/*
 * Implements the logged-in drawer binding. It maps twenty views from the inflated layout, records
 * which variables changed as bits in mDirtyFlags, and on executeBindings pushes only the affected
 * values into the views. The side menu drives the user avatar, the user name, the account name,
 * the fanclub list, the switch-to-icon button (shown when ownerFanclubId is positive) and the
 * settings button (shown when there are no fanclubs). Badge, online state, and the side menu
 * together with the fanclub feed the menu list. The setters for online, fanclub, side menu and
 * badge each store the value, set a bit and request a rebind, and the constructor calls
 * invalidateAll so the first pass binds everything.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.BR;
import jp.co.dravenex.fanicon.core.R;

public class NavigationDrawerLoginBindingImpl extends NavigationDrawerLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id. Each id maps to a fixed slot from 8
        // to 19, after the tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.image_view, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.viewSwitch, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.empty_fanclub_footer, 14);
        sViewsWithIds.put(R.id.empty_footer_title, 15);
        sViewsWithIds.put(R.id.empty_footer_description, 16);
        sViewsWithIds.put(R.id.empty_fan_community_faq, 17);
        sViewsWithIds.put(R.id.fan_community_faq, 18);
        sViewsWithIds.put(R.id.footer_space, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NavigationDrawerLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot index, 19, plus one. Adding a view means raising this count and
        // extending the id table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order: for
        // example, container is slot 9 and the switch-to-icon button is slot 5. A mismatch would
        // cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationFanclubListView) bindings[7]
            , (jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationMenuListView) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ViewSwitcher) bindings[12]
            );
        // The tags are cleared only on the root and on the seven views that receive bound values.
        this.drawerSwitchToIconButton.setTag(null);
        this.drawerUserImage.setTag(null);
        this.listFanclub.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuList.setTag(null);
        this.settingButton.setTag(null);
        this.userId.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (0x28, 0x30, 0x21 and 0x2c),
                // so one invalidation refreshes every bound view.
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
        boolean variableSet = true;
        // Dispatches by BR id. An unknown id returns false, and a value of the wrong type fails
        // with ClassCastException.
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

    public void setOnline(@Nullable jp.co.dravenex.fanicon.core.entity.OnLineEntity Online) {
        this.mOnline = Online;
        synchronized(this) {
            // Bit 0x1 is read only by mask 0x21, so a change in online state touches only the menu
            // list's online binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.online);
        super.requestRebind();
    }
    public void setIsFan(@Nullable java.lang.Boolean IsFan) {
        this.mIsFan = IsFan;
    }
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            // Bit 0x4 is read only by mask 0x2c, so a new fanclub re-runs only
            // setSideMenuWithFanclub on the menu list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }
    public void setSideMenu(@Nullable jp.co.dravenex.fanicon.core.entity.SideMenuEntity SideMenu) {
        this.mSideMenu = SideMenu;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x28 and 0x2c, so a new side menu refreshes the header
            // views, both lists and the two button visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sideMenu);
        super.requestRebind();
    }
    public void setBadge(@Nullable jp.co.dravenex.fanicon.core.entity.BadgeEntity Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            // Bit 0x10 is read only by mask 0x30, which updates the menu list's badge.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.badge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter running during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so that every use within this pass sees the same
        // references.
        jp.co.dravenex.fanicon.core.entity.OnLineEntity online = mOnline;
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        jp.co.dravenex.fanicon.core.entity.SideMenuEntity sideMenu = mSideMenu;
        jp.co.dravenex.fanicon.core.entity.BadgeEntity badge = mBadge;
        java.util.List<jp.co.dravenex.fanicon.core.repository.appstartup.service.AppStartupService.FanclubInfoDTO> sideMenuFanclubs = null;
        int sideMenuOwnerFanclubIdInt0 = 0;
        int sideMenuFanclubsSizeInt0 = 0;
        jp.co.dravenex.fanicon.core.entity.AccountEntity sideMenuAccounts = null;
        java.lang.String sideMenuAccountsGetMenuAccountName = null;
        java.lang.String sideMenuUserSmallAvatarUrl = null;
        java.lang.String sideMenuUserName = null;
        jp.co.dravenex.fanicon.core.entity.UserInfoEntity sideMenuUser = null;
        boolean javaLangObjectNullSideMenuFanclubsBoolean0 = false;
        java.lang.Integer sideMenuOwnerFanclubId = null;
        boolean javaLangObjectNullSideMenuOwnerFanclubIdBoolean0 = false;

        // Derived side-menu values are computed only when the side menu changed or everything was
        // invalidated (0x8 | 0x20). A null side menu leaves each derived value null, zero or
        // false.
        if ((dirtyFlags & 0x28L) != 0) {


                if (sideMenu != null) {
                    // read sideMenu.accounts
                    sideMenuAccounts = sideMenu.getAccounts();
                    // read sideMenu.ownerFanclubId
                    sideMenuOwnerFanclubId = sideMenu.getOwnerFanclubId();
                    // read sideMenu.user
                    sideMenuUser = sideMenu.getUser();
                    // read sideMenu.fanclubs
                    sideMenuFanclubs = sideMenu.getFanclubs();
                }


                // read sideMenu.accounts.getMenuAccountName
                sideMenuAccountsGetMenuAccountName = sideMenuAccounts != null ? sideMenuAccounts.getGetMenuAccountName() : null;
                // read safeUnbox(sideMenu.ownerFanclubId)
                sideMenuOwnerFanclubIdInt0 = androidx.databinding.ViewDataBinding.safeUnbox(sideMenuOwnerFanclubId);
                // read sideMenu.user.smallAvatarUrl
                sideMenuUserSmallAvatarUrl = ((sideMenuUser) == null) ? null : sideMenuUser.getSmallAvatarUrl();
                // read sideMenu.user.name
                sideMenuUserName = ((sideMenuUser) == null) ? null : sideMenuUser.getName();
                // read sideMenu.fanclubs.size()
                sideMenuFanclubsSizeInt0 = ((sideMenuFanclubs) == null) ? 0 : sideMenuFanclubs.size();
                // read (safeUnbox(sideMenu.ownerFanclubId)) > (0)
                javaLangObjectNullSideMenuOwnerFanclubIdBoolean0 = (sideMenuOwnerFanclubIdInt0) > (0);
                // read (sideMenu.fanclubs.size()) > (0)
                javaLangObjectNullSideMenuFanclubsBoolean0 = (sideMenuFanclubsSizeInt0) > (0);
            if((dirtyFlags & 0x28L) != 0) {
                if(javaLangObjectNullSideMenuOwnerFanclubIdBoolean0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(javaLangObjectNullSideMenuFanclubsBoolean0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        int sideMenuOwnerFanclubIdInt0ViewVISIBLEViewGONE = 0;
        int sideMenuFanclubsSizeInt0ViewGONEViewVISIBLE = 0;

        // The two visibilities run in opposite directions: the switch button appears when its test
        // is true, while the settings button disappears when fanclubs exist.
        if ((dirtyFlags & 0x28L) != 0) {



                // read (safeUnbox(sideMenu.ownerFanclubId)) > (0) ? View.VISIBLE : View.GONE
                sideMenuOwnerFanclubIdInt0ViewVISIBLEViewGONE = ((javaLangObjectNullSideMenuOwnerFanclubIdBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (sideMenu.fanclubs.size()) > (0) ? View.GONE : View.VISIBLE
                sideMenuFanclubsSizeInt0ViewGONEViewVISIBLE = ((javaLangObjectNullSideMenuFanclubsBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.drawerSwitchToIconButton.setVisibility(sideMenuOwnerFanclubIdInt0ViewVISIBLEViewGONE);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.drawerUserImage, sideMenuUserSmallAvatarUrl);
            // The fanclub list view receives the whole side menu, possibly null, and renders it
            // itself.
            this.listFanclub.setSideMenu(sideMenu);
            this.settingButton.setVisibility(sideMenuFanclubsSizeInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, sideMenuAccountsGetMenuAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, sideMenuUserName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Example: after only setBadge the snapshot is 0x10. ANDed with 0x28, 0x21 and 0x2c it
            // gives zero, so this call is the only view update in that pass.
            jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationMenuListViewKt.setBadge(this.menuList, badge);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Runs when the online state changed or everything was invalidated, and passes the
            // entity as is, including null.
            jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationMenuListViewKt.setOnline(this.menuList, online);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Runs when either the fanclub (0x4) or the side menu (0x8) changed. Both are passed
            // together because one call takes both, and either may be null.
            jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationMenuListViewKt.setSideMenuWithFanclub(this.menuList, sideMenu, fanclub);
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
        flag 6 (0x40L): (sideMenu.fanclubs.size()) > (0) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): (sideMenu.fanclubs.size()) > (0) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (safeUnbox(sideMenu.ownerFanclubId)) > (0) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (safeUnbox(sideMenu.ownerFanclubId)) > (0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
