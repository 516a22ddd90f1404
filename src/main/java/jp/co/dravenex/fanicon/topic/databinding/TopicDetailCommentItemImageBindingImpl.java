/*
 * Binds one comment row that carries an attached image, turning a comment and a fanclub into text,
 * colors, visibility and image URLs and pushing them onto the row's views. Each setter stores its
 * value, sets a dirty bit (0x1 fanclub, 0x2 comment, 0x4 everything) and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock. Inside it, higher
 * bits record which branch each condition took, so later steps read only what the chosen branch
 * needs: the user's small avatar, for example, is read only when the commenter is not a manager.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.topic.BR;
import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.entity.TopicCommentEntity;

public class TopicDetailCommentItemImageBindingImpl extends TopicDetailCommentItemImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression, mapped to their slot in the 13-entry
        // bindings array; slots 1 to 7 are found by tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnMenu, 8);
        sViewsWithIds.put(R.id.topic_detail_comment_reply_button_space, 9);
        sViewsWithIds.put(R.id.topic_detail_comment_like_image, 10);
        sViewsWithIds.put(R.id.topic_detail_comment_guide, 11);
        sViewsWithIds.put(R.id.topic_detail_name_guide, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TopicDetailCommentItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 13 views by slot, which the private
        // constructor hands to the superclass in its field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TopicDetailCommentItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags mapBindings used to find bound views are cleared, then the root is tagged with
        // this binding and a full bind is queued.
        this.rootLayout.setTag(null);
        this.topicDetailCommentDate.setTag(null);
        this.topicDetailCommentImage.setTag(null);
        this.topicDetailCommentLike.setTag(null);
        this.topicDetailCommentLikeCount.setTag(null);
        this.topicDetailCommentReplyButton.setTag(null);
        this.topicDetailCommentUserImage.setTag(null);
        this.topicDetailCommentUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 reaches every group in executeBindings, since each check masks with 0x6 or
                // 0x7; assigning rather than OR-ing replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a fanclub-only change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fanclub == variableId) {
            setFanclub((FanclubEntity) variable);
        }
        else if (BR.comment == variableId) {
            setComment((TopicCommentEntity) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout does not use the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFanclub(@Nullable FanclubEntity Fanclub) {
        // The value is stored first and the views update later via requestRebind, so several
        // setters in a row can share one bind pass.
        this.mFanclub = Fanclub;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable TopicCommentEntity Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so changes inside the entities
        // show only when setComment or setFanclub is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running meanwhile sets bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FanclubEntity fanclub = mFanclub;
        TopicCommentEntity comment = mComment;
        boolean replyButtonHidden = true;
        java.lang.String userNameText = null;
        int likeTextColor = 0;
        boolean commentUserSelf = false;
        boolean commentIsManager = false;
        java.lang.String likeCountText = null;
        UserEntity commentUser = null;
        java.lang.String commentImageUrl = null;
        boolean commentTopicCommentLike = false;
        int likeCountVisibility = 0;
        boolean commentIsIcon = false;
        java.lang.CharSequence createdAtRelativeText = null;
        boolean likeClickable = false;
        java.lang.String commentUserName = null;
        java.lang.String userAvatarUrl = null;
        int replyButtonVisibility = 0;
        java.lang.String fanclubManagerAvatarUrl = null;
        int defaultLikeTextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                Date commentCreatedAt = null;
                int commentLikeCount = 0;
                if (comment != null) {
                    // read comment.createdAt
                    commentCreatedAt = comment.getCreatedAt();
                    // read comment.user
                    commentUser = comment.getUser();
                    // read comment.imageUrl
                    commentImageUrl = comment.getImageUrl();
                    // read comment.topicCommentLike
                    commentTopicCommentLike = comment.getTopicCommentLike();
                    // read comment.likeCount
                    commentLikeCount = comment.getLikeCount();
                    // read comment.isIcon
                    commentIsIcon = comment.isIcon();
                }
                // Branch bits: 0x1000 liked and 0x800 not liked; 0x400 icon and 0x200 not icon.
                if (commentTopicCommentLike) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if (commentIsIcon) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // A missing date becomes 0L, so the date text is a relative span from the epoch
                // rather than blank.
                long commentCreatedAtTime = commentCreatedAt != null ? commentCreatedAt.getTime() : 0L;
                if (commentUser != null) {
                    // read comment.user.self
                    commentUserSelf = commentUser.isSelf();
                }
                // Whether the comment is the user's own matters here only for the not-liked color,
                // recorded as 0x4000 self or 0x2000 other.
                if ((dirtyFlags & 0x800L) != 0) {
                    if (commentUserSelf) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read Integer.toString(comment.likeCount)
                likeCountText = java.lang.Integer.toString(commentLikeCount);
                // read comment.likeCount < 0
                boolean likeCountNegative = commentLikeCount < 0;
                // Example: a likeCount of -1 gives the text "-1" and bit 0x10, and the count view
                // becomes INVISIBLE, keeping its space; 0 or more stays VISIBLE.
                if (likeCountNegative) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                createdAtRelativeText = DateUtils.getRelativeTimeSpanString(commentCreatedAtTime);
                // only other users' comments can be liked
                likeClickable = !commentUserSelf;
                // read comment.likeCount < 0 ? View.INVISIBLE : View.VISIBLE
                likeCountVisibility = ((likeCountNegative) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // isManager is read on any change, fanclub-only included, because the fanclub feeds
            // only the manager avatar; 0x100 is manager, 0x80 is not.
            if (comment != null) {
                // read comment.isManager
                commentIsManager = comment.isManager();
            }
            if (commentIsManager) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // 0x8000 marks a non-manager under a comment change, the only case that needs the
            // user's name, so a fanclub-only pass never touches the name.
            if ((dirtyFlags & 0x6L) != 0) {
                if (commentIsManager) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        if ((dirtyFlags & 0x8080L) != 0) {
            // commentUser is read again here because on fanclub-only passes the block above that
            // sets it was skipped.
            if (comment != null) {
                // read comment.user
                commentUser = comment.getUser();
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                    if (commentUser != null) {
                        // read comment.user.name
                        commentUserName = commentUser.getName();
                    }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                    if (commentUser != null) {
                        // read comment.user.smallAvatarUrl
                        userAvatarUrl = commentUser.getSmallAvatarUrl();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the reply button is hidden for icon comments and for the user's own comments
            if (!commentIsIcon) {
                // Example: an icon comment keeps the true start value and gets GONE; a non-icon
                // comment from another user gives false and VISIBLE.
                replyButtonHidden = commentUserSelf;
            }
            if (replyButtonHidden) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            replyButtonVisibility = ((replyButtonHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (fanclub != null) {
                // read fanclub.managerAvatarUrl
                fanclubManagerAvatarUrl = fanclub.getManagerAvatarUrl();
            }
        }
        // Computed only when the comment is not liked (0x800); a liked comment uses accent blue
        // below, so this stays 0 and unused.
        if ((dirtyFlags & 0x800L) != 0) {
            // read comment.user.self ? texticons_color_default_onsurface_secondary : texticons_color_default_onsurface_primary
            defaultLikeTextColor = ((commentUserSelf) ? (getColorFromResource(topicDetailCommentLike, jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_secondary)) : (getColorFromResource(topicDetailCommentLike, jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Manager comments show the fanclub's manager avatar instead of the user's own.
            if (commentIsManager) {
                userAvatarUrl = fanclubManagerAvatarUrl;
            }
        }
        else {
            userAvatarUrl = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read comment.topicCommentLike ? texticons_color_accent_onsurface_accent_blue : default color
            likeTextColor = ((commentTopicCommentLike) ? (getColorFromResource(topicDetailCommentLike, jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_accent_onsurface_accent_blue)) : (defaultLikeTextColor));
            // read comment.isManager ? common_manager : comment.user.name
            userNameText = ((commentIsManager) ? (topicDetailCommentUserName.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.common_manager)) : (commentUserName));
        }
        // Comment-driven views update only when the comment bit or a full invalidation is set; the
        // avatar below also updates on fanclub-only changes.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.topicDetailCommentDate, createdAtRelativeText);
            ImageViewKt.loadCenterCropImageSmallThumbnail(this.topicDetailCommentImage, commentImageUrl);
            this.topicDetailCommentLike.setTextColor(likeTextColor);
            this.topicDetailCommentLike.setClickable(likeClickable);
            this.topicDetailCommentLikeCount.setVisibility(likeCountVisibility);
            TextViewBindingAdapter.setText(this.topicDetailCommentLikeCount, likeCountText);
            this.topicDetailCommentReplyButton.setVisibility(replyButtonVisibility);
            TextViewBindingAdapter.setText(this.topicDetailCommentUserName, userNameText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewKt.loadCircleImage(this.topicDetailCommentUserImage, userAvatarUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
