/*
 * Declares the views and the one bindable value of the quiz correct-user list item layout, for
 * code that fills that layout from a QuizCorrectUserEntity. It holds final references to six views
 * of the layout and a user entity that is null until set. Its static factories either inflate
 * R.layout.quiz_correct_user_list_item or attach to a view already inflated from it. The shorter
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated overloads,
 * so every route ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass must
 * implement setUser to store the entity and schedule the view update.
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

import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.entity.QuizCorrectUserEntity;

public abstract class QuizCorrectUserListItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView quizCorrectUserListItemBirthday;

  @NonNull
  public final View quizCorrectUserListItemBirthdayCircle;

  @NonNull
  public final ImageView quizCorrectUserListItemImage;

  @NonNull
  public final TextView quizCorrectUserListItemName;

  @NonNull
  public final TextView quizCorrectUserListItemText;

  @NonNull
  public final ImageView quizCorrectUserListItemTrial;

  /**
   * Written only through setUser in a subclass and read back by getUser; it stays null until a
   * user is set.
   */
  @Bindable
  protected QuizCorrectUserEntity mUser;

  /**
   * The subclass passes in the views it found in the inflated tree, and this constructor keeps
   * them in the public fields. The local field count goes to the superclass.
   */
  protected QuizCorrectUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView quizCorrectUserListItemBirthday, View quizCorrectUserListItemBirthdayCircle,
      ImageView quizCorrectUserListItemImage, TextView quizCorrectUserListItemName,
      TextView quizCorrectUserListItemText, ImageView quizCorrectUserListItemTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quizCorrectUserListItemBirthday = quizCorrectUserListItemBirthday;
    this.quizCorrectUserListItemBirthdayCircle = quizCorrectUserListItemBirthdayCircle;
    this.quizCorrectUserListItemImage = quizCorrectUserListItemImage;
    this.quizCorrectUserListItemName = quizCorrectUserListItemName;
    this.quizCorrectUserListItemText = quizCorrectUserListItemText;
    this.quizCorrectUserListItemTrial = quizCorrectUserListItemTrial;
  }

  /**
   * An implementation stores the entity in mUser and requests a rebind, so the views change on the
   * next binding pass rather than at once. A null user is allowed.
   */
  public abstract void setUser(@Nullable QuizCorrectUserEntity user);

  @Nullable
  public QuizCorrectUserEntity getUser() {
    return mUser;
  }

  @NonNull
  public static QuizCorrectUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizCorrectUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only provides
    // layout params for the layout's root element.
    return ViewDataBinding.<QuizCorrectUserListItemBinding>inflateInternal(inflater, R.layout.quiz_correct_user_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuizCorrectUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizCorrectUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned unattached, and the layout's
    // own root layout params are not applied until a parent adds it.
    return ViewDataBinding.<QuizCorrectUserListItemBinding>inflateInternal(inflater, R.layout.quiz_correct_user_list_item, null, false, component);
  }

  public static QuizCorrectUserListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizCorrectUserListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated elsewhere from the same layout id; the cast relies on that layout
    // resolving to this binding type.
    return (QuizCorrectUserListItemBinding)bind(component, view, R.layout.quiz_correct_user_list_item);
  }
}
