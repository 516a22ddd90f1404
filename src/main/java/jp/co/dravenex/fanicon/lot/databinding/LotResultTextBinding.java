/*
 * Abstract binding for the lot_result_text layout: a body text view, an image view, and two
 * bindable values (an item entity and a text detail entity) whose setters a subclass supplies.
 * Every static inflate and bind helper ends in ViewDataBinding using R.layout.lot_result_text. The
 * overloads that take no component use DataBindingUtil's default component. The getters only
 * return the fields, which only the subclass setters assign.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.lot.R;
import jp.co.dravenex.fanicon.lot.entity.LotItemEntity;
import jp.co.dravenex.fanicon.lot.entity.LotItemTextEntity;

public abstract class LotResultTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final ShapeableImageView image;

  @Bindable
  protected LotItemEntity mItem;

  @Bindable
  protected LotItemTextEntity mDetail;

  /**
   * The views are assigned straight after super, so both final fields hold the views passed in
   * from construction on.
   */
  protected LotResultTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView body, ShapeableImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.image = image;
  }

  public abstract void setItem(@Nullable LotItemEntity item);

  @Nullable
  public LotItemEntity getItem() {
    return mItem;
  }

  public abstract void setDetail(@Nullable LotItemTextEntity detail);

  @Nullable
  public LotItemTextEntity getDetail() {
    return mDetail;
  }

  @NonNull
  public static LotResultTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotResultTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotResultTextBinding>inflateInternal(inflater, R.layout.lot_result_text, root, attachToRoot, component);
  }

  @NonNull
  public static LotResultTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotResultTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<LotResultTextBinding>inflateInternal(inflater, R.layout.lot_result_text, null, false, component);
  }

  @NonNull
  public static LotResultTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotResultTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from lot_result_text and casts the binding that
    // ViewDataBinding.bind returns for that layout id.
    return (LotResultTextBinding)bind(component, view, R.layout.lot_result_text);
  }
}
