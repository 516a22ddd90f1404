/*
 * Holds the single SceneEventListView of the scene_list_item_event layout. The inflate and bind
 * entry points hand that layout id to the data-binding runtime, which returns the concrete
 * subclass. No bindable variables are declared, so callers work with the list directly through
 * eventList.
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
import jp.co.dravenex.fanicon.scene.list.SceneEventListView;

public abstract class SceneListItemEventBinding extends ViewDataBinding {
  @NonNull
  public final SceneEventListView eventList;

  /**
   * The subclass supplies eventList, which it finds by the R.id.event_list id rather than by a
   * binding tag.
   */
  protected SceneListItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SceneEventListView eventList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventList = eventList;
  }

  @NonNull
  public static SceneListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static SceneListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneListItemEventBinding>inflateInternal(inflater, R.layout.scene_list_item_event, root, attachToRoot, component);
  }

  @NonNull
  public static SceneListItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static SceneListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<SceneListItemEventBinding>inflateInternal(inflater, R.layout.scene_list_item_event, null, false, component);
  }

  public static SceneListItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static SceneListItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from scene_list_item_event.
    return (SceneListItemEventBinding)bind(component, view, R.layout.scene_list_item_event);
  }
}
