/*
 * Binds twelve views, including three scratch views and the card image, and draws them from one
 * LotItemEntity variable. setItem, reached directly or through setVariable with BR.item, stores
 * the item, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings runs its body when either bit is set. It loads the card image as a circle and
 * chooses gold or plain covers for the three scratch views from getNeedGoldCover(). The flags are
 * read and cleared under the object's lock, while the view updates run outside it.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.lot.BR;
import jp.co.dravenex.fanicon.lot.R;

public class LotSingleCardDialogBindingImpl extends LotSingleCardDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor. For example, icon_scratch
        // at 1 becomes an ImageView and konfetti_view at 2 a KonfettiView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_scratch, 1);
        sViewsWithIds.put(R.id.konfetti_view, 2);
        sViewsWithIds.put(R.id.lot_background, 3);
        sViewsWithIds.put(R.id.lot_card_image, 4);
        sViewsWithIds.put(R.id.lot_foreground, 5);
        sViewsWithIds.put(R.id.lot_holo, 6);
        sViewsWithIds.put(R.id.lot_interceptor, 7);
        sViewsWithIds.put(R.id.lot_single_container, 8);
        sViewsWithIds.put(R.id.lot_single_prize, 9);
        sViewsWithIds.put(R.id.lot_skip, 10);
        sViewsWithIds.put(R.id.lot_skip_space, 11);
        sViewsWithIds.put(R.id.user, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as all ones. The constructor's invalidateAll then sets it to 0x2, so the first pass
     * runs even if no item is ever set.
     */
    private long mDirtyFlags = -1L;

    public LotSingleCardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LotSingleCardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (jp.co.dravenex.fanicon.konfetti2.view.KonfettiView) bindings[2]
            , (jp.co.dravenex.fanicon.lot.view.ScratchView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (jp.co.dravenex.fanicon.lot.view.ScratchView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (jp.co.dravenex.fanicon.lot.view.ScratchTouchInterceptor) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (jp.co.dravenex.fanicon.lot.view.PrizeScratchView) bindings[9]
            , (jp.co.dravenex.fanicon.core.view.general.RoundTextView) bindings[10]
            , (android.widget.Space) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and is kept apart from the item bit 0x1.
                // executeBindings tests both bits through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only variable id this layout accepts. Any other id leaves the views
        // untouched and returns false.
        if (BR.item == variableId) {
            setItem((jp.co.dravenex.fanicon.lot.entity.LotItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before marking it dirty, so the scheduled pass reads the new value.
     * notifyPropertyChanged tells listeners on this binding that item changed.
     */
    public void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit, so a full rebind that is already scheduled is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass sees the same item even if setItem
        // runs in between.
        jp.co.dravenex.fanicon.lot.entity.LotItemEntity item = mItem;
        java.lang.String itemLotCardImage = null;
        // a null item counts as no gold cover
        boolean itemNeedGoldCover = false;
        // Example: after only setItem, the flags are 0x1, and 0x1 & 0x3 is 1, so the views update;
        // with flags 0 nothing is redrawn.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the image source stays null and the plain covers are chosen.
            if (item != null) {
                itemLotCardImage = item.getLotCardImage();
                // read item.needGoldCover
                itemNeedGoldCover = item.getNeedGoldCover();
            }
            // Called even when the item is null, so loadCircleImage then receives a null source.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.lotCardImage, itemLotCardImage);
            // As on the serial card: gold covers for every scratch layer, or the plain ones, never
            // a mix. Each drawable is resolved with the context of the view that shows it.
            this.lotBackground.setCover(androidx.appcompat.content.res.AppCompatResources.getDrawable(lotBackground.getContext(),
                    itemNeedGoldCover ? R.drawable.bg_scratch_single_cover_gold : R.drawable.bg_scratch_single_cover));
            // Example: an item whose getNeedGoldCover() is true gets fg_scratch_single_cover_gold
            // here and ic_scratch_prize_cover_gold on the prize view.
            this.lotForeground.setCover(androidx.appcompat.content.res.AppCompatResources.getDrawable(lotForeground.getContext(),
                    itemNeedGoldCover ? R.drawable.fg_scratch_single_cover_gold : R.drawable.fg_scratch_single_cover));
            this.lotSinglePrize.setCover(androidx.appcompat.content.res.AppCompatResources.getDrawable(lotSinglePrize.getContext(),
                    itemNeedGoldCover ? R.drawable.ic_scratch_prize_cover_gold : R.drawable.ic_scratch_prize_cover));
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
