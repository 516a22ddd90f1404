/*
 * Declares the views and bindable variables of the single-badge list item, along with static entry
 * points that inflate or bind its layout. The header is a nested binding exposed as a field, while
 * the user image and name are plain views. Setters are abstract, and the getters return the
 * protected fields that the subclass fills and reads when it rebinds. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, which hand
 * R.layout.fanibadge_list_item_single to ViewDataBinding.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.entity.FaniBadgeListEntity;

public abstract class FanibadgeListItemSingleBinding extends ViewDataBinding {
  /**
   * The header is a binding, not a View; the subclass forwards invalidation, pending checks, the
   * lifecycle owner and rebinds to it.
   */
  @NonNull
  public final FanibadgeListItemHeaderBinding fanibadgeListItemHeader;

  @NonNull
  public final ImageView fanibadgeListItemSingleUserImage;

  @NonNull
  public final TextView fanibadgeListItemSingleUserName;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected FaniBadgeListEntity mBadgeList;

  /**
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected FanibadgeListItemSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FanibadgeListItemHeaderBinding fanibadgeListItemHeader,
      ImageView fanibadgeListItemSingleUserImage, TextView fanibadgeListItemSingleUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fanibadgeListItemHeader = fanibadgeListItemHeader;
    this.fanibadgeListItemSingleUserImage = fanibadgeListItemSingleUserImage;
    this.fanibadgeListItemSingleUserName = fanibadgeListItemSingleUserName;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setBadgeList(@Nullable FaniBadgeListEntity badgeList);

  @Nullable
  public FaniBadgeListEntity getBadgeList() {
    return mBadgeList;
  }

  @NonNull
  public static FanibadgeListItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanibadgeListItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FanibadgeListItemSingleBinding>inflateInternal(inflater, R.layout.fanibadge_list_item_single, root, attachToRoot, component);
  }

  @NonNull
  public static FanibadgeListItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanibadgeListItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached view without parent layout parameters.
    return ViewDataBinding.<FanibadgeListItemSingleBinding>inflateInternal(inflater, R.layout.fanibadge_list_item_single, null, false, component);
  }

  @NonNull
  public static FanibadgeListItemSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanibadgeListItemSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from this layout.
    return (FanibadgeListItemSingleBinding)bind(component, view, R.layout.fanibadge_list_item_single);
  }
}
