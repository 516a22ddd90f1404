/*
 * Fills one comment row from a SceneCommentEntity and a FanclubEntity. Each setter stores its
 * value, raises a bit in mDirtyFlags and asks the runtime for a rebind. executeBindings then takes
 * and clears the bits under a lock and recomputes only the views those bits touch. Whether the
 * comment is by a manager steers the rest: a manager row shows the fan club's manager avatar, a
 * fixed manager label and the secondary accent color. Any other row shows the author's small
 * avatar, the author's name and a color that depends on the icon flag. A fan-club change alone
 * only reloads the avatar.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;

import jp.co.dravenex.fanicon.core.designsystem.R;
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity;
import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.scene.BR;

public class SceneListItemCommentBindingImpl extends SceneListItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so every bound view is found through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public SceneListItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 container, 1 user image, 2 badge image, 3 user name, 4 message body
        // and 5 relative time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SceneListItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Once the views are captured, the tags that were used only to locate them are cleared.
        this.container.setTag(null);
        // Slot 2 holds the author's badge image and slot 5 the relative-time text; they have no
        // ids, so they stay private to this class.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sceneCommentMessageDefault.setTag(null);
        this.sceneCommentUserImage.setTag(null);
        this.sceneCommentUserName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass draws the row even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x4 remains; it stands for a full refresh,
                // and both the 0x7 and 0x6 masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from a setter or invalidateAll until the next executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows the value was not taken; a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else if (BR.comment == variableId) {
            setComment((jp.co.dravenex.fanicon.scene.entity.SceneCommentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            // Bit 0x1 alone rebinds only the avatar, because fanclub feeds nothing else in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable jp.co.dravenex.fanicon.scene.entity.SceneCommentEntity Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x2 rebinds every view, because the comment feeds all of them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit and requests a new rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        jp.co.dravenex.fanicon.scene.entity.SceneCommentEntity comment = mComment;
        Date commentCreatedAt = null;
        long commentCreatedAtTime = 0L;
        java.lang.String commentBody = null;
        MinimalUserEntity commentUser = null;
        java.lang.String commentUserBadgeImageUrl = null;
        boolean commentUserBadgeImageUrlNull = false;
        int commentUserBadgeImageUrlVisibility = 0;
        java.lang.CharSequence commentCreatedAtString = null;
        boolean commentIsManager = false;
        boolean commentIsIcon = false;
        java.lang.String fanclubManagerAvatarUrl = null;
        java.lang.String commentUserSmallAvatarUrl = null;
        java.lang.String commentUserName = null;
        java.lang.String commentAvatarUrl = null;
        int commentIsIconColor = 0;
        int commentUserNameColor = 0;

        // Everything in this block needs a change to fanclub or comment, or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
            // Text, time and badge depend only on the comment, so this part is skipped when only
            // fanclub changed.
            if ((dirtyFlags & 0x6L) != 0) {
                if (comment != null) {
                    // read comment.createdAt
                    commentCreatedAt = comment.getCreatedAt();
                    // read comment.body
                    commentBody = comment.getBody();
                    // read comment.user
                    commentUser = comment.getUser();
                }
                // A null comment or a null createdAt leaves the time at 0L, so the time text is
                // computed for instant 0L instead of being left blank.
                if (commentCreatedAt != null) {
                    // read comment.createdAt.getTime()
                    commentCreatedAtTime = commentCreatedAt.getTime();
                }
                if (commentUser != null) {
                    // read comment.user.badgeImageUrl
                    commentUserBadgeImageUrl = commentUser.getBadgeImageUrl();
                }

                // read DateUtils.getRelativeTimeSpanString(comment.createdAt.getTime())
                commentCreatedAtString = DateUtils.getRelativeTimeSpanString(commentCreatedAtTime);
                // A missing badge URL makes the badge INVISIBLE, which keeps its layout space,
                // rather than GONE.
                commentUserBadgeImageUrlNull = commentUserBadgeImageUrl == null;
                if (commentUserBadgeImageUrlNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read comment.user.badgeImageUrl == null ? View.INVISIBLE : View.VISIBLE
                commentUserBadgeImageUrlVisibility = ((commentUserBadgeImageUrlNull) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // Read outside the 0x6 block so that a pass where only fanclub changed still knows
            // which avatar to load; a null comment counts as not a manager.
            if (comment != null) {
                // read comment.isManager
                commentIsManager = comment.isManager();
            }
            // Picks the branches needed for the name's color and label. A manager sets 0x100 and
            // 0x400; any other author sets 0x80 for the icon color and 0x200 for the author's
            // name.
            if ((dirtyFlags & 0x6L) != 0) {
                if (commentIsManager) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x1000 requests the fan club's manager avatar and 0x800 the author's own small
            // avatar.
            if (commentIsManager) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (fanclub != null) {
                // read fanclub.managerAvatarUrl
                fanclubManagerAvatarUrl = fanclub.getManagerAvatarUrl();
            }
        }
        // 0xa00 is 0x800 | 0x200, so the block runs when either the author's avatar or the
        // author's name is needed.
        if ((dirtyFlags & 0xa00L) != 0) {
            // comment.user is read again here because in a pass where only fanclub changed the
            // read above was skipped and commentUser is still null.
            if (comment != null) {
                // read comment.user
                commentUser = comment.getUser();
            }
            if (commentUser != null) {
                if ((dirtyFlags & 0x800L) != 0) {
                    // read comment.user.smallAvatarUrl
                    commentUserSmallAvatarUrl = commentUser.getSmallAvatarUrl();
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    // read comment.user.name
                    commentUserName = commentUser.getName();
                }
            }
        }
        // Only a non-manager row whose comment is dirty reaches this block, so the icon color is
        // never computed for a manager.
        if ((dirtyFlags & 0x80L) != 0) {
            if (comment != null) {
                // read comment.isIcon
                commentIsIcon = comment.isIcon();
            }
            if (commentIsIcon) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            // read comment.isIcon ? @color/accent_color_accent_primary_accent_primary_highemphasis : @color/texticons_color_default_onsurface_primary
            commentIsIconColor = ((commentIsIcon) ? ((getColorFromResource(this.sceneCommentUserName, R.color.accent_color_accent_primary_accent_primary_highemphasis))) : ((getColorFromResource(this.sceneCommentUserName, R.color.texticons_color_default_onsurface_primary))));
        }
        // For example, a manager comment gets the secondary accent color and the common_manager
        // string. A non-manager icon comment gets the primary accent color and its author's name,
        // and any other comment gets the default on-surface color.
        if ((dirtyFlags & 0x6L) != 0) {
            // read comment.isManager ? @color/accent_color_accent_secondary_accent_secondary_highemphasis : (comment.isIcon color)
            commentUserNameColor = ((commentIsManager) ? ((getColorFromResource(this.sceneCommentUserName, R.color.accent_color_accent_secondary_accent_secondary_highemphasis))) : (commentIsIconColor));
            if (commentIsManager) {
                    commentUserName = this.sceneCommentUserName.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.common_manager);
            }
        }
        // On a manager row a null fanclub gives a null avatar URL, which is passed to the loader
        // as is.
        if ((dirtyFlags & 0x7L) != 0) {
            // read comment.isManager ? fanclub.managerAvatarUrl : comment.user.smallAvatarUrl
            commentAvatarUrl = ((commentIsManager) ? (fanclubManagerAvatarUrl) : (commentUserSmallAvatarUrl));
        }
        // Views fed only by the comment are written only when the comment or a full refresh is
        // pending.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(commentUserBadgeImageUrlVisibility);
            ImageViewKt.loadFitCenterImage(this.mboundView2, commentUserBadgeImageUrl);
            TextViewBindingAdapter.setText(this.mboundView5, commentCreatedAtString);
            TextViewBindingAdapter.setText(this.sceneCommentMessageDefault, commentBody);
            TextViewBindingAdapter.setText(this.sceneCommentUserName, commentUserName);
            this.sceneCommentUserName.setTextColor(commentUserNameColor);
        }
        // The avatar is reloaded on any change, including a change to fanclub alone.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewKt.loadSmallAvatarImageUrl(this.sceneCommentUserImage, commentAvatarUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fanclub
        flag 1 (0x2L): comment
        flag 2 (0x4L): null
        flag 3 (0x8L): comment.user.badgeImageUrl == null ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): comment.user.badgeImageUrl == null ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): comment.isIcon ? @color/accent_color_accent_primary_accent_primary_highemphasis : @color/texticons_color_default_onsurface_primary
        flag 6 (0x40L): comment.isIcon ? @color/accent_color_accent_primary_accent_primary_highemphasis : @color/texticons_color_default_onsurface_primary
        flag 7 (0x80L): comment.isManager ? @color/accent_color_accent_secondary_accent_secondary_highemphasis : (comment.isIcon color)
        flag 8 (0x100L): comment.isManager ? @color/accent_color_accent_secondary_accent_secondary_highemphasis : (comment.isIcon color)
        flag 9 (0x200L): comment.isManager ? @string/common_manager : comment.user.name
        flag 10 (0x400L): comment.isManager ? @string/common_manager : comment.user.name
        flag 11 (0x800L): comment.isManager ? fanclub.managerAvatarUrl : comment.user.smallAvatarUrl
        flag 12 (0x1000L): comment.isManager ? fanclub.managerAvatarUrl : comment.user.smallAvatarUrl
    flag mapping end*/
}
