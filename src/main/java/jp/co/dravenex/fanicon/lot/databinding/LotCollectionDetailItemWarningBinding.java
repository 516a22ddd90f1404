/*
 * Declares the binding for the collection detail warning row: one TextView and a bindable
 * attention string whose setter a subclass supplies. Static inflate overloads create the
 * lot_collection_detail_item_warning layout. bind overloads wrap a view already inflated from that
 * layout. Overloads that take no component pass DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.lot.R;

public abstract class LotCollectionDetailItemWarningBinding extends ViewDataBinding {
  // bindable
  @Bindable
  protected String mAttention;
  // views
  public final android.widget.TextView lotListItemAttention;

  protected LotCollectionDetailItemWarningBinding(Object bindingComponent, View root, int localFieldCount
      , TextView lotListItemAttention
      ) {
    super(bindingComponent, root, localFieldCount);
    this.lotListItemAttention = lotListItemAttention;
  }

  public abstract void setAttention(@Nullable String Attention);
  public @Nullable String getAttention() {return mAttention;}

  @NonNull
  public static LotCollectionDetailItemWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotCollectionDetailItemWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout and returns the binding created for it, cast to this
    // type.
    return (LotCollectionDetailItemWarningBinding) inflateInternal(inflater, R.layout.lot_collection_detail_item_warning, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LotCollectionDetailItemWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LotCollectionDetailItemWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Root is null and attachToRoot is false, so the inflated view has no parent and gets no
    // layout params from one.
    return (LotCollectionDetailItemWarningBinding) inflateInternal(inflater, R.layout.lot_collection_detail_item_warning, null, false, bindingComponent);
  }

  public static LotCollectionDetailItemWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LotCollectionDetailItemWarningBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (LotCollectionDetailItemWarningBinding)bind(bindingComponent, view, R.layout.lot_collection_detail_item_warning);
  }

}
