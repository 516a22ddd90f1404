/*
 * Typed access to the setting_point_history_activity layout. It holds seven views: a toolbar, a
 * holding-point text, a radio group named toggle, two radio buttons (charge and usage), a
 * RecyclerView list and a terms text. The static factories inflate or bind that layout id, and the
 * overloads without a component use DataBindingUtil's default.
 * SettingPointHistoryActivityBindingImpl builds instances and passes the views in constructor
 * order.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.co.dravenex.fanicon.mypage.R;

/**
 * Binding for setting_point_history_activity.
 */
public abstract class SettingPointHistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView settingPointHistoryHoldingPointText;

  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final RadioButton charge;

  @NonNull
  public final RadioButton usage;

  @NonNull
  public final RecyclerView settingPointHistoryList;

  @NonNull
  public final TextView settingPointHistoryTerms;

  /**
   * The parameter order matches the subclass's casts of bindings[1] through bindings[7]. Swapping
   * two views of the same type, such as charge and usage or the two TextViews, would still compile
   * but would wire the wrong view into each field.
   */
  protected SettingPointHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView settingPointHistoryHoldingPointText, RadioGroup toggle, RadioButton charge, RadioButton usage, RecyclerView settingPointHistoryList, TextView settingPointHistoryTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.settingPointHistoryHoldingPointText = settingPointHistoryHoldingPointText;
    this.toggle = toggle;
    this.charge = charge;
    this.usage = usage;
    this.settingPointHistoryList = settingPointHistoryList;
    this.settingPointHistoryTerms = settingPointHistoryTerms;
  }

  @NonNull
  public static SettingPointHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingPointHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the root-less call below; when attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.<SettingPointHistoryActivityBinding>inflateInternal(inflater, R.layout.setting_point_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingPointHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingPointHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<SettingPointHistoryActivityBinding>inflateInternal(inflater, R.layout.setting_point_history_activity, null, false, component);
  }

  public static SettingPointHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingPointHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from setting_point_history_activity.
    return (SettingPointHistoryActivityBinding)bind(component, view, R.layout.setting_point_history_activity);
  }
}
