/*
 * Binds one user and one badge onto a list row. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later pushes only the groups whose bits are set: bit 0x1
 * covers the user's round avatar and name, bit 0x2 the badge's center-cropped image, and bit 0x4,
 * set only by invalidateAll, falls inside both masks. Every read or write of the dirty bits inside
 * a method happens under the instance lock.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.BR;

public class FanibadgeListItemMultiUserBindingImpl extends FanibadgeListItemMultiUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FanibadgeListItemMultiUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array. Slot 0 is then cast to the root
        // layout and slots 1 to 3 to the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FanibadgeListItemMultiUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on is the count of observable fields; this row watches none, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags were only needed for mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.fanibadgeListItemMultiUserImage.setTag(null);
        this.fanibadgeListItemMultiUserName.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass fill all views even if no variable is ever
        // set; the views then receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x4 alone falls in both masks 0x5 and 0x6, so
                // the next pass redraws both groups.
                mDirtyFlags = 0x4L;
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
        // Lets callers set a variable by its BR id. Ids this layout does not declare leave
        // everything unchanged and return false.
        if (BR.user == variableId) {
            setUser((jp.co.dravenex.fanicon.core.entity.MinimalUserEntity) variable);
        }
        else if (BR.badge == variableId) {
            setBadge((jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable jp.co.dravenex.fanicon.core.entity.MinimalUserEntity User) {
        // The value is read again only in executeBindings, so a second setter call before the
        // rebind simply replaces the first.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setBadge(@Nullable jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setter running during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.MinimalUserEntity user = mUser;
        java.lang.String userName = null;
        java.lang.String badgeImageUrl = null;
        jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity badge = mBadge;
        java.lang.String userNormalAvatarUrl = null;

        // Example: after only setUser, dirtyFlags is 0x1. Then 0x1 & 0x5 is nonzero while 0x1 &
        // 0x6 is zero, so only the avatar and name are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user, the name and avatar URL stay null and are still pushed below,
                // which clears the views.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.normalAvatarUrl
                    userNormalAvatarUrl = user.getNormalAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (badge != null) {
                    // read badge.imageUrl
                    badgeImageUrl = badge.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar goes through the circle loader, while the badge image below uses the
            // center-crop loader.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.fanibadgeListItemMultiUserImage, userNormalAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fanibadgeListItemMultiUserName, userName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.imageView, badgeImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): badge
        flag 2 (0x4L): null
    flag mapping end*/
}
