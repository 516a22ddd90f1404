/*
 * Declares the binding for the navigation_drawer_fanclub_recommend_header layout. It exposes a
 * title TextView and a separator View and has no bindable variables, so only the inflate and bind
 * factories act on it.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

public abstract class NavigationDrawerFanclubRecommendHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView drawerFanclubListItemFanclubName;

  @NonNull
  public final View drawerRecommendHeaderSeparator;

  /**
   * The subclass supplies both views after mapping the inflated layout. _localFieldCount is passed
   * through to ViewDataBinding.
   */
  protected NavigationDrawerFanclubRecommendHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView drawerFanclubListItemFanclubName,
      View drawerRecommendHeaderSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerFanclubListItemFanclubName = drawerFanclubListItemFanclubName;
    this.drawerRecommendHeaderSeparator = drawerRecommendHeaderSeparator;
  }

  @NonNull
  public static NavigationDrawerFanclubRecommendHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerFanclubRecommendHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed header layout into root, attaching only if attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<NavigationDrawerFanclubRecommendHeaderBinding>inflateInternal(inflater, R.layout.navigation_drawer_fanclub_recommend_header, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationDrawerFanclubRecommendHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerFanclubRecommendHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching. The caller must add the returned root view
    // itself.
    return ViewDataBinding.<NavigationDrawerFanclubRecommendHeaderBinding>inflateInternal(inflater, R.layout.navigation_drawer_fanclub_recommend_header, null, false, component);
  }

  public static NavigationDrawerFanclubRecommendHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationDrawerFanclubRecommendHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view that is already inflated. The cast assumes the view was
    // inflated from the header layout.
    return (NavigationDrawerFanclubRecommendHeaderBinding)bind(component, view, R.layout.navigation_drawer_fanclub_recommend_header);
  }
}
