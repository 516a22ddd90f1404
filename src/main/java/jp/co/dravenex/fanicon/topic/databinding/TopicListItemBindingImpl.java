/*
 * Binds one topic row. It maps the row layout's views into fields and keeps the bound variables.
 * On each rebind it writes the topic's title, body, owner, image, counts and official badge, plus
 * the quiz click listener, into those views. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits and
 * refreshes only the view groups whose bits are set. After construction, every read or write of
 * mDirtyFlags happens inside synchronized(this).
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.topic.BR;
import jp.co.dravenex.fanicon.topic.R;

public class TopicListItemBindingImpl extends TopicListItemBinding {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
        // the root, so these ids take slots 1 to 47.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.percent, 2);
        sViewsWithIds.put(R.id.quiz_correct_people, 3);
        sViewsWithIds.put(R.id.quiz_correct_person_1, 4);
        sViewsWithIds.put(R.id.quiz_correct_person_10, 5);
        sViewsWithIds.put(R.id.quiz_correct_person_2, 6);
        sViewsWithIds.put(R.id.quiz_correct_person_3, 7);
        sViewsWithIds.put(R.id.quiz_correct_person_4, 8);
        sViewsWithIds.put(R.id.quiz_correct_person_5, 9);
        sViewsWithIds.put(R.id.quiz_correct_person_6, 10);
        sViewsWithIds.put(R.id.quiz_correct_person_7, 11);
        sViewsWithIds.put(R.id.quiz_correct_person_8, 12);
        sViewsWithIds.put(R.id.quiz_correct_person_9, 13);
        sViewsWithIds.put(R.id.quiz_correct_person_more, 14);
        sViewsWithIds.put(R.id.quiz_correct_person_space_1, 15);
        sViewsWithIds.put(R.id.quiz_correct_person_space_2, 16);
        sViewsWithIds.put(R.id.quiz_correct_person_space_3, 17);
        sViewsWithIds.put(R.id.quiz_correct_person_space_4, 18);
        sViewsWithIds.put(R.id.quiz_correct_person_space_5, 19);
        sViewsWithIds.put(R.id.quiz_correct_person_space_6, 20);
        sViewsWithIds.put(R.id.quiz_correct_person_space_7, 21);
        sViewsWithIds.put(R.id.quiz_correct_person_space_8, 22);
        sViewsWithIds.put(R.id.quiz_correct_person_space_9, 23);
        sViewsWithIds.put(R.id.quiz_correct_person_space_more, 24);
        sViewsWithIds.put(R.id.quiz_correct_rate, 25);
        sViewsWithIds.put(R.id.quiz_correct_rate_guide, 26);
        sViewsWithIds.put(R.id.quiz_correct_rate_space, 27);
        sViewsWithIds.put(R.id.splitTranslated, 28);
        sViewsWithIds.put(R.id.topic_comment_count, 29);
        sViewsWithIds.put(R.id.topic_comment_count_image, 30);
        sViewsWithIds.put(R.id.topic_description, 31);
        sViewsWithIds.put(R.id.topic_description_translate, 32);
        sViewsWithIds.put(R.id.topic_has_new_comment, 33);
        sViewsWithIds.put(R.id.topic_image, 34);
        sViewsWithIds.put(R.id.topic_is_new_topic, 35);
        sViewsWithIds.put(R.id.topic_like_count_image, 36);
        sViewsWithIds.put(R.id.topic_like_text, 37);
        sViewsWithIds.put(R.id.topic_list_border, 38);
        sViewsWithIds.put(R.id.topic_list_notification_button, 39);
        sViewsWithIds.put(R.id.topic_list_translate, 40);
        sViewsWithIds.put(R.id.topic_official_button, 41);
        sViewsWithIds.put(R.id.topic_owner_image, 42);
        sViewsWithIds.put(R.id.topic_owner_name, 43);
        sViewsWithIds.put(R.id.topic_posted_time, 44);
        sViewsWithIds.put(R.id.topic_space_new_comment, 45);
        sViewsWithIds.put(R.id.topic_title, 46);
        sViewsWithIds.put(R.id.topic_title_translate, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor replaces it with 0x20 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TopicListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the array size and must stay one more than the highest slot in sViewsWithIds (47),
        // since slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private TopicListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot in sViewsWithIds order; the 0 is the count of
        // observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[16]
            , (android.widget.Space) bindings[17]
            , (android.widget.Space) bindings[18]
            , (android.widget.Space) bindings[19]
            , (android.widget.Space) bindings[20]
            , (android.widget.Space) bindings[21]
            , (android.widget.Space) bindings[22]
            , (android.widget.Space) bindings[23]
            , (android.widget.Space) bindings[24]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.Space) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[33]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[34]
            , (android.view.View) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            );
        // Slot 0 is the root ConstraintLayout, which has no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root while mapping; setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every group dirty so the first executeBindings fills all views, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough, because both masks in
                // executeBindings (0x22 and 0x30) include it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has run since the last executeBindings took
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by its BR id; an id this layout does not declare
        // returns false, and a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.isFan == variableId) {
            setIsFan((java.lang.Boolean) variable);
        }
        else if (BR.topic == variableId) {
            setTopic((jp.co.dravenex.fanicon.topic.entity.TopicEntity) variable);
        }
        else if (BR.sort == variableId) {
            setSort((jp.co.dravenex.fanicon.topic.util.Const.TopicSortType) variable);
        }
        else if (BR.plan == variableId) {
            setPlan((jp.co.dravenex.fanicon.core.entity.UserPlanEntity) variable);
        }
        else if (BR.onClickQuizCorrectUsers == variableId) {
            setOnClickQuizCorrectUsers((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one pattern: store the value, set its own bit, notify listeners of that
     * BR id, then request a rebind; the bits are listed in the flag mapping at the end of the
     * class.
     */
    public void setIsFan(@Nullable java.lang.Boolean IsFan) {
        this.mIsFan = IsFan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFan);
        super.requestRebind();
    }

    /**
     * Bit 0x2 makes the next executeBindings refresh every topic-derived view.
     */
    public void setTopic(@Nullable jp.co.dravenex.fanicon.topic.entity.TopicEntity Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }

    public void setSort(@Nullable jp.co.dravenex.fanicon.topic.util.Const.TopicSortType Sort) {
        this.mSort = Sort;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sort);
        super.requestRebind();
    }

    public void setPlan(@Nullable jp.co.dravenex.fanicon.core.entity.UserPlanEntity Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    /**
     * Bit 0x10 makes the next pass re-apply this listener to quizCorrectPeople.
     */
    public void setOnClickQuizCorrectUsers(@Nullable android.view.View.OnClickListener OnClickQuizCorrectUsers) {
        this.mOnClickQuizCorrectUsers = OnClickQuizCorrectUsers;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickQuizCorrectUsers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing reaches this method, so it never marks the binding
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works from one snapshot even if a setter
        // replaces a field meanwhile.
        java.lang.Boolean isFan = mIsFan;
        jp.co.dravenex.fanicon.topic.entity.TopicEntity topic = mTopic;
        jp.co.dravenex.fanicon.topic.util.Const.TopicSortType sort = mSort;
        jp.co.dravenex.fanicon.core.entity.UserPlanEntity plan = mPlan;
        android.view.View.OnClickListener onClickQuizCorrectUsers = mOnClickQuizCorrectUsers;
        java.lang.String topicTitle = null;
        java.lang.String topicBody = null;
        java.lang.String topicUserName = null;
        java.lang.String topicUserAvatarUrl = null;
        java.lang.String topicImageUrl = null;
        java.lang.String topicCommentCount = null;
        java.lang.String topicLikeCount = null;
        boolean topicIsOfficial = false;
        // Runs when the topic changed (0x2) or everything was invalidated (0x20). Example: right
        // after construction the flags are 0x20, and 0x20 & 0x22 is nonzero. With topic still
        // null, every text is set to null and the topic image and official badge are hidden.
        if ((dirtyFlags & 0x22L) != 0) {
            // With a null topic, the defaults above (null strings, false) are written, which
            // clears whatever an earlier topic left in the row.
            if (topic != null) {
                topicTitle = topic.getTitle();
                topicBody = topic.getBody();
                topicUserName = topic.getUser().getName();
                topicUserAvatarUrl = topic.getUser().getAvatarUrl();
                topicImageUrl = topic.getImageUrl();
                topicCommentCount = java.lang.String.valueOf(topic.getCommentCount());
                topicLikeCount = java.lang.String.valueOf(topic.getLikeCount());
                topicIsOfficial = topic.isOfficial();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicTitle, topicTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicDescription, topicBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicOwnerName, topicUserName);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.topicOwnerImage, topicUserAvatarUrl);
            // The image view is hidden only when the URL is null; an empty string still leaves it
            // visible.
            this.topicImage.setVisibility(topicImageUrl == null ? android.view.View.GONE : android.view.View.VISIBLE);
            // The loader is called even for a null URL, with the view already hidden.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImageSmallThumbnail(this.topicImage, topicImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicCommentCount, topicCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicLikeText, topicLikeCount);
            this.topicOfficialButton.setVisibility(topicIsOfficial ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x30 is the listener bit plus the invalidate-all bit. Example: after setTopic alone the
        // flags are 0x2, and 0x2 & 0x30 is 0, so the listener is not set again.
        if ((dirtyFlags & 0x30L) != 0) {
            this.quizCorrectPeople.setOnClickListener(onClickQuizCorrectUsers);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isFan
        flag 1 (0x2L): topic
        flag 2 (0x4L): sort
        flag 3 (0x8L): plan
        flag 4 (0x10L): onClickQuizCorrectUsers
        flag 5 (0x20L): null
    flag mapping end*/
}
