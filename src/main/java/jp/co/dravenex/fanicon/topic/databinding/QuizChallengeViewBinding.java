/*
 * Binds the quiz_challenge_view layout. Its views include a question wrapper, four numbered
 * RoundConstraintLayout options, each with an image and left and right Space views, a clock image
 * with its time text and a Guideline. Others, such as fanclubView and topicQuizCorrect, are plain
 * View references. All of these are held as final references. Eight bindable inputs, mFanclub
 * through mIsMulti, are declared with abstract setters, so a concrete subclass decides how each
 * value reaches the views, while the getters just return the stored field. The static inflate and
 * bind overloads resolve everything against R.layout.quiz_challenge_view.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.entity.QuizEntity;

public abstract class QuizChallengeViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final AppCompatTextView back;

  /**
   * Typed as plain View, like fanclubView, quizChallengeTime and topicQuizCorrect, so callers need
   * a cast for anything beyond the View API.
   */
  @NonNull
  public final View backgroundImage;

  @NonNull
  public final View fanclubView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundConstraintLayout quizBack;

  @NonNull
  public final ImageView quizChallengeClock;

  @NonNull
  public final AppCompatTextView quizChallengeClockTime;

  @NonNull
  public final View quizChallengeTime;

  /**
   * A ConstraintLayout Guideline draws nothing; other views constrain to it, so moving it, for
   * example with setGuidelinePercent, moves them too.
   */
  @NonNull
  public final Guideline quizChallengeTimeGuide;

  @NonNull
  public final RoundConstraintLayout quizQuestionWrapper;

  @NonNull
  public final ConstraintLayout quizSelectionWrapper;

  @NonNull
  public final AppCompatTextView selection;

  /**
   * Options 1 to 4 repeat one shape: a RoundConstraintLayout frame, an image, and left and right
   * Space views.
   */
  @NonNull
  public final RoundConstraintLayout selection1;

  @NonNull
  public final ImageView selection1Image;

  @NonNull
  public final Space selection1LeftSpace;

  @NonNull
  public final Space selection1RightSpace;

  @NonNull
  public final RoundConstraintLayout selection2;

  @NonNull
  public final ImageView selection2Image;

  @NonNull
  public final Space selection2LeftSpace;

  @NonNull
  public final Space selection2RightSpace;

  @NonNull
  public final RoundConstraintLayout selection3;

  @NonNull
  public final ImageView selection3Image;

  @NonNull
  public final Space selection3LeftSpace;

  @NonNull
  public final Space selection3RightSpace;

  @NonNull
  public final RoundConstraintLayout selection4;

  @NonNull
  public final ImageView selection4Image;

  @NonNull
  public final Space selection4LeftSpace;

  @NonNull
  public final Space selection4RightSpace;

  /**
   * Title fields exist only for options 2 to 4. Option 1 has no selectionTitle1 reference, and the
   * unnumbered selection text view is declared separately.
   */
  @NonNull
  public final AppCompatTextView selectionTitle2;

  @NonNull
  public final AppCompatTextView selectionTitle3;

  @NonNull
  public final AppCompatTextView selectionTitle4;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View topicQuizCorrect;

  /**
   * Every input here is a reference type, so each getter returns whatever the field holds, which
   * is null until it is assigned.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected QuizEntity mQuiz;

  /**
   * Float rather than float, so "no fraction" and a fraction of 0 are distinct states for callers
   * to check.
   */
  @Bindable
  protected Float mTimeFraction;

  @Bindable
  protected Integer mTimeInt;

  /**
   * Integer, so an unset value reads as null rather than 0.
   */
  @Bindable
  protected Integer mCorrectAnswer;

  @Bindable
  protected List<String> mSelections;

  @Bindable
  protected View.OnClickListener mOnClickSelectionListener;

  /**
   * Boolean, so the getter can give true, false, or null when the value is unset.
   */
  @Bindable
  protected Boolean mIsMulti;

  /**
   * Takes every view reference from the subclass after layout mapping. None is looked up here, and
   * each is stored unchanged in a final field.
   */
  protected QuizChallengeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, AppCompatTextView back, View backgroundImage, View fanclubView,
      ImageView image, RoundConstraintLayout quizBack, ImageView quizChallengeClock,
      AppCompatTextView quizChallengeClockTime, View quizChallengeTime,
      Guideline quizChallengeTimeGuide, RoundConstraintLayout quizQuestionWrapper,
      ConstraintLayout quizSelectionWrapper, AppCompatTextView selection,
      RoundConstraintLayout selection1, ImageView selection1Image, Space selection1LeftSpace,
      Space selection1RightSpace, RoundConstraintLayout selection2, ImageView selection2Image,
      Space selection2LeftSpace, Space selection2RightSpace, RoundConstraintLayout selection3,
      ImageView selection3Image, Space selection3LeftSpace, Space selection3RightSpace,
      RoundConstraintLayout selection4, ImageView selection4Image, Space selection4LeftSpace,
      Space selection4RightSpace, AppCompatTextView selectionTitle2,
      AppCompatTextView selectionTitle3, AppCompatTextView selectionTitle4, AppCompatTextView title,
      View topicQuizCorrect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.back = back;
    this.backgroundImage = backgroundImage;
    this.fanclubView = fanclubView;
    this.image = image;
    this.quizBack = quizBack;
    this.quizChallengeClock = quizChallengeClock;
    this.quizChallengeClockTime = quizChallengeClockTime;
    this.quizChallengeTime = quizChallengeTime;
    this.quizChallengeTimeGuide = quizChallengeTimeGuide;
    this.quizQuestionWrapper = quizQuestionWrapper;
    this.quizSelectionWrapper = quizSelectionWrapper;
    this.selection = selection;
    this.selection1 = selection1;
    this.selection1Image = selection1Image;
    this.selection1LeftSpace = selection1LeftSpace;
    this.selection1RightSpace = selection1RightSpace;
    this.selection2 = selection2;
    this.selection2Image = selection2Image;
    this.selection2LeftSpace = selection2LeftSpace;
    this.selection2RightSpace = selection2RightSpace;
    this.selection3 = selection3;
    this.selection3Image = selection3Image;
    this.selection3LeftSpace = selection3LeftSpace;
    this.selection3RightSpace = selection3RightSpace;
    this.selection4 = selection4;
    this.selection4Image = selection4Image;
    this.selection4LeftSpace = selection4LeftSpace;
    this.selection4RightSpace = selection4RightSpace;
    this.selectionTitle2 = selectionTitle2;
    this.selectionTitle3 = selectionTitle3;
    this.selectionTitle4 = selectionTitle4;
    this.title = title;
    this.topicQuizCorrect = topicQuizCorrect;
  }

  /**
   * Abstract: this class keeps the field but leaves storing the value, and any rebind, to the
   * concrete binding.
   */
  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  public abstract void setQuiz(@Nullable QuizEntity quiz);

  @Nullable
  public QuizEntity getQuiz() {
    return mQuiz;
  }

  public abstract void setTimeFraction(@Nullable Float timeFraction);

  @Nullable
  public Float getTimeFraction() {
    return mTimeFraction;
  }

  public abstract void setTimeInt(@Nullable Integer timeInt);

  @Nullable
  public Integer getTimeInt() {
    return mTimeInt;
  }

  public abstract void setCorrectAnswer(@Nullable Integer correctAnswer);

  @Nullable
  public Integer getCorrectAnswer() {
    return mCorrectAnswer;
  }

  public abstract void setSelections(@Nullable List<String> selections);

  @Nullable
  public List<String> getSelections() {
    return mSelections;
  }

  /**
   * Accepts null; what a null listener does to the views depends on the concrete binding.
   */
  public abstract void setOnClickSelectionListener(@Nullable View.OnClickListener onClickSelectionListener);

  @Nullable
  public View.OnClickListener getOnClickSelectionListener() {
    return mOnClickSelectionListener;
  }

  public abstract void setIsMulti(@Nullable Boolean isMulti);

  @Nullable
  public Boolean getIsMulti() {
    return mIsMulti;
  }

  @NonNull
  public static QuizChallengeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizChallengeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag; even with attachToRoot false, a non-null
    // parent still supplies layout params for the top view.
    return ViewDataBinding.<QuizChallengeViewBinding>inflateInternal(inflater, R.layout.quiz_challenge_view, root, attachToRoot, component);
  }

  @NonNull
  public static QuizChallengeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizChallengeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's XML layout params are not applied until a parent adds
    // it.
    return ViewDataBinding.<QuizChallengeViewBinding>inflateInternal(inflater, R.layout.quiz_challenge_view, null, false, component);
  }

  public static QuizChallengeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizChallengeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from quiz_challenge_view for the cast to this type to hold.
    return (QuizChallengeViewBinding)bind(component, view, R.layout.quiz_challenge_view);
  }
}
