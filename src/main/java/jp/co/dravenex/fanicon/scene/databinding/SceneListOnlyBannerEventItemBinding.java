/*
 * Exposes the banner RoundImageView of the scene_list_only_banner_event_item layout and one
 * bindable EventEntity, for showing an event as a banner alone. Instances come from inflate or
 * bind, which pass the layout id to the data-binding runtime. The subclass's setEvent stores the
 * entity and schedules a rebind, and getEvent returns the last value set.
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

import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.EventEntity;

public abstract class SceneListOnlyBannerEventItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView eventBanner;

  /**
   * Set only through setEvent; the subclass reads the banner URL from it on each rebind.
   */
  @Bindable
  protected EventEntity mEvent;

  protected SceneListOnlyBannerEventItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView eventBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    // The banner view arrives already found in the inflated tree.
    this.eventBanner = eventBanner;
  }

  public abstract void setEvent(@Nullable EventEntity event);

  @Nullable
  public EventEntity getEvent() {
    return mEvent;
  }

  @NonNull
  public static SceneListOnlyBannerEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static SceneListOnlyBannerEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneListOnlyBannerEventItemBinding>inflateInternal(inflater, R.layout.scene_list_only_banner_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static SceneListOnlyBannerEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static SceneListOnlyBannerEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<SceneListOnlyBannerEventItemBinding>inflateInternal(inflater, R.layout.scene_list_only_banner_event_item, null, false, component);
  }

  public static SceneListOnlyBannerEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static SceneListOnlyBannerEventItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from scene_list_only_banner_event_item.
    return (SceneListOnlyBannerEventItemBinding)bind(component, view, R.layout.scene_list_only_banner_event_item);
  }
}
