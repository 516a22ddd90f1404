/*
 * Turns a UserEntity into the member list item's view state: three badge images, a birthday circle
 * and the user image. setUser and invalidateAll set bits in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings later takes and clears those bits, reads the user's badge
 * URL list and birthday flag, and applies visibility, images and the user to the views. The
 * constructor first maps the layout's views into an array and then calls invalidateAll, so the
 * first binding pass always runs.
 */
package jp.co.dravenex.fanicon.groupchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.groupchat.BR;
import jp.co.dravenex.fanicon.groupchat.R;
import jp.co.dravenex.fanicon.groupchat.view.GroupChatUserImageView;

public class GroupchatMemberListItemBindingImpl extends GroupchatMemberListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views that carry no binding expression to slots 6 through 9 of the
        // bindings array. The root (slot 0) and the views with expressions (slots 1 through 5) are
        // located through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupchat_member_user_space, 6);
        sViewsWithIds.put(R.id.groupchat_member_user_badge_anchor_end, 7);
        sViewsWithIds.put(R.id.groupchat_member_user_badge_anchor_2, 8);
        sViewsWithIds.put(R.id.groupchat_member_user_badge_anchor_1, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public GroupchatMemberListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 10 views, one for each slot index used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GroupchatMemberListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view becomes which field: slot 5 becomes badge 1 and slot 3
        // becomes badge 3, so these casts must stay in step with the layout. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (Space) bindings[9]
            , (Space) bindings[8]
            , (Space) bindings[7]
            , (View) bindings[1]
            , (GroupChatUserImageView) bindings[2]
            , (Space) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.groupchatMemberUserBadge1.setTag(null);
        this.groupchatMemberUserBadge2.setTag(null);
        this.groupchatMemberUserBadge3.setTag(null);
        this.groupchatMemberUserBirthdayCircle.setTag(null);
        this.groupchatMemberUserImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks every binding as dirty, so the first executeBindings fills all views even if
        // setUser is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough, because executeBindings tests the
                // combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setUser and executeBindings use.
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
        // Only the user variable is recognised. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.user == variableId) {
            setUser((UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserEntity User) {
        // The field is assigned before the flag is raised, so a rebind triggered by that flag sees
        // the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable user property, then schedules executeBindings instead
        // of running it now.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. If setUser runs during the rest of this
        // pass, it sets 0x1 again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userBadgeImageUrls1 = null;
        String userBadgeImageUrls2 = null;
        String userBadgeImageUrls3 = null;
        int userIsBirthdayViewVISIBLEViewINVISIBLE = 0;
        int userBadgeImageUrls1JavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;
        int userBadgeImageUrls2JavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;
        int userBadgeImageUrls3JavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;
        boolean userIsBirthday = false;
        boolean userBadgeImageUrls1JavaLangObjectNull = false;
        boolean userBadgeImageUrls2JavaLangObjectNull = false;
        boolean userBadgeImageUrls3JavaLangObjectNull = false;
        List<String> userBadgeImageUrls = null;
        // Read once, so every view in this pass is bound from the same user even if setUser runs
        // concurrently.
        UserEntity user = mUser;

        // Runs when the user changed (0x1), when everything was invalidated (0x2), or both.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null user the URL list stays null and userIsBirthday stays false, so all
                // three badges and the birthday circle end up INVISIBLE.
                if (user != null) {
                    // read user.getBadgeImageUrls()
                    userBadgeImageUrls = user.getBadgeImageUrls();
                    // read user.isBirthday()
                    userIsBirthday = user.isBirthday();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userIsBirthday) {
                        // This bit and the branch bits set below are written only to the local
                        // copy and never reach mDirtyFlags.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // getFromList returns null for an index past the end of the list. For example, a list
            // of two URLs gives badges 1 and 2 a URL and leaves badge 3 null and therefore
            // INVISIBLE.
            if (userBadgeImageUrls != null) {
                // read user.getBadgeImageUrls().get(0)
                userBadgeImageUrls1 = getFromList(userBadgeImageUrls, 0);
                // read user.getBadgeImageUrls().get(2)
                userBadgeImageUrls3 = getFromList(userBadgeImageUrls, 2);
                // read user.getBadgeImageUrls().get(1)
                userBadgeImageUrls2 = getFromList(userBadgeImageUrls, 1);
            }
            // read user.isBirthday() ? View.VISIBLE : View.INVISIBLE
            userIsBirthdayViewVISIBLEViewINVISIBLE = ((userIsBirthday) ? (View.VISIBLE) : (View.INVISIBLE));
            // read (userBadgeImageUrls1) == (null)
            userBadgeImageUrls1JavaLangObjectNull = ((userBadgeImageUrls1) == (null));
            // read (userBadgeImageUrls3) == (null)
            userBadgeImageUrls3JavaLangObjectNull = ((userBadgeImageUrls3) == (null));
            // read (userBadgeImageUrls2) == (null)
            userBadgeImageUrls2JavaLangObjectNull = ((userBadgeImageUrls2) == (null));
            if ((dirtyFlags & 0x3L) != 0) {
                if(userBadgeImageUrls1JavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(userBadgeImageUrls3JavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(userBadgeImageUrls2JavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read (userBadgeImageUrls1) == (null) ? View.INVISIBLE : View.VISIBLE
            userBadgeImageUrls1JavaLangObjectNullViewINVISIBLEViewVISIBLE = ((userBadgeImageUrls1JavaLangObjectNull) ? (View.INVISIBLE) : (View.VISIBLE));
            // read (userBadgeImageUrls3) == (null) ? View.INVISIBLE : View.VISIBLE
            userBadgeImageUrls3JavaLangObjectNullViewINVISIBLEViewVISIBLE = ((userBadgeImageUrls3JavaLangObjectNull) ? (View.INVISIBLE) : (View.VISIBLE));
            // read (userBadgeImageUrls2) == (null) ? View.INVISIBLE : View.VISIBLE
            userBadgeImageUrls2JavaLangObjectNullViewINVISIBLEViewVISIBLE = ((userBadgeImageUrls2JavaLangObjectNull) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // Uses INVISIBLE rather than GONE, so a missing badge or birthday circle still occupies
        // its space. Each badge's visibility is set before its image load, and the URL is passed
        // even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
                this.groupchatMemberUserBadge1.setVisibility(userBadgeImageUrls1JavaLangObjectNullViewINVISIBLEViewVISIBLE);
                ImageViewKt.loadFitCenterImage(this.groupchatMemberUserBadge1, userBadgeImageUrls1);
                this.groupchatMemberUserBadge2.setVisibility(userBadgeImageUrls2JavaLangObjectNullViewINVISIBLEViewVISIBLE);
                ImageViewKt.loadFitCenterImage(this.groupchatMemberUserBadge2, userBadgeImageUrls2);
                this.groupchatMemberUserBadge3.setVisibility(userBadgeImageUrls3JavaLangObjectNullViewINVISIBLEViewVISIBLE);
                ImageViewKt.loadFitCenterImage(this.groupchatMemberUserBadge3, userBadgeImageUrls3);
                this.groupchatMemberUserBirthdayCircle.setVisibility(userIsBirthdayViewVISIBLEViewINVISIBLE);
                // Hands the same user snapshot, which may be null, to the custom image view.
                this.groupchatMemberUserImage.setSmallUser(user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x3L): (userBadgeImageUrls3) == (null) ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x4L): (userBadgeImageUrls3) == (null) ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x5L): (userBadgeImageUrls1) == (null) ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x6L): (userBadgeImageUrls1) == (null) ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x7L): (userBadgeImageUrls2) == (null) ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x8L): (userBadgeImageUrls2) == (null) ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x9L): user.isBirthday() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0xaL): user.isBirthday() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
