/*
 * Declares the data-binding view holder for the live collection screen layout: a public
 * RecyclerView field and a bindable CollectionViewModel that a concrete subclass observes. Every
 * inflate and bind overload funnels into the ViewDataBinding helpers with this layout's id, so the
 * library builds the concrete binding. The overloads that take no component fill it in from
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.collection.CollectionViewModel;

public abstract class LiveCollectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView liveCollections;

  /**
   * The view model currently bound to this layout, written only by the subclass's setViewModel and
   * read by getViewModel; it may be null.
   */
  @Bindable
  protected CollectionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks;
   * LiveCollectionFragmentBindingImpl passes 2, for its two LiveData sources.
   */
  protected LiveCollectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView liveCollections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveCollections = liveCollections;
  }

  /**
   * Abstract because storing the view model also has to mark the bindings dirty and schedule a
   * rebind, and that work lives in the concrete class.
   */
  public abstract void setViewModel(@Nullable CollectionViewModel viewModel);

  @Nullable
  public CollectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot has the usual inflater meaning; passing a root with false only supplies layout
   * params to the new view.
   */
  @NonNull
  public static LiveCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveCollectionFragmentBinding>inflateInternal(inflater, R.layout.live_collection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveCollectionFragmentBinding>inflateInternal(inflater, R.layout.live_collection_fragment, null, false, component);
  }

  @NonNull
  public static LiveCollectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCollectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the cast assumes
    // the view was inflated from live_collection_fragment.
    return (LiveCollectionFragmentBinding)bind(component, view, R.layout.live_collection_fragment);
  }
}
