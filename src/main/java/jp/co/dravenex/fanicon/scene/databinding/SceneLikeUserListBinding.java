/*
 * Holds one bindable SceneEntity for a layout rooted in a LinearLayout and exposes no view fields.
 * Static factories inflate or bind scene_like_user_list, the short overloads using
 * DataBindingUtil.getDefaultComponent(). The subclass implements setScene, and getScene returns
 * whatever was last stored.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;

public abstract class SceneLikeUserListBinding extends ViewDataBinding {
  /**
   * Current scene; null until setScene is called.
   */
  @Bindable
  protected SceneEntity mScene;

  /**
   * No views are passed in, because the layout exposes none; the subclass passes 0 for
   * _localFieldCount.
   */
  protected SceneLikeUserListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getScene returns the stored value, which may be null.
   */
  public abstract void setScene(@Nullable SceneEntity scene);

  @Nullable
  public SceneEntity getScene() {
    return mScene;
  }

  /**
   * With attachToRoot true the list is added to root, otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static SceneLikeUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLikeUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneLikeUserListBinding>inflateInternal(inflater, R.layout.scene_like_user_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the view itself.
   */
  @NonNull
  public static SceneLikeUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLikeUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneLikeUserListBinding>inflateInternal(inflater, R.layout.scene_like_user_list, null, false, component);
  }

  @NonNull
  public static SceneLikeUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated scene_like_user_list layout, since the result is cast
   * to this type.
   */
  @NonNull
  @Deprecated
  public static SceneLikeUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneLikeUserListBinding)bind(component, view, R.layout.scene_like_user_list);
  }
}
