/*
 * Abstract holder for one row of the like-user list. It keeps the avatar ImageView as a final
 * field and a bindable user that the subclass setter fills. Instances come from the inflate
 * overloads or from bind on an existing view; the overloads without a component fall back to
 * DataBindingUtil's default component.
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
 * Typed holder for the views of the topic_like_user_list_item layout.
 */
public abstract class TopicLikeUserListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView topicLikeUserAvatar;

  /**
   * Only the subclass setter writes this field; getUser returns null until setUser is called.
   */
  @Bindable
  protected jp.co.dravenex.fanicon.core.entity.MinimalUserEntity mUser;

  protected TopicLikeUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView topicLikeUserAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicLikeUserAvatar = topicLikeUserAvatar;
  }

  /**
   * Implementations accept null, which blanks the row's name and passes a null URL to the avatar
   * loader.
   */
  public abstract void setUser(@Nullable jp.co.dravenex.fanicon.core.entity.MinimalUserEntity user);

  @Nullable
  public jp.co.dravenex.fanicon.core.entity.MinimalUserEntity getUser() {
    return mUser;
  }

  @NonNull
  public static TopicLikeUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row gets the parent's layout params without being
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicLikeUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicLikeUserListItemBinding>inflateInternal(inflater, R.layout.topic_like_user_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TopicLikeUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicLikeUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root view gets no container layout params.
    return ViewDataBinding.<TopicLikeUserListItemBinding>inflateInternal(inflater, R.layout.topic_like_user_list_item, null, false, component);
  }

  public static TopicLikeUserListItemBinding bind(@NonNull View view) {
    // The view must come from topic_like_user_list_item, because the overload below casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicLikeUserListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopicLikeUserListItemBinding)bind(component, view, R.layout.topic_like_user_list_item);
  }
}
