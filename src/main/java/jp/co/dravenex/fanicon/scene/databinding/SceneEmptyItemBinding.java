/*
 * Declares the binding type for the scene_empty_item layout, which exposes a single
 * LinearLayoutCompat view, along with the static ways to obtain it. Every inflate and bind
 * overload ends in the library's inflateInternal or bind call with that layout id. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.R;

public abstract class SceneEmptyItemBinding extends ViewDataBinding {
  /**
   * The layout's container view. It is final and set only by the constructor.
   */
  @NonNull
  public final LinearLayoutCompat initialResultEmptyView;

  protected SceneEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat initialResultEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initialResultEmptyView = initialResultEmptyView;
  }

  /**
   * With attachToRoot true, the new view is added to root. root may be null.
   */
  @NonNull
  public static SceneEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SceneEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneEmptyItemBinding>inflateInternal(inflater, R.layout.scene_empty_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static SceneEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SceneEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SceneEmptyItemBinding>inflateInternal(inflater, R.layout.scene_empty_item, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from scene_empty_item. The result is cast to this
   * type, so the view must come from that layout.
   */
  public static SceneEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SceneEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneEmptyItemBinding)bind(component, view, R.layout.scene_empty_item);
  }
}
