/*
 * Declares the binding for the lot_result_movie layout. It has a public download button field and
 * bindable item listener and item variables whose setters are abstract. Static factories inflate
 * or bind that layout through ViewDataBinding, using the default binding component unless one is
 * supplied.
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

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.lot.R;

public abstract class LotResultMovieBinding extends ViewDataBinding {
  /**
   * The concrete binding attaches a click callback to this button that forwards to the item
   * listener.
   */
  @NonNull
  public final MaterialButton downloadButton;

  /**
   * Both variables start null; the getters return what the last setter stored.
   */
  @Bindable
  protected jp.co.dravenex.fanicon.lot.result.LotResultItemListener mItemListener;

  @Bindable
  protected jp.co.dravenex.fanicon.lot.entity.LotItemEntity mItem;

  protected LotResultMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton downloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
  }

  public abstract void setItemListener(jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener);

  public jp.co.dravenex.fanicon.lot.result.LotResultItemListener getItemListener() {
    return mItemListener;
  }

  public abstract void setItem(jp.co.dravenex.fanicon.lot.entity.LotItemEntity item);

  public jp.co.dravenex.fanicon.lot.entity.LotItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static LotResultMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The deprecated overload that takes a
    // component does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotResultMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotResultMovieBinding>inflateInternal(inflater, R.layout.lot_result_movie, root, attachToRoot, component);
  }

  @NonNull
  public static LotResultMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotResultMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view is returned detached.
    return ViewDataBinding.<LotResultMovieBinding>inflateInternal(inflater, R.layout.lot_result_movie, null, false, component);
  }

  /**
   * Binds a view already inflated from lot_result_movie, using the default component.
   */
  public static LotResultMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotResultMovieBinding bind(@NonNull View view, @Nullable Object component) {
    return (LotResultMovieBinding)bind(component, view, R.layout.lot_result_movie);
  }
}
