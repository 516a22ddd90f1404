/*
 * Gives typed access to the views of lot_history_activity and holds one bindable
 * LotHistoryViewModel. The views are an app bar with its toolbar, an indicator view, a
 * LotHistoryListView and a text view. The view fields are fixed at construction, while the view
 * model is supplied later through the abstract setViewModel, which the concrete subclass
 * implements, and getViewModel reads back mViewModel. Factory methods pass
 * R.layout.lot_history_activity to ViewDataBinding and default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.lot.R;

/**
 * Typed holder for the views of the lot_history_activity layout.
 */
public abstract class LotHistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.view.View indicator;

  @NonNull
  public final jp.co.dravenex.fanicon.lot.history.LotHistoryListView lotHistory;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView text;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Protected, so only subclasses write it. It stays null until a view model is set.
   */
  @Bindable
  protected jp.co.dravenex.fanicon.lot.history.LotHistoryViewModel mViewModel;

  protected LotHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.view.View indicator,
      jp.co.dravenex.fanicon.lot.history.LotHistoryListView lotHistory,
      com.google.android.material.textview.MaterialTextView text,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.indicator = indicator;
    this.lotHistory = lotHistory;
    this.text = text;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null, as the annotation states.
   */
  public abstract void setViewModel(@Nullable jp.co.dravenex.fanicon.lot.history.LotHistoryViewModel viewModel);

  @Nullable
  public jp.co.dravenex.fanicon.lot.history.LotHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root in the same call.
    return ViewDataBinding.<LotHistoryActivityBinding>inflateInternal(inflater, R.layout.lot_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LotHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches the root itself.
    return ViewDataBinding.<LotHistoryActivityBinding>inflateInternal(inflater, R.layout.lot_history_activity, null, false, component);
  }

  public static LotHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from lot_history_activity.
    return (LotHistoryActivityBinding)bind(component, view, R.layout.lot_history_activity);
  }
}
