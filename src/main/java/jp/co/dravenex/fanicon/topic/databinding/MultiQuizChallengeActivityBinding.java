/*
 * Exposes the views and the bindable fanclub variable of the multi_quiz_challenge_activity layout,
 * with static factories that either inflate that layout or bind a view already inflated from it.
 * Every factory passes the same layout id to ViewDataBinding.inflateInternal or bind. Where no
 * component is given, the factory uses DataBindingUtil's default component. The concrete subclass
 * supplies setFanclub and the rebinding logic.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.topic.R;

public abstract class MultiQuizChallengeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout quizContainer;

  /**
   * Holds the last value passed to setFanclub. The subclass reads it when rebinding the avatar,
   * and getFanclub returns it unchanged, null included.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  protected MultiQuizChallengeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, View background, ConstraintLayout quizContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.background = background;
    this.quizContainer = quizContainer;
  }

  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is left detached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static MultiQuizChallengeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultiQuizChallengeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultiQuizChallengeActivityBinding>inflateInternal(inflater, R.layout.multi_quiz_challenge_activity, null, false, component);
  }

  @NonNull
  public static MultiQuizChallengeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultiQuizChallengeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultiQuizChallengeActivityBinding>inflateInternal(inflater, R.layout.multi_quiz_challenge_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MultiQuizChallengeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiQuizChallengeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the view is bound as multi_quiz_challenge_activity, then casts
    // the result to this type.
    return (MultiQuizChallengeActivityBinding)bind(component, view, R.layout.multi_quiz_challenge_activity);
  }
}
