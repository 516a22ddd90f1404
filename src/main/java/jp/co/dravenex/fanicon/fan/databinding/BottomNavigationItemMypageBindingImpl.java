/*
 * Concrete binding that tracks pending work in a bit mask: setUser sets 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the mask under the object lock, then reloads the avatar as
 * a circle image when either bit is set. setVariable lets the BR.user id reach setUser
 * generically.
 */
package jp.co.dravenex.fanicon.fan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.fan.BR;
import jp.co.dravenex.fanicon.fan.R;

public class BottomNavigationItemMypageBindingImpl extends BottomNavigationItemMypageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ring view is found by id; the root and the avatar image are found by the
        // binding tags that the constructor later clears.
        sViewsWithIds.put(R.id.main_navi_mypage_user_ring, 2);
    }

    public BottomNavigationItemMypageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views collected into the bindings array, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomNavigationItemMypageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mainNaviItemMypage.setTag(null);
        this.mainNaviMypageUserImage.setTag(null);
        setRootTag(root);
        // Ensures a first bind: with flags 0x2 and no user, executeBindings still calls
        // loadCircleImage with a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending user bit is dropped; 0x2 passes the same
                // 0x3 test, so the avatar is still reloaded.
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
            if (BR.user == variableId) {
                setUser((jp.co.dravenex.fanicon.core.entity.UserEntity) variable);
            }
            else {
                // Any other id returns false, signalling that this layout has no such variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable jp.co.dravenex.fanicon.core.entity.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        // requestRebind schedules executeBindings instead of running it here.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setUser during the bind sets a fresh
            // bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.UserEntity user = mUser;
        java.lang.String stringUserSmallAvatarUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.smallAvatarUrl
                    stringUserSmallAvatarUrl = user.getSmallAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.mainNaviMypageUserImage, stringUserSmallAvatarUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
