/*
 * Fills one product row from a PointProductEntity. setProduct stores the entity, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then reads the entity and writes the price onto the
 * button, the quantity into the count text and the paid/free breakdown into the detail text. Dirty
 * bits are changed under the binding's lock, and executeBindings takes and clears them in one
 * step, so a change made during a pass is kept for the next one. Only the product variable is
 * accepted, and no observable field is watched.
 */
package jp.co.dravenex.fanicon.billing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.billingclient.api.SkuDetails;

import jp.co.dravenex.fanicon.billing.BR;
import jp.co.dravenex.fanicon.billing.entity.PointProductEntity;
import jp.co.dravenex.fanicon.coreres.R;

public class PointPurchaseProductItemBindingImpl extends PointPurchaseProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table here. The constructor's casts place the four slots as: root 0,
        // count text 1, detail text 2, button 3. This matches the count of 4 given to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PointPurchaseProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PointPurchaseProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointPurchaseButton.setTag(null);
        this.purchasePointDetail.setTag(null);
        this.purchasePointNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh all. Both it and the product bit 0x1 fall inside the 0x3
                // mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        if (BR.product == variableId) {
            setProduct((PointProductEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable PointProductEntity Product) {
        this.mProduct = Product;
        // OR-ing under the lock means a concurrent executeBindings, which swaps the flags out
        // under the same lock, cannot drop this bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told the product changed, and requestRebind schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together, so bits set after this point belong to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkuDetails productSkuDetails = null;
        PointProductEntity product = mProduct;
        int productQuantityPay = 0;
        int productQuantity = 0;
        int productQuantityFree = 0;
        String productSkuDetailsGetPrice = null;
        int safeUnboxProductQuantityPay = 0;
        int safeUnboxProductQuantityFree = 0;
        String purchasePointNumText = null;
        String purchasePointDetailText = null;

        // For example, after setProduct the flags are 0x1, and 0x1 & 0x3 = 1, so all three texts
        // are rebuilt. A fresh binding holds 0x2, which also passes this test.
        if ((dirtyFlags & 0x3L) != 0) {

                // For a null product the quantities stay 0 and the price stays null. The row is
                // then built from zeros, and the button gets a null text.
                if (product != null) {
                    // read product.skuDetails
                    productSkuDetails = product.getSkuDetails();
                    // read product.quantityPay
                    productQuantityPay = product.getQuantityPay();
                    // read product.quantity
                    productQuantity = product.getQuantity();
                    // read product.quantityFree
                    productQuantityFree = product.getQuantityFree();
                }

                // The price is read only when both the product and its SkuDetails exist; otherwise
                // it remains null.
                if (productSkuDetails != null) {
                    // read product.skuDetails.price
                    productSkuDetailsGetPrice = productSkuDetails.getPrice();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(product.quantityPay)
                safeUnboxProductQuantityPay = ViewDataBinding.safeUnbox(productQuantityPay);
                // read getResources()R.string.separated_number with product.quantity
                purchasePointNumText = purchasePointNum.getResources().getString(R.string.separated_number, productQuantity);
                // read androidx.databinding.ViewDataBinding.safeUnbox(product.quantityFree)
                safeUnboxProductQuantityFree = ViewDataBinding.safeUnbox(productQuantityFree);
                // "(" + paid label + paid quantity + "+" + free label + free quantity + ")"
                purchasePointDetailText = "(" + purchasePointDetail.getResources().getString(R.string.point_labelpaid) + safeUnboxProductQuantityPay
                        + "+" + purchasePointDetail.getResources().getString(R.string.point_labelfree) + safeUnboxProductQuantityFree + ")";
            }
        // Uses the same mask as above, so the texts are written only in a pass that computed them.
        // For example, paid 100 and free 20 give "(" + paid label + "100+" + free label + "20)".
        // The count text formats getQuantity() with separated_number.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.pointPurchaseButton, productSkuDetailsGetPrice);
            TextViewBindingAdapter.setText(this.purchasePointDetail, purchasePointDetailText);
            TextViewBindingAdapter.setText(this.purchasePointNum, purchasePointNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
