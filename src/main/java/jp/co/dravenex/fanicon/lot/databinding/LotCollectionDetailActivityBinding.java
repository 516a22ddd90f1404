/*
 * Typed binding for the lot_collection_detail_activity layout. It holds the app bar, toolbar,
 * collect button, the RelativeLayout around that button, and an indicator view as final fields. It
 * also keeps a bindable view model field, which the concrete subclass sets through setViewModel
 * and reads when it rebinds. Static inflate and bind factories pass the layout id to the base
 * helpers, and the overloads without a component use DataBindingUtil's default.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.dravenex.fanicon.core.view.general.RoundTextView;
import jp.co.dravenex.fanicon.lot.R;
import jp.co.dravenex.fanicon.lot.collection.detail.LotCollectionDetailViewModel;

public abstract class LotCollectionDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RoundTextView btnCollect;

  @NonNull
  public final View indicator;

  @NonNull
  public final RelativeLayout lyCollect;

  @NonNull
  public final Toolbar toolbar;

  /**
   * May be null, in which case the subclass binds default values instead of model data.
   */
  @Bindable
  protected LotCollectionDetailViewModel mViewModel;

  /**
   * The subclass passes views from its mapped array in this parameter order. The local field count
   * tells the base class how many LiveData slots to track.
   */
  protected LotCollectionDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, RoundTextView btnCollect, View indicator,
      RelativeLayout lyCollect, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnCollect = btnCollect;
    this.indicator = indicator;
    this.lyCollect = lyCollect;
    this.toolbar = toolbar;
  }

  /**
   * The concrete subclass stores the model, marks it dirty and requests a rebind, so the views
   * change on the next scheduled binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable LotCollectionDetailViewModel viewModel);

  @Nullable
  public LotCollectionDetailViewModel getViewModel() {
    // Returns the stored field, which is null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static LotCollectionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotCollectionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root at once.
    return ViewDataBinding.<LotCollectionDetailActivityBinding>inflateInternal(inflater, R.layout.lot_collection_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LotCollectionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotCollectionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached hierarchy with no parent.
    return ViewDataBinding.<LotCollectionDetailActivityBinding>inflateInternal(inflater, R.layout.lot_collection_detail_activity, null, false, component);
  }

  public static LotCollectionDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotCollectionDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be this layout's root, since the id passed here selects which binding class
    // is built.
    return (LotCollectionDetailActivityBinding)bind(component, view, R.layout.lot_collection_detail_activity);
  }
}
