/*
 * Declares the typed binding for the point_purchase_view layout, which shows the user's points, a
 * product list and warning texts. It exposes ten views from the layout and holds two bindable
 * variables, a PointPurchaseViewModel and a PointEntity, whose setters the subclass implements.
 * The subclass turns the point into the two holding texts and passes the view model's product list
 * to pointPurchaseProductList. The static inflate and bind helpers hand the layout resource to
 * ViewDataBinding. The forms without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravenex.fanicon.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.billing.R;
import jp.co.dravenex.fanicon.billing.point.PointPurchaseProductListView;
import jp.co.dravenex.fanicon.billing.point.PointPurchaseViewModel;
import jp.co.dravenex.fanicon.core.entity.PointEntity;
import jp.co.dravenex.fanicon.core.view.general.UnderlineTextView;

public abstract class PointPurchaseViewBinding extends ViewDataBinding {
    @NonNull
    public final View indicator;
    @NonNull
    public final TextView pointHoldingDetail;
    @NonNull
    public final View pointHoldingLayout;
    @NonNull
    public final View pointHoldingSpace;
    @NonNull
    public final TextView pointHoldingUnit;
    @NonNull
    public final TextView pointHoldingValue;
    /**
     * Custom list view. The subclass hands it the current product list through setProducts
     * whenever the view model, its products or the full-refresh bit are dirty.
     */
    @NonNull
    public final PointPurchaseProductListView pointPurchaseProductList;
    @NonNull
    public final AppCompatTextView pointPurchaseWarning;
    @NonNull
    public final UnderlineTextView pointPurchaseWarningComercialTransactionLaw;
    @NonNull
    public final UnderlineTextView pointPurchaseWarningPaymentServiceLaw;
    /**
     * View model variable. The subclass reads its products LiveData and observes it while it stays
     * set.
     */
    @Bindable
    protected PointPurchaseViewModel mViewModel;
    /**
     * Point variable. The subclass reads its free, pay and sum values to build the holding texts.
     */
    @Bindable
    protected PointEntity mPoint;

    protected PointPurchaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       View indicator, TextView pointHoldingDetail, View pointHoldingLayout, View pointHoldingSpace, TextView pointHoldingUnit, TextView pointHoldingValue, PointPurchaseProductListView pointPurchaseProductList, AppCompatTextView pointPurchaseWarning, UnderlineTextView pointPurchaseWarningComercialTransactionLaw, UnderlineTextView pointPurchaseWarningPaymentServiceLaw) {
        // The views arrive in this parameter order, already located by the subclass. They are
        // final and marked non-null for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pointHoldingDetail = pointHoldingDetail;
        this.pointHoldingLayout = pointHoldingLayout;
        this.pointHoldingSpace = pointHoldingSpace;
        this.pointHoldingUnit = pointHoldingUnit;
        this.pointHoldingValue = pointHoldingValue;
        this.pointPurchaseProductList = pointPurchaseProductList;
        this.pointPurchaseWarning = pointPurchaseWarning;
        this.pointPurchaseWarningComercialTransactionLaw = pointPurchaseWarningComercialTransactionLaw;
        this.pointPurchaseWarningPaymentServiceLaw = pointPurchaseWarningPaymentServiceLaw;
    }

    public abstract void setViewModel(@Nullable PointPurchaseViewModel viewModel);

    @Nullable
    public PointPurchaseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPoint(@Nullable PointEntity point);

    @Nullable
    public PointEntity getPoint() {
        return mPoint;
    }

    @NonNull
    public static PointPurchaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PointPurchaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.point_purchase_view under root and attaches it only when attachToRoot
        // is true, then returns its binding.
        return ViewDataBinding.<PointPurchaseViewBinding>inflateInternal(inflater, R.layout.point_purchase_view, root, attachToRoot, component);
    }

    @NonNull
    public static PointPurchaseViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PointPurchaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the tree is neither attached nor given parent layout params.
        return ViewDataBinding.<PointPurchaseViewBinding>inflateInternal(inflater, R.layout.point_purchase_view, null, false, component);
    }

    public static PointPurchaseViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointPurchaseViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from point_purchase_view, cast to this
        // type.
        return (PointPurchaseViewBinding)bind(component, view, R.layout.point_purchase_view);
    }
}
