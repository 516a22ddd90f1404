/*
 * Finds its views once, then keeps a word of dirty bits that setUser and invalidateAll set and
 * executeBindings clears. Bit 1 marks a new user and bit 2 marks a full refresh. Either bit makes
 * executeBindings load the user's small avatar into the circular image. The bits are read and
 * cleared inside one synchronized block, so a setter called while bindings run sets fresh bits and
 * schedules another pass.
 */
package jp.co.dravenex.fanicon.icon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.icon.BR;
import jp.co.dravenex.fanicon.icon.R;

public class BottomNavigationItemMypageIconBindingImpl extends BottomNavigationItemMypageIconBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the two views found by id in the bindings array: the space in slot 2 and the ring in
     * slot 3. Slots 0 and 1 hold the item layout and the avatar image.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.main_navi_mypage_user_space, 2);
        sViewsWithIds.put(R.id.main_navi_mypage_user_ring, 3);
    }

    public BottomNavigationItemMypageIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the bindings array for slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BottomNavigationItemMypageIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the parameter order: the ring comes from slot 3 and the space from
        // slot 2, matching sViewsWithIds.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (View) bindings[3], (Space) bindings[2]);
        this.mDirtyFlags = -1L;
        // Views found through binding tags have those tags cleared once they are mapped.
        this.mainNaviItemMypage.setTag(null);
        this.mainNaviMypageUserImage.setTag(null);
        setRootTag(root);
        // Requests a first pass before any user is set, so the image is bound at once with a null
        // URL.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 2 alone still matches mask 3 in executeBindings, so a
            // full refresh rebinds everything.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // BR.user is the only id handled here; any other id returns false so the caller knows the
        // value was not applied. A value of the wrong type fails the cast.
        if (BR.user != variableId) {
            return false;
        }
        setUser((UserEntity) variable);
        return true;
    }

    @Override // jp.co.dravenex.fanicon.icon.databinding.BottomNavigationItemMypageIconBinding
    public void setUser(UserEntity User) {
        this.mUser = User;
        synchronized (this) {
            // Bit 1 marks the user as changed; requestRebind schedules executeBindings instead of
            // running it at once.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String userSmallAvatarUrl;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock, so any update after
            // this point sets new bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserEntity User = this.mUser;
        // Mask 3 matches bit 1 (user set) or bit 2 (full refresh). A null user gives a null URL,
        // and that null is still passed to loadCircleImage.
        if ((dirtyFlags & 3) != 0) {
            if (User != null) {
                userSmallAvatarUrl = User.getSmallAvatarUrl();
            } else {
                userSmallAvatarUrl = null;
            }
        } else {
            userSmallAvatarUrl = null;
        }
        if ((dirtyFlags & 3) != 0) {
            ImageViewKt.loadCircleImage(this.mainNaviMypageUserImage, userSmallAvatarUrl);
        }
    }
}
