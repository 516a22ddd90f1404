/*
 * Holds the views and the three bindable inputs for the topic_detail_comment_item_text layout: a
 * comment, a fanclub and a user plan. A concrete subclass supplies the setters and the code that
 * writes the views. The static inflate and bind methods create or attach the binding for that
 * layout, using the default component unless one is given. The getters return whatever the
 * subclass's setters last stored.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.topic.R;

/**
 * Each view field is assigned once in the constructor and is never null afterwards.
 */
public abstract class TopicDetailCommentItemTextBinding extends ViewDataBinding {
    /**
     * Divider that separates the original body from its translation.
     */
    @NonNull
    public final android.view.View splitTranslated;
    @NonNull
    public final android.widget.TextView topicDetailComment;
    @NonNull
    public final android.widget.TextView topicDetailCommentDate;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topicDetailCommentGuide;
    @NonNull
    public final android.widget.TextView topicDetailCommentLike;
    @NonNull
    public final android.widget.TextView topicDetailCommentLikeCount;
    @NonNull
    public final android.widget.ImageView topicDetailCommentLikeImage;
    @NonNull
    public final android.widget.TextView topicDetailCommentTranslate;
    @NonNull
    public final android.widget.ImageView topicDetailCommentUserImage;
    @NonNull
    public final android.widget.TextView topicDetailCommentUserName;
    /**
     * Menu button that only exposes the view; no expression is bound to it here.
     */
    @NonNull
    public final android.widget.ImageView btnMenu;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView topicItemTranslate;
    @NonNull
    public final android.widget.TextView topicDetailCommentReplyButton;
    /**
     * Bindable inputs are read by the getters below, and the subclass's setters write them.
     */
    @Bindable
    protected jp.co.dravenex.fanicon.topic.entity.TopicCommentEntity mComment;
    @Bindable
    protected jp.co.dravenex.fanicon.core.entity.FanclubEntity mFanclub;
    @Bindable
    protected jp.co.dravenex.fanicon.core.entity.UserPlanEntity mPlan;

    /**
     * Arguments arrive in this parameter order, with btnMenu first, which is not the order of the
     * field declarations. A caller must pass views by position.
     */
    protected TopicDetailCommentItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnMenu, android.view.View splitTranslated, android.widget.TextView topicDetailComment
        , android.widget.TextView topicDetailCommentDate, androidx.constraintlayout.widget.Guideline topicDetailCommentGuide
        , android.widget.TextView topicDetailCommentLike, android.widget.TextView topicDetailCommentLikeCount
        , android.widget.ImageView topicDetailCommentLikeImage, android.widget.TextView topicDetailCommentReplyButton
        , android.widget.TextView topicDetailCommentTranslate, android.widget.ImageView topicDetailCommentUserImage
        , android.widget.TextView topicDetailCommentUserName, androidx.appcompat.widget.AppCompatTextView topicItemTranslate
    ) {
        // The local field count passes straight through to the superclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.splitTranslated = splitTranslated;
        this.topicDetailComment = topicDetailComment;
        this.topicDetailCommentDate = topicDetailCommentDate;
        this.topicDetailCommentGuide = topicDetailCommentGuide;
        this.topicDetailCommentLike = topicDetailCommentLike;
        this.topicDetailCommentLikeCount = topicDetailCommentLikeCount;
        this.topicDetailCommentLikeImage = topicDetailCommentLikeImage;
        this.topicDetailCommentTranslate = topicDetailCommentTranslate;
        this.topicDetailCommentUserImage = topicDetailCommentUserImage;
        this.topicDetailCommentUserName = topicDetailCommentUserName;
        this.btnMenu = btnMenu;
        this.topicItemTranslate = topicItemTranslate;
        this.topicDetailCommentReplyButton = topicDetailCommentReplyButton;
    }

    /**
     * Implementations store the comment and schedule a rebind.
     */
    public abstract void setComment(@Nullable jp.co.dravenex.fanicon.topic.entity.TopicCommentEntity Comment);
    @Nullable
    public jp.co.dravenex.fanicon.core.entity.FanclubEntity getFanclub() {
        return mFanclub;
    }
    @Nullable
    public jp.co.dravenex.fanicon.topic.entity.TopicCommentEntity getComment() {
        return mComment;
    }
    public abstract void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub);
    @Nullable
    public jp.co.dravenex.fanicon.core.entity.UserPlanEntity getPlan() {
        return mPlan;
    }
    public abstract void setPlan(@Nullable jp.co.dravenex.fanicon.core.entity.UserPlanEntity Plan);
    /**
     * Uses the application-wide default component. When attachToRoot is true, the inflated view is
     * added to root.
     */
    @NonNull
    public static TopicDetailCommentItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicDetailCommentItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout ID fixes which layout is inflated. The cast relies on that layout producing a
        // binding of this type.
        return (TopicDetailCommentItemTextBinding)ViewDataBinding.<TopicDetailCommentItemTextBinding>inflateInternal(inflater, R.layout.topic_detail_comment_item_text, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root view is not attached anywhere.
     */
    @NonNull
    public static TopicDetailCommentItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicDetailCommentItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, matching the parent-less overload above.
        return (TopicDetailCommentItemTextBinding)ViewDataBinding.<TopicDetailCommentItemTextBinding>inflateInternal(inflater, R.layout.topic_detail_comment_item_text, null, false, bindingComponent);
    }
    /**
     * Expects a view that is the root of this layout, and uses the default component.
     */
    public static TopicDetailCommentItemTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopicDetailCommentItemTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binding is looked up by this layout's ID, so a view from another layout does not give a
        // binding of this type.
        return (TopicDetailCommentItemTextBinding)bind(bindingComponent, view, R.layout.topic_detail_comment_item_text);
    }
}
