/*
 * Holds the four views of one like-user item and offers static factories that inflate or bind
 * scene_like_user_item and return the binding. It declares no @Bindable data, so nothing here
 * writes to those views; it only stores them for callers.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.R;

/**
 * The badge, count, spacer and user image are public final fields set once in the constructor.
 */
public abstract class SceneLikeUserItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sceneLikeBadge;

  @NonNull
  public final TextView sceneLikeCount;

  @NonNull
  public final Space sceneLikeSpace;

  @NonNull
  public final ImageView sceneLikeUserImage;

  /**
   * Receives views already located by the subclass; _localFieldCount is passed as 0 there, since
   * no observable fields exist.
   */
  protected SceneLikeUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sceneLikeBadge, TextView sceneLikeCount, Space sceneLikeSpace,
      ImageView sceneLikeUserImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneLikeBadge = sceneLikeBadge;
    this.sceneLikeCount = sceneLikeCount;
    this.sceneLikeSpace = sceneLikeSpace;
    this.sceneLikeUserImage = sceneLikeUserImage;
  }

  /**
   * Uses the default component; with attachToRoot true the item is added to root, otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static SceneLikeUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLikeUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneLikeUserItemBinding>inflateInternal(inflater, R.layout.scene_like_user_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static SceneLikeUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneLikeUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneLikeUserItemBinding>inflateInternal(inflater, R.layout.scene_like_user_item, null, false, component);
  }

  @NonNull
  public static SceneLikeUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated scene_like_user_item layout, since the result is cast
   * to this type.
   */
  @NonNull
  @Deprecated
  public static SceneLikeUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneLikeUserItemBinding)bind(component, view, R.layout.scene_like_user_item);
  }
}
