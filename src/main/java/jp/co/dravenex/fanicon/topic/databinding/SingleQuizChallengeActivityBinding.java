/*
 * Abstract view holder for the single_quiz_challenge_activity layout. It exposes the close button,
 * translate text and quiz view as final fields, and it stores four bindable variables (fanclub,
 * quiz, plan, locale) that subclasses set through the abstract setters. Callers get an instance
 * from the static inflate overloads, which inflate the layout, or from bind, which attaches to a
 * view already inflated from it. Each overload without a component argument delegates to its
 * sibling with DataBindingUtil's default component.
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
 * Typed holder for the views of the single_quiz_challenge_activity layout.
 */
public abstract class SingleQuizChallengeActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.TextView quizTranslate;

  @NonNull
  public final jp.co.dravenex.fanicon.topic.quiz.challenge.QuizChallengeView quizView;

  /**
   * Only the subclass setter writes this field, so getFanclub returns whatever was last passed to
   * setFanclub, or null before any call.
   */
  @Bindable
  protected jp.co.dravenex.fanicon.core.entity.FanclubEntity mFanclub;

  @Bindable
  protected jp.co.dravenex.fanicon.topic.entity.QuizEntity mQuiz;

  @Bindable
  protected jp.co.dravenex.fanicon.core.entity.UserPlanEntity mPlan;

  @Bindable
  protected java.lang.String mLocale;

  /**
   * Receives view references that the subclass has already looked up and stores them in the final
   * fields; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected SingleQuizChallengeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeButton,
      android.widget.TextView quizTranslate,
      jp.co.dravenex.fanicon.topic.quiz.challenge.QuizChallengeView quizView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.quizTranslate = quizTranslate;
    this.quizView = quizView;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted and clears the stored
   * fanclub.
   */
  public abstract void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub);

  @Nullable
  public jp.co.dravenex.fanicon.core.entity.FanclubEntity getFanclub() {
    return mFanclub;
  }

  public abstract void setQuiz(@Nullable jp.co.dravenex.fanicon.topic.entity.QuizEntity quiz);

  @Nullable
  public jp.co.dravenex.fanicon.topic.entity.QuizEntity getQuiz() {
    return mQuiz;
  }

  public abstract void setPlan(@Nullable jp.co.dravenex.fanicon.core.entity.UserPlanEntity plan);

  @Nullable
  public jp.co.dravenex.fanicon.core.entity.UserPlanEntity getPlan() {
    return mPlan;
  }

  public abstract void setLocale(@Nullable java.lang.String locale);

  @Nullable
  public java.lang.String getLocale() {
    return mLocale;
  }

  @NonNull
  public static SingleQuizChallengeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; attachToRoot decides whether the
    // inflated view is added to root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleQuizChallengeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleQuizChallengeActivityBinding>inflateInternal(inflater, R.layout.single_quiz_challenge_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SingleQuizChallengeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleQuizChallengeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<SingleQuizChallengeActivityBinding>inflateInternal(inflater, R.layout.single_quiz_challenge_activity, null, false, component);
  }

  public static SingleQuizChallengeActivityBinding bind(@NonNull View view) {
    // The view must have been inflated from single_quiz_challenge_activity, because the overload
    // below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleQuizChallengeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingleQuizChallengeActivityBinding)bind(component, view, R.layout.single_quiz_challenge_activity);
  }
}
