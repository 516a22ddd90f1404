/*
 * Gives typed access to the like-user dialog's header TextView and RecyclerView, and holds one
 * bindable Integer, count. Callers set count through the abstract setCount and read it through
 * getCount. Instances come from inflate or bind, which resolve the concrete subclass from the
 * layout id through ViewDataBinding, using DataBindingUtil's default component unless one is
 * passed.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravenex.fanicon.topic.R;

public abstract class TopicLikeUserDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView topicLikeUserHeader;

  @NonNull
  public final RecyclerView topicLikeUserList;

  /**
   * Boxed so it may be null; it stays null until setCount is called.
   */
  @Bindable
  protected Integer mCount;

  protected TopicLikeUserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topicLikeUserHeader, RecyclerView topicLikeUserList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicLikeUserHeader = topicLikeUserHeader;
    this.topicLikeUserList = topicLikeUserList;
  }

  /**
   * The subclass decides how a new count reaches the views; this class only declares the setter.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @NonNull
  public static TopicLikeUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicLikeUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<TopicLikeUserDialogBinding>inflateInternal(inflater, R.layout.topic_like_user_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TopicLikeUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicLikeUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<TopicLikeUserDialogBinding>inflateInternal(inflater, R.layout.topic_like_user_dialog, null, false, component);
  }

  public static TopicLikeUserDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicLikeUserDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to this layout.
    return (TopicLikeUserDialogBinding)bind(component, view, R.layout.topic_like_user_dialog);
  }
}
