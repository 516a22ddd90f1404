/*
 * Declares the view references and bindable variables of the topic_detail_item_quiz layout and
 * offers static ways to inflate that layout or attach to an already inflated view. A concrete
 * subclass implements the three abstract setters, while the getters only return the protected
 * fields, so they reflect whatever the subclass stored in mTopic, mOnClickQuizCorrectPeople or
 * mOnClickQuizStart. Every inflate overload ends in ViewDataBinding.inflateInternal with the quiz
 * layout id, and every bind overload ends in the inherited bind with the same id, so callers get
 * one binding type whichever entry point they use.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.core.view.general.RoundTextView;
import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.entity.TopicEntity;

public abstract class TopicDetailItemQuizBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView background;

  @NonNull
  public final AppCompatTextView percent;

  @NonNull
  public final FrameLayout quizCorrectPeople;

  /**
   * Ten numbered image slots plus a More slot; the fields and constructor parameters follow
   * alphabetical order, so Person10 comes right after Person1, and callers passing views must keep
   * that order.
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

  /**
   * One Space per slot from 1 to 9 plus More; no Space is declared for slot 10.
   */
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
  public final RoundImageView quizImage;

  @NonNull
  public final View splitTranslated;

  @NonNull
  public final RoundTextView startButton;

  @NonNull
  public final TextView topicDescription;

  @NonNull
  public final TextView topicDescriptionTranslate;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView topicTitleTranslate;

  @Bindable
  protected TopicEntity mTopic;

  /**
   * Click handler for the quiz correct-people area; it may be null, and
   * getOnClickQuizCorrectPeople returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickQuizCorrectPeople;

  @Bindable
  protected View.OnClickListener mOnClickQuizStart;

  /**
   * Each view parameter is stored in the field of the same name; _localFieldCount tells the
   * superclass how many observable fields the subclass watches.
   */
  protected TopicDetailItemQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView background, AppCompatTextView percent, FrameLayout quizCorrectPeople,
      ImageView quizCorrectPerson1, ImageView quizCorrectPerson10, ImageView quizCorrectPerson2,
      ImageView quizCorrectPerson3, ImageView quizCorrectPerson4, ImageView quizCorrectPerson5,
      ImageView quizCorrectPerson6, ImageView quizCorrectPerson7, ImageView quizCorrectPerson8,
      ImageView quizCorrectPerson9, ImageView quizCorrectPersonMore, Space quizCorrectPersonSpace1,
      Space quizCorrectPersonSpace2, Space quizCorrectPersonSpace3, Space quizCorrectPersonSpace4,
      Space quizCorrectPersonSpace5, Space quizCorrectPersonSpace6, Space quizCorrectPersonSpace7,
      Space quizCorrectPersonSpace8, Space quizCorrectPersonSpace9,
      Space quizCorrectPersonSpaceMore, RoundConstraintLayout quizCorrectRate,
      Guideline quizCorrectRateGuide, RoundImageView quizImage, View splitTranslated,
      RoundTextView startButton, TextView topicDescription, TextView topicDescriptionTranslate,
      TextView topicTitle, TextView topicTitleTranslate) {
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
    this.quizImage = quizImage;
    this.splitTranslated = splitTranslated;
    this.startButton = startButton;
    this.topicDescription = topicDescription;
    this.topicDescriptionTranslate = topicDescriptionTranslate;
    this.topicTitle = topicTitle;
    this.topicTitleTranslate = topicTitleTranslate;
  }

  /**
   * Abstract so that the subclass both stores the topic and schedules the rebind that pushes it
   * into the views.
   */
  public abstract void setTopic(@Nullable TopicEntity topic);

  @Nullable
  public TopicEntity getTopic() {
    return mTopic;
  }

  public abstract void setOnClickQuizCorrectPeople(
      @Nullable View.OnClickListener onClickQuizCorrectPeople);

  @Nullable
  public View.OnClickListener getOnClickQuizCorrectPeople() {
    return mOnClickQuizCorrectPeople;
  }

  public abstract void setOnClickQuizStart(@Nullable View.OnClickListener onClickQuizStart);

  @Nullable
  public View.OnClickListener getOnClickQuizStart() {
    return mOnClickQuizStart;
  }

  /**
   * Uses the app-wide default component; following LayoutInflater rules, attachToRoot true adds
   * the view to root, while false only uses root for layout parameters.
   */
  @NonNull
  public static TopicDetailItemQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and hands it to inflateInternal together with the quiz
   * layout id.
   */
  @NonNull
  @Deprecated
  public static TopicDetailItemQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicDetailItemQuizBinding>inflateInternal(inflater, R.layout.topic_detail_item_quiz, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, the same as passing a null root and false.
   */
  @NonNull
  public static TopicDetailItemQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicDetailItemQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root here means the inflated view gets no layout parameters from a parent.
    return ViewDataBinding.<TopicDetailItemQuizBinding>inflateInternal(inflater, R.layout.topic_detail_item_quiz, null, false, component);
  }

  /**
   * Wraps a view already inflated from the quiz layout instead of inflating a new one.
   */
  public static TopicDetailItemQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicDetailItemQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for the quiz layout id; its result is cast to this
    // abstract type.
    return (TopicDetailItemQuizBinding)bind(component, view, R.layout.topic_detail_item_quiz);
  }
}
