/*
 * Binds one fan-list row to a UserEntity: the name text, a circular avatar, a birthday ring, and
 * up to three badge images taken from the first three badge urls. setUser stores the entity and
 * sets bit 0x1 in mDirtyFlags, and invalidateAll sets bit 0x2; both ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and, if either was set,
 * reads the entity and writes every view in one pass. The flags field is the only state shared
 * between the setters and the binding pass, and each access to it is synchronized.
 */
package jp.co.dravenex.fanicon.groupchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.groupchat.BR;
import jp.co.dravenex.fanicon.groupchat.R;

public class GroupchatFanlistItemBindingImpl extends GroupchatFanlistItemBinding {

    /**
     * Null because this row layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array: slots 7 to 10 come after the root at slot 0 and the six bound views at slots 1 to
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupchat_fanlist_item_badge_anchor_end, 7);
        sViewsWithIds.put(R.id.groupchat_fanlist_item_badge_anchor_2, 8);
        sViewsWithIds.put(R.id.groupchat_fanlist_item_badge_anchor_1, 9);
        sViewsWithIds.put(R.id.groupchat_fanlist_item_text, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootView;
    /**
     * Bit 0x1 means the user variable changed and bit 0x2 means everything must be rebound; the
     * all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GroupchatFanlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 11 slots, which the private constructor
        // casts to the typed view fields of the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GroupchatFanlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that marked the bound views, because the views have already been found
        // and stored in fields.
        this.groupchatFanlistItemBadge1.setTag(null);
        this.groupchatFanlistItemBadge2.setTag(null);
        this.groupchatFanlistItemBadge3.setTag(null);
        this.groupchatFanlistItemBirthdayCircle.setTag(null);
        this.groupchatFanlistItemImage.setTag(null);
        this.groupchatFanlistItemName.setTag(null);
        this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootView.setTag(null);
        // Records this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Queues the first full bind, so a row with no user yet still gets its views written, with
        // empty values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a full invalidate that has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the user variable is known; any other id returns false so the caller can tell the
        // variable was not taken.
        if (BR.user == variableId) {
            setUser((UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable UserEntity User) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, then executeBindings is scheduled.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so no observable fields are tracked
        // and a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together means a setUser that arrives during this
            // pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNormalAvatarUrl = null;
        jp.co.dravenex.fanicon.core.entity.UserEntity user = mUser;
        int groupchatFanlistItemBirthdayCircleVisibility = 0;
        boolean userIsBirthday = false;
        java.lang.String userName = null;
        java.util.List<java.lang.String> userBadgeImageUrls = null;
        java.lang.String userBadgeImageUrls0 = null;
        java.lang.String userBadgeImageUrls1 = null;
        java.lang.String userBadgeImageUrls2 = null;
        int groupchatFanlistItemBadge1Visibility = 0;
        int groupchatFanlistItemBadge2Visibility = 0;
        int groupchatFanlistItemBadge3Visibility = 0;

        // Mask 0x3 covers both the user bit and the full-invalidate bit. With a null user every
        // value keeps its default: the name is cleared, both loaders get a null url, and the ring
        // and all three badges go invisible.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.badgeImageUrls
                    userBadgeImageUrls = user.getBadgeImageUrls();
                    // read user.name
                    userName = user.getName();
                    // read user.isBirthday
                    userIsBirthday = user.isBirthday();
                    // read user.normalAvatarUrl
                    userNormalAvatarUrl = user.getNormalAvatarUrl();
                }
            // Bits 0x100 and 0x200 in the local copy record which side of the birthday choice
            // applies; they are not written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(userIsBirthday) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // getFromList returns null when the index is past the end of the list. For
                // example, a user with one badge url gets that url for badge 1 and null for badges
                // 2 and 3.
                if (userBadgeImageUrls != null) {
                    // read user.badgeImageUrls[0]
                    userBadgeImageUrls0 = getFromList(userBadgeImageUrls, 0);
                    // read user.badgeImageUrls[2]
                    userBadgeImageUrls2 = getFromList(userBadgeImageUrls, 2);
                    // read user.badgeImageUrls[1]
                    userBadgeImageUrls1 = getFromList(userBadgeImageUrls, 1);
                }

            // read user.isBirthday ? View.VISIBLE : View.INVISIBLE
            groupchatFanlistItemBirthdayCircleVisibility = userIsBirthday ? View.VISIBLE : View.INVISIBLE;
            // Local bits 0x10/0x20, 0x4/0x8 and 0x40/0x80 record the null check for badge urls 0,
            // 2 and 1.
            if((dirtyFlags & 0x3L) != 0) {
                if(userBadgeImageUrls0 == null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userBadgeImageUrls2 == null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userBadgeImageUrls1 == null) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // a badge without a url stays invisible but keeps its space
                groupchatFanlistItemBadge1Visibility = userBadgeImageUrls0 == null ? View.INVISIBLE : View.VISIBLE;
                groupchatFanlistItemBadge3Visibility = userBadgeImageUrls2 == null ? View.INVISIBLE : View.VISIBLE;
                groupchatFanlistItemBadge2Visibility = userBadgeImageUrls1 == null ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written even if only one value changed. loadFitCenterImage receives
            // the url even when it is null, and the visibility set just before it decides whether
            // the badge shows.
            this.groupchatFanlistItemBadge1.setVisibility(groupchatFanlistItemBadge1Visibility);
            ImageViewKt.loadFitCenterImage(this.groupchatFanlistItemBadge1, userBadgeImageUrls0);
            this.groupchatFanlistItemBadge2.setVisibility(groupchatFanlistItemBadge2Visibility);
            ImageViewKt.loadFitCenterImage(this.groupchatFanlistItemBadge2, userBadgeImageUrls1);
            this.groupchatFanlistItemBadge3.setVisibility(groupchatFanlistItemBadge3Visibility);
            ImageViewKt.loadFitCenterImage(this.groupchatFanlistItemBadge3, userBadgeImageUrls2);
            this.groupchatFanlistItemBirthdayCircle.setVisibility(groupchatFanlistItemBirthdayCircleVisibility);
            // The avatar goes through the circle loader, while the badges go through the
            // fit-center loader.
            ImageViewKt.loadCircleImage(this.groupchatFanlistItemImage, userNormalAvatarUrl);
            TextViewBindingAdapter.setText(this.groupchatFanlistItemName, userName);
        }
    }
}
