/*
 * Binds a comment that replies to another user onto a row layout from three inputs: a user plan, a
 * fanclub and the comment. Each setter stores its value, marks a dirty bit and requests a rebind.
 * executeBindings then reads a snapshot of those bits and recomputes only the view values that
 * depend on what changed. Bit 0x1 is plan, 0x2 fanclub, 0x4 comment and 0x8 a full invalidation.
 * Masks 0xc, 0xd and 0xe select the values driven by comment, by plan or comment, and by fanclub
 * or comment, and each of them also fires on a full invalidation. Higher bits set during a pass
 * record which side of a condition was taken, and some of them limit later reads to the side that
 * is shown.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.topic.BR;
import jp.co.dravenex.fanicon.topic.R;

public class TopicDetailCommentItemMentionBindingImpl extends TopicDetailCommentItemMentionBinding {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three views that have IDs but no bound expressions to slots 12 to 14, so
        // mapBindings can place them in the bindings array next to the tagged views in slots 0 to
        // 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnMenu, 12);
        sViewsWithIds.put(R.id.topic_detail_comment_like_image, 13);
        sViewsWithIds.put(R.id.topic_detail_comment_guide, 14);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopicDetailCommentItemMentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots, 0 to 14, one for the root and one for each tagged or ID-mapped
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TopicDetailCommentItemMentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are tracked. Each slot is cast to
        // the view type expected at its argument position, so a layout whose view at that slot has
        // a different type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Resets the tag to null on every bound view, including the root at slot 0, once the views
        // have been mapped. Slots 12 to 14 were found by ID and are left as they are.
        this.splitTranslated.setTag(null);
        this.topicDetailComment.setTag(null);
        this.topicDetailCommentDate.setTag(null);
        this.topicDetailCommentLike.setTag(null);
        this.topicDetailCommentLikeCount.setTag(null);
        this.topicDetailCommentMention.setTag(null);
        this.topicDetailCommentReplyButton.setTag(null);
        this.topicDetailCommentTranslate.setTag(null);
        this.topicDetailCommentUserImage.setTag(null);
        this.topicDetailCommentUserName.setTag(null);
        this.topicItemTranslate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Forces the first pass to write every view before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits, including the all-ones
                // starting value of the field. 0x8 matches 0xc, 0xd, 0xe and 0xf, so every view is
                // rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter call or an invalidation has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an ID that is not one of the three variables. A value of the wrong
        // type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.plan == variableId) {
            setPlan((jp.co.dravenex.fanicon.core.entity.UserPlanEntity) variable);
        }
        else if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else if (BR.comment == variableId) {
            setComment((jp.co.dravenex.fanicon.topic.entity.TopicCommentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlan(@Nullable jp.co.dravenex.fanicon.core.entity.UserPlanEntity Plan) {
        // The field is written outside the lock, and the bit is OR-ed in, so several setter calls
        // before one pass merge into a single rebind.
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding's plan property are notified before the rebind is requested.
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }
    @Override
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        // Same pattern as setPlan, using bit 0x2.
        this.mFanclub = Fanclub;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable jp.co.dravenex.fanicon.topic.entity.TopicCommentEntity Comment) {
        // Same pattern as setPlan, using bit 0x4. Comment changes drive most of the views.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing the inputs report can trigger a rebind
        // on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are copied to locals, so one pass works on a single consistent set even if a
        // setter replaces a field meanwhile.
        jp.co.dravenex.fanicon.core.entity.UserPlanEntity plan = mPlan;
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        jp.co.dravenex.fanicon.topic.entity.TopicCommentEntity comment = mComment;
        // These defaults remain whenever the comment or a nested object is null. For example, the
        // like count stays 0 and the flags stay false.
        java.util.Date commentCreatedAt = null;
        long commentCreatedAtTime = 0;
        jp.co.dravenex.fanicon.core.entity.MinimalUserEntity commentReplyTargetUser = null;
        boolean commentReplyTargetUserIsSelf = false;
        java.lang.String commentReplyTargetUserName = null;
        java.lang.String topicDetailCommentMentionText = null;
        android.text.Spanned commentBodyHTMLByTranslated = null;
        jp.co.dravenex.fanicon.core.entity.UserEntity commentUser = null;
        boolean commentUserIsSelf = false;
        boolean commentUserIsNotSelf = false;
        boolean commentTopicCommentLike = false;
        java.lang.String commentBody = null;
        java.lang.Boolean commentIsTranslated = null;
        boolean commentIsTranslatedUnboxed = false;
        int commentLikeCount = 0;
        java.lang.String commentLikeCountString = null;
        boolean commentLikeCountNegative = false;
        boolean commentIsIcon = false;
        boolean commentIsManager = false;
        java.lang.CharSequence commentCreatedAtRelativeTime = null;
        java.lang.String topicDetailCommentTranslateText = null;
        int splitTranslatedVisibility = 0;
        int topicDetailCommentLikeCountVisibility = 0;
        int topicItemTranslateVisibility = 0;
        float topicDetailCommentPaddingLeft = 0;
        java.lang.String commentLocale = null;
        boolean planShowTranslate = false;
        int topicDetailCommentTranslateVisibility = 0;
        java.lang.String commentUserName = null;
        java.lang.String commentUserSmallAvatarUrl = null;
        boolean commentIsIconOrUserIsSelf = false;
        int topicDetailCommentReplyButtonVisibility = 0;
        java.lang.String fanclubManagerAvatarUrl = null;
        int topicDetailCommentLikeDefaultColor = 0;
        java.lang.String topicDetailCommentUserImageUrl = null;
        int topicDetailCommentLikeTextColor = 0;
        java.lang.String topicDetailCommentUserNameText = null;

        // No derivation runs when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null comment every value below keeps its default. The body shows
                    // null, the count shows "0" and stays visible, and the reply button stays
                    // visible because both isIcon and user.isSelf are false.
                    if (comment != null) {
                        // read comment.createdAt
                        commentCreatedAt = comment.getCreatedAt();
                        // read comment.replyTargetUser
                        commentReplyTargetUser = comment.getReplyTargetUser();
                        // read comment.bodyHTMLByTranslated
                        commentBodyHTMLByTranslated = comment.getBodyHTMLByTranslated();
                        // read comment.user
                        commentUser = comment.getUser();
                        // read comment.topicCommentLike
                        commentTopicCommentLike = comment.getTopicCommentLike();
                        // read comment.body
                        commentBody = comment.getBody();
                        // read comment.isTranslated
                        commentIsTranslated = comment.isTranslated();
                        // read comment.likeCount
                        commentLikeCount = comment.getLikeCount();
                        // read comment.isIcon
                        commentIsIcon = comment.isIcon();
                    }
                if ((dirtyFlags & 0xcL) != 0) {
                    // 0x100000 marks a comment the viewer has not liked, and it gates the
                    // default-colour lookup further down. Liked comments skip that lookup because
                    // they use the accent colour.
                    if(commentTopicCommentLike) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(commentIsIcon) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                if (commentCreatedAt != null) {
                    // read comment.createdAt.getTime()
                    commentCreatedAtTime = commentCreatedAt.getTime();
                }
                if (commentReplyTargetUser != null) {
                    // read comment.replyTargetUser.isSelf()
                    commentReplyTargetUserIsSelf = commentReplyTargetUser.isSelf();
                    // read comment.replyTargetUser.name
                    commentReplyTargetUserName = commentReplyTargetUser.getName();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(commentReplyTargetUserIsSelf) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if (commentUser != null) {
                    // read comment.user.isSelf()
                    commentUserIsSelf = commentUser.isSelf();
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    if(commentUserIsSelf) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // A null isTranslated counts as false.
                commentIsTranslatedUnboxed = ViewDataBinding.safeUnbox(commentIsTranslated);
                // read String.valueOf(comment.likeCount)
                commentLikeCountString = java.lang.Integer.toString(commentLikeCount);
                // A negative count makes the count text INVISIBLE rather than GONE, so its space
                // in the layout is kept.
                commentLikeCountNegative = commentLikeCount < 0;
                if ((dirtyFlags & 0xcL) != 0) {
                    if(commentIsTranslatedUnboxed) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(commentLikeCountNegative) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // A null createdAt leaves the time at 0 ms, and that value is what gets formatted.
                commentCreatedAtRelativeTime = android.text.format.DateUtils.getRelativeTimeSpanString(commentCreatedAtTime);
                // read @string/topic_comment_reply_at
                topicDetailCommentMentionText = topicDetailCommentMention.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.topic_comment_reply_at, commentReplyTargetUserName);
                // read !comment.user.isSelf()
                commentUserIsNotSelf = !commentUserIsSelf;
                // read comment.isTranslated ? @string/common_localized : @string/common_localize
                topicDetailCommentTranslateText = topicDetailCommentTranslate.getResources().getString(commentIsTranslatedUnboxed ? jp.co.dravenex.fanicon.coreres.R.string.common_localized : jp.co.dravenex.fanicon.coreres.R.string.common_localize);
                if ((dirtyFlags & 0xcL) != 0) {
                    if(commentIsTranslatedUnboxed) {
                            dirtyFlags |= 0x802200L;
                    }
                    else {
                            dirtyFlags |= 0x401100L;
                    }
                }
                // When a comment is not translated, the split view is INVISIBLE and keeps its
                // space, while the translated text is GONE and collapses. The body gets the nano
                // left padding only when translated, and zero otherwise.
                splitTranslatedVisibility = ((commentIsTranslatedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                topicDetailCommentLikeCountVisibility = ((commentLikeCountNegative) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                topicItemTranslateVisibility = ((commentIsTranslatedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read comment.isTranslated ? @dimen/space_nano : @dimen/space_zero
                topicDetailCommentPaddingLeft = commentIsTranslatedUnboxed ? topicDetailComment.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.space_nano) : topicDetailComment.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.space_zero);
            }
            // This block also runs for a plan-only change, so the comment's locale is read again
            // here rather than in the comment block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (comment != null) {
                        // read comment.locale
                        commentLocale = comment.getLocale();
                    }
                    // A null plan leaves showTranslate false, which makes the translate button
                    // GONE.
                    if (plan != null) {
                        // read plan.showTranslate(comment.locale)
                        planShowTranslate = plan.showTranslate(commentLocale);
                    }
                if ((dirtyFlags & 0xdL) != 0) {
                    if(planShowTranslate) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                topicDetailCommentTranslateVisibility = ((planShowTranslate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x800 marks a manager comment and 0x400 any other comment. 0x20000000 and
            // 0x10000000 record the same split, but only when the comment itself is dirty.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (comment != null) {
                        // read comment.isManager
                        commentIsManager = comment.isManager();
                    }
                if ((dirtyFlags & 0xeL) != 0) {
                    if(commentIsManager) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(commentIsManager) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }
        // Non-manager comments need the comment's user. A fanclub-only pass skipped the comment
        // block where the user was first read, so it is read again here.
        if ((dirtyFlags & 0x10000400L) != 0) {

                if (comment != null) {
                    // read comment.user
                    commentUser = comment.getUser();
                }
            // The author's name is needed only when the comment is dirty and not a manager's,
            // because manager comments show a fixed string instead.
            if ((dirtyFlags & 0x10000000L) != 0) {
                    if (commentUser != null) {
                        // read comment.user.name
                        commentUserName = commentUser.getName();
                    }
            }
            // The small avatar URL is read for non-manager comments, and also on fanclub-only
            // passes.
            if ((dirtyFlags & 0x400L) != 0) {
                    if (commentUser != null) {
                        // read comment.user.smallAvatarUrl
                        commentUserSmallAvatarUrl = commentUser.getSmallAvatarUrl();
                    }
            }
        }
        // The reply button is hidden for comments marked as icon and for the viewer's own
        // comments. For example, isIcon false with user.isSelf true gives GONE.
        if ((dirtyFlags & 0xcL) != 0) {
                // read comment.isIcon || comment.user.isSelf()
                commentIsIconOrUserIsSelf = ((commentIsIcon) ? (true) : (commentUserIsSelf));
            if ((dirtyFlags & 0xcL) != 0) {
                if(commentIsIconOrUserIsSelf) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                topicDetailCommentReplyButtonVisibility = ((commentIsIconOrUserIsSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The manager avatar comes from the fanclub. A null fanclub gives a null URL.
        if ((dirtyFlags & 0x800L) != 0) {
                if (fanclub != null) {
                    // read fanclub.managerAvatarUrl
                    fanclubManagerAvatarUrl = fanclub.getManagerAvatarUrl();
                }
        }
        // Computed only for comments the viewer has not liked. Own comments use the secondary
        // colour, and other users' comments use the primary colour.
        if ((dirtyFlags & 0x100000L) != 0) {
                // read comment.user.isSelf() ? @color/texticons_color_default_onsurface_secondary : @color/texticons_color_default_onsurface_primary
                topicDetailCommentLikeDefaultColor = ((commentUserIsSelf) ? (getColorFromResource(topicDetailCommentLike, jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_secondary)) : (getColorFromResource(topicDetailCommentLike, jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary)));
        }
        // A manager comment shows the fanclub's avatar, and any other comment shows its author's
        // small avatar.
        if ((dirtyFlags & 0xeL) != 0) {
                // read comment.isManager ? fanclub.managerAvatarUrl : comment.user.smallAvatarUrl
                topicDetailCommentUserImageUrl = ((commentIsManager) ? (fanclubManagerAvatarUrl) : (commentUserSmallAvatarUrl));
        }
        // A liked comment is blue whatever its author. An unliked comment falls back to the colour
        // chosen above. The author label shows the manager string for manager comments and the
        // user's name otherwise.
        if ((dirtyFlags & 0xcL) != 0) {
                // read comment.topicCommentLike ? @color/texticons_color_accent_onsurface_accent_blue : default color
                topicDetailCommentLikeTextColor = ((commentTopicCommentLike) ? (getColorFromResource(topicDetailCommentLike, jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_accent_onsurface_accent_blue)) : (topicDetailCommentLikeDefaultColor));
                // read comment.isManager ? @string/common_manager : comment.user.name
                topicDetailCommentUserNameText = ((commentIsManager) ? (topicDetailCommentUserName.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.common_manager)) : (commentUserName));
        }

        // Every view driven by the comment is written together, whenever the comment changes or
        // the binding is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            this.splitTranslated.setVisibility(splitTranslatedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicDetailComment, commentBody);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.topicDetailComment, topicDetailCommentPaddingLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicDetailCommentDate, commentCreatedAtRelativeTime);
            this.topicDetailCommentLike.setTextColor(topicDetailCommentLikeTextColor);
            // Only other users' comments can be liked. A comment with a null user counts as not
            // the viewer's own, so it stays clickable.
            this.topicDetailCommentLike.setClickable(commentUserIsNotSelf);
            this.topicDetailCommentLikeCount.setVisibility(topicDetailCommentLikeCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicDetailCommentLikeCount, commentLikeCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicDetailCommentMention, topicDetailCommentMentionText);
            // Passes 1 when the reply target is the viewer and 0 otherwise.
            jp.co.dravenex.fanicon.core.util.extend.TextViewKt.setTextStyle(this.topicDetailCommentMention, commentReplyTargetUserIsSelf ? 1 : 0);
            this.topicDetailCommentReplyButton.setVisibility(topicDetailCommentReplyButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicDetailCommentTranslate, topicDetailCommentTranslateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicDetailCommentUserName, topicDetailCommentUserNameText);
            // The translated HTML body is set as a Spanned, so its spans are kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicItemTranslate, commentBodyHTMLByTranslated);
            this.topicItemTranslate.setVisibility(topicItemTranslateVisibility);
        }
        // The translate button's visibility depends on the plan and on the comment's locale, so it
        // is also updated when only the plan changes.
        if ((dirtyFlags & 0xdL) != 0) {
            this.topicDetailCommentTranslate.setVisibility(topicDetailCommentTranslateVisibility);
        }
        // The avatar is reloaded when the fanclub or the comment changes, because either one can
        // change which URL is shown.
        if ((dirtyFlags & 0xeL) != 0) {
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.topicDetailCommentUserImage, topicDetailCommentUserImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): fanclub
        flag 2 (0x4L): comment
        flag 3 (0x8L): null
    flag mapping end*/
}
