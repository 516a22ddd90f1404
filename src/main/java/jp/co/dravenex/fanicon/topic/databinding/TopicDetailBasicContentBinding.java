/*
 * Gives typed access to the topic_detail_basic_content layout. It exposes nineteen view fields,
 * two of which are nested bindings for the quiz and topic item layouts. It also holds five
 * bindable variables: the topic, the user's plan and three click listeners. Each setter is
 * abstract, so a concrete subclass decides how a value reaches the views, and each getter returns
 * the stored field. The inflate and bind overloads follow the same pattern as the activity
 * binding, using R.layout.topic_detail_basic_content.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.UserPlanEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.entity.TopicEntity;

public abstract class TopicDetailBasicContentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView isLike;

  @NonNull
  public final FrameLayout topicBasicContent;

  /**
   * Binding of an included layout. Its own views and variables are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final TopicDetailItemQuizBinding topicBasicContentQuiz;

  /**
   * Binding of the second included layout, handled the same way as the quiz one.
   */
  @NonNull
  public final TopicDetailItemTopicBinding topicBasicContentTopic;

  @NonNull
  public final View topicButtonSpace;

  @NonNull
  public final TextView topicCommentCount;

  @NonNull
  public final ImageView topicCommentCountImage;

  @NonNull
  public final TextView topicCreatedTime;

  @NonNull
  public final TextView topicDetailCommentAttention;

  @NonNull
  public final TextView topicDetailLoadOlderComments;

  @NonNull
  public final RoundConstraintLayout topicLikeButton;

  @NonNull
  public final ImageView topicLikeCountImage;

  @NonNull
  public final TextView topicLikeText;

  @NonNull
  public final ImageView topicOfficialButton;

  @NonNull
  public final ImageView topicOwnerUserImage;

  @NonNull
  public final TextView topicOwnerUserName;

  @NonNull
  public final RoundConstraintLayout topicTranslate;

  /**
   * Protected so that the subclass setter can write it. It stays null until setTopic is called.
   */
  @Bindable
  protected TopicEntity mTopic;

  /**
   * Written by setPlan and null until then. getPlan returns exactly what was last set.
   */
  @Bindable
  protected UserPlanEntity mPlan;

  /**
   * Each listener field holds whatever was last passed to its setter, and a null value means no
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickTopicImage;

  @Bindable
  protected View.OnClickListener mOnClickQuizCorrectPeople;

  @Bindable
  protected View.OnClickListener mOnClickQuizStart;

  /**
   * Receives the views and nested bindings that the subclass has already mapped, in the order
   * listed. _localFieldCount sizes the base class's observer tracking.
   */
  protected TopicDetailBasicContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSpace, LinearLayout container, ImageView isLike,
      FrameLayout topicBasicContent, TopicDetailItemQuizBinding topicBasicContentQuiz,
      TopicDetailItemTopicBinding topicBasicContentTopic, View topicButtonSpace,
      TextView topicCommentCount, ImageView topicCommentCountImage, TextView topicCreatedTime,
      TextView topicDetailCommentAttention, TextView topicDetailLoadOlderComments,
      RoundConstraintLayout topicLikeButton, ImageView topicLikeCountImage, TextView topicLikeText,
      ImageView topicOfficialButton, ImageView topicOwnerUserImage, TextView topicOwnerUserName,
      RoundConstraintLayout topicTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.container = container;
    this.isLike = isLike;
    this.topicBasicContent = topicBasicContent;
    this.topicBasicContentQuiz = topicBasicContentQuiz;
    this.topicBasicContentTopic = topicBasicContentTopic;
    this.topicButtonSpace = topicButtonSpace;
    this.topicCommentCount = topicCommentCount;
    this.topicCommentCountImage = topicCommentCountImage;
    this.topicCreatedTime = topicCreatedTime;
    this.topicDetailCommentAttention = topicDetailCommentAttention;
    this.topicDetailLoadOlderComments = topicDetailLoadOlderComments;
    this.topicLikeButton = topicLikeButton;
    this.topicLikeCountImage = topicLikeCountImage;
    this.topicLikeText = topicLikeText;
    this.topicOfficialButton = topicOfficialButton;
    this.topicOwnerUserImage = topicOwnerUserImage;
    this.topicOwnerUserName = topicOwnerUserName;
    this.topicTranslate = topicTranslate;
  }

  /**
   * The subclass implementation stores the topic and requests a rebind. Passing null clears it.
   */
  public abstract void setTopic(@Nullable TopicEntity topic);

  @Nullable
  public TopicEntity getTopic() {
    return mTopic;
  }

  public abstract void setPlan(@Nullable UserPlanEntity plan);

  @Nullable
  public UserPlanEntity getPlan() {
    return mPlan;
  }

  /**
   * The subclass implementation stores the listener for the topic image. Passing null removes it.
   */
  public abstract void setOnClickTopicImage(@Nullable View.OnClickListener onClickTopicImage);

  @Nullable
  public View.OnClickListener getOnClickTopicImage() {
    return mOnClickTopicImage;
  }

  /**
   * The subclass implementation stores the listener for the quiz's correct-people view.
   */
  public abstract void setOnClickQuizCorrectPeople(
      @Nullable View.OnClickListener onClickQuizCorrectPeople);

  @Nullable
  public View.OnClickListener getOnClickQuizCorrectPeople() {
    return mOnClickQuizCorrectPeople;
  }

  /**
   * The subclass implementation stores the listener that starts the quiz.
   */
  public abstract void setOnClickQuizStart(@Nullable View.OnClickListener onClickQuizStart);

  @Nullable
  public View.OnClickListener getOnClickQuizStart() {
    return mOnClickQuizStart;
  }

  @NonNull
  public static TopicDetailBasicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, as the activity binding does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicDetailBasicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.topic_detail_basic_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TopicDetailBasicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicDetailBasicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.topic_detail_basic_content, null, false, bindingComponent);
  }

  public static TopicDetailBasicContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicDetailBasicContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a topic_detail_basic_content tree.
    return (TopicDetailBasicContentBinding)bind(bindingComponent, view, R.layout.topic_detail_basic_content);
  }
}
