/*
 * Fills one image comment row from three inputs: a comment, a fanclub and a long-press listener.
 * Each setter records its value, sets its own dirty bit (0x1 listener, 0x2 fanclub, 0x4 comment)
 * and requests a rebind, while invalidateAll sets 0x8 instead. executeBindings then recomputes
 * only what the changed inputs feed. A manager comment gets a fixed manager label, a secondary
 * accent color and the fanclub's manager avatar, and any other comment gets the user's name, a
 * color chosen by isIcon and the user's small avatar.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.MediaImageEntity;
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity;
import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneCommentEntity;

public class SceneDetailImageCommentBindingImpl extends SceneDetailImageCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the menu button and the guide are found by id, at slots 6 and 7; slots 0 to 5 hold
        // the bound views and are found by tag.
        sViewsWithIds.put(R.id.btnMoreMenu, 6);
        sViewsWithIds.put(R.id.scene_detail_comment_guide, 7);
    }
    /**
     * The badge image at slot 2 has no public field, so the binding keeps its own reference.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public SceneDetailImageCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots, 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SceneDetailImageCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (jp.co.dravenex.fanicon.scene.view.SceneDetailImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        // Read from the array after super because the superclass constructor does not take this
        // view.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.sceneDetailCommentDate.setTag(null);
        this.sceneDetailCommentImage.setTag(null);
        this.sceneDetailCommentUserImage.setTag(null);
        this.sceneDetailCommentUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x8 alone triggers every group below, since 0x8 falls
                // inside each of the masks 0xe, 0xc and 0x9.
                mDirtyFlags = 0x8L;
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
        // Ids other than these three return false without touching any state.
        if (BR.longClickOwnMessageListener == variableId) {
            setLongClickOwnMessageListener((android.view.View.OnLongClickListener) variable);
        }
        else if (BR.fanclub == variableId) {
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

    public void setLongClickOwnMessageListener(@Nullable android.view.View.OnLongClickListener LongClickOwnMessageListener) {
        this.mLongClickOwnMessageListener = LongClickOwnMessageListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.longClickOwnMessageListener);
        super.requestRebind();
    }

    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }

    public void setComment(@Nullable jp.co.dravenex.fanicon.scene.entity.SceneCommentEntity Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, and the rest of the pass uses only these copies.
        android.view.View.OnLongClickListener longClickOwnMessageListener = mLongClickOwnMessageListener;
        FanclubEntity fanclub = mFanclub;
        SceneCommentEntity comment = mComment;
        int commentUserNameTextColor = 0;
        int commentUserBadgeVisibility = 0;
        boolean commentManager = false;
        java.lang.String commentUserBadgeImageUrl = null;
        MinimalUserEntity commentUser = null;
        MediaImageEntity.ImageData commentImage = null;
        java.lang.CharSequence commentCreatedAtRelative = null;
        java.lang.String fanclubManagerAvatarUrl = null;
        java.lang.String commentUserSmallAvatarUrl = null;
        java.lang.String commentUserName = null;
        int commentIconTextColor = 0;
        java.lang.String commentUserImageUrl = null;

        // 0xe is fanclub, comment or invalidate, the inputs the avatar, name, date and badge
        // depend on; a listener-only change (0x1) skips this whole block.
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xc is comment or invalidate, so a fanclub-only change skips reading the comment's
            // date, user and image.
            if ((dirtyFlags & 0xcL) != 0) {
                Date commentCreatedAt = null;
                if (comment != null) {
                    // read comment.createdAt
                    commentCreatedAt = comment.getCreatedAt();
                    // read comment.user
                    commentUser = comment.getUser();
                    // read comment.image
                    commentImage = comment.getImage();
                }
                // A missing date becomes 0, so the relative text is measured from the epoch start
                // rather than being left out.
                long commentCreatedAtTime = commentCreatedAt != null ? commentCreatedAt.getTime() : 0;
                if (commentUser != null) {
                    // read comment.user.badgeImageUrl
                    commentUserBadgeImageUrl = commentUser.getBadgeImageUrl();
                }
                commentCreatedAtRelative = DateUtils.getRelativeTimeSpanString(commentCreatedAtTime);
                boolean commentUserBadgeImageUrlEqualsNull = commentUserBadgeImageUrl == null;
                if (commentUserBadgeImageUrlEqualsNull) {
                        // Records which badge branch was taken: 0x20 for no badge url, 0x10 when
                        // one is present.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // badge is hidden but keeps its space when the user has none
                commentUserBadgeVisibility = commentUserBadgeImageUrlEqualsNull ? View.INVISIBLE : View.VISIBLE;
            }
            // isManager is read on every 0xe pass because a fanclub change alters the avatar only
            // for manager comments.
            if (comment != null) {
                // read comment.isManager()
                commentManager = comment.isManager();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // For a manager comment, 0x80 and 0x2000 select the manager color and label;
                // otherwise 0x40 and 0x1000 ask for the icon-based color and the user's own name.
                if (commentManager) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // 0x800 asks for the fanclub manager avatar and 0x400 for the user's small avatar;
                // unlike the block above, this also runs on fanclub-only changes.
                if (commentManager) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // With a null fanclub the manager avatar url stays null.
        if ((dirtyFlags & 0x800L) != 0 && fanclub != null) {
            // read fanclub.managerAvatarUrl
            fanclubManagerAvatarUrl = fanclub.getManagerAvatarUrl();
        }
        // 0x1400 matches either non-manager request, and the user is read again because a
        // fanclub-only pass skipped the read above. For example, a fanclub change on a non-manager
        // comment starts with flags 0x2, picks up 0x400, and so reads only the small avatar url
        // and leaves the name alone.
        if ((dirtyFlags & 0x1400L) != 0) {
            if (comment != null) {
                // read comment.user
                commentUser = comment.getUser();
            }
            if ((dirtyFlags & 0x400L) != 0 && commentUser != null) {
                // read comment.user.smallAvatarUrl
                commentUserSmallAvatarUrl = commentUser.getSmallAvatarUrl();
            }
            if ((dirtyFlags & 0x1000L) != 0 && commentUser != null) {
                // read comment.user.name
                commentUserName = commentUser.getName();
            }
        }
        // Runs only for non-manager comments when the comment or invalidate bit is set; isIcon
        // true picks the primary accent color, otherwise the default text color.
        if ((dirtyFlags & 0x40L) != 0) {
            boolean commentIcon = false;
            if (comment != null) {
                // read comment.isIcon()
                commentIcon = comment.isIcon();
            }
            if (commentIcon) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            commentIconTextColor = getColorFromResource(this.sceneDetailCommentUserName, commentIcon
                    ? jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_primary_accent_primary_highemphasis
                    : jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary);
        }
        // For a manager, the label resource and the secondary accent replace the user's name and
        // the icon color; for other comments the values from above are used as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            commentUserNameTextColor = commentManager
                    ? getColorFromResource(this.sceneDetailCommentUserName,
                    jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_secondary_accent_secondary_highemphasis)
                    : commentIconTextColor;
            if (commentManager) {
                commentUserName = this.sceneDetailCommentUserName.getResources()
                        .getString(jp.co.dravenex.fanicon.coreres.R.string.common_manager);
            }
        }
        else {
            // The name is applied only under 0xc below, so this null never reaches the view.
            commentUserName = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Picks the avatar source by the manager flag; a null result is handed to the loader
            // as is.
            commentUserImageUrl = commentManager ? fanclubManagerAvatarUrl : commentUserSmallAvatarUrl;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A listener change updates only these two views; a null listener is passed to
            // setOnLongClickListener unchanged.
            this.container.setOnLongClickListener(longClickOwnMessageListener);
            this.sceneDetailCommentImage.setOnLongClickListener(longClickOwnMessageListener);
        }
        // The comment-driven views are updated together; the user image waits for the 0xe step
        // because it also depends on the fanclub.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setVisibility(commentUserBadgeVisibility);
            ImageViewKt.loadFitCenterImage(this.mboundView2, commentUserBadgeImageUrl);
            TextViewBindingAdapter.setText(this.sceneDetailCommentDate, commentCreatedAtRelative);
            this.sceneDetailCommentImage.setMedia(commentImage);
            TextViewBindingAdapter.setText(this.sceneDetailCommentUserName, commentUserName);
            this.sceneDetailCommentUserName.setTextColor(commentUserNameTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewKt.loadSmallAvatarImageUrl(this.sceneDetailCommentUserImage, commentUserImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): longClickOwnMessageListener
        flag 1 (0x2L): fanclub
        flag 2 (0x4L): comment
        flag 3 (0x8L): null
        flag 4 (0x10L): comment.user.badgeImageUrl == null ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): comment.user.badgeImageUrl == null ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): comment.isManager() ? managerColor : iconColor
        flag 7 (0x80L): comment.isManager() ? managerColor : iconColor
        flag 8 (0x100L): comment.isIcon() ? accentPrimaryColor : defaultTextColor
        flag 9 (0x200L): comment.isIcon() ? accentPrimaryColor : defaultTextColor
        flag 10 (0x400L): comment.isManager() ? fanclub.managerAvatarUrl : comment.user.smallAvatarUrl
        flag 11 (0x800L): comment.isManager() ? fanclub.managerAvatarUrl : comment.user.smallAvatarUrl
        flag 12 (0x1000L): comment.isManager() ? common_manager : comment.user.name
        flag 13 (0x2000L): comment.isManager() ? common_manager : comment.user.name
    flag mapping end*/
}
