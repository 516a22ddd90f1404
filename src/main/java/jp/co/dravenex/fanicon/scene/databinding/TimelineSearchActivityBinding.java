/*
 * Declares the binding for the timeline search screen layout. It keeps final references to the
 * dismiss button, the tag RecyclerView, the selected-tag button, the no-tag text and the top
 * LinearLayout, plus a bindable view model. Every static inflate and bind method ends in the base
 * class's inflateInternal or bind with the timeline_search_activity layout id, and the short forms
 * fill in DataBindingUtil's default component. The concrete subclass supplies setViewModel and
 * makes the actual view updates.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.search.TimelineSearchViewModel;

public abstract class TimelineSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonDismiss;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView tagSelectedBtn;

  @NonNull
  public final TextView timelineSearchNoTag;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Written only by the subclass's setViewModel, and getViewModel returns it as is, so it stays
   * null until a model is set.
   */
  @Bindable
  protected TimelineSearchViewModel mViewModel;

  protected TimelineSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonDismiss, RecyclerView tagList, TextView tagSelectedBtn,
      TextView timelineSearchNoTag, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDismiss = buttonDismiss;
    this.tagList = tagList;
    this.tagSelectedBtn = tagSelectedBtn;
    this.timelineSearchNoTag = timelineSearchNoTag;
    this.topLayout = topLayout;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating the views right
   * away.
   */
  public abstract void setViewModel(@Nullable TimelineSearchViewModel viewModel);

  @Nullable
  public TimelineSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TimelineSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TimelineSearchActivityBinding>inflateInternal(inflater, R.layout.timeline_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root is not attached anywhere and gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<TimelineSearchActivityBinding>inflateInternal(inflater, R.layout.timeline_search_activity, null, false, component);
  }

  @NonNull
  public static TimelineSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimelineSearchActivityBinding)bind(component, view, R.layout.timeline_search_activity);
  }
}
