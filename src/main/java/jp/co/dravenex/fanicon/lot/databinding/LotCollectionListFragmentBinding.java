/*
 * Declares the binding for the lot collection list screen: an empty-state TextView, a ProgressBar
 * and a LotCollectionListView, plus a bindable LotCollectionListViewModel whose setter a subclass
 * implements. The view fields are assigned once in the constructor. Static inflate overloads
 * create lot_collection_list_fragment, and bind overloads wrap a view already inflated from it.
 * Both use DataBindingUtil's default component where none is given.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.lot.R;
import jp.co.dravenex.fanicon.lot.collection.list.LotCollectionListView;
import jp.co.dravenex.fanicon.lot.collection.list.LotCollectionListViewModel;

public abstract class LotCollectionListFragmentBinding extends ViewDataBinding {
  // bindable
  @Bindable
  protected jp.co.dravenex.fanicon.lot.collection.list.LotCollectionListViewModel mViewModel;
  // views
  public final android.widget.TextView emptyText;
  public final android.widget.ProgressBar indicator;
  /**
   * The list view placed in the layout; it is assigned once here and never replaced.
   */
  public final jp.co.dravenex.fanicon.lot.collection.list.LotCollectionListView lotCollectionListView;

  protected LotCollectionListFragmentBinding(Object bindingComponent, View root, int localFieldCount
      , TextView emptyText
      , ProgressBar indicator
      , LotCollectionListView lotCollectionListView
      ) {
    // localFieldCount tells the base class how many observable fields the concrete binding
    // watches.
    super(bindingComponent, root, localFieldCount);
    this.emptyText = emptyText;
    this.indicator = indicator;
    this.lotCollectionListView = lotCollectionListView;
  }

  public abstract void setViewModel(@Nullable LotCollectionListViewModel ViewModel);
  public @Nullable LotCollectionListViewModel getViewModel() {return mViewModel;}

  @NonNull
  public static LotCollectionListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotCollectionListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and casts the
    // binding built for it.
    return (LotCollectionListFragmentBinding) inflateInternal(inflater, R.layout.lot_collection_list_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LotCollectionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LotCollectionListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the view is inflated without layout params from a root.
    return (LotCollectionListFragmentBinding) inflateInternal(inflater, R.layout.lot_collection_list_fragment, null, false, bindingComponent);
  }

  public static LotCollectionListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LotCollectionListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (LotCollectionListFragmentBinding)bind(bindingComponent, view, R.layout.lot_collection_list_fragment);
  }

}
