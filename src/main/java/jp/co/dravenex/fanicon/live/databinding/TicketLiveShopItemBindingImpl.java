package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.BR;

public class TicketLiveShopItemBindingImpl extends TicketLiveShopItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_live_shop_item_image, 1);
        sViewsWithIds.put(R.id.ticket_live_shop_item_title, 2);
        sViewsWithIds.put(R.id.ticket_live_shop_item_url, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TicketLiveShopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TicketLiveShopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x3L;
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
        if (BR.item == variableId) {
            setItem((jp.co.dravenex.fanicon.live.entity.TicketLiveShopItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.co.dravenex.fanicon.live.entity.TicketLiveShopItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.live.entity.TicketLiveShopItemEntity item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemDomain = null;
        java.lang.String itemImageUrl = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.title, item.domain, item.imageUrl
                itemTitle = item.getTitle();
                itemDomain = item.getDomain();
                itemImageUrl = item.getImageUrl();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketLiveShopItemTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketLiveShopItemUrl, itemDomain);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.ticketLiveShopItemImage, itemImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
