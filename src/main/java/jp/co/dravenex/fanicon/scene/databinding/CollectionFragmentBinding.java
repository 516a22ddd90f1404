/*
 * Declares the data-binding class for the collection_fragment layout. It exposes the icon filter,
 * the ViewPager2 and the TabLayout, and holds two bindable variables, viewModel and fanclub, whose
 * setters a subclass supplies. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the collection_fragment layout id.
 * Those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.dravenex.fanicon.core.entity.BaseFanclubEntity;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.collection.CollectionIconSelectorView;
import jp.co.dravenex.fanicon.scene.collection.CollectionViewModel;

public abstract class CollectionFragmentBinding extends ViewDataBinding {
  public final CollectionIconSelectorView iconFilter;

  public final ViewPager2 pager;

  public final TabLayout tab;

  @Bindable
  protected CollectionViewModel mViewModel;

  @Bindable
  protected BaseFanclubEntity mFanclub;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   */
  protected CollectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollectionIconSelectorView iconFilter, ViewPager2 pager, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFilter = iconFilter;
    this.pager = pager;
    this.tab = tab;
  }

  public abstract void setViewModel(CollectionViewModel viewModel);

  public abstract void setFanclub(BaseFanclubEntity fanclub);

  public CollectionViewModel getViewModel() {
    return mViewModel;
  }

  public BaseFanclubEntity getFanclub() {
    return mFanclub;
  }

  public static CollectionFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and attach false, so the returned root is not attached to any view.
    return (CollectionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.collection_fragment, null, false, component);
  }

  public static CollectionFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (CollectionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.collection_fragment, parent, attachToParent, component);
  }

  public static CollectionFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionFragmentBinding bind(View view, Object component) {
    // The cast assumes the view came from collection_fragment.
    return (CollectionFragmentBinding) bind(component, view, R.layout.collection_fragment);
  }
}
