/*
 * Declares the views and the one bindable value of the quiz post screen layout,
 * R.layout.quiz_post_activity, for screen code that reads and controls those views. It holds final
 * references to nineteen views of that layout: the toolbar and app bar, the title, description,
 * correct-answer and three wrong-answer input layouts, the image-selection controls, a warning
 * text, the scroll view and two plain views. A QuizPostInputData value is null until setData is
 * called. Static factories inflate the layout or attach to an existing view; the non-deprecated
 * ones pass DataBindingUtil's default component to the deprecated ones. A subclass must implement
 * setData.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.post.quiz.QuizPostInputData;

public abstract class QuizPostActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextInputLayout quizCreateCorrectAnswer;

  @NonNull
  public final TextInputLayout quizCreateWrongAnswer1;

  @NonNull
  public final TextInputLayout quizCreateWrongAnswer2;

  @NonNull
  public final TextInputLayout quizCreateWrongAnswer3;

  @NonNull
  public final TextInputLayout quizDescription;

  @NonNull
  public final ConstraintLayout quizImage;

  @NonNull
  public final TextView quizImageSelection;

  @NonNull
  public final ImageView quizImageSelectionCancel;

  @NonNull
  public final ImageView quizImageSelectionIcon;

  @NonNull
  public final TextView quizImageSelectionSub;

  @NonNull
  public final ConstraintLayout quizImageSelectionWrapper;

  @NonNull
  public final TextInputLayout quizTitle;

  @NonNull
  public final TextView quizWarning;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through setData in a subclass and returned by getData; it stays null until data
   * is set.
   */
  @Bindable
  protected QuizPostInputData mData;

  /**
   * Receives the nineteen views that a subclass found in the inflated tree, in parameter order,
   * and keeps each in its public field. The local field count goes to the superclass.
   */
  protected QuizPostActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RoundImageView image, View indicator,
      TextInputLayout quizCreateCorrectAnswer, TextInputLayout quizCreateWrongAnswer1,
      TextInputLayout quizCreateWrongAnswer2, TextInputLayout quizCreateWrongAnswer3,
      TextInputLayout quizDescription, ConstraintLayout quizImage, TextView quizImageSelection,
      ImageView quizImageSelectionCancel, ImageView quizImageSelectionIcon,
      TextView quizImageSelectionSub, ConstraintLayout quizImageSelectionWrapper,
      TextInputLayout quizTitle, TextView quizWarning, ScrollView scrollView, View separator,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.image = image;
    this.indicator = indicator;
    this.quizCreateCorrectAnswer = quizCreateCorrectAnswer;
    this.quizCreateWrongAnswer1 = quizCreateWrongAnswer1;
    this.quizCreateWrongAnswer2 = quizCreateWrongAnswer2;
    this.quizCreateWrongAnswer3 = quizCreateWrongAnswer3;
    this.quizDescription = quizDescription;
    this.quizImage = quizImage;
    this.quizImageSelection = quizImageSelection;
    this.quizImageSelectionCancel = quizImageSelectionCancel;
    this.quizImageSelectionIcon = quizImageSelectionIcon;
    this.quizImageSelectionSub = quizImageSelectionSub;
    this.quizImageSelectionWrapper = quizImageSelectionWrapper;
    this.quizTitle = quizTitle;
    this.quizWarning = quizWarning;
    this.scrollView = scrollView;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  /**
   * An implementation stores the data in mData and schedules a rebind, so the views reflect it on
   * the next binding pass. Null is accepted.
   */
  public abstract void setData(@Nullable QuizPostInputData data);

  @Nullable
  public QuizPostInputData getData() {
    return mData;
  }

  @NonNull
  public static QuizPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then inflates the same layout as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params for the layout's root element.
    return ViewDataBinding.<QuizPostActivityBinding>inflateInternal(inflater, R.layout.quiz_post_activity, root, attachToRoot, component);
  }

  @NonNull
  public static QuizPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree comes back detached, and the root
    // element's layout params wait for a later parent.
    return ViewDataBinding.<QuizPostActivityBinding>inflateInternal(inflater, R.layout.quiz_post_activity, null, false, component);
  }

  public static QuizPostActivityBinding bind(@NonNull View view) {
    // Fills in the default binding component and binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizPostActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from quiz_post_activity, so that the
    // binding returned for that layout id is of this type.
    return (QuizPostActivityBinding)bind(component, view, R.layout.quiz_post_activity);
  }
}
