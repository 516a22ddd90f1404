/*
 * Gives typed access to an inflated shop_fragment layout through its one exposed view, the
 * FaniconWebView in shopWeb. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated counterpart, which does the work through ViewDataBinding
 * with R.layout.shop_fragment. ShopFragmentBindingImpl extends this class with the dirty-flag
 * bookkeeping.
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

public abstract class ShopFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from binding slot zero of the subclass, and never reassigned.
   */
  @NonNull
  public final FaniconWebView shopWeb;

  /**
   * _localFieldCount sizes the tracking of observable fields; ShopFragmentBindingImpl passes 0 and
   * observes none.
   */
  protected ShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FaniconWebView shopWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopWeb = shopWeb;
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new view joins root follows attachToRoot; a null root inflates it without a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.shop_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopFragmentBinding>inflateInternal(inflater, R.layout.shop_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.shop_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopFragmentBinding>inflateInternal(inflater, R.layout.shop_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from shop_fragment instead of creating a new one.
   */
  public static ShopFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ShopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopFragmentBinding)bind(component, view, R.layout.shop_fragment);
  }
}
