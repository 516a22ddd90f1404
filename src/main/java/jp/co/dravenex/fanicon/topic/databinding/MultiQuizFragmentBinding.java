/*
 * Declares the views and four bindable variables of the multi_quiz_fragment layout: a quiz, the
 * user's plan, and two Integers for the quiz count and the current quiz. Callers obtain an
 * instance through the inflate or bind factories, then push values through the abstract setters
 * that the subclass implements. The getters return the last value stored in the protected fields.
 * All factories resolve to the same layout id and, where no component is given, to
 * DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.entity.QuizEntity;
import jp.co.dravenex.fanicon.topic.quiz.challenge.QuizChallengeView;

public abstract class MultiQuizFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RoundImageView icTransScene;

  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout multiQuizContainer;

  @NonNull
  public final TextView multiQuizRankingQuizCount;

  @NonNull
  public final TextView multiQuizRankingScore;

  @NonNull
  public final View quizHeaderSpace;

  @NonNull
  public final RoundConstraintLayout quizTranslate;

  @NonNull
  public final QuizChallengeView quizView;

  @NonNull
  public final TextView translate;

  /**
   * Read together with mPlan when rebinding: the quiz locale feeds the plan's translate check, and
   * the quiz's translated flag picks the translate button's colour.
   */
  @Bindable
  protected QuizEntity mQuiz;

  @Bindable
  protected UserPlanEntity mPlan;

  /**
   * Boxed so it can be null; its value is formatted into the ranking quiz count text.
   */
  @Bindable
  protected Integer mQuizCount;

  /**
   * Boxed so it can be null. The subclass unboxes null as 0, so an unset value shows "0" in the
   * score text.
   */
  @Bindable
  protected Integer mCurrentQuiz;

  /**
   * Only stores the view references; clearing tags and requesting the first rebind happen in the
   * subclass constructor.
   */
  protected MultiQuizFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, RoundImageView icTransScene, View indicator,
      LinearLayout multiQuizContainer, TextView multiQuizRankingQuizCount,
      TextView multiQuizRankingScore, View quizHeaderSpace, RoundConstraintLayout quizTranslate,
      QuizChallengeView quizView, TextView translate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.icTransScene = icTransScene;
    this.indicator = indicator;
    this.multiQuizContainer = multiQuizContainer;
    this.multiQuizRankingQuizCount = multiQuizRankingQuizCount;
    this.multiQuizRankingScore = multiQuizRankingScore;
    this.quizHeaderSpace = quizHeaderSpace;
    this.quizTranslate = quizTranslate;
    this.quizView = quizView;
    this.translate = translate;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind instead of updating
   * the views at once.
   */
  public abstract void setQuiz(@Nullable QuizEntity quiz);

  @Nullable
  public QuizEntity getQuiz() {
    return mQuiz;
  }

  public abstract void setPlan(@Nullable UserPlanEntity plan);

  @Nullable
  public UserPlanEntity getPlan() {
    return mPlan;
  }

  public abstract void setQuizCount(@Nullable Integer quizCount);

  @Nullable
  public Integer getQuizCount() {
    return mQuizCount;
  }

  public abstract void setCurrentQuiz(@Nullable Integer currentQuiz);

  @Nullable
  public Integer getCurrentQuiz() {
    return mCurrentQuiz;
  }

  /**
   * Inflates detached from any parent with attachToRoot false; use the three-argument overload to
   * take layout params from a parent.
   */
  @NonNull
  public static MultiQuizFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultiQuizFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultiQuizFragmentBinding>inflateInternal(inflater, R.layout.multi_quiz_fragment, null, false, component);
  }

  @NonNull
  public static MultiQuizFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultiQuizFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultiQuizFragmentBinding>inflateInternal(inflater, R.layout.multi_quiz_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MultiQuizFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiQuizFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as multi_quiz_fragment and casts the result to this type.
    return (MultiQuizFragmentBinding)bind(component, view, R.layout.multi_quiz_fragment);
  }
}
