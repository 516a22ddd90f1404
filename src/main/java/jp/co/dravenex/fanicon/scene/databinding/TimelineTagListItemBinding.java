/*
 * Declares the binding for one row of the tag list. It holds the tag name text and the radio
 * button, plus two bindable variables: the shared search view model and the row's tag string.
 * Every static inflate and bind overload ends in the base class with the timeline_tag_list_item
 * layout id, and the short forms supply DataBindingUtil's default component. The subclass
 * implements the two setters that drive the view updates.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.search.TimelineSearchViewModel;

public abstract class TimelineTagListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagName;

  @NonNull
  public final RadioButton timelineTagRadioBtn;

  /**
   * Set through setViewModel; the row reads the selected tag from it and reports clicks to it.
   */
  @Bindable
  protected TimelineSearchViewModel mViewModel;

  /**
   * The row's own tag, which is compared with the model's selected tag to decide whether this row
   * is checked.
   */
  @Bindable
  protected String mTag;

  protected TimelineTagListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagName, RadioButton timelineTagRadioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagName = tagName;
    this.timelineTagRadioBtn = timelineTagRadioBtn;
  }

  public abstract void setViewModel(@Nullable TimelineSearchViewModel viewModel);

  @Nullable
  public TimelineSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes a String for the bound variable and has nothing to do with a View's tag.
   */
  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    return mTag;
  }

  @NonNull
  public static TimelineTagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineTagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineTagListItemBinding>inflateInternal(inflater, R.layout.timeline_tag_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineTagListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineTagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row comes back unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<TimelineTagListItemBinding>inflateInternal(inflater, R.layout.timeline_tag_list_item, null, false, component);
  }

  @NonNull
  public static TimelineTagListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineTagListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimelineTagListItemBinding)bind(component, view, R.layout.timeline_tag_list_item);
  }
}
