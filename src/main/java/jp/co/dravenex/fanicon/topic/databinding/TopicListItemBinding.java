/*
 * Gives typed, final access to every view in the topic_list_item layout and declares five bindable
 * variables for a topic row: whether the viewer is a fan, the topic, the sort type, the user plan
 * and a click listener for the quiz-correct users. The static inflate overloads build an instance
 * through ViewDataBinding.inflateInternal with R.layout.topic_list_item, and the bind overloads
 * wrap a view that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Setters are abstract, so storing a variable and
 * refreshing the views belongs to a concrete subclass, while the getters here only read the
 * protected fields that subclass fills.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.UserPlanEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.entity.TopicEntity;
import jp.co.dravenex.fanicon.topic.util.Const;

/**
 * Abstract, so callers never construct it directly; they get an instance from inflate or bind,
 * which return the concrete subclass the data binding library maps to R.layout.topic_list_item.
 */
public abstract class TopicListItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView background;

  @NonNull
  public final AppCompatTextView percent;

  @NonNull
  public final ConstraintLayout quizCorrectPeople;

  /**
   * View fields follow alphabetical name order, so quizCorrectPerson10 sits between 1 and 2 here
   * and in the constructor's parameter list; match them by name, not by position.
   */
  @NonNull
  public final ImageView quizCorrectPerson1;

  @NonNull
  public final ImageView quizCorrectPerson10;

  @NonNull
  public final ImageView quizCorrectPerson2;

  @NonNull
  public final ImageView quizCorrectPerson3;

  @NonNull
  public final ImageView quizCorrectPerson4;

  @NonNull
  public final ImageView quizCorrectPerson5;

  @NonNull
  public final ImageView quizCorrectPerson6;

  @NonNull
  public final ImageView quizCorrectPerson7;

  @NonNull
  public final ImageView quizCorrectPerson8;

  @NonNull
  public final ImageView quizCorrectPerson9;

  @NonNull
  public final ImageView quizCorrectPersonMore;

  @NonNull
  public final Space quizCorrectPersonSpace1;

  @NonNull
  public final Space quizCorrectPersonSpace2;

  @NonNull
  public final Space quizCorrectPersonSpace3;

  @NonNull
  public final Space quizCorrectPersonSpace4;

  @NonNull
  public final Space quizCorrectPersonSpace5;

  @NonNull
  public final Space quizCorrectPersonSpace6;

  @NonNull
  public final Space quizCorrectPersonSpace7;

  @NonNull
  public final Space quizCorrectPersonSpace8;

  @NonNull
  public final Space quizCorrectPersonSpace9;

  @NonNull
  public final Space quizCorrectPersonSpaceMore;

  @NonNull
  public final RoundConstraintLayout quizCorrectRate;

  @NonNull
  public final Guideline quizCorrectRateGuide;

  @NonNull
  public final Space quizCorrectRateSpace;

  @NonNull
  public final View splitTranslated;

  @NonNull
  public final TextView topicCommentCount;

  @NonNull
  public final AppCompatImageView topicCommentCountImage;

  @NonNull
  public final TextView topicDescription;

  @NonNull
  public final TextView topicDescriptionTranslate;

  @NonNull
  public final View topicHasNewComment;

  @NonNull
  public final RoundImageView topicImage;

  @NonNull
  public final View topicIsNewTopic;

  @NonNull
  public final AppCompatImageView topicLikeCountImage;

  @NonNull
  public final TextView topicLikeText;

  @NonNull
  public final View topicListBorder;

  @NonNull
  public final AppCompatImageView topicListNotificationButton;

  @NonNull
  public final TextView topicListTranslate;

  @NonNull
  public final ImageView topicOfficialButton;

  @NonNull
  public final ImageView topicOwnerImage;

  @NonNull
  public final TextView topicOwnerName;

  @NonNull
  public final TextView topicPostedTime;

  @NonNull
  public final View topicSpaceNewComment;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView topicTitleTranslate;

  @Bindable
  protected Boolean mIsFan;

  @Bindable
  protected TopicEntity mTopic;

  @Bindable
  protected Const.TopicSortType mSort;

  @Bindable
  protected UserPlanEntity mPlan;

  /**
   * Null until a listener is stored; getOnClickQuizCorrectUsers returns the field as is, so
   * callers must handle null.
   */
  @Bindable
  protected View.OnClickListener mOnClickQuizCorrectUsers;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for
   * updateRegistration; every view argument is stored unchanged, so the caller must pass them in
   * exactly this parameter order, already cast to these types.
   */
  protected TopicListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView background, AppCompatTextView percent, ConstraintLayout quizCorrectPeople,
      ImageView quizCorrectPerson1, ImageView quizCorrectPerson10, ImageView quizCorrectPerson2,
      ImageView quizCorrectPerson3, ImageView quizCorrectPerson4, ImageView quizCorrectPerson5,
      ImageView quizCorrectPerson6, ImageView quizCorrectPerson7, ImageView quizCorrectPerson8,
      ImageView quizCorrectPerson9, ImageView quizCorrectPersonMore, Space quizCorrectPersonSpace1,
      Space quizCorrectPersonSpace2, Space quizCorrectPersonSpace3, Space quizCorrectPersonSpace4,
      Space quizCorrectPersonSpace5, Space quizCorrectPersonSpace6, Space quizCorrectPersonSpace7,
      Space quizCorrectPersonSpace8, Space quizCorrectPersonSpace9,
      Space quizCorrectPersonSpaceMore, RoundConstraintLayout quizCorrectRate,
      Guideline quizCorrectRateGuide, Space quizCorrectRateSpace, View splitTranslated,
      TextView topicCommentCount, AppCompatImageView topicCommentCountImage,
      TextView topicDescription, TextView topicDescriptionTranslate, View topicHasNewComment,
      RoundImageView topicImage, View topicIsNewTopic, AppCompatImageView topicLikeCountImage,
      TextView topicLikeText, View topicListBorder,
      AppCompatImageView topicListNotificationButton, TextView topicListTranslate,
      ImageView topicOfficialButton, ImageView topicOwnerImage, TextView topicOwnerName,
      TextView topicPostedTime, View topicSpaceNewComment, TextView topicTitle,
      TextView topicTitleTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.percent = percent;
    this.quizCorrectPeople = quizCorrectPeople;
    this.quizCorrectPerson1 = quizCorrectPerson1;
    this.quizCorrectPerson10 = quizCorrectPerson10;
    this.quizCorrectPerson2 = quizCorrectPerson2;
    this.quizCorrectPerson3 = quizCorrectPerson3;
    this.quizCorrectPerson4 = quizCorrectPerson4;
    this.quizCorrectPerson5 = quizCorrectPerson5;
    this.quizCorrectPerson6 = quizCorrectPerson6;
    this.quizCorrectPerson7 = quizCorrectPerson7;
    this.quizCorrectPerson8 = quizCorrectPerson8;
    this.quizCorrectPerson9 = quizCorrectPerson9;
    this.quizCorrectPersonMore = quizCorrectPersonMore;
    this.quizCorrectPersonSpace1 = quizCorrectPersonSpace1;
    this.quizCorrectPersonSpace2 = quizCorrectPersonSpace2;
    this.quizCorrectPersonSpace3 = quizCorrectPersonSpace3;
    this.quizCorrectPersonSpace4 = quizCorrectPersonSpace4;
    this.quizCorrectPersonSpace5 = quizCorrectPersonSpace5;
    this.quizCorrectPersonSpace6 = quizCorrectPersonSpace6;
    this.quizCorrectPersonSpace7 = quizCorrectPersonSpace7;
    this.quizCorrectPersonSpace8 = quizCorrectPersonSpace8;
    this.quizCorrectPersonSpace9 = quizCorrectPersonSpace9;
    this.quizCorrectPersonSpaceMore = quizCorrectPersonSpaceMore;
    this.quizCorrectRate = quizCorrectRate;
    this.quizCorrectRateGuide = quizCorrectRateGuide;
    this.quizCorrectRateSpace = quizCorrectRateSpace;
    this.splitTranslated = splitTranslated;
    this.topicCommentCount = topicCommentCount;
    this.topicCommentCountImage = topicCommentCountImage;
    this.topicDescription = topicDescription;
    this.topicDescriptionTranslate = topicDescriptionTranslate;
    this.topicHasNewComment = topicHasNewComment;
    this.topicImage = topicImage;
    this.topicIsNewTopic = topicIsNewTopic;
    this.topicLikeCountImage = topicLikeCountImage;
    this.topicLikeText = topicLikeText;
    this.topicListBorder = topicListBorder;
    this.topicListNotificationButton = topicListNotificationButton;
    this.topicListTranslate = topicListTranslate;
    this.topicOfficialButton = topicOfficialButton;
    this.topicOwnerImage = topicOwnerImage;
    this.topicOwnerName = topicOwnerName;
    this.topicPostedTime = topicPostedTime;
    this.topicSpaceNewComment = topicSpaceNewComment;
    this.topicTitle = topicTitle;
    this.topicTitleTranslate = topicTitleTranslate;
  }

  /**
   * Abstract: this class only keeps the backing field, so getIsFan returns null until an
   * implementation of this setter writes mIsFan.
   */
  public abstract void setIsFan(@Nullable Boolean isFan);

  @Nullable
  public Boolean getIsFan() {
    return mIsFan;
  }

  /**
   * Same split as setIsFan: the topic reaches mTopic only through a subclass's implementation of
   * this setter.
   */
  public abstract void setTopic(@Nullable TopicEntity topic);

  @Nullable
  public TopicEntity getTopic() {
    return mTopic;
  }

  public abstract void setSort(@Nullable Const.TopicSortType sort);

  @Nullable
  public Const.TopicSortType getSort() {
    return mSort;
  }

  public abstract void setPlan(@Nullable UserPlanEntity plan);

  @Nullable
  public UserPlanEntity getPlan() {
    return mPlan;
  }

  public abstract void setOnClickQuizCorrectUsers(@Nullable View.OnClickListener onClickQuizCorrectUsers);

  @Nullable
  public View.OnClickListener getOnClickQuizCorrectUsers() {
    return mOnClickQuizCorrectUsers;
  }

  /**
   * Default-component entry point; when attachToRoot is false, root only lends layout parameters
   * to the inflated row and the caller must add the view to a parent itself.
   */
  @NonNull
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that does the actual inflation; the layout id is fixed, so this binding can never
   * wrap any other layout.
   */
  @Deprecated
  @NonNull
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicListItemBinding>inflateInternal(inflater, R.layout.topic_list_item, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root view is not attached and receives no layout parameters from a
   * container.
   */
  @NonNull
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot give the same detached result as the one-argument
    // overload above.
    return ViewDataBinding.<TopicListItemBinding>inflateInternal(inflater, R.layout.topic_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from topic_list_item instead of inflating a new one; use it when
   * the view came from somewhere other than these inflate methods.
   */
  public static TopicListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (TopicListItemBinding)bind(component, view, R.layout.topic_list_item);
  }
}
