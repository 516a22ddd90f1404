/*
 * Declares the binding for a comment row with a mention line, holding its views as public final
 * fields along with three bindable values: comment, fanclub and plan. Subclasses implement the
 * setters, and the getters return whatever is stored in the shared protected fields, which is null
 * until set. Rows come from the inflate or bind factories, and every one of them resolves to the
 * topic_detail_comment_item_mention layout.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.UserPlanEntity;
import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.entity.TopicCommentEntity;

public abstract class TopicDetailCommentItemMentionBinding extends ViewDataBinding {
  @Bindable
  protected TopicCommentEntity mComment;

  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected UserPlanEntity mPlan;

  /**
   * The views arrive already found in the inflated layout; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected TopicDetailCommentItemMentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnMenu, View splitTranslated, TextView topicDetailComment,
      TextView topicDetailCommentDate, Guideline topicDetailCommentGuide,
      TextView topicDetailCommentLike, TextView topicDetailCommentLikeCount,
      ImageView topicDetailCommentLikeImage, TextView topicDetailCommentMention,
      TextView topicDetailCommentReplyButton,
      TextView topicDetailCommentTranslate,
      ImageView topicDetailCommentUserImage,
      TextView topicDetailCommentUserName, AppCompatTextView topicItemTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.splitTranslated = splitTranslated;
    this.topicDetailComment = topicDetailComment;
    this.topicDetailCommentDate = topicDetailCommentDate;
    this.topicDetailCommentGuide = topicDetailCommentGuide;
    this.topicDetailCommentLike = topicDetailCommentLike;
    this.topicDetailCommentLikeCount = topicDetailCommentLikeCount;
    this.topicDetailCommentLikeImage = topicDetailCommentLikeImage;
    this.topicDetailCommentMention = topicDetailCommentMention;
    this.topicDetailCommentReplyButton = topicDetailCommentReplyButton;
    this.topicDetailCommentTranslate = topicDetailCommentTranslate;
    this.topicDetailCommentUserImage = topicDetailCommentUserImage;
    this.topicDetailCommentUserName = topicDetailCommentUserName;
    this.topicItemTranslate = topicItemTranslate;
  }

  /**
   * The setters are abstract, and the getters below read the protected m-fields these setters
   * share with the subclass.
   */
  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  public abstract void setComment(@Nullable TopicCommentEntity comment);

  public abstract void setPlan(@Nullable UserPlanEntity plan);

  /**
   * Returns the last stored value, or null before any set.
   */
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  public TopicCommentEntity getComment() {
    return mComment;
  }

  public UserPlanEntity getPlan() {
    return mPlan;
  }

  public final ImageView btnMenu;

  public final View splitTranslated;

  public final TextView topicDetailComment;

  public final TextView topicDetailCommentDate;

  public final Guideline topicDetailCommentGuide;

  public final TextView topicDetailCommentLike;

  public final TextView topicDetailCommentLikeCount;

  public final ImageView topicDetailCommentLikeImage;

  public final TextView topicDetailCommentMention;

  public final TextView topicDetailCommentReplyButton;

  public final TextView topicDetailCommentTranslate;

  public final ImageView topicDetailCommentUserImage;

  public final TextView topicDetailCommentUserName;

  public final AppCompatTextView topicItemTranslate;

  /**
   * Uses the app-wide default component; with attachToRoot true the row is added to root, and with
   * false root supplies only layout params.
   */
  public static TopicDetailCommentItemMentionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component instead of the default one.
   */
  @Deprecated
  public static TopicDetailCommentItemMentionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TopicDetailCommentItemMentionBinding>inflateInternal(inflater, R.layout.topic_detail_comment_item_mention, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no parent layout params.
   */
  public static TopicDetailCommentItemMentionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicDetailCommentItemMentionBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<TopicDetailCommentItemMentionBinding>inflateInternal(inflater, R.layout.topic_detail_comment_item_mention, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this binding type.
   */
  public static TopicDetailCommentItemMentionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicDetailCommentItemMentionBinding bind(View view, Object component) {
    return (TopicDetailCommentItemMentionBinding)bind(component, view, R.layout.topic_detail_comment_item_mention);
  }
}
