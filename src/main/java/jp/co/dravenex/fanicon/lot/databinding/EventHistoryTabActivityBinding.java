/*
 * Typed binding for the event_history_tab_activity layout. It exposes that screen's app bar,
 * toolbar, tab strip, divider and view pager as final view fields. Its static inflate and bind
 * factories all end in the base class helpers with this one layout id. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads. The
 * constructor only stores the views a subclass hands in.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.co.dravenex.fanicon.lot.R;

public abstract class EventHistoryTabActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View eventTabDivider;

  @NonNull
  public final TabLayout eventTabLayout;

  @NonNull
  public final ViewPager eventViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected, so only a subclass builds it. The subclass resolves each view from the inflated
   * hierarchy and passes them in this parameter order after the base class has taken the
   * component, root and local field count.
   */
  protected EventHistoryTabActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View eventTabDivider, TabLayout eventTabLayout, ViewPager eventViewPager,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.eventTabDivider = eventTabDivider;
    this.eventTabLayout = eventTabLayout;
    this.eventViewPager = eventViewPager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static EventHistoryTabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventHistoryTabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates the matching binding. When attachToRoot is
    // true, the new hierarchy is added to root at once.
    return ViewDataBinding.<EventHistoryTabActivityBinding>inflateInternal(inflater, R.layout.event_history_tab_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EventHistoryTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventHistoryTabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached hierarchy that takes no layout
    // params from any parent.
    return ViewDataBinding.<EventHistoryTabActivityBinding>inflateInternal(inflater, R.layout.event_history_tab_activity, null, false, component);
  }

  public static EventHistoryTabActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventHistoryTabActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated event_history_tab_activity hierarchy, because the
    // layout id given here selects which binding class is built for it.
    return (EventHistoryTabActivityBinding)bind(component, view, R.layout.event_history_tab_activity);
  }
}
