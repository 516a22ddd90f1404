/*
 * Fills the point purchase screen from two variables. setPoint and setViewModel store their value,
 * set a dirty bit and request a rebind, and executeBindings rebuilds only the parts whose bits are
 * set. The point drives the two holding texts. The view model's products LiveData is registered as
 * local field 0, so its changes come back through onFieldChange, set bit 0x1 and lead to a pass
 * that hands the current list to pointPurchaseProductList. Dirty bits are changed under the
 * binding's lock.
 */
package jp.co.dravenex.fanicon.billing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.co.dravenex.fanicon.billing.BR;
import jp.co.dravenex.fanicon.billing.R;
import jp.co.dravenex.fanicon.billing.entity.PointProductEntity;
import jp.co.dravenex.fanicon.billing.point.PointPurchaseProductListView;
import jp.co.dravenex.fanicon.billing.point.PointPurchaseViewModel;
import jp.co.dravenex.fanicon.core.entity.PointEntity;
import jp.co.dravenex.fanicon.core.view.general.UnderlineTextView;

public class PointPurchaseViewBindingImpl extends PointPurchaseViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bindings take slots 4 to 10, the bound views take 1 to 3 and
        // the root takes 0. That makes 11 slots, the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.point_holding_layout, 5);
        sViewsWithIds.put(R.id.point_holding_unit, 6);
        sViewsWithIds.put(R.id.point_holding_space, 7);
        sViewsWithIds.put(R.id.point_purchase_warning, 8);
        sViewsWithIds.put(R.id.point_purchase_warning_payment_service_law, 9);
        sViewsWithIds.put(R.id.point_purchase_warning_comercial_transaction_law, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PointPurchaseViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PointPurchaseViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which executeBindings fills with the products
        // LiveData.
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (View) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (PointPurchaseProductListView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (UnderlineTextView) bindings[10]
            , (UnderlineTextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointHoldingDetail.setTag(null);
        this.pointHoldingValue.setTag(null);
        this.pointPurchaseProductList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies inside both masks 0xa and 0xd, so the next
                // pass rebuilds the texts and the list.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.point == variableId) {
            setPoint((PointEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PointPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoint(@Nullable PointEntity Point) {
        this.mPoint = Point;
        synchronized(this) {
            // 0x2 marks the point. The text mask 0xa contains it but the list mask 0xd does not,
            // so a new point leaves the product list untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.point);
        super.requestRebind();
    }
    public void setViewModel(@Nullable PointPurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model. Only the list mask 0xd contains it, because a new view
            // model brings a new products LiveData to register and read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProducts((LiveData<List<PointProductEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProducts(LiveData<List<PointProductEntity>> ViewModelProducts, int fieldId) {
        // Only a whole-object change (BR._all) sets the products bit. Returning true lets the base
        // class request a rebind, while false ignores the notice.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock, so bits set during this pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        PointEntity point = mPoint;
        int pointFree = 0;
        int pointPay = 0;
        int pointSum = 0;
        List<PointProductEntity> viewModelProductsGetValue = null;
        int safeUnboxPointFree = 0;
        int safeUnboxPointPay = 0;
        String pointHoldingValueText = null;
        String pointHoldingDetailText = null;
        PointPurchaseViewModel viewModel = mViewModel;
        LiveData<List<PointProductEntity>> viewModelProducts = null;

        // For example, after setPoint the flags are 0x2, and 0x2 & 0xa = 0x2, so the texts are
        // rebuilt. A products change alone (0x1) gives 0x1 & 0xa = 0, which skips them.
        if ((dirtyFlags & 0xaL) != 0) {

                // For a null point, free, pay and sum all stay 0, and the texts are built from
                // zeros.
                if (point != null) {
                    // read point.free
                    pointFree = point.getFree();
                    // read point.pay
                    pointPay = point.getPay();
                    // read point.sum
                    pointSum = point.getSum();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(point.free)
                safeUnboxPointFree = ViewDataBinding.safeUnbox(pointFree);
                // read androidx.databinding.ViewDataBinding.safeUnbox(point.pay)
                safeUnboxPointPay = ViewDataBinding.safeUnbox(pointPay);
                // read getResources()R.string.separated_number with point.sum
                pointHoldingValueText = pointHoldingValue.getResources()
                        .getString(jp.co.dravenex.fanicon.coreres.R.string.separated_number, pointSum);
                // paid label + " " + paid points + " " + free label + " " + free points
                pointHoldingDetailText = pointHoldingDetail.getResources()
                        .getString(jp.co.dravenex.fanicon.coreres.R.string.point_labelpaid) + " " + safeUnboxPointPay + " "
                        + pointHoldingDetail.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.point_labelfree)
                        + " " + safeUnboxPointFree;
            }
        // Mask 0xd is products 0x1, view model 0x4 and full refresh 0x8 combined. Any of them
        // makes the LiveData be read again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.products
                    viewModelProducts = viewModel.getProducts();
                }
                // Ties local field 0 to the current products LiveData, so its changes arrive in
                // onFieldChange as field 0. With no view model, null is passed instead.
                updateLiveDataRegistration(0, viewModelProducts);

                // getValue can return null before the LiveData holds a value, and setProducts then
                // receives null.
                if (viewModelProducts != null) {
                    // read viewModel.products.getValue()
                    viewModelProductsGetValue = viewModelProducts.getValue();
                }
            }
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, paid 300 and free 50 give paid label + " 300 " + free label + " 50".
            // The value text formats the sum with separated_number.
            TextViewBindingAdapter.setText(this.pointHoldingDetail, pointHoldingDetailText);
            TextViewBindingAdapter.setText(this.pointHoldingValue, pointHoldingValueText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.pointHoldingDetail.setText(this.pointHoldingDetail.getResources()
                    .getString(jp.co.dravenex.fanicon.coreres.R.string.point_labelpaid) + "8"
                    + this.pointHoldingDetail.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.point_labelfree));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs in each pass that touched the products, the view model or the full-refresh bit.
            // It passes the list value read earlier in this pass.
            this.pointPurchaseProductList.setProducts(viewModelProductsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.products
        flag 1 (0x2L): point
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
