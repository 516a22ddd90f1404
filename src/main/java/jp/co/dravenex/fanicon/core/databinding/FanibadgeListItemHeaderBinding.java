/*
 * Base binding for the header row layout, exposing its title TextView and three bindable values:
 * index, title and description. Getters return the held values. The setters are abstract, so how a
 * change reaches the views is up to the concrete class, and the static methods inflate the layout
 * or bind an existing view.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

/**
 * Base type for fanibadge_list_item_header: the title row of a monthly badge entry.
 */
public abstract class FanibadgeListItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView fanibadgeListItemHeaderTitle;

  @Bindable
  protected java.lang.Integer mIndex;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mDescription;

  protected FanibadgeListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView fanibadgeListItemHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fanibadgeListItemHeaderTitle = fanibadgeListItemHeaderTitle;
  }

  public abstract void setIndex(@Nullable java.lang.Integer index);

  @Nullable
  public java.lang.Integer getIndex() {
    // Null unless a value has been stored.
    return mIndex;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable java.lang.String description);

  @Nullable
  public java.lang.String getDescription() {
    return mDescription;
  }

  @NonNull
  public static FanibadgeListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanibadgeListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FanibadgeListItemHeaderBinding>inflateInternal(inflater, R.layout.fanibadge_list_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static FanibadgeListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanibadgeListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back unattached.
    return ViewDataBinding.<FanibadgeListItemHeaderBinding>inflateInternal(inflater, R.layout.fanibadge_list_item_header, null, false, component);
  }

  @NonNull
  public static FanibadgeListItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanibadgeListItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be inflated from the header layout for the cast to this type to succeed.
    return (FanibadgeListItemHeaderBinding)bind(component, view, R.layout.fanibadge_list_item_header);
  }
}
