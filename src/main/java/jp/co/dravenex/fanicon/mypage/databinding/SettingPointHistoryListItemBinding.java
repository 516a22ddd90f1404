/*
 * Typed access to the setting_point_history_list_item layout: a title text, a point text and one
 * bindable variable holding a PointHistoryEntity. Callers set the entity through setItem, which
 * SettingPointHistoryListItemBindingImpl implements by storing it and scheduling a rebind that
 * refreshes both texts. The static factories inflate or bind this layout id, and the overloads
 * without a component use DataBindingUtil's default.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.dravenex.fanicon.mypage.R;
import jp.co.dravenex.fanicon.mypage.util.entity.PointHistoryEntity;

/**
 * Binding for setting_point_history_list_item.
 */
public abstract class SettingPointHistoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingPointHistoryListItemTitle;

  @NonNull
  public final TextView settingPointHistoryListItemPoint;

  @Bindable
  protected PointHistoryEntity mItem;

  protected SettingPointHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView settingPointHistoryListItemTitle, TextView settingPointHistoryListItemPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingPointHistoryListItemTitle = settingPointHistoryListItemTitle;
    this.settingPointHistoryListItemPoint = settingPointHistoryListItemPoint;
  }

  /**
   * The subclass stores the item, marks flag 0x1 dirty, notifies BR.item and requests a rebind.
   * Null is accepted, and both texts then receive null.
   */
  public abstract void setItem(@Nullable PointHistoryEntity item);

  @Nullable
  public PointHistoryEntity getItem() {
    // Returns the stored reference as is; it is null until setItem runs.
    return mItem;
  }

  @NonNull
  public static SettingPointHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingPointHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root; for a list row it is usually false, so
    // that the parent supplies only layout parameters.
    return ViewDataBinding.<SettingPointHistoryListItemBinding>inflateInternal(inflater, R.layout.setting_point_history_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingPointHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingPointHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout parameters.
    return ViewDataBinding.<SettingPointHistoryListItemBinding>inflateInternal(inflater, R.layout.setting_point_history_list_item, null, false, component);
  }

  public static SettingPointHistoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingPointHistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from setting_point_history_list_item.
    return (SettingPointHistoryListItemBinding)bind(component, view, R.layout.setting_point_history_list_item);
  }
}
