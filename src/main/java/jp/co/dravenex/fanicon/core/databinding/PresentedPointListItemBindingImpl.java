/*
 * Binds one list row to a PresentedFreePointEntity and fills three text views with its title, its
 * formatted quantity and its expiry line. setItem and invalidateAll set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later reads and clears those bits under the instance lock,
 * reads the item and writes the text views. The constructor runs invalidateAll, so the first pass
 * always sets all three texts, even before any item is given.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.core.BR;
import jp.co.dravenex.fanicon.coreres.R;

public class PresentedPointListItemBindingImpl extends PresentedPointListItemBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to attach.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is reached by id alone; mapBindings finds every bound view by the
     * binding tag it carries in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PresentedPointListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root ConstraintLayout in slot 0 and the three text views in slots
        // 1 to 3, all located through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PresentedPointListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each view, so they do not stay on
        // the views after this binding takes them over.
        this.mboundView0.setTag(null);
        this.presentedPointItemExpiredAt.setTag(null);
        this.presentedPointItemPoint.setTag(null);
        this.presentedPointItemTitle.setTag(null);
        // Stores this binding on the root view so that a later bind() on the same view can return
        // it instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x2, the whole-layout bit. Any item bit that was
                // pending is folded into it, because the mask in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, item or whole-layout, means executeBindings has not yet run since
            // the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here. Any other id returns false and stores nothing.
        if (BR.item == variableId) {
            // A value that is not a PresentedFreePointEntity throws ClassCastException at this
            // cast.
            setItem((jp.co.dravenex.fanicon.core.entity.PresentedFreePointEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.co.dravenex.fanicon.core.entity.PresentedFreePointEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It is ORed in, so a pending whole-layout bit
            // stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules the update. The text views change when executeBindings runs later, not
        // during this call.
        super.requestRebind();
    }
    
    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, because the local field count given to the superclass
        // is 0, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setItem that arrives during
            // this pass sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemQuantity = 0;
        java.lang.String stringFormatTextViewAndroidResourcesGetStringCorejpCoThecoooFaniconCoreRStringSeparatedNumberAndroidxDatabindingViewDataBindingSafeUnboxItemQuantity = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemTitle = null;
        jp.co.dravenex.fanicon.core.entity.PresentedFreePointEntity item = mItem;
        java.util.Date itemPointExpiresDate = null;
        java.lang.String textViewAndroidResourcesGetStringCorejpCoThecoooFaniconCoreRStringPresentLabelexpirationdate = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, quantity stays 0 and the title and date stay null. The views still
            // get texts: 0 is formatted through separated_number, and the expiry text is built
            // from a null date.
            if (item != null) {
                // read item.quantity
                itemQuantity = item.getQuantity();
                // read item.title
                androidxDatabindingViewDataBindingSafeUnboxItemTitle = item.getTitle();
                // read item.pointExpiresDate
                itemPointExpiresDate = item.getPointExpiresDate();
            }


            // read DateKt.string(item.pointExpiresDate)
            textViewAndroidResourcesGetStringCorejpCoThecoooFaniconCoreRStringPresentLabelexpirationdate = jp.co.dravenex.fanicon.core.util.extend.DateKt.string(itemPointExpiresDate);

            // evaluate expression: @string/separated_number
            stringFormatTextViewAndroidResourcesGetStringCorejpCoThecoooFaniconCoreRStringSeparatedNumberAndroidxDatabindingViewDataBindingSafeUnboxItemQuantity = presentedPointItemPoint.getResources().getString(R.string.separated_number, java.lang.Integer.valueOf(itemQuantity));
            // evaluate expression: @string/present_labelexpirationdate + ": " + expiration date
            textViewAndroidResourcesGetStringCorejpCoThecoooFaniconCoreRStringPresentLabelexpirationdate = presentedPointItemExpiredAt.getResources().getString(R.string.present_labelexpirationdate) + ": " + textViewAndroidResourcesGetStringCorejpCoThecoooFaniconCoreRStringPresentLabelexpirationdate;
        }
        // This uses the same 0x3 mask as the computation above, so the views are written only when
        // the values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presentedPointItemExpiredAt, textViewAndroidResourcesGetStringCorejpCoThecoooFaniconCoreRStringPresentLabelexpirationdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presentedPointItemPoint, stringFormatTextViewAndroidResourcesGetStringCorejpCoThecoooFaniconCoreRStringSeparatedNumberAndroidxDatabindingViewDataBindingSafeUnboxItemQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presentedPointItemTitle, androidxDatabindingViewDataBindingSafeUnboxItemTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
