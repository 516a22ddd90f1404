/*
 * Declares the view fields and the two bindable values, a fan club and a topic comment, for the
 * comment-with-image item layout. The setters are abstract, so a concrete subclass handles the
 * rebind work, while the getters here return the stored fields. Instances come from the static
 * inflate and bind methods, which resolve to layout topic_detail_comment_item_image and cast the
 * result to this type.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.entity.TopicCommentEntity;

/**
 * Views are held as final public fields, set once in the constructor, so callers can reach them
 * without id lookups.
 */
public abstract class TopicDetailCommentItemImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnMenu;
    @NonNull
    public final TextView topicDetailCommentDate;
    @NonNull
    public final Guideline topicDetailCommentGuide;
    @NonNull
    public final RoundImageView topicDetailCommentImage;
    @NonNull
    public final TextView topicDetailCommentLike;
    @NonNull
    public final TextView topicDetailCommentLikeCount;
    @NonNull
    public final ImageView topicDetailCommentLikeImage;
    @NonNull
    public final TextView topicDetailCommentReplyButton;
    @NonNull
    public final Space topicDetailCommentReplyButtonSpace;
    @NonNull
    public final ImageView topicDetailCommentUserImage;
    @NonNull
    public final TextView topicDetailCommentUserName;
    @NonNull
    public final Guideline topicDetailNameGuide;
    /**
     * Holds the value last given to setFanclub; subclasses write it and getFanclub reads it.
     */
    @Bindable
    protected FanclubEntity mFanclub;
    @Bindable
    protected TopicCommentEntity mComment;
    /**
     * _localFieldCount is passed to the superclass so it can size its table of observed fields.
     */
    protected TopicDetailCommentItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnMenu,
        TextView topicDetailCommentDate, Guideline topicDetailCommentGuide,
        RoundImageView topicDetailCommentImage, TextView topicDetailCommentLike,
        TextView topicDetailCommentLikeCount, ImageView topicDetailCommentLikeImage,
        TextView topicDetailCommentReplyButton, Space topicDetailCommentReplyButtonSpace,
        ImageView topicDetailCommentUserImage, TextView topicDetailCommentUserName,
        Guideline topicDetailNameGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMenu = btnMenu;
        this.topicDetailCommentDate = topicDetailCommentDate;
        this.topicDetailCommentGuide = topicDetailCommentGuide;
        this.topicDetailCommentImage = topicDetailCommentImage;
        this.topicDetailCommentLike = topicDetailCommentLike;
        this.topicDetailCommentLikeCount = topicDetailCommentLikeCount;
        this.topicDetailCommentLikeImage = topicDetailCommentLikeImage;
        this.topicDetailCommentReplyButton = topicDetailCommentReplyButton;
        this.topicDetailCommentReplyButtonSpace = topicDetailCommentReplyButtonSpace;
        this.topicDetailCommentUserImage = topicDetailCommentUserImage;
        this.topicDetailCommentUserName = topicDetailCommentUserName;
        this.topicDetailNameGuide = topicDetailNameGuide;
    }
    /**
     * The subclass must store the value into mFanclub and schedule a rebind; this class only
     * declares the contract.
     */
    public abstract void setFanclub(@Nullable FanclubEntity Fanclub);
    @Nullable
    public FanclubEntity getFanclub() {
        return mFanclub;
    }
    public abstract void setComment(@Nullable TopicCommentEntity Comment);
    @Nullable
    public TopicCommentEntity getComment() {
        return mComment;
    }
    /**
     * Uses the default binding component set on DataBindingUtil; with attachToRoot true the
     * inflated view is added to root.
     */
    @NonNull
    public static TopicDetailCommentItemImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicDetailCommentItemImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast assumes inflateInternal built a binding for this layout, which holds because
        // the layout id is fixed here.
        return (TopicDetailCommentItemImageBinding)inflateInternal(inflater, R.layout.topic_detail_comment_item_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopicDetailCommentItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters from a future container are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicDetailCommentItemImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (TopicDetailCommentItemImageBinding)inflateInternal(inflater, R.layout.topic_detail_comment_item_image, null, false, bindingComponent);
    }
    /**
     * Attaches to an already inflated view; it must come from topic_detail_comment_item_image or
     * the cast in the overload below fails.
     */
    public static TopicDetailCommentItemImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopicDetailCommentItemImageBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (TopicDetailCommentItemImageBinding)bind(bindingComponent, view, R.layout.topic_detail_comment_item_image);
    }
}
