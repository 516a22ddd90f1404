/*
 * Declares the typed binding for the shop_collection_fragment layout. It holds the RecyclerView
 * shopCollections and a CollectionViewModel variable, and its static inflate and bind methods
 * create instances. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.shop_collection_fragment, so every path yields a concrete subclass that implements
 * setViewModel.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.R;

public abstract class ShopCollectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView shopCollections;

  /**
   * Written by the subclass's setViewModel and only read here by getViewModel; it stays null until
   * a view model is set.
   */
  @Bindable
  protected jp.co.dravenex.fanicon.scene.collection.CollectionViewModel mViewModel;

  /**
   * The RecyclerView arrives already located by the subclass; _localFieldCount is the number of
   * observable slots the base class tracks for this binding.
   */
  protected ShopCollectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView shopCollections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopCollections = shopCollections;
  }

  public abstract void setViewModel(@Nullable jp.co.dravenex.fanicon.scene.collection.CollectionViewModel viewModel);

  @Nullable
  public jp.co.dravenex.fanicon.scene.collection.CollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShopCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopCollectionFragmentBinding>inflateInternal(inflater, R.layout.shop_collection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root is inflated unattached, and layout parameters that need a
    // parent are not applied.
    return ViewDataBinding.<ShopCollectionFragmentBinding>inflateInternal(inflater, R.layout.shop_collection_fragment, null, false, component);
  }

  @NonNull
  public static ShopCollectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCollectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopCollectionFragmentBinding)bind(component, view, R.layout.shop_collection_fragment);
  }
}
