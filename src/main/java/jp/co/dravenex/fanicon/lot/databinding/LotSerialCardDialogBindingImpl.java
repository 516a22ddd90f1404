/*
 * Binds the serial scratch-card dialog layout to two inputs: a Boolean that picks gold or plain
 * cover drawables, and a list of LotItemEntity whose first ten entries supply the card images. The
 * constructor pulls 45 views out of the inflated layout, hands them to the superclass, clears
 * their lookup tags and forces a full bind. The setters and invalidateAll record changes as bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose inputs changed. Every read and write of
 * mDirtyFlags is synchronized on this.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.lot.BR;
import jp.co.dravenex.fanicon.lot.R;

/**
 * Only two variables feed the views and no observable fields are tracked, which is why the local
 * field count passed up is 0 and onFieldChange always returns false.
 */
public class LotSerialCardDialogBindingImpl extends LotSerialCardDialogBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 23 to 44 of the bindings array, so mapBindings can place views
        // that are reached by id only; slots 1 to 22 hold views found through their binding tags,
        // and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lot_serial_container, 23);
        sViewsWithIds.put(R.id.container, 24);
        sViewsWithIds.put(R.id.prize_1_back, 25);
        sViewsWithIds.put(R.id.prize_2_back, 26);
        sViewsWithIds.put(R.id.prize_3_back, 27);
        sViewsWithIds.put(R.id.prize_4_back, 28);
        // Each index stored here must match the cast that reads it back in the private
        // constructor, e.g. lot_container_center_top_guide stored at 29 is read as the Guideline
        // at bindings[29]; changing one side alone wires the wrong view.
        sViewsWithIds.put(R.id.lot_container_center_top_guide, 29);
        sViewsWithIds.put(R.id.lot_container_center_bottom_guide, 30);
        sViewsWithIds.put(R.id.prize_5_back, 31);
        sViewsWithIds.put(R.id.prize_6_back, 32);
        sViewsWithIds.put(R.id.prize_7_back, 33);
        sViewsWithIds.put(R.id.prize_8_back, 34);
        sViewsWithIds.put(R.id.prize_9_back, 35);
        sViewsWithIds.put(R.id.prize_10_back, 36);
        sViewsWithIds.put(R.id.lot_container_side_top_guide, 37);
        sViewsWithIds.put(R.id.lot_container_side_bottom_guide, 38);
        sViewsWithIds.put(R.id.lot_container_start_guide, 39);
        sViewsWithIds.put(R.id.lot_container_end_guide, 40);
        sViewsWithIds.put(R.id.icon_scratch, 41);
        sViewsWithIds.put(R.id.konfetti_view, 42);
        sViewsWithIds.put(R.id.lot_interceptor, 43);
        sViewsWithIds.put(R.id.lot_holo, 44);
    }
    /**
     * Root ConstraintLayout from slot 0; its tag is cleared in the constructor before setRootTag
     * runs.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size 45 is the highest slot, 44, plus one; adding a view to the layout means
     * raising this count together with sViewsWithIds and the constructor casts.
     */
    public LotSerialCardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Views are passed to the superclass by position, so swapping two casts of the same type, such
     * as bindings[30] and bindings[29], would still compile but attach the wrong view to a field.
     */
    private LotSerialCardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[2]
            , (jp.co.dravenex.fanicon.konfetti2.view.KonfettiView) bindings[42]
            , (jp.co.dravenex.fanicon.lot.view.ScratchView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (jp.co.dravenex.fanicon.lot.view.ScratchView) bindings[22]
            , (android.widget.ImageView) bindings[44]
            , (jp.co.dravenex.fanicon.lot.view.ScratchTouchInterceptor) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (jp.co.dravenex.fanicon.lot.view.PrizeScratchView) bindings[3]
            , (jp.co.dravenex.fanicon.lot.view.PrizeScratchView) bindings[21]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[25]
            , (jp.co.dravenex.fanicon.lot.view.PrizeScratchView) bindings[5]
            , (android.view.View) bindings[26]
            , (jp.co.dravenex.fanicon.lot.view.PrizeScratchView) bindings[7]
            , (android.view.View) bindings[27]
            , (jp.co.dravenex.fanicon.lot.view.PrizeScratchView) bindings[9]
            , (android.view.View) bindings[28]
            , (jp.co.dravenex.fanicon.lot.view.PrizeScratchView) bindings[11]
            , (android.view.View) bindings[31]
            , (jp.co.dravenex.fanicon.lot.view.PrizeScratchView) bindings[13]
            , (android.view.View) bindings[32]
            , (jp.co.dravenex.fanicon.lot.view.PrizeScratchView) bindings[15]
            , (android.view.View) bindings[33]
            , (jp.co.dravenex.fanicon.lot.view.PrizeScratchView) bindings[17]
            , (android.view.View) bindings[34]
            , (jp.co.dravenex.fanicon.lot.view.PrizeScratchView) bindings[19]
            , (android.view.View) bindings[35]
            );
        // Clears the tags that located slots 1 to 22 during mapping; the id-only slots 23 to 44
        // are not touched here.
        this.imageView.setTag(null);
        this.lotBackground.setTag(null);
        this.lotCardImage.setTag(null);
        this.lotCardImage2.setTag(null);
        this.lotCardImage3.setTag(null);
        this.lotCardImage4.setTag(null);
        this.lotCardImage5.setTag(null);
        this.lotCardImage6.setTag(null);
        this.lotCardImage7.setTag(null);
        this.lotCardImage8.setTag(null);
        this.lotCardImage9.setTag(null);
        this.lotForeground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prize1.setTag(null);
        this.prize10.setTag(null);
        this.prize2.setTag(null);
        this.prize3.setTag(null);
        this.prize4.setTag(null);
        this.prize5.setTag(null);
        this.prize6.setTag(null);
        this.prize7.setTag(null);
        this.prize8.setTag(null);
        this.prize9.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Forces the first bind to cover both inputs even if no setter is ever called; with
        // nothing set, needGoldCover is null and gives the plain covers, and items is null so
        // every card image is loaded with a null string.
        invalidateAll();
    }

    /**
     * Marks a full refresh and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bits 0x1 and 0x2, which loses nothing because
                // 0x4 falls inside both the 0x5 and 0x6 masks tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, since mDirtyFlags starts as
     * all ones and is then set to 0x4.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id; the casts are unchecked, so a value of the wrong type throws
     * ClassCastException, and an unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.needGoldCover == variableId) {
            setNeedGoldCover((java.lang.Boolean) variable);
        }
        else
        if (BR.items == variableId) {
            setItems((java.util.List<jp.co.dravenex.fanicon.lot.entity.LotItemEntity>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting flag 0x1 so the next executeBindings reads it; then notifies
     * property listeners and requests a rebind. A null value is allowed and is treated as false.
     */
    @Override
    public void setNeedGoldCover(@Nullable java.lang.Boolean NeedGoldCover) {
        this.mNeedGoldCover = NeedGoldCover;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.needGoldCover);
        super.requestRebind();
    }
    /**
     * The list is kept by reference, so changing its contents later sets no flag; images refresh
     * only after another setItems call or invalidateAll.
     */
    @Override
    public void setItems(@Nullable java.util.List<jp.co.dravenex.fanicon.lot.entity.LotItemEntity> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags in one locked step means a setter called while binding marks
     * work for the next pass instead of being lost. Example: after only setNeedGoldCover(true),
     * flags are 0x1; 0x1 & 0x5 is nonzero so all covers reload, while 0x1 & 0x6 is zero so the
     * images are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so both passes below work from the same values.
        java.lang.Boolean needGoldCover = mNeedGoldCover;
        java.util.List<jp.co.dravenex.fanicon.lot.entity.LotItemEntity> items = mItems;
        // Cover locals stay null unless the 0x5 block runs, and they are applied only under the
        // same mask, so a skipped block never sends null to setCover.
        android.graphics.drawable.Drawable lotBackgroundCoverJavaLangObjectNullLotBackgroundAndroidDrawableBgScratchSerialCoverLotBackgroundAndroidDrawableBgScratchSerialCoverGold = null;
        // Image strings stay null when the list is null, an index lies past its end, or the entry
        // is null; that null is then passed to loadCircleImage.
        java.lang.String itemsGetFromList0LotCardImage = null;
        jp.co.dravenex.fanicon.lot.entity.LotItemEntity itemsGetFromList1;
        jp.co.dravenex.fanicon.lot.entity.LotItemEntity itemsGetFromList0;
        android.graphics.drawable.Drawable lotForegroundCoverJavaLangObjectNullLotForegroundAndroidDrawableFgScratchSerialCoverLotForegroundAndroidDrawableFgScratchSerialCoverGold = null;
        android.graphics.drawable.Drawable prize3CoverPrize3AndroidDrawableIcScratchPrizeCoverGold = null;
        java.lang.String itemsGetFromList8LotCardImage = null;
        android.graphics.drawable.Drawable prize1CoverPrize1AndroidDrawableIcScratchPrizeCoverGoldPrize1AndroidDrawableIcScratchPrizeCover = null;
        java.lang.String itemsGetFromList5LotCardImage = null;
        android.graphics.drawable.Drawable prize5CoverPrize5AndroidDrawableIcScratchPrizeCoverGoldPrize5AndroidDrawableIcScratchPrizeCover = null;
        jp.co.dravenex.fanicon.lot.entity.LotItemEntity itemsGetFromList7;
        java.lang.String itemsGetFromList6LotCardImage = null;
        jp.co.dravenex.fanicon.lot.entity.LotItemEntity itemsGetFromList5;
        android.graphics.drawable.Drawable prize6CoverPrize6AndroidDrawableIcScratchPrizeCoverGoldPrize6AndroidDrawableIcScratchPrizeCover = null;
        java.lang.String itemsGetFromList7LotCardImage = null;
        jp.co.dravenex.fanicon.lot.entity.LotItemEntity itemsGetFromList9;
        android.graphics.drawable.Drawable prize7CoverPrize7AndroidDrawableIcScratchPrizeCoverGoldPrize7AndroidDrawableIcScratchPrizeCover = null;
        jp.co.dravenex.fanicon.lot.entity.LotItemEntity itemsGetFromList8;
        java.lang.String itemsGetFromList4LotCardImage = null;
        jp.co.dravenex.fanicon.lot.entity.LotItemEntity itemsGetFromList2;
        android.graphics.drawable.Drawable prize8CoverPrize8AndroidDrawableIcScratchPrizeCoverGoldPrize8AndroidDrawableIcScratchPrizeCover = null;
        android.graphics.drawable.Drawable prize9CoverPrize9AndroidDrawableIcScratchPrizeCoverGoldPrize9AndroidDrawableIcScratchPrizeCover = null;
        java.lang.String itemsGetFromList2LotCardImage = null;
        android.graphics.drawable.Drawable prize10CoverPrize10AndroidDrawableIcScratchPrizeCoverGoldPrize10AndroidDrawableIcScratchPrizeCover = null;
        java.lang.String itemsGetFromList3LotCardImage = null;
        jp.co.dravenex.fanicon.lot.entity.LotItemEntity itemsGetFromList6;
        java.lang.String itemsGetFromList9LotCardImage = null;
        java.lang.String itemsGetFromList1LotCardImage = null;
        jp.co.dravenex.fanicon.lot.entity.LotItemEntity itemsGetFromList3;
        jp.co.dravenex.fanicon.lot.entity.LotItemEntity itemsGetFromList4;
        android.graphics.drawable.Drawable prize2CoverPrize2AndroidDrawableIcScratchPrizeCoverGoldPrize2AndroidDrawableIcScratchPrizeCover = null;
        android.graphics.drawable.Drawable prize4CoverPrize4AndroidDrawableIcScratchPrizeCoverGoldPrize4AndroidDrawableIcScratchPrizeCover = null;

        // Mask 0x5 runs this block when needGoldCover changed or a full refresh was requested.
        if ((dirtyFlags & 0x5L) != 0) {

                // a null needGoldCover counts as false
                boolean needGoldCover1 = androidx.databinding.ViewDataBinding.safeUnbox(needGoldCover);
                // These bits all sit above 0x4 and go only into the local copy, so they change
                // neither mDirtyFlags nor the 0x5 and 0x6 tests below.
                dirtyFlags |= needGoldCover1 ? 0x5555550L : 0x2AAAAA8L;
                {
                    // Each view gets its own drawable loaded through its own context, so no
                    // Drawable instance is shared between views.
                    if (needGoldCover1 != false) {
                        {
                            lotBackgroundCoverJavaLangObjectNullLotBackgroundAndroidDrawableBgScratchSerialCoverLotBackgroundAndroidDrawableBgScratchSerialCoverGold = androidx.appcompat.content.res.AppCompatResources.getDrawable(lotBackground.getContext(), R.drawable.bg_scratch_serial_cover_gold);
                        }
                        {
                            lotForegroundCoverJavaLangObjectNullLotForegroundAndroidDrawableFgScratchSerialCoverLotForegroundAndroidDrawableFgScratchSerialCoverGold = androidx.appcompat.content.res.AppCompatResources.getDrawable(lotForeground.getContext(), R.drawable.fg_scratch_serial_cover_gold);
                        }
                        {
                            prize3CoverPrize3AndroidDrawableIcScratchPrizeCoverGold = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize3.getContext(), R.drawable.ic_scratch_prize_cover_gold);
                        }
                        {
                            prize1CoverPrize1AndroidDrawableIcScratchPrizeCoverGoldPrize1AndroidDrawableIcScratchPrizeCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize1.getContext(), R.drawable.ic_scratch_prize_cover_gold);
                        }
                    } else {
                        {
                            lotBackgroundCoverJavaLangObjectNullLotBackgroundAndroidDrawableBgScratchSerialCoverLotBackgroundAndroidDrawableBgScratchSerialCoverGold = androidx.appcompat.content.res.AppCompatResources.getDrawable(lotBackground.getContext(), R.drawable.bg_scratch_serial_cover);
                        }
                        {
                            lotForegroundCoverJavaLangObjectNullLotForegroundAndroidDrawableFgScratchSerialCoverLotForegroundAndroidDrawableFgScratchSerialCoverGold = androidx.appcompat.content.res.AppCompatResources.getDrawable(lotForeground.getContext(), R.drawable.fg_scratch_serial_cover);
                        }
                        {
                            prize3CoverPrize3AndroidDrawableIcScratchPrizeCoverGold = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize3.getContext(), R.drawable.ic_scratch_prize_cover);
                        }
                        {
                            prize1CoverPrize1AndroidDrawableIcScratchPrizeCoverGoldPrize1AndroidDrawableIcScratchPrizeCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize1.getContext(), R.drawable.ic_scratch_prize_cover);
                        }
                    }
                }
                {
                    // The same choice is repeated for each prize view, so both scratch layers and
                    // all ten prize views always end up with the same variant, gold or plain.
                    if (needGoldCover1 != false) {
                        {
                            prize5CoverPrize5AndroidDrawableIcScratchPrizeCoverGoldPrize5AndroidDrawableIcScratchPrizeCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize5.getContext(), R.drawable.ic_scratch_prize_cover_gold);
                        }
                    } else {
                        {
                            prize5CoverPrize5AndroidDrawableIcScratchPrizeCoverGoldPrize5AndroidDrawableIcScratchPrizeCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize5.getContext(), R.drawable.ic_scratch_prize_cover);
                        }
                    }
                }
                {
                    if (needGoldCover1 != false) {
                        {
                            prize6CoverPrize6AndroidDrawableIcScratchPrizeCoverGoldPrize6AndroidDrawableIcScratchPrizeCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize6.getContext(), R.drawable.ic_scratch_prize_cover_gold);
                        }
                    } else {
                        {
                            prize6CoverPrize6AndroidDrawableIcScratchPrizeCoverGoldPrize6AndroidDrawableIcScratchPrizeCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize6.getContext(), R.drawable.ic_scratch_prize_cover);
                        }
                    }
                }
                {
                    if (needGoldCover1 != false) {
                        {
                            prize7CoverPrize7AndroidDrawableIcScratchPrizeCoverGoldPrize7AndroidDrawableIcScratchPrizeCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize7.getContext(), R.drawable.ic_scratch_prize_cover_gold);
                        }
                    } else {
                        {
                            prize7CoverPrize7AndroidDrawableIcScratchPrizeCoverGoldPrize7AndroidDrawableIcScratchPrizeCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize7.getContext(), R.drawable.ic_scratch_prize_cover);
                        }
                    }
                }
                {
                    if (needGoldCover1 != false) {
                        {
                            prize8CoverPrize8AndroidDrawableIcScratchPrizeCoverGoldPrize8AndroidDrawableIcScratchPrizeCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize8.getContext(), R.drawable.ic_scratch_prize_cover_gold);
                        }
                    } else {
                        {
                            prize8CoverPrize8AndroidDrawableIcScratchPrizeCoverGoldPrize8AndroidDrawableIcScratchPrizeCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize8.getContext(), R.drawable.ic_scratch_prize_cover);
                        }
                    }
                }
                {
                    if (needGoldCover1 != false) {
                        {
                            prize9CoverPrize9AndroidDrawableIcScratchPrizeCoverGoldPrize9AndroidDrawableIcScratchPrizeCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize9.getContext(), R.drawable.ic_scratch_prize_cover_gold);
                        }
                    } else {
                        {
                            prize9CoverPrize9AndroidDrawableIcScratchPrizeCoverGoldPrize9AndroidDrawableIcScratchPrizeCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize9.getContext(), R.drawable.ic_scratch_prize_cover);
                        }
                    }
                }
                {
                    if (needGoldCover1 != false) {
                        {
                            prize10CoverPrize10AndroidDrawableIcScratchPrizeCoverGoldPrize10AndroidDrawableIcScratchPrizeCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize10.getContext(), R.drawable.ic_scratch_prize_cover_gold);
                        }
                    } else {
                        {
                            prize10CoverPrize10AndroidDrawableIcScratchPrizeCoverGoldPrize10AndroidDrawableIcScratchPrizeCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize10.getContext(), R.drawable.ic_scratch_prize_cover);
                        }
                    }
                }
                {
                    if (needGoldCover1 != false) {
                        {
                            prize2CoverPrize2AndroidDrawableIcScratchPrizeCoverGoldPrize2AndroidDrawableIcScratchPrizeCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize2.getContext(), R.drawable.ic_scratch_prize_cover_gold);
                        }
                    } else {
                        {
                            prize2CoverPrize2AndroidDrawableIcScratchPrizeCoverGoldPrize2AndroidDrawableIcScratchPrizeCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize2.getContext(), R.drawable.ic_scratch_prize_cover);
                        }
                    }
                }
                {
                    if (needGoldCover1 != false) {
                        {
                            prize4CoverPrize4AndroidDrawableIcScratchPrizeCoverGoldPrize4AndroidDrawableIcScratchPrizeCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize4.getContext(), R.drawable.ic_scratch_prize_cover_gold);
                        }
                    } else {
                        {
                            prize4CoverPrize4AndroidDrawableIcScratchPrizeCoverGoldPrize4AndroidDrawableIcScratchPrizeCover = androidx.appcompat.content.res.AppCompatResources.getDrawable(prize4.getContext(), R.drawable.ic_scratch_prize_cover);
                        }
                    }
                }
        }
        // Mask 0x6 runs this block when items changed or a full refresh was requested.
        if ((dirtyFlags & 0x6L) != 0) {



                // read items.get(1)
                if (items != null) {
                    // getFromList returns null for an index past the end, so a short list is
                    // tolerated; with three items, slots 0 to 2 get entries and slots 3 to 9 get
                    // null.
                    itemsGetFromList1 = getFromList(items, 1);
                    itemsGetFromList9 = getFromList(items, 9);
                    itemsGetFromList6 = getFromList(items, 6);
                    itemsGetFromList3 = getFromList(items, 3);
                    itemsGetFromList0 = getFromList(items, 0);
                    itemsGetFromList8 = getFromList(items, 8);
                    itemsGetFromList5 = getFromList(items, 5);
                    itemsGetFromList2 = getFromList(items, 2);
                    itemsGetFromList7 = getFromList(items, 7);
                    itemsGetFromList4 = getFromList(items, 4);
                } else {
                    itemsGetFromList1 = null;
                    itemsGetFromList9 = null;
                    itemsGetFromList6 = null;
                    itemsGetFromList3 = null;
                    itemsGetFromList0 = null;
                    itemsGetFromList8 = null;
                    itemsGetFromList5 = null;
                    itemsGetFromList2 = null;
                    itemsGetFromList7 = null;
                    itemsGetFromList4 = null;
                }
                // Null entries are skipped so getLotCardImage is never called on null; the image
                // string then stays null.
                if (itemsGetFromList1 != null) {
                    // read items.get(1).getLotCardImage()
                    itemsGetFromList1LotCardImage = itemsGetFromList1.getLotCardImage();
                }
                if (itemsGetFromList9 != null) {
                    // read items.get(9).getLotCardImage()
                    itemsGetFromList9LotCardImage = itemsGetFromList9.getLotCardImage();
                }
                if (itemsGetFromList6 != null) {
                    // read items.get(6).getLotCardImage()
                    itemsGetFromList6LotCardImage = itemsGetFromList6.getLotCardImage();
                }
                if (itemsGetFromList3 != null) {
                    // read items.get(3).getLotCardImage()
                    itemsGetFromList3LotCardImage = itemsGetFromList3.getLotCardImage();
                }
                if (itemsGetFromList0 != null) {
                    // read items.get(0).getLotCardImage()
                    itemsGetFromList0LotCardImage = itemsGetFromList0.getLotCardImage();
                }
                if (itemsGetFromList8 != null) {
                    // read items.get(8).getLotCardImage()
                    itemsGetFromList8LotCardImage = itemsGetFromList8.getLotCardImage();
                }
                if (itemsGetFromList5 != null) {
                    // read items.get(5).getLotCardImage()
                    itemsGetFromList5LotCardImage = itemsGetFromList5.getLotCardImage();
                }
                if (itemsGetFromList2 != null) {
                    // read items.get(2).getLotCardImage()
                    itemsGetFromList2LotCardImage = itemsGetFromList2.getLotCardImage();
                }
                if (itemsGetFromList7 != null) {
                    // read items.get(7).getLotCardImage()
                    itemsGetFromList7LotCardImage = itemsGetFromList7.getLotCardImage();
                }
                if (itemsGetFromList4 != null) {
                    // read items.get(4).getLotCardImage()
                    itemsGetFromList4LotCardImage = itemsGetFromList4.getLotCardImage();
                }
        }
        // Item 0 goes to imageView, item 1 to lotCardImage and item n to lotCardImageN for n from
        // 2 to 9; entries past index 9 are never read.
        if ((dirtyFlags & 0x6L) != 0) {

            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.imageView, itemsGetFromList0LotCardImage);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.lotCardImage, itemsGetFromList1LotCardImage);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.lotCardImage2, itemsGetFromList2LotCardImage);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.lotCardImage3, itemsGetFromList3LotCardImage);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.lotCardImage4, itemsGetFromList4LotCardImage);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.lotCardImage5, itemsGetFromList5LotCardImage);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.lotCardImage6, itemsGetFromList6LotCardImage);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.lotCardImage7, itemsGetFromList7LotCardImage);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.lotCardImage8, itemsGetFromList8LotCardImage);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.lotCardImage9, itemsGetFromList9LotCardImage);
        }
        // Applies the covers chosen above to the two scratch layers and the ten prize views.
        if ((dirtyFlags & 0x5L) != 0) {

            this.lotBackground.setCover(lotBackgroundCoverJavaLangObjectNullLotBackgroundAndroidDrawableBgScratchSerialCoverLotBackgroundAndroidDrawableBgScratchSerialCoverGold);
            this.lotForeground.setCover(lotForegroundCoverJavaLangObjectNullLotForegroundAndroidDrawableFgScratchSerialCoverLotForegroundAndroidDrawableFgScratchSerialCoverGold);
            this.prize1.setCover(prize1CoverPrize1AndroidDrawableIcScratchPrizeCoverGoldPrize1AndroidDrawableIcScratchPrizeCover);
            this.prize10.setCover(prize10CoverPrize10AndroidDrawableIcScratchPrizeCoverGoldPrize10AndroidDrawableIcScratchPrizeCover);
            this.prize2.setCover(prize2CoverPrize2AndroidDrawableIcScratchPrizeCoverGoldPrize2AndroidDrawableIcScratchPrizeCover);
            this.prize3.setCover(prize3CoverPrize3AndroidDrawableIcScratchPrizeCoverGold);
            this.prize4.setCover(prize4CoverPrize4AndroidDrawableIcScratchPrizeCoverGoldPrize4AndroidDrawableIcScratchPrizeCover);
            this.prize5.setCover(prize5CoverPrize5AndroidDrawableIcScratchPrizeCoverGoldPrize5AndroidDrawableIcScratchPrizeCover);
            this.prize6.setCover(prize6CoverPrize6AndroidDrawableIcScratchPrizeCoverGoldPrize6AndroidDrawableIcScratchPrizeCover);
            this.prize7.setCover(prize7CoverPrize7AndroidDrawableIcScratchPrizeCoverGoldPrize7AndroidDrawableIcScratchPrizeCover);
            this.prize8.setCover(prize8CoverPrize8AndroidDrawableIcScratchPrizeCoverGoldPrize8AndroidDrawableIcScratchPrizeCover);
            this.prize9.setCover(prize9CoverPrize9AndroidDrawableIcScratchPrizeCoverGoldPrize9AndroidDrawableIcScratchPrizeCover);
        }
    }
    /**
     * Starts with every bit set so hasPendingBindings is already true before the constructor body
     * replaces the value with 0x4 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): needGoldCover
        flag 1 (0x2L): items
        flag 2 (0x4L): null
    flag mapping end*/
}
