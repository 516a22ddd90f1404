/*
 * Abstract binding for the lot_result_url layout: an image, a title text view and a URL button,
 * plus three bindable values (an item listener, an item entity and a URL detail entity) whose
 * setters a subclass supplies. The static inflate and bind helpers all end in ViewDataBinding with
 * R.layout.lot_result_url. The overloads without a component use DataBindingUtil's default
 * component. Each getter returns its field as last set, or null before any setter runs.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.lot.R;
import jp.co.dravenex.fanicon.lot.entity.LotItemEntity;
import jp.co.dravenex.fanicon.lot.entity.LotItemUrlEntity;
import jp.co.dravenex.fanicon.lot.result.LotResultItemListener;

public abstract class LotResultUrlBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView lotResultUrlImage;

  @NonNull
  public final MaterialTextView lotResultUrlTitle;

  @NonNull
  public final MaterialButton urlButton;

  @Bindable
  protected LotResultItemListener mItemListener;

  @Bindable
  protected LotItemEntity mItem;

  @Bindable
  protected LotItemUrlEntity mDetail;

  /**
   * Stores the three views after super; the order of these parameters is the order in which the
   * subclass passes its bindings slots.
   */
  protected LotResultUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView lotResultUrlImage, MaterialTextView lotResultUrlTitle,
      MaterialButton urlButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotResultUrlImage = lotResultUrlImage;
    this.lotResultUrlTitle = lotResultUrlTitle;
    this.urlButton = urlButton;
  }

  /**
   * A subclass stores the listener so button clicks can reach it.
   */
  public abstract void setItemListener(@Nullable LotResultItemListener itemListener);

  @Nullable
  public LotResultItemListener getItemListener() {
    return mItemListener;
  }

  public abstract void setItem(@Nullable LotItemEntity item);

  @Nullable
  public LotItemEntity getItem() {
    return mItem;
  }

  public abstract void setDetail(@Nullable LotItemUrlEntity detail);

  @Nullable
  public LotItemUrlEntity getDetail() {
    return mDetail;
  }

  @NonNull
  public static LotResultUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotResultUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lot_result_url under root, adding it there only when attachToRoot is true.
    return ViewDataBinding.<LotResultUrlBinding>inflateInternal(inflater, R.layout.lot_result_url, root, attachToRoot, component);
  }

  @NonNull
  public static LotResultUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotResultUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller is responsible for adding the returned
    // root view.
    return ViewDataBinding.<LotResultUrlBinding>inflateInternal(inflater, R.layout.lot_result_url, null, false, component);
  }

  @NonNull
  public static LotResultUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotResultUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for a view already inflated from
    // lot_result_url.
    return (LotResultUrlBinding)bind(component, view, R.layout.lot_result_url);
  }
}
