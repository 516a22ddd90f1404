/*
 * Declares the two views of the correct-user list layout, a toolbar and a RecyclerView, with
 * static inflate and bind entry points. Each one ends in ViewDataBinding's inflateInternal or bind
 * with the quiz_correct_user_list layout, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravenex.fanicon.topic.R;

public abstract class QuizCorrectUserListBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final RecyclerView userList;

  /**
   * The fields are assigned once here by the implementing subclass, which has resolved both views
   * from the layout.
   */
  protected QuizCorrectUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, RecyclerView userList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.userList = userList;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned binding's
   * root view is not added to it.
   */
  @NonNull
  public static QuizCorrectUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QuizCorrectUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuizCorrectUserListBinding>inflateInternal(inflater, R.layout.quiz_correct_user_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is left detached and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static QuizCorrectUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QuizCorrectUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuizCorrectUserListBinding>inflateInternal(inflater, R.layout.quiz_correct_user_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of quiz_correct_user_list, because
   * the layout ID passed to bind is fixed.
   */
  public static QuizCorrectUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static QuizCorrectUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding class registered for this layout ID.
    return (QuizCorrectUserListBinding)bind(component, view, R.layout.quiz_correct_user_list);
  }
}
