/*
 * Concrete binding for the dialog layout. The constructor maps the inflated tree into a two-slot
 * array, keeps the root, passes the container to the base class, then marks everything dirty and
 * requests a rebind. The two variable setters only store their value; they set no dirty bit and
 * request no rebind. executeBindings only clears the flags, so nothing in this class writes a
 * variable into a view.
 */
package jp.co.dravenex.fanicon.billing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.billing.BR;
import jp.co.dravenex.fanicon.billing.R;
import jp.co.dravenex.fanicon.billing.point.PointPurchaseFragment;
import jp.co.dravenex.fanicon.core.entity.PointEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;

public class PointPurchaseDialogBindingImpl extends PointPurchaseDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container takes slot 1 and the root takes slot 0, which is why mapBindings is given
        // a count of 2.
        sViewsWithIds.put(R.id.point_purchase_fragment_container, 1);
    }
    // views
    @NonNull
    private final RoundConstraintLayout mboundView0;

    public PointPurchaseDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PointPurchaseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (RoundConstraintLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag records this binding on the root so
        // bind() can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, replacing the all-ones value from the field
                // initializer. hasPendingBindings then reports true until executeBindings resets
                // the flags to 0.
                mDirtyFlags = 0x4L;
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
        // Dispatches on the BR id. An id this layout does not declare changes nothing and returns
        // false.
        if (BR.point == variableId) {
            setPoint((PointEntity) variable);
        }
        else if (BR.pointPurchaeListener == variableId) {
            setPointPurchaeListener((PointPurchaseFragment.PointPurchaseListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPointPurchaeListener(@Nullable PointPurchaseFragment.PointPurchaseListener PointPurchaeListener) {
        this.mPointPurchaeListener = PointPurchaeListener;
    }
    public void setPoint(@Nullable PointEntity Point) {
        this.mPoint = Point;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
