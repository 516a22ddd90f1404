/*
 * Declares the typed binding for the point_purchase_product_item layout. It exposes the purchase
 * button and the two text views that show one point product, and holds a single bindable variable,
 * the product; the subclass supplies its setter. The static inflate and bind helpers hand the
 * layout resource to ViewDataBinding. The forms without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the forms that take one.
 */
package jp.co.dravenex.fanicon.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.billing.R;
import jp.co.dravenex.fanicon.billing.entity.PointProductEntity;

public abstract class PointPurchaseProductItemBinding extends ViewDataBinding {
    @NonNull
    public final Button pointPurchaseButton;
    @NonNull
    public final AppCompatTextView purchasePointDetail;
    @NonNull
    public final TextView purchasePointNum;
    @Bindable
    protected PointProductEntity mProduct;

    protected PointPurchaseProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              Button pointPurchaseButton, AppCompatTextView purchasePointDetail, TextView purchasePointNum) {
        // Receives views the subclass has already located in the mapped tree. They are final, so
        // each binding keeps referring to the same three views.
        super(_bindingComponent, _root, _localFieldCount);
        this.pointPurchaseButton = pointPurchaseButton;
        this.purchasePointDetail = purchasePointDetail;
        this.purchasePointNum = purchasePointNum;
    }

    public abstract void setProduct(@Nullable PointProductEntity product);

    @Nullable
    public PointProductEntity getProduct() {
        return mProduct;
    }

    @NonNull
    public static PointPurchaseProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PointPurchaseProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.point_purchase_product_item under root and attaches it only when
        // attachToRoot is true, then returns its binding.
        return ViewDataBinding.<PointPurchaseProductItemBinding>inflateInternal(inflater, R.layout.point_purchase_product_item, root, attachToRoot, component);
    }

    @NonNull
    public static PointPurchaseProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PointPurchaseProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the row is not attached and gets no parent layout params. This suits
        // callers that add the view themselves.
        return ViewDataBinding.<PointPurchaseProductItemBinding>inflateInternal(inflater, R.layout.point_purchase_product_item, null, false, component);
    }

    public static PointPurchaseProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointPurchaseProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (PointPurchaseProductItemBinding)bind(component, view, R.layout.point_purchase_product_item);
    }
}
