/*
 * Binds one comment row of a topic detail screen. A TopicCommentEntity and a FanclubEntity arrive
 * through the setters or setVariable; each setter raises a bit in mDirtyFlags and requests a
 * rebind, and executeBindings later turns those bits into view updates. Bit 0x2 marks the fanclub,
 * 0x4 the comment and 0x8 a full refresh. Mask 0xc therefore covers every view fed only by the
 * comment, while mask 0xe also covers the avatar image, the one view that also depends on the
 * fanclub. The constructor maps the fourteen layout views, clears their tags and invalidates
 * everything, so the first pass binds every view.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.text.Spanned;
import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.Date;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.topic.BR;
import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.entity.TopicCommentEntity;

public class TopicDetailCommentItemTextBindingImpl extends TopicDetailCommentItemTextBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry no binding expressions and are located by id; each number is the
        // view's slot in the bindings array, matching the casts of slots 11, 12 and 13 in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnMenu, 11);
        sViewsWithIds.put(R.id.topic_detail_comment_like_image, 12);
        sViewsWithIds.put(R.id.topic_detail_comment_guide, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TopicDetailCommentItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array with slot 0 as the root, so every index the private
        // constructor reads must stay below 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TopicDetailCommentItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can return false; the array slots are passed in the order of the
        // superclass constructor parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate bound views are cleared once the views are captured, then
        // setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        this.splitTranslated.setTag(null);
        this.topicDetailComment.setTag(null);
        this.topicDetailCommentDate.setTag(null);
        this.topicDetailCommentLike.setTag(null);
        this.topicDetailCommentLikeCount.setTag(null);
        this.topicDetailCommentReplyButton.setTag(null);
        this.topicDetailCommentTranslate.setTag(null);
        this.topicDetailCommentUserImage.setTag(null);
        this.topicDetailCommentUserName.setTag(null);
        this.topicItemTranslate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone satisfies both the 0xc and 0xe masks, so
                // the next executeBindings refreshes every bound view.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value before the
            // constructor narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller pushing a shared set of variables can tell that
        // this layout ignored one.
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

    /**
     * Only stores the plan: no dirty bit is raised, no rebind is requested and executeBindings
     * never reads mPlan, so setting it changes no view.
     */
    public void setPlan(@Nullable jp.co.dravenex.fanicon.core.entity.UserPlanEntity Plan) {
        this.mPlan = Plan;
    }
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            // With only bit 0x2 set, executeBindings skips all comment-only work and refreshes
            // just the avatar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }
    public void setComment(@Nullable jp.co.dravenex.fanicon.topic.entity.TopicCommentEntity Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x4 satisfies both masks, so a new comment refreshes every bound view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a setter running
        // during binding sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FanclubEntity fanclub = mFanclub;
        TopicCommentEntity comment = mComment;

        // These defaults are what the views receive when the comment is null: like count "0"
        // shown, relative time measured from epoch 0, untranslated layout, reply button visible
        // and primary like color.
        boolean propertyTopicCommentLike = false;
        boolean propertyIsSelf = false;
        boolean commentIsIcon = false;
        boolean propertyIsManager = false;
        boolean likeClickable = false;
        boolean isTranslated = false;
        int propertyLikeCount = 0;
        int splitVisibility = 0;
        int likeCountVisibility = 0;
        int translatedVisibility = 0;
        int replyVisibility = 0;
        int resolvedColor = 0;
        float resolvedTextPadding = 0f;
        long createdAtTime = 0L;
        Date propertyCreatedAt = null;
        Boolean propertyIsTranslated = null;
        UserEntity propertyUser = null;
        Spanned propertyBodyHTMLByTranslated = null;
        String variableCommentText = null;
        String propertyLikeCountString = null;
        String variableTranslate = null;
        String propertyUserName = null;
        String propertyUserSmallAvatarUrl = null;
        String avatarUrl = null;
        String userNameText = null;
        CharSequence variableRelativeTimeString = null;

        if ((dirtyFlags & 0xeL) != 0) {
            // Comment fields are read only for a comment change or a full refresh; a fanclub-only
            // change skips this block.
            if ((dirtyFlags & 0xcL) != 0) {
                if (comment != null) {
                    // read comment.createdAt
                    propertyCreatedAt = comment.getCreatedAt();
                    // read comment.bodyHTMLByTranslated
                    propertyBodyHTMLByTranslated = comment.getBodyHTMLByTranslated();
                    // read comment.user
                    propertyUser = comment.getUser();
                    // read comment.topicCommentLike
                    propertyTopicCommentLike = comment.getTopicCommentLike();
                    // read comment.body
                    variableCommentText = comment.getBody();
                    // read comment.translated
                    propertyIsTranslated = comment.isTranslated();
                    // read comment.likeCount
                    propertyLikeCount = comment.getLikeCount();
                    // read comment.icon
                    commentIsIcon = comment.isIcon();
                }
                if (propertyCreatedAt != null) {
                    createdAtTime = propertyCreatedAt.getTime();
                }
                if (propertyUser != null) {
                    // read comment.user.isSelf
                    propertyIsSelf = propertyUser.isSelf();
                }
                // safeUnbox turns a null translated flag into false, so a comment with unknown
                // translation state gets the untranslated layout.
                isTranslated = ViewDataBinding.safeUnbox(propertyIsTranslated);
                propertyLikeCountString = Integer.toString(propertyLikeCount);
                // Measured from createdAt in milliseconds; a missing createdAt leaves 0, i.e. the
                // epoch.
                variableRelativeTimeString = DateUtils.getRelativeTimeSpanString(createdAtTime);
                // own comments cannot be liked
                likeClickable = !propertyIsSelf;
                variableTranslate = this.topicDetailCommentTranslate.getResources().getString(isTranslated
                        ? jp.co.dravenex.fanicon.coreres.R.string.common_localized
                        : jp.co.dravenex.fanicon.coreres.R.string.common_localize);
                // INVISIBLE keeps the split line's space in the layout when untranslated, whereas
                // the translated text below uses GONE and gives up its space.
                splitVisibility = isTranslated ? View.VISIBLE : View.INVISIBLE;
                // Example: likeCount -1 hides the count (INVISIBLE), while 0 shows "0".
                likeCountVisibility = (propertyLikeCount < 0) ? View.INVISIBLE : View.VISIBLE;
                translatedVisibility = isTranslated ? View.VISIBLE : View.GONE;
                resolvedTextPadding = isTranslated
                        ? this.topicDetailComment.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.space_nano)
                        : this.topicDetailComment.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.space_zero);
            }
            // isManager is read under every dirty bit because the avatar choice depends on it even
            // when only the fanclub changed.
            if (comment != null) {
                // read comment.isManager
                propertyIsManager = comment.isManager();
            }
            // The user is read again here because the block above is skipped on a fanclub-only
            // change; the name is read only under 0xc, when its view is written, but the avatar
            // URL is needed for all three bits.
            if (!propertyIsManager) {
                if (comment != null) {
                    propertyUser = comment.getUser();
                }
                if (propertyUser != null) {
                    if ((dirtyFlags & 0xcL) != 0) {
                        // read comment.user.name
                        propertyUserName = propertyUser.getName();
                    }
                    // read comment.user.smallAvatarUrl
                    propertyUserSmallAvatarUrl = propertyUser.getSmallAvatarUrl();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: an own comment (isSelf true) or an icon comment hides the reply button with
            // GONE; any other comment shows it.
            replyVisibility = (commentIsIcon || propertyIsSelf) ? View.GONE : View.VISIBLE;
            // read comment.topicCommentLike ? accent_blue : comment.user.isSelf ? secondary : primary
            resolvedColor = propertyTopicCommentLike
                    ? getColorFromResource(this.topicDetailCommentLike, jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_accent_onsurface_accent_blue)
                    : propertyIsSelf
                    ? getColorFromResource(this.topicDetailCommentLike, jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_secondary)
                    : getColorFromResource(this.topicDetailCommentLike, jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary);
            // read comment.isManager ? @string/common_manager : comment.user.name
            userNameText = propertyIsManager
                    ? this.topicDetailCommentUserName.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.common_manager)
                    : propertyUserName;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read comment.isManager ? fanclub.managerAvatarUrl : comment.user.smallAvatarUrl
            if (propertyIsManager) {
                // Manager comments use the fanclub's manager avatar; a null fanclub yields a null
                // URL.
                avatarUrl = fanclub != null ? fanclub.getManagerAvatarUrl() : null;
            } else {
                avatarUrl = propertyUserSmallAvatarUrl;
            }
        }

        // View writes use the same masks as the computations, so a fanclub-only pass touches
        // nothing but the avatar.
        if ((dirtyFlags & 0xcL) != 0) {
            this.splitTranslated.setVisibility(splitVisibility);
            TextViewBindingAdapter.setText(this.topicDetailComment, variableCommentText);
            ViewBindingAdapter.setPaddingLeft(this.topicDetailComment, resolvedTextPadding);
            TextViewBindingAdapter.setText(this.topicDetailCommentDate, variableRelativeTimeString);
            this.topicDetailCommentLike.setTextColor(resolvedColor);
            // Own comments get a non-clickable like control, matching the secondary color chosen
            // above.
            this.topicDetailCommentLike.setClickable(likeClickable);
            this.topicDetailCommentLikeCount.setVisibility(likeCountVisibility);
            TextViewBindingAdapter.setText(this.topicDetailCommentLikeCount, propertyLikeCountString);
            this.topicDetailCommentReplyButton.setVisibility(replyVisibility);
            TextViewBindingAdapter.setText(this.topicDetailCommentTranslate, variableTranslate);
            TextViewBindingAdapter.setText(this.topicDetailCommentUserName, userNameText);
            TextViewBindingAdapter.setText(this.topicItemTranslate, propertyBodyHTMLByTranslated);
            this.topicItemTranslate.setVisibility(translatedVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs for any of the three bits, and the URL passed may be null.
            ImageViewKt.loadCircleImage(this.topicDetailCommentUserImage, avatarUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
