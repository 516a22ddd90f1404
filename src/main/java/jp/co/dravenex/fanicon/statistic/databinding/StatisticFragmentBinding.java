/*
 * Gives typed access to an inflated statistic_fragment layout, whose one exposed view is the
 * FaniconWebView in statisticWeb. Overloads that take no component fill in DataBindingUtil's
 * default component and forward to the deprecated forms. Those forms hand
 * R.layout.statistic_fragment to ViewDataBinding, either to inflate a new view tree or to bind an
 * existing one. StatisticFragmentBindingImpl supplies the dirty-flag handling on top of this
 * class.
 */
package jp.co.dravenex.fanicon.statistic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.FaniconWebView;
import jp.co.dravenex.fanicon.statistic.R;

public abstract class StatisticFragmentBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's first binding slot and never reassigned.
   */
  @NonNull
  public final FaniconWebView statisticWeb;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * StatisticFragmentBindingImpl passes 0.
   */
  protected StatisticFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FaniconWebView statisticWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statisticWeb = statisticWeb;
  }

  @NonNull
  public static StatisticFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; with a null root it has no
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.statistic_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static StatisticFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatisticFragmentBinding>inflateInternal(inflater, R.layout.statistic_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the four-argument form called with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.statistic_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static StatisticFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatisticFragmentBinding>inflateInternal(inflater, R.layout.statistic_fragment, null, false, component);
  }

  /**
   * Attaches this binding to a view already inflated from statistic_fragment rather than inflating
   * a new one.
   */
  public static StatisticFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static StatisticFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatisticFragmentBinding)bind(component, view, R.layout.statistic_fragment);
  }
}
