/*
 * Ranking row binding that exposes the rank, score, score icon, avatar and name views of
 * multi_quiz_ranking_list_item. It has three bindable inputs: the score length, the maximum rank
 * and a MultiQuizRankingUserEntity. Callers set the inputs through the abstract setters, whose
 * subclass implementation records the value and schedules a rebind; the getters only return what
 * was last stored. Inflation and binding follow the same overload pattern as the list binding,
 * always with the row layout id.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.entity.MultiQuizRankingUserEntity;

public abstract class MultiQuizRankingListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView multiQuizRankingItemRank;

  @NonNull
  public final TextView multiQuizRankingItemScore;

  @NonNull
  public final ImageView multiQuizRankingItemScoreIcon;

  @NonNull
  public final ImageView multiQuizRankingItemUserImage;

  @NonNull
  public final TextView userName;

  /**
   * Boxed Integer, so a row can be left without a value; getScoreLength returns null until
   * setScoreLength is called, and the subclass reads null as 0.
   */
  @Bindable
  protected Integer mScoreLength;

  /**
   * The subclass passes this to setSpacedText together with the rank text; it is null until
   * setMaxRank is called and is read as 0 then.
   */
  @Bindable
  protected Integer mMaxRank;

  /**
   * Source of the rank, the correct count and the nested user shown in the row. It may be null, in
   * which case the subclass shows 0 for both numbers.
   */
  @Bindable
  protected MultiQuizRankingUserEntity mUser;

  protected MultiQuizRankingListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView multiQuizRankingItemRank, TextView multiQuizRankingItemScore,
      ImageView multiQuizRankingItemScoreIcon, ImageView multiQuizRankingItemUserImage,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiQuizRankingItemRank = multiQuizRankingItemRank;
    this.multiQuizRankingItemScore = multiQuizRankingItemScore;
    this.multiQuizRankingItemScoreIcon = multiQuizRankingItemScoreIcon;
    this.multiQuizRankingItemUserImage = multiQuizRankingItemUserImage;
    this.userName = userName;
  }

  /**
   * The implementation stores the value in mScoreLength before it requests a rebind, so
   * getScoreLength returns the new value right away.
   */
  public abstract void setScoreLength(@Nullable Integer scoreLength);

  @Nullable
  public Integer getScoreLength() {
    return mScoreLength;
  }

  public abstract void setMaxRank(@Nullable Integer maxRank);

  @Nullable
  public Integer getMaxRank() {
    return mMaxRank;
  }

  public abstract void setUser(@Nullable MultiQuizRankingUserEntity user);

  @Nullable
  public MultiQuizRankingUserEntity getUser() {
    return mUser;
  }

  @NonNull
  public static MultiQuizRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiQuizRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the row layout id.
    return ViewDataBinding.<MultiQuizRankingListItemBinding>inflateInternal(inflater, R.layout.multi_quiz_ranking_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MultiQuizRankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiQuizRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultiQuizRankingListItemBinding>inflateInternal(inflater, R.layout.multi_quiz_ranking_list_item, null, false, component);
  }

  public static MultiQuizRankingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiQuizRankingListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MultiQuizRankingListItemBinding)bind(component, view, R.layout.multi_quiz_ranking_list_item);
  }
}
