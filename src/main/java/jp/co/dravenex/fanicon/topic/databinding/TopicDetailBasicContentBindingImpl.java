/*
 * Binds a topic entity, a user plan and three click listeners onto a topic-detail header layout
 * that includes a topic item binding and a quiz item binding as children. Each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views tied to the bits that were
 * set. Topic data drives the like and official icons, the counts, the relative creation time, the
 * translate label and which child layout is visible, while plan plus topic locale decide the
 * translate button's visibility. Listeners and the topic are passed down to the child bindings,
 * which are then executed after this binding's own views.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.Date;

import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.core.entity.UserPlanEntity;
import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.topic.BR;
import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.entity.QuizEntity;
import jp.co.dravenex.fanicon.topic.entity.TopicEntity;

public class TopicDetailBasicContentBindingImpl extends TopicDetailBasicContentBinding  {

    /**
     * Describes which slots of the bindings array are filled by included layouts rather than plain
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their fixed slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 matches the slot count passed to mapBindings; indexes 0–20 are all used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The layout at slot 6 (the FrameLayout passed as topicBasicContent) hosts two includes,
        // and their child bindings land in slots 14 and 15.
        sIncludes.setIncludes(6, 
            new String[] {"topic_detail_item_topic", "topic_detail_item_quiz"},
            new int[] {14, 15},
            new int[] {R.layout.topic_detail_item_topic,
                R.layout.topic_detail_item_quiz});
        // Slots 16–20 hold the id-only views such as the like button and the spacers, which get no
        // tag clearing below because they are never bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 16);
        sViewsWithIds.put(R.id.topic_comment_count_image, 17);
        sViewsWithIds.put(R.id.topic_button_space, 18);
        sViewsWithIds.put(R.id.topic_like_button, 19);
        sViewsWithIds.put(R.id.bottomSpace, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the inflated hierarchy once and fills a 21-element array by tag and id,
     * which the private constructor then unpacks.
     */
    public TopicDetailBasicContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TopicDetailBasicContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, one per child binding, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (jp.co.dravenex.fanicon.topic.databinding.TopicDetailItemQuizBinding) bindings[15]
            , (jp.co.dravenex.fanicon.topic.databinding.TopicDetailItemTopicBinding) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[4]
            );
        // The tags cleared here were only needed by mapBindings to find bound views; clearing them
        // leaves the views' tags free for other use.
        this.isLike.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.topicBasicContent.setTag(null);
        // Registers each included binding as contained so that its changes reach this binding
        // through onFieldChange.
        setContainedBinding(this.topicBasicContentQuiz);
        setContainedBinding(this.topicBasicContentTopic);
        this.topicCommentCount.setTag(null);
        this.topicCreatedTime.setTag(null);
        this.topicDetailCommentAttention.setTag(null);
        this.topicDetailLoadOlderComments.setTag(null);
        this.topicLikeCountImage.setTag(null);
        this.topicLikeText.setTag(null);
        this.topicOfficialButton.setTag(null);
        this.topicOwnerUserImage.setTag(null);
        this.topicOwnerUserName.setTag(null);
        this.topicTranslate.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is the "everything" bit; every block in executeBindings tests a mask that includes
        // it, so the next pass refreshes all views.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated as well, because this binding's masks do not cover their
        // internal views.
        topicBasicContentTopic.invalidateAll();
        topicBasicContentQuiz.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either child still has dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topicBasicContentTopic.hasPendingBindings()) {
            return true;
        }
        if (topicBasicContentQuiz.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare; a value of the wrong type for a known id
     * fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickQuizCorrectPeople == variableId) {
            setOnClickQuizCorrectPeople((android.view.View.OnClickListener) variable);
        }
        else if (BR.onClickTopicImage == variableId) {
            setOnClickTopicImage((android.view.View.OnClickListener) variable);
        }
        else if (BR.onClickQuizStart == variableId) {
            setOnClickQuizStart((android.view.View.OnClickListener) variable);
        }
        else if (BR.topic == variableId) {
            setTopic((jp.co.dravenex.fanicon.topic.entity.TopicEntity) variable);
        }
        else if (BR.plan == variableId) {
            setPlan((jp.co.dravenex.fanicon.core.entity.UserPlanEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickQuizCorrectPeople(@Nullable android.view.View.OnClickListener OnClickQuizCorrectPeople) {
        // Bit 0x4 only triggers the block that forwards this listener to the quiz child.
        this.mOnClickQuizCorrectPeople = OnClickQuizCorrectPeople;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickQuizCorrectPeople);
        super.requestRebind();
    }
    @Override
    public void setOnClickTopicImage(@Nullable android.view.View.OnClickListener OnClickTopicImage) {
        this.mOnClickTopicImage = OnClickTopicImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickTopicImage);
        super.requestRebind();
    }
    @Override
    public void setOnClickQuizStart(@Nullable android.view.View.OnClickListener OnClickQuizStart) {
        this.mOnClickQuizStart = OnClickQuizStart;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickQuizStart);
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable jp.co.dravenex.fanicon.topic.entity.TopicEntity Topic) {
        // Bit 0x20 reruns both the topic-derived block and the translate-visibility block, since
        // the locale also comes from the topic.
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }
    @Override
    public void setPlan(@Nullable jp.co.dravenex.fanicon.core.entity.UserPlanEntity Plan) {
        // Bit 0x40 touches only the translate-visibility computation, because the plan is read
        // nowhere else.
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner so their own observed data follows this lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        topicBasicContentTopic.setLifecycleOwner(lifecycleOwner);
        topicBasicContentQuiz.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopicBasicContentTopic((jp.co.dravenex.fanicon.topic.databinding.TopicDetailItemTopicBinding) object, fieldId);
            case 1 :
                return onChangeTopicBasicContentQuiz((jp.co.dravenex.fanicon.topic.databinding.TopicDetailItemQuizBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicBasicContentTopic(jp.co.dravenex.fanicon.topic.databinding.TopicDetailItemTopicBinding TopicBasicContentTopic, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1, and hasPendingBindings then sees it
        // through mDirtyFlags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicBasicContentQuiz(jp.co.dravenex.fanicon.topic.databinding.TopicDetailItemQuizBinding TopicBasicContentQuiz, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags atomically means a setter running after this point sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so a single pass works on one consistent set of values.
        View.OnClickListener onClickQuizCorrectPeople = mOnClickQuizCorrectPeople;
        View.OnClickListener onClickTopicImage = mOnClickTopicImage;
        View.OnClickListener onClickQuizStart = mOnClickQuizStart;
        TopicEntity topic = mTopic;
        UserPlanEntity plan = mPlan;
        int isLikeTintColor = 0;
        int likeCountImageTintColor = 0;
        int translateBackgroundColor = 0;
        int loadOlderCommentsVisibility = 0;
        int quizVisibility = 0;
        int topicContentVisibility = 0;
        int translateVisibility = 0;
        String translateText = null;
        Drawable isLikeDrawable = null;
        Drawable likeCountImageDrawable = null;
        Drawable officialDrawable = null;
        String commentCountText = null;
        String likeCountText = null;
        String ownerImageUrl = null;
        String ownerName = null;
        CharSequence createdTimeText = null;

        // 0xe0 is topic, plan or full invalidation, the only inputs to the values computed in this
        // block.
        if ((dirtyFlags & 0xe0L) != 0) {

            // 0xa0 is topic or full invalidation; a plan-only change skips this block and keeps
            // the topic views as they are.
            if ((dirtyFlags & 0xa0L) != 0) {
                int commentOffset = 0;
                boolean official = false;
                boolean like = false;
                int commentCount = 0;
                int likeCount = 0;
                Boolean translated = null;
                QuizEntity quiz = null;
                UserEntity user = null;
                Date createdAt = null;

                // With a null topic every primitive stays at its default, so the views show zero
                // counts, an unliked and unofficial state and no quiz.
                if (topic != null) {
                    commentOffset = topic.getCommentOffset();
                    official = topic.isOfficial();
                    like = topic.isLike();
                    commentCount = topic.getCommentCount();
                    likeCount = topic.getLikeCount();
                    translated = topic.isTranslated();
                    quiz = topic.getQuiz();
                    user = topic.getUser();
                    createdAt = topic.getCreatedAt();
                }
                dirtyFlags |= official ? 0x20000L : 0x10000L;
                dirtyFlags |= like ? 0xa08800L : 0x504400L;

                officialDrawable = AppCompatResources.getDrawable(topicOfficialButton.getContext(), official ? R.drawable.ic_topic_official : R.drawable.ic_topic_unofficial);
                isLikeTintColor = getColorFromResource(this.isLike, like ? jp.co.dravenex.fanicon.core.designsystem.R.color.state_color_attention_attention : jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary);
                isLikeDrawable = AppCompatResources.getDrawable(this.isLike.getContext(), like ? R.drawable.ic_topic_heart_white : R.drawable.ic_topic_heart);
                likeCountImageDrawable = AppCompatResources.getDrawable(topicLikeCountImage.getContext(), like ? R.drawable.ic_topic_heart_white : R.drawable.ic_topic_heart_min);
                likeCountImageTintColor = getColorFromResource(topicLikeCountImage, like ? jp.co.dravenex.fanicon.core.designsystem.R.color.state_color_attention_attention : jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary);

                // For example, 25 comments with an offset of 20 makes this true and shows "load
                // older"; equal values hide it.
                boolean hasOlderComments = commentCount > commentOffset;
                commentCountText = Integer.toString(commentCount);
                likeCountText = Integer.toString(likeCount);
                // A null translated value unboxes to false, so an unknown state shows the
                // untranslated label and colour.
                boolean isTranslated = ViewDataBinding.safeUnbox(translated);
                boolean hasQuiz = quiz != null;

                dirtyFlags |= hasOlderComments ? 0x200L : 0x100L;
                dirtyFlags |= isTranslated ? 0x22000000L : 0x11000000L;
                dirtyFlags |= hasQuiz ? 0x8000000L : 0x4000000L;
                dirtyFlags |= !hasQuiz ? 0x2000L : 0x1000L;

                if (user != null) {
                    ownerImageUrl = user.getSmallAvatarUrl();
                    ownerName = user.getName();
                }
                // A missing date falls back to 0 ms, so the relative time is measured from the
                // epoch rather than throwing.
                long createdAtTime = createdAt != null ? createdAt.getTime() : 0L;

                loadOlderCommentsVisibility = hasOlderComments ? View.VISIBLE : View.GONE;
                translateText = mboundView5.getResources().getString(isTranslated ? jp.co.dravenex.fanicon.coreres.R.string.common_localized : jp.co.dravenex.fanicon.coreres.R.string.common_localize);
                translateBackgroundColor = getColorFromResource(topicTranslate, isTranslated ? jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_secondary : jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_blue_accent_blue);
                // the quiz view replaces the plain topic view when the topic carries a quiz
                quizVisibility = hasQuiz ? View.VISIBLE : View.GONE;
                topicContentVisibility = !hasQuiz ? View.VISIBLE : View.GONE;
                // The span is relative to the current clock, so the same topic can show different
                // text on each rebind.
                createdTimeText = DateUtils.getRelativeTimeSpanString(createdAtTime);
            }

            String locale = null;
            if (topic != null) {
                locale = topic.getLocale();
            }
            boolean showTranslate = false;
            if (plan != null) {
                // With no plan, showTranslate stays false and the translate button is hidden
                // whatever the locale.
                showTranslate = plan.showTranslate(locale);
            }
            dirtyFlags |= showTranslate ? 0x80000L : 0x40000L;
            translateVisibility = showTranslate ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.isLike, isLikeDrawable);
            ImageViewKt.setTintColorInt(this.isLike, isLikeTintColor);
            TextViewBindingAdapter.setText(this.mboundView5, translateText);
            // The quiz child and the topic child get opposite visibilities and both receive the
            // topic, so switching only needs a rebind, not a reinflation.
            this.topicBasicContentQuiz.getRoot().setVisibility(quizVisibility);
            this.topicBasicContentQuiz.setTopic(topic);
            this.topicBasicContentTopic.getRoot().setVisibility(topicContentVisibility);
            this.topicBasicContentTopic.setTopic(topic);
            TextViewBindingAdapter.setText(this.topicCommentCount, commentCountText);
            TextViewBindingAdapter.setText(this.topicCreatedTime, createdTimeText);
            // The comment attention view shares the quiz visibility, so it appears only for topics
            // that carry a quiz.
            this.topicDetailCommentAttention.setVisibility(quizVisibility);
            this.topicDetailLoadOlderComments.setVisibility(loadOlderCommentsVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.topicLikeCountImage, likeCountImageDrawable);
            ImageViewKt.setTintColorInt(this.topicLikeCountImage, likeCountImageTintColor);
            TextViewBindingAdapter.setText(this.topicLikeText, likeCountText);
            ImageViewKt.setCompatDrawable(this.topicOfficialButton, officialDrawable);
            ImageViewKt.loadCircleImage(this.topicOwnerUserImage, ownerImageUrl);
            TextViewBindingAdapter.setText(this.topicOwnerUserName, ownerName);
            // The colour int is wrapped as a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.topicTranslate, Converters.convertColorToDrawable(translateBackgroundColor));
        }
        // Each listener is forwarded only when its own bit or the full-invalidation bit 0x80 is
        // set.
        if ((dirtyFlags & 0x84L) != 0) {
            this.topicBasicContentQuiz.setOnClickQuizCorrectPeople(onClickQuizCorrectPeople);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.topicBasicContentQuiz.setOnClickQuizStart(onClickQuizStart);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.topicBasicContentTopic.setOnClickTopicImage(onClickTopicImage);
        }
        // Uses the wider 0xe0 mask because translateVisibility depends on both the topic locale
        // and the plan.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.topicTranslate.setVisibility(translateVisibility);
        }
        // Children run after they have received the topic and listeners, so their views reflect
        // this pass rather than the previous one.
        executeBindingsOn(topicBasicContentTopic);
        executeBindingsOn(topicBasicContentQuiz);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
