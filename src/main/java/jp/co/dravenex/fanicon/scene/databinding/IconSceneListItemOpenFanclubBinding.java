/*
 * Declares the binding for the open-fanclub list item, which exposes a title, a notice text and a
 * rounded text view. Every inflate and bind factory passes the layout
 * icon_scene_list_item_open_fanclub to ViewDataBinding; the two that take an explicit component
 * are marked deprecated. The class declares no bindable variables, so callers fill the views
 * directly.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundTextView;
import jp.co.dravenex.fanicon.scene.R;

public abstract class IconSceneListItemOpenFanclubBinding extends ViewDataBinding {
  /**
   * The views are final and marked non-null; they arrive from the subclass constructor after
   * mapping.
   */
  @NonNull
  public final RoundTextView iconSceneListOpenFanclub;

  @NonNull
  public final TextView iconSceneListOpenFanclubNotice;

  @NonNull
  public final TextView iconSceneListOpenFanclubTitle;

  protected IconSceneListItemOpenFanclubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView iconSceneListOpenFanclub,
      TextView iconSceneListOpenFanclubNotice, TextView iconSceneListOpenFanclubTitle) {
    // The base class receives the count of observable fields to track, then the three views are
    // stored for callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSceneListOpenFanclub = iconSceneListOpenFanclub;
    this.iconSceneListOpenFanclubNotice = iconSceneListOpenFanclubNotice;
    this.iconSceneListOpenFanclubTitle = iconSceneListOpenFanclubTitle;
  }

  @NonNull
  public static IconSceneListItemOpenFanclubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this and the deprecated overload behave alike when no
    // component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconSceneListItemOpenFanclubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<IconSceneListItemOpenFanclubBinding>inflateInternal(inflater, R.layout.icon_scene_list_item_open_fanclub, root, attachToRoot, component);
  }

  @NonNull
  public static IconSceneListItemOpenFanclubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconSceneListItemOpenFanclubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so no container layout parameters are applied to the inflated root.
    return ViewDataBinding.<IconSceneListItemOpenFanclubBinding>inflateInternal(inflater, R.layout.icon_scene_list_item_open_fanclub, null, false, component);
  }

  public static IconSceneListItemOpenFanclubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconSceneListItemOpenFanclubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding for this view, and the cast assumes the view
    // came from this layout.
    return (IconSceneListItemOpenFanclubBinding)bind(component, view, R.layout.icon_scene_list_item_open_fanclub);
  }
}
