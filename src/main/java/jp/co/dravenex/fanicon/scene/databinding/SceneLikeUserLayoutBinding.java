/*
 * Wraps a layout whose root is a single SceneLikeUserView, exposing it as a public field. Static
 * factories inflate or bind scene_like_user_layout, the short overloads using
 * DataBindingUtil.getDefaultComponent(). No data variables are declared, so the binding only
 * locates that view.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.view.SceneLikeUserView;

/**
 * sceneLikeUserView is the layout's root, not a child, and is set once in the constructor.
 */
public abstract class SceneLikeUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SceneLikeUserView sceneLikeUserView;

  /**
   * _localFieldCount is the number of observable fields tracked by the base class; the subclass
   * passes 0.
   */
  protected SceneLikeUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SceneLikeUserView sceneLikeUserView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneLikeUserView = sceneLikeUserView;
  }

  /**
   * With attachToRoot true the inflated view is added to root, otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static SceneLikeUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLikeUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneLikeUserLayoutBinding>inflateInternal(inflater, R.layout.scene_like_user_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the view itself.
   */
  @NonNull
  public static SceneLikeUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLikeUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneLikeUserLayoutBinding>inflateInternal(inflater, R.layout.scene_like_user_layout, null, false, component);
  }

  @NonNull
  public static SceneLikeUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated scene_like_user_layout, since the result is cast to
   * this type.
   */
  @NonNull
  @Deprecated
  public static SceneLikeUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneLikeUserLayoutBinding)bind(component, view, R.layout.scene_like_user_layout);
  }
}
