/*
 * Binds one live collection item's views. setItem and setOwnerName store a value, set a dirty bit
 * and request a rebind; executeBindings later reads those bits and pushes the stored values into
 * the views. Bit 0x1 marks the item, 0x2 the owner name and 0x4 a full refresh, so each group of
 * views is rewritten only when a value it depends on has changed. The item supplies the title
 * text, the thumbnail URL and a type that decides which of two badge images is visible, while the
 * owner name fills a separate text view.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class LiveCollectionItemBindingImpl extends LiveCollectionItemBinding {

    /**
     * This item has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. mapBindings places
        // live_collections_meta at index 6 of the bindings array so the constructor can hand it to
        // the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_collections_meta, 6);
    }
    // views
    @NonNull
    private final jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public LiveCollectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots mapBindings fills, indices 0 through 6, which matches the
        // highest index the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LiveCollectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each bound view carried from the layout once mapBindings has located it.
        this.liveCollectionsOwner.setTag(null);
        this.liveCollectionsThumbnail.setTag(null);
        this.liveCollectionsTitle.setTag(null);
        this.mboundView0 = (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x4 alone matches both the
                // 0x5 and 0x6 masks in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a variable that was set but not yet
            // bound.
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
            setItem((jp.co.dravenex.fanicon.core.entity.MediaLiveEntity) variable);
        }
        else if (BR.ownerName == variableId) {
            setOwnerName((java.lang.String) variable);
        }
        else {
            // An unknown id is reported as not set rather than thrown, so a caller can offer
            // variables this layout does not use.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.co.dravenex.fanicon.core.entity.MediaLiveEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 reaches the item views through mask 0x5 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOwnerName(@Nullable java.lang.String OwnerName) {
        this.mOwnerName = OwnerName;
        synchronized(this) {
            // Bit 0x2 reaches only the owner text, through mask 0x6; the item views are not
            // rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ownerName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass received a local field count of 0, so no observable is registered and
        // there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A setter that runs during
            // binding therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.MediaLiveEntity item = mItem;
        java.lang.String ownerName = mOwnerName;
        java.lang.String itemBody = null;
        int itemTypeRADIOViewVISIBLEViewINVISIBLE = 0;
        java.lang.String itemThumbnailUrl = null;
        jp.co.dravenex.fanicon.core.util.Const.LiveType itemType = null;
        int itemTypeLIVEViewVISIBLEViewINVISIBLE = 0;
        boolean itemTypeRADIO = false;
        boolean itemTypeLIVE = false;

        // Mask 0x5 means the item changed or a full refresh. With a null item, the body, thumbnail
        // URL and type stay null, both type tests are false, and both badges become INVISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.body
                    itemBody = item.getBody();
                    // read item.type
                    itemType = item.getType();
                    // read item.thumbnailUrl
                    itemThumbnailUrl = item.getThumbnailUrl();
                }


                // read item.type == Const.LiveType.RADIO
                itemTypeRADIO = (itemType) == (jp.co.dravenex.fanicon.core.util.Const.LiveType.RADIO);
                // read item.type == Const.LiveType.LIVE
                itemTypeLIVE = (itemType) == (jp.co.dravenex.fanicon.core.util.Const.LiveType.LIVE);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTypeRADIO) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTypeLIVE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.type == Const.LiveType.RADIO ? View.VISIBLE : View.INVISIBLE
                itemTypeRADIOViewVISIBLEViewINVISIBLE = ((itemTypeRADIO) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read item.type == Const.LiveType.LIVE ? View.VISIBLE : View.INVISIBLE
                itemTypeLIVEViewVISIBLEViewINVISIBLE = ((itemTypeLIVE) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveCollectionsOwner, ownerName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The thumbnail is loaded even when the URL is null; loadCollectionImage decides what
            // that does.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCollectionImage(this.liveCollectionsThumbnail, itemThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveCollectionsTitle, itemBody);
            this.mboundView2.setVisibility(itemTypeLIVEViewVISIBLEViewINVISIBLE);
            this.mboundView3.setVisibility(itemTypeRADIOViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
