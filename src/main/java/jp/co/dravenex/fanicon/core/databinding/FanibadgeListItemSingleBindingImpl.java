/*
 * Fills the single-badge list item. The header gets the badge list's title and description plus
 * the row index, and the rest of the row shows the first badge's user avatar, user name and item
 * image. Setters mark bit 0x2 for the index or 0x4 for the badge list and request a rebind. The
 * included header is watched as observable slot 0, and a whole-binding change there sets bit 0x1.
 * executeBindings copies and clears the bits under the lock, pushes the groups whose bits are set,
 * then always runs the header's own pending bindings.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.BR;

public class FanibadgeListItemSingleBindingImpl extends FanibadgeListItemSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots in all; the header layout is included under slot 0 and mapped into slot
        // 4, which the constructor casts to the header binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"fanibadge_list_item_header"},
            new int[] {4},
            new int[] {jp.co.dravenex.fanicon.core.R.layout.fanibadge_list_item_header});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FanibadgeListItemSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FanibadgeListItemSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields: the header, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (jp.co.dravenex.fanicon.core.databinding.FanibadgeListItemHeaderBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Registers this binding as the header's container, so rebind requests from the header go
        // through this one.
        setContainedBinding(this.fanibadgeListItemHeader);
        this.fanibadgeListItemSingleUserImage.setTag(null);
        this.fanibadgeListItemSingleUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xc and 0xa, so everything is redrawn; the header keeps
                // its own bits and is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        fanibadgeListItemHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone also counts, because executeBindings ends by running
        // it.
        if (fanibadgeListItemHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not declared here return false and change nothing.
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.badgeList == variableId) {
            setBadgeList((jp.co.dravenex.fanicon.core.entity.FaniBadgeListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so a new index updates just the header's index.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setBadgeList(@Nullable jp.co.dravenex.fanicon.core.entity.FaniBadgeListEntity BadgeList) {
        this.mBadgeList = BadgeList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.badgeList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner as this row.
        fanibadgeListItemHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFanibadgeListItemHeader((jp.co.dravenex.fanicon.core.databinding.FanibadgeListItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFanibadgeListItemHeader(jp.co.dravenex.fanicon.core.databinding.FanibadgeListItemHeaderBinding FanibadgeListItemHeader, int fieldId) {
        // Only a whole-binding change of the header marks bit 0x1; any other field id returns
        // false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together keeps a setter that runs mid-pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        java.lang.String headerDescription = null;
        java.util.List<jp.co.dravenex.fanicon.core.entity.FaniBadgeUserEntity> badgeListBadges = null;
        java.lang.String headerTitle = null;
        jp.co.dravenex.fanicon.core.entity.FaniBadgeListEntity badgeList = mBadgeList;
        jp.co.dravenex.fanicon.core.entity.FaniBadgeUserEntity badgesItem = null;
        java.lang.String itemImageUrl = null;
        jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity itemItem = null;
        jp.co.dravenex.fanicon.core.entity.MinimalUserEntity itemUser = null;
        java.lang.String userAvatarUrl = null;
        java.lang.String userName = null;

        // Mask 0xc matches the badge list bit 0x4 or the invalidate bit 0x8. Each link of the
        // chain from badge list to badges, first entry, then item or user is null-checked, so a
        // missing link leaves the later values null instead of throwing.
        if ((dirtyFlags & 0xcL) != 0) { // [dirty] badgeList

                if (badgeList != null) {
                    // read badgeList.description
                    headerDescription = badgeList.getDescription();
                    // read badgeList.badges
                    badgeListBadges = badgeList.getBadges();
                    // read badgeList.title
                    headerTitle = badgeList.getTitle();
                }


                if (badgeListBadges != null) {
                    // read getFromList(badgeList.badges, 0)
                    badgesItem = getFromList(badgeListBadges, 0);
                }


                if (badgesItem != null) {
                    // read getFromList(badgeList.badges, 0).item
                    itemItem = badgesItem.getItem();
                    // read getFromList(badgeList.badges, 0).user
                    itemUser = badgesItem.getUser();
                }


                if (itemItem != null) {
                    // read getFromList(badgeList.badges, 0).item.imageUrl
                    itemImageUrl = itemItem.getImageUrl();
                }


                if (itemUser != null) {
                    // read getFromList(badgeList.badges, 0).user.avatarUrl
                    userAvatarUrl = itemUser.getAvatarUrl();
                    // read getFromList(badgeList.badges, 0).user.name
                    userName = itemUser.getName();
                }
        }
        // Uses the same mask as the reads above, so the pushed values are always fresh; title and
        // description follow the badge list, not the index.
        if ((dirtyFlags & 0xcL) != 0) {

            this.fanibadgeListItemHeader.setDescription(headerDescription);
            this.fanibadgeListItemHeader.setTitle(headerTitle);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.fanibadgeListItemSingleUserImage, userAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fanibadgeListItemSingleUserName, userName);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.mboundView2, itemImageUrl);
        }
        // Example: after only setIndex, dirtyFlags is 0x2. Then 0x2 & 0xa is nonzero and 0x2 & 0xc
        // is zero, so only the header index changes.
        if ((dirtyFlags & 0xaL) != 0) {

            this.fanibadgeListItemHeader.setIndex(index);
        }
        // Runs whatever the bits are, so values just set on the header, or changes pending in it,
        // are applied in this same pass.
        executeBindingsOn(fanibadgeListItemHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fanibadgeListItemHeader
        flag 1 (0x2L): index
        flag 2 (0x4L): badgeList
        flag 3 (0x8L): null
    flag mapping end*/
}
