/*
 * Holds the views and six nullable bound variables of the multi_quiz_ranking_fragment layout and
 * creates bindings for it. Callers obtain an instance through one of the static inflate or bind
 * methods. Those methods pass the layout id to ViewDataBinding, and the constructor then receives
 * each view already looked up. After that, callers push data only through the abstract setters,
 * and the subclass turns each call into pending view updates. The getters return the last stored
 * values.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.core.view.general.RoundTextView;
import jp.co.dravenex.fanicon.core.view.general.SoftwareRoundConstraintLayout;
import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.entity.MultiQuizRankingEntity;
import jp.co.dravenex.fanicon.topic.quiz.challenge.multi.MultiQuizRankingListView;

/**
 * Only the setters are abstract; fields, getters and factories live here so code can hold this
 * type without knowing which subclass was generated.
 */
public abstract class MultiQuizRankingFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and is filled once by the constructor from views the subclass has
   * already located, so none of them can be reassigned or changed to a different view later.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SoftwareRoundConstraintLayout correctContainer;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final ConstraintLayout multiQuizActionButtonWrapper;

  @NonNull
  public final RoundTextView multiQuizActionRetry;

  @NonNull
  public final RoundTextView multiQuizActionStart;

  @NonNull
  public final ConstraintLayout multiQuizRankingBestScore;

  @NonNull
  public final Space multiQuizRankingHeader;

  @NonNull
  public final ImageView multiQuizRankingImage;

  /**
   * Gets the formatted quiz count and is shown only while isResult is true.
   */
  @NonNull
  public final TextView multiQuizRankingQuizCount;

  /**
   * Shows either the correct-count text or the all-clear label, and is visible only in result
   * mode.
   */
  @NonNull
  public final AppCompatTextView multiQuizRankingResult;

  @NonNull
  public final ImageView multiQuizRankingResultUser;

  @NonNull
  public final TextView multiQuizRankingScore;

  @NonNull
  public final AppCompatTextView multiQuizResultBestScore;

  @NonNull
  public final AppCompatTextView multiQuizResultBestScoreValue;

  @NonNull
  public final ImageView multiQuizResultHologramLeft;

  @NonNull
  public final AppCompatTextView multiQuizResultRanking;

  @NonNull
  public final AppCompatTextView multiQuizResultRankingValue;

  @NonNull
  public final SoftwareRoundConstraintLayout multiQuizResultWrapper;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatTextView percent;

  /**
   * Correct-rate bar container, made visible in result mode, whose fill is positioned by
   * quizCorrectRateGuide.
   */
  @NonNull
  public final SoftwareRoundConstraintLayout quizCorrectRate;

  /**
   * Guideline whose percent is set to correctCount divided by quizCount, so 7 of 10 places it at
   * 0.7 of the bar.
   */
  @NonNull
  public final Guideline quizCorrectRateGuide;

  /**
   * Receives the whole ranking entity, possibly null, whenever the rank variable is rebound.
   */
  @NonNull
  public final MultiQuizRankingListView rankList;

  /**
   * Its background is set from the rank entity's cover drawable id, which is 0 when rank is null.
   */
  @NonNull
  public final View rankView;

  /**
   * Shows the total play count or a challenge label and is visible only when isResult is false or
   * null.
   */
  @NonNull
  public final AppCompatTextView total;

  /**
   * The bindable fields are written only by the subclass setters and read when bindings execute; a
   * null count is unboxed to 0 there.
   */
  @Bindable
  protected Integer mCorrectCount;

  @Bindable
  protected MultiQuizRankingEntity mRank;

  @Bindable
  protected UserEntity mUser;

  @Bindable
  protected FanclubEntity mFanclub;

  /**
   * Null is unboxed to false, which gives the start layout rather than the result layout.
   */
  @Bindable
  protected Boolean mIsResult;

  @Bindable
  protected Integer mQuizCount;

  /**
   * The subclass passes the views in exactly this parameter order, and _localFieldCount is the
   * number of observable fields it watches.
   */
  protected MultiQuizRankingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, SoftwareRoundConstraintLayout correctContainer, RoundImageView icon,
      ConstraintLayout multiQuizActionButtonWrapper, RoundTextView multiQuizActionRetry,
      RoundTextView multiQuizActionStart, ConstraintLayout multiQuizRankingBestScore,
      Space multiQuizRankingHeader, ImageView multiQuizRankingImage,
      TextView multiQuizRankingQuizCount, AppCompatTextView multiQuizRankingResult,
      ImageView multiQuizRankingResultUser, TextView multiQuizRankingScore,
      AppCompatTextView multiQuizResultBestScore, AppCompatTextView multiQuizResultBestScoreValue,
      ImageView multiQuizResultHologramLeft, AppCompatTextView multiQuizResultRanking,
      AppCompatTextView multiQuizResultRankingValue,
      SoftwareRoundConstraintLayout multiQuizResultWrapper, TextView name,
      AppCompatTextView percent, SoftwareRoundConstraintLayout quizCorrectRate,
      Guideline quizCorrectRateGuide, MultiQuizRankingListView rankList, View rankView,
      AppCompatTextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.correctContainer = correctContainer;
    this.icon = icon;
    this.multiQuizActionButtonWrapper = multiQuizActionButtonWrapper;
    this.multiQuizActionRetry = multiQuizActionRetry;
    this.multiQuizActionStart = multiQuizActionStart;
    this.multiQuizRankingBestScore = multiQuizRankingBestScore;
    this.multiQuizRankingHeader = multiQuizRankingHeader;
    this.multiQuizRankingImage = multiQuizRankingImage;
    this.multiQuizRankingQuizCount = multiQuizRankingQuizCount;
    this.multiQuizRankingResult = multiQuizRankingResult;
    this.multiQuizRankingResultUser = multiQuizRankingResultUser;
    this.multiQuizRankingScore = multiQuizRankingScore;
    this.multiQuizResultBestScore = multiQuizResultBestScore;
    this.multiQuizResultBestScoreValue = multiQuizResultBestScoreValue;
    this.multiQuizResultHologramLeft = multiQuizResultHologramLeft;
    this.multiQuizResultRanking = multiQuizResultRanking;
    this.multiQuizResultRankingValue = multiQuizResultRankingValue;
    this.multiQuizResultWrapper = multiQuizResultWrapper;
    this.name = name;
    this.percent = percent;
    this.quizCorrectRate = quizCorrectRate;
    this.quizCorrectRateGuide = quizCorrectRateGuide;
    this.rankList = rankList;
    this.rankView = rankView;
    this.total = total;
  }

  /**
   * Setters do not touch views directly: they record the value and schedule a rebind, so the views
   * change only when pending bindings run.
   */
  public abstract void setCorrectCount(@Nullable Integer correctCount);

  public abstract void setRank(@Nullable MultiQuizRankingEntity rank);

  public abstract void setUser(@Nullable UserEntity user);

  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  public abstract void setIsResult(@Nullable Boolean isResult);

  /**
   * Returns whatever was last set, or null before any set call.
   */
  @Nullable
  public Boolean getIsResult() {
    return mIsResult;
  }

  public abstract void setQuizCount(@Nullable Integer quizCount);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  @Nullable
  public Integer getQuizCount() {
    return mQuizCount;
  }

  @Nullable
  public Integer getCorrectCount() {
    return mCorrectCount;
  }

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  @Nullable
  public MultiQuizRankingEntity getRank() {
    return mRank;
  }

  /**
   * Uses the default binding component, and with attachToRoot false the view is not added to root.
   */
  @NonNull
  public static MultiQuizRankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.multi_quiz_ranking_fragment and wraps it in the subclass chosen for that
   * layout.
   */
  @NonNull
  @Deprecated
  public static MultiQuizRankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultiQuizRankingFragmentBinding>inflateInternal(inflater, R.layout.multi_quiz_ranking_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static MultiQuizRankingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiQuizRankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultiQuizRankingFragmentBinding>inflateInternal(inflater, R.layout.multi_quiz_ranking_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated multi_quiz_ranking_fragment layout for the binding
   * lookup to match.
   */
  public static MultiQuizRankingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiQuizRankingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result.
    return (MultiQuizRankingFragmentBinding)bind(component, view, R.layout.multi_quiz_ranking_fragment);
  }
}
