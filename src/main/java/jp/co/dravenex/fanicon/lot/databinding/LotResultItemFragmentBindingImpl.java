/*
 * Fills the lot result item screen from three variables: the item, the lot and the item listener.
 * Each setter stores its value, ORs a dirty bit and requests a rebind. executeBindings then
 * snapshots the bits and redraws only the view groups whose mask matches. Item data sets the rank,
 * the item title and the visibility of eight ViewStubs. Stubs that have already inflated instead
 * receive the item, its detail and the listener as their own variables, and are flushed at the end
 * of the same pass. The lot only drives the lot title.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import jp.co.dravenex.fanicon.lot.BR;
import jp.co.dravenex.fanicon.lot.R;

public class LotResultItemFragmentBindingImpl extends LotResultItemFragmentBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array filled by mapBindings. Slots 4 to 14 are
        // found by id, while slots 0 to 3 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lot_result_event, 4);
        sViewsWithIds.put(R.id.lot_result_text, 5);
        sViewsWithIds.put(R.id.lot_result_voice, 6);
        sViewsWithIds.put(R.id.lot_result_image, 7);
        sViewsWithIds.put(R.id.lot_result_url, 8);
        sViewsWithIds.put(R.id.lot_result_movie, 9);
        sViewsWithIds.put(R.id.lot_result_real_prize, 10);
        sViewsWithIds.put(R.id.lot_result_onsite_exchange, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.lot_result_item, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
    }
    /**
     * Root ConstraintLayout, held in slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LotResultItemFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one entry for each slot from 0 to 14 used in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LotResultItemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order, not slot order. For example, the rank
        // is slot 1, the lot title slot 2 and the item title slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[7])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , new ViewStubProxy((ViewStub) bindings[9])
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[10])
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[8])
            , new ViewStubProxy((ViewStub) bindings[6])
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ScrollView) bindings[12]
            );
        // The bound views have their tag reset to null once mapping has located them.
        this.lotItemRank.setTag(null);
        this.lotItemTitle.setTag(null);
        // Links each proxy to this binding, so that the binding created when its stub inflates is
        // attached to this one.
        this.lotResultEvent.setContainingBinding(this);
        this.lotResultImage.setContainingBinding(this);
        this.lotResultMovie.setContainingBinding(this);
        this.lotResultOnsiteExchange.setContainingBinding(this);
        this.lotResultRealPrize.setContainingBinding(this);
        this.lotResultText.setContainingBinding(this);
        this.lotResultUrl.setContainingBinding(this);
        this.lotResultVoice.setContainingBinding(this);
        this.lotTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are populated even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the whole-layout bit, and every mask tested in executeBindings
                // includes it. Assigning it instead of ORing still causes every group to rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((jp.co.dravenex.fanicon.lot.entity.LotItemEntity) variable);
        }
        else if (BR.lot == variableId) {
            setLot((jp.co.dravenex.fanicon.lot.entity.LotEntity) variable);
        }
        else if (BR.itemListener == variableId) {
            setItemListener((jp.co.dravenex.fanicon.lot.result.LotResultItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotItemEntity Item) {
        // The value is stored before the bit is set and the rebind is requested, so the pass
        // triggered by this call reads the new value.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x9. An item change redraws the rank, the item title and
            // all stub state, but not the lot title or the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setLot(@Nullable jp.co.dravenex.fanicon.lot.entity.LotEntity Lot) {
        this.mLot = Lot;
        synchronized(this) {
            // Bit 0x2 against the three masks: 0x2 & 0x9 = 0, 0x2 & 0xa = 2, 0x2 & 0xc = 0. So a
            // lot change rebinds only the lot title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lot);
        super.requestRebind();
    }
    @Override
    public void setItemListener(@Nullable jp.co.dravenex.fanicon.lot.result.LotResultItemListener ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, which pushes the listener into the stub bindings that
            // have inflated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // sets its bit again and triggers another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from one consistent set
        // even if setters run meanwhile.
        jp.co.dravenex.fanicon.lot.entity.LotItemEntity item = mItem;
        jp.co.dravenex.fanicon.lot.entity.LotEntity lot = mLot;
        jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener = mItemListener;
        // These defaults survive when the item, its detail, its baseColor or the lot is null: rank
        // 0, null texts, color 0 and visibility 0. A visibility of 0 equals View.VISIBLE.
        int lotRank = 0;
        java.lang.String lotItemTitleTextJavaLangString = null;
        int lotResultEventItemVisibility = 0;
        int lotResultImageItemVisibility = 0;
        int lotResultMovieItemVisibility = 0;
        int lotResultOnsiteExchangeItemVisibility = 0;
        int lotResultRealPrizeItemVisibility = 0;
        int lotResultTextItemVisibility = 0;
        int lotResultUrlItemVisibility = 0;
        int lotResultVoiceItemVisibility = 0;
        jp.co.dravenex.fanicon.lot.entity.LotItemDetailBaseEntity itemDetail = null;
        java.lang.String lotTitleTextLotJavaLangString = null;
        int lotItemRankColorInt = 0;
        jp.co.dravenex.fanicon.core.util.Const.LotRank baseColor = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // Every item-derived value depends on this one null check. With a null item,
                // itemDetail and baseColor also stay null, so the title and color lookups below
                // are skipped.
                if (item != null) {
                    // read item.visibilityFor(LotType.MOVIE)
                    lotResultMovieItemVisibility = item.getVisibilityFor(jp.co.dravenex.fanicon.lot.util.Const.LotType.MOVIE);
                    // read item.rank
                    lotRank = item.getRank();
                    // read item.visibilityFor(LotType.TEXT)
                    lotResultTextItemVisibility = item.getVisibilityFor(jp.co.dravenex.fanicon.lot.util.Const.LotType.TEXT);
                    // read item.detail
                    itemDetail = item.getDetail();
                    // read item.visibilityFor(LotType.REAL_PRIZE)
                    lotResultRealPrizeItemVisibility = item.getVisibilityFor(jp.co.dravenex.fanicon.lot.util.Const.LotType.REAL_PRIZE);
                    // read item.visibilityFor(LotType.REDEMPTION)
                    lotResultOnsiteExchangeItemVisibility = item.getVisibilityFor(jp.co.dravenex.fanicon.lot.util.Const.LotType.REDEMPTION);
                    // read item.visibilityFor(LotType.VOICE)
                    lotResultVoiceItemVisibility = item.getVisibilityFor(jp.co.dravenex.fanicon.lot.util.Const.LotType.VOICE);
                    // read item.visibilityFor(LotType.URL)
                    lotResultUrlItemVisibility = item.getVisibilityFor(jp.co.dravenex.fanicon.lot.util.Const.LotType.URL);
                    // read item.baseColor
                    baseColor = item.getBaseColor();
                    // read item.visibilityFor(LotType.IMAGE)
                    lotResultImageItemVisibility = item.getVisibilityFor(jp.co.dravenex.fanicon.lot.util.Const.LotType.IMAGE);
                    // read item.visibilityFor(LotType.ACTION)
                    lotResultEventItemVisibility = item.getVisibilityFor(jp.co.dravenex.fanicon.lot.util.Const.LotType.ACTION);
                }


                if (itemDetail != null) {
                    // read itemDetail.title
                    lotItemTitleTextJavaLangString = itemDetail.getTitle();
                }
                // getBandColorId supplies the value handed to setBackgroundTintColorResource for
                // the rank view.
                if (baseColor != null) {
                    // read baseColor.getBandColorId()
                    lotItemRankColorInt = baseColor.getBandColorId();
                }
        }
        // 0xa means the lot changed or the whole layout was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {



                if (lot != null) {
                    // read lot.title
                    lotTitleTextLotJavaLangString = lot.getTitle();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // The rank number goes to setLotRankToAlphabet together with the rank text view.
            jp.co.dravenex.fanicon.lot.util.extend.TextViewKt.setLotRankToAlphabet(this.lotItemRank, lotRank);
            jp.co.dravenex.fanicon.core.util.extend.ViewKt.setBackgroundTintColorResource(this.lotItemRank, lotItemRankColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotItemTitle, lotItemTitleTextJavaLangString);
            // Before inflation, only the stub's visibility is set. Making a ViewStub visible
            // inflates it, so the isInflated check just below can already pass in the same pass
            // and hand the new binding its variable at once. That is why the two checks are
            // separate and not an if/else.
            if (!this.lotResultEvent.isInflated()) {
                this.lotResultEvent.getViewStub().setVisibility(lotResultEventItemVisibility);
            }
            if (this.lotResultEvent.isInflated()) {
                // The event and image stubs receive the item's detail under the name item, not the
                // item itself.
                this.lotResultEvent.getBinding().setVariable(BR.item, itemDetail);
            }
            if (!this.lotResultImage.isInflated()) {
                this.lotResultImage.getViewStub().setVisibility(lotResultImageItemVisibility);
            }
            if (this.lotResultImage.isInflated()) {
                this.lotResultImage.getBinding().setVariable(BR.item, itemDetail);
            }
            if (!this.lotResultMovie.isInflated()) {
                this.lotResultMovie.getViewStub().setVisibility(lotResultMovieItemVisibility);
            }
            if (this.lotResultMovie.isInflated()) {
                // The movie and voice stubs receive the whole item entity.
                this.lotResultMovie.getBinding().setVariable(BR.item, item);
            }
            if (!this.lotResultOnsiteExchange.isInflated()) {
                this.lotResultOnsiteExchange.getViewStub().setVisibility(lotResultOnsiteExchangeItemVisibility);
            }
            if (this.lotResultOnsiteExchange.isInflated()) {
                // The onsite exchange, real prize, text and url stubs each receive both the detail
                // and the item.
                this.lotResultOnsiteExchange.getBinding().setVariable(BR.detail, itemDetail);
            }
            if (this.lotResultOnsiteExchange.isInflated()) {
                this.lotResultOnsiteExchange.getBinding().setVariable(BR.item, item);
            }
            if (!this.lotResultRealPrize.isInflated()) {
                this.lotResultRealPrize.getViewStub().setVisibility(lotResultRealPrizeItemVisibility);
            }
            if (this.lotResultRealPrize.isInflated()) {
                this.lotResultRealPrize.getBinding().setVariable(BR.detail, itemDetail);
            }
            if (this.lotResultRealPrize.isInflated()) {
                this.lotResultRealPrize.getBinding().setVariable(BR.item, item);
            }
            if (!this.lotResultText.isInflated()) {
                this.lotResultText.getViewStub().setVisibility(lotResultTextItemVisibility);
            }
            if (this.lotResultText.isInflated()) {
                this.lotResultText.getBinding().setVariable(BR.item, item);
            }
            if (this.lotResultText.isInflated()) {
                this.lotResultText.getBinding().setVariable(BR.detail, itemDetail);
            }
            if (!this.lotResultUrl.isInflated()) {
                this.lotResultUrl.getViewStub().setVisibility(lotResultUrlItemVisibility);
            }
            if (this.lotResultUrl.isInflated()) {
                this.lotResultUrl.getBinding().setVariable(BR.detail, itemDetail);
            }
            if (this.lotResultUrl.isInflated()) {
                this.lotResultUrl.getBinding().setVariable(BR.item, item);
            }
            if (!this.lotResultVoice.isInflated()) {
                this.lotResultVoice.getViewStub().setVisibility(lotResultVoiceItemVisibility);
            }
            if (this.lotResultVoice.isInflated()) {
                this.lotResultVoice.getBinding().setVariable(BR.item, item);
            }
        }
        // 0xc means the listener changed or the whole layout was invalidated. The listener goes to
        // every inflated stub binding except the text one, which this block does not set.
        if ((dirtyFlags & 0xcL) != 0) {
            if (this.lotResultEvent.isInflated()) {
                this.lotResultEvent.getBinding().setVariable(BR.itemListener, itemListener);
            }
            if (this.lotResultImage.isInflated()) {
                this.lotResultImage.getBinding().setVariable(BR.itemListener, itemListener);
            }
            if (this.lotResultMovie.isInflated()) {
                this.lotResultMovie.getBinding().setVariable(BR.itemListener, itemListener);
            }
            if (this.lotResultOnsiteExchange.isInflated()) {
                this.lotResultOnsiteExchange.getBinding().setVariable(BR.itemListener, itemListener);
            }
            if (this.lotResultRealPrize.isInflated()) {
                this.lotResultRealPrize.getBinding().setVariable(BR.itemListener, itemListener);
            }
            if (this.lotResultUrl.isInflated()) {
                this.lotResultUrl.getBinding().setVariable(BR.itemListener, itemListener);
            }
            if (this.lotResultVoice.isInflated()) {
                this.lotResultVoice.getBinding().setVariable(BR.itemListener, itemListener);
            }
        }
        // The lot title is rebound only when the lot bit or the whole-layout bit is set.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotTitle, lotTitleTextLotJavaLangString);
        }
        // This runs regardless of flags. Each inflated stub binding has its pending bindings
        // executed before this method returns, so variables set above take effect in the same
        // pass. A stub that has not inflated has a null binding and is skipped.
        if (lotResultEvent.getBinding() != null) {
            executeBindingsOn(lotResultEvent.getBinding());
        }
        if (lotResultImage.getBinding() != null) {
            executeBindingsOn(lotResultImage.getBinding());
        }
        if (lotResultMovie.getBinding() != null) {
            executeBindingsOn(lotResultMovie.getBinding());
        }
        if (lotResultOnsiteExchange.getBinding() != null) {
            executeBindingsOn(lotResultOnsiteExchange.getBinding());
        }
        if (lotResultRealPrize.getBinding() != null) {
            executeBindingsOn(lotResultRealPrize.getBinding());
        }
        if (lotResultText.getBinding() != null) {
            executeBindingsOn(lotResultText.getBinding());
        }
        if (lotResultUrl.getBinding() != null) {
            executeBindingsOn(lotResultUrl.getBinding());
        }
        if (lotResultVoice.getBinding() != null) {
            executeBindingsOn(lotResultVoice.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): lot
        flag 2 (0x4L): itemListener
        flag 3 (0x8L): null
    flag mapping end*/
}
