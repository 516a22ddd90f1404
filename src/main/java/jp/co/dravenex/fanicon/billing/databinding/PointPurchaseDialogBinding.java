/*
 * Declares the typed binding for the point_purchase_dialog layout. It exposes the layout's
 * fragment container and holds two bindable variables, a purchase listener and a point entity; the
 * concrete subclass supplies their setters. The static inflate and bind helpers pass the layout
 * resource to ViewDataBinding, which builds the views and returns the matching binding. The forms
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the forms that
 * take one.
 */
package jp.co.dravenex.fanicon.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.billing.R;
import jp.co.dravenex.fanicon.billing.point.PointPurchaseFragment;
import jp.co.dravenex.fanicon.core.entity.PointEntity;

public abstract class PointPurchaseDialogBinding extends ViewDataBinding {
    @Bindable
    protected PointPurchaseFragment.PointPurchaseListener mPointPurchaeListener;
    @Bindable
    protected PointEntity mPoint;
    @NonNull
    public final FrameLayout pointPurchaseFragmentContainer;

    protected PointPurchaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FrameLayout pointPurchaseFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointPurchaseFragmentContainer = pointPurchaseFragmentContainer;
    }

    public abstract void setPointPurchaeListener(@Nullable PointPurchaseFragment.PointPurchaseListener pointPurchaeListener);

    @Nullable
    public PointPurchaseFragment.PointPurchaseListener getPointPurchaeListener() {
        return mPointPurchaeListener;
    }

    public abstract void setPoint(@Nullable PointEntity point);

    @Nullable
    public PointEntity getPoint() {
        return mPoint;
    }

    @NonNull
    public static PointPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PointPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.point_purchase_dialog under root and attaches it only
        // when attachToRoot is true. It then returns the binding created for the new tree.
        return ViewDataBinding.<PointPurchaseDialogBinding>inflateInternal(inflater, R.layout.point_purchase_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PointPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PointPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflated tree is never attached, and no parent layout params are
        // applied to its root.
        return ViewDataBinding.<PointPurchaseDialogBinding>inflateInternal(inflater, R.layout.point_purchase_dialog, null, false, component);
    }

    public static PointPurchaseDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointPurchaseDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from point_purchase_dialog, cast to this
        // type.
        return (PointPurchaseDialogBinding)bind(component, view, R.layout.point_purchase_dialog);
    }
}
