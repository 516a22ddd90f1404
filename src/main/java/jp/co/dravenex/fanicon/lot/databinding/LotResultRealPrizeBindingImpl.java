/*
 * Binds the real-prize layout to its variables. The listener and detail setters record dirty bits
 * under the object's lock and request a rebind. executeBindings takes and clears the bits, gives
 * the thing detail to the prize image, and sets the description text, hiding it when the
 * description is null. The register button's click listener is attached only on a full refresh. A
 * click calls the listener's onClickRegisterDeliveryInfoButton when a listener is present. setItem
 * only stores its argument and never schedules a rebind.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.lot.BR;
import jp.co.dravenex.fanicon.lot.R;

public class LotResultRealPrizeBindingImpl extends LotResultRealPrizeBinding implements jp.co.dravenex.fanicon.lot.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container and the delivery-info text have ids but no binding expressions. Indices 4
        // and 5 follow the root at 0 and the bound views at 1 to 3.
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.lot_result_real_prize_register_delivery_info_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public LotResultRealPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array: the root plus five views, at indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LotResultRealPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, matching onFieldChange, which always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (jp.co.dravenex.fanicon.lot.view.LotResultImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.lotResultRealPrizeImage.setTag(null);
        this.lotResultRealPrizeRegisterDeliveryInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new jp.co.dravenex.fanicon.lot.generated.callback.OnClickListener(this, 1);
        // Schedules a full refresh, so the first pass attaches the click listener and fills the
        // image and description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with the full-refresh bit 0x8. Every block in executeBindings
            // tests it, either directly or through the 0xc mask.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until the first executeBindings, because mDirtyFlags starts
            // with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id and returns false for an id this layout does not declare. A known id
        // given a value of another type fails at the cast with ClassCastException.
        if (BR.itemListener == variableId) {
            setItemListener((jp.co.dravenex.fanicon.lot.result.LotResultItemListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((jp.co.dravenex.fanicon.lot.entity.LotItemEntity) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((jp.co.dravenex.fanicon.lot.entity.LotItemThingEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemListener(@Nullable jp.co.dravenex.fanicon.lot.result.LotResultItemListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // Bit 0x1 is not in any mask that executeBindings checks, so a listener change
            // refreshes no view. The click path reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotItemEntity Item) {
        // No view reads the item, so no dirty bit is set and no rebind is requested.
        this.mItem = Item;
    }
    @Override
    public void setDetail(@Nullable jp.co.dravenex.fanicon.lot.entity.LotItemThingEntity Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so the next pass rebinds the image and description.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A setter that runs concurrently then
            // marks the following pass and its change is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener = mItemListener;
        jp.co.dravenex.fanicon.lot.entity.LotItemThingEntity detail = mDetail;
        java.lang.String detailDescription = null;
        boolean detailIsDescriptionNull = false;
        int tvDescriptionAndroidVisibilityVisibilityTvDescriptionAndroidVisibility = 0;

        if ((dirtyFlags & 0xcL) != 0) {



                // For example, a detail with description "Tee" gives VISIBLE with that text. A
                // null detail or a null description clears the text and gives GONE, and "" still
                // counts as present.
                if (detail != null) {
                    // read detail.description
                    detailDescription = detail.getDescription();
                }


                // read detail.description == null
                detailIsDescriptionNull = (detailDescription) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(detailIsDescriptionNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // hide tvDescription when there is no description
                tvDescriptionAndroidVisibilityVisibilityTvDescriptionAndroidVisibility = (detailIsDescriptionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs when the detail changed or on full refresh. A null detail is still passed to
            // the image view.
            this.lotResultRealPrizeImage.setItemDetail(detail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, detailDescription);
            this.tvDescription.setVisibility(tvDescriptionAndroidVisibilityVisibilityTvDescriptionAndroidVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full refresh. The callback resolves the listener at click time, so
            // it never has to be replaced.
            this.lotResultRealPrizeRegisterDeliveryInfo.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener = mItemListener;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;



        // Does nothing when no listener is set, so early taps before setItemListener are dropped.
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {












            itemListener.onClickRegisterDeliveryInfoButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListener
        flag 1 (0x2L): item
        flag 2 (0x4L): detail
        flag 3 (0x8L): null
        flag 4 (0x10L): detail.description == null ? View.GONE : View.VISIBLE, description present
        flag 5 (0x20L): detail.description == null ? View.GONE : View.VISIBLE, description null
    flag mapping end*/
}
