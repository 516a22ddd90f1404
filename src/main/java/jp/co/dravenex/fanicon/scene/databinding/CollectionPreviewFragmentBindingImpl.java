/*
 * Binds a CollectionEntity to the collection preview screen. setItem stores the item and sets a
 * dirty bit, and executeBindings later reads the item's media type, ownership, commercialization
 * flag and thumbnail URL. From those it sets the visibility of the image, the video group, the
 * voice view, the empty-state include and two buttons, and it loads the thumbnail into two image
 * views. The included empty-item binding is tracked as local field 0, and invalidation, pending
 * checks, the lifecycle owner and binding execution are all passed on to it. mDirtyFlags uses 0x1
 * for the include, 0x2 for the item and 0x4 for a full invalidate.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.entity.CollectionMediaType;

public class CollectionPreviewFragmentBindingImpl extends CollectionPreviewFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 13 to match the 13 slots mapBindings fills; the root (index 0) places the
        // empty-item layout in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"collection_preview_empty_item"},
            new int[] {7},
            new int[] {jp.co.dravenex.fanicon.scene.R.layout.collection_preview_empty_item});
        // Views with no binding expressions are found by id and put in slots 8 to 12; slots 1 to 6
        // are found through the tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.preview_video_icon, 8);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.collection_button_image, 9);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.collection_button_text, 10);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.collection_goods_button_image, 11);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.collection_goods_button_text, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CollectionPreviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-entry array by slot index, and the private
        // constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CollectionPreviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observed field: the included empty-item
        // binding, handled as id 0 in onFieldChange. Each array index must match the view the
        // parent constructor expects in that position.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (jp.co.dravenex.fanicon.scene.collection.CollectionPreviewVoiceView) bindings[4]
            , (jp.co.dravenex.fanicon.scene.databinding.CollectionPreviewEmptyItemBinding) bindings[7]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[5]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.collectionPreview.setTag(null);
        // Registers the include as a child binding, so changes to it come back through
        // onFieldChange as field 0.
        setContainedBinding(this.collectionPreviewEmpty);
        this.createGoodsBtn.setTag(null);
        this.group.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moveToScratchBtn.setTag(null);
        this.previewImage.setTag(null);
        this.previewVideoThumbnail.setTag(null);
        // Links root to this binding, so later lookups on the root view return this instance.
        setRootTag(root);
        // Forces the first executeBindings to set every view, even if setItem is never called, in
        // which case item stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR'ed, so it replaces any pending bits. 0x4 lies
                // inside the 0x6 mask that executeBindings tests, so every view update runs again.
                mDirtyFlags = 0x4L;
        }
        collectionPreviewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if either this binding's flags or the include still have work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (collectionPreviewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false. A value that is not a
        // CollectionEntity fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((jp.co.dravenex.fanicon.scene.entity.CollectionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.co.dravenex.fanicon.scene.entity.CollectionEntity Item) {
        // The field is written before the dirty bit is set, so the scheduled executeBindings reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the include so its observers follow the same lifecycle as this binding.
        collectionPreviewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCollectionPreviewEmpty((jp.co.dravenex.fanicon.scene.databinding.CollectionPreviewEmptyItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectionPreviewEmpty(jp.co.dravenex.fanicon.scene.databinding.CollectionPreviewEmptyItemBinding CollectionPreviewEmpty, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1, and other field ids are ignored. 0x1 is
        // outside the 0x6 mask, so this leads only to executeBindingsOn for the include, not to
        // updates of this binding's views.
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
        // The flags are copied and cleared under the lock, so a setItem during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every view in this pass sees the same item.
        jp.co.dravenex.fanicon.scene.entity.CollectionEntity item = mItem;
        java.lang.String itemThumbnailUrl = null;
        boolean itemEnableCommercialization = false;
        int itemEnableCommercializationViewVISIBLEViewINVISIBLE = 0;
        boolean itemIsOwned = false;
        int itemIsOwnedViewINVISIBLEViewVISIBLE = 0;
        jp.co.dravenex.fanicon.scene.entity.CollectionMediaType itemMediaType = null;
        boolean itemMediaTypeVideo = false;
        boolean itemMediaTypeImage = false;
        boolean itemMediaTypeAudio = false;
        boolean itemMediaTypeVideoItemIsOwned = false;
        boolean itemMediaTypeImageItemIsOwned = false;
        boolean itemMediaTypeAudioItemIsOwned = false;
        int groupVisibility = 0;
        int previewImageVisibility = 0;
        int collectionPreviewVisibility = 0;

        // 0x6 is item (0x2) plus full invalidate (0x4). A pass with only the include bit 0x1 skips
        // all reads and view updates.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item the defaults stay: false flags and a null type and URL. Every
                // owned-only view becomes INVISIBLE, while the empty include and the scratch
                // button become VISIBLE.
                if (item != null) {
                    // read item.mediaType
                    itemMediaType = item.getMediaType();
                    // read item.enableCommercialization
                    itemEnableCommercialization = item.getEnableCommercialization();
                    // read item.isOwned
                    itemIsOwned = item.isOwned();
                    // read item.thumbnailUrl
                    itemThumbnailUrl = item.getThumbnailUrl();
                }

            if((dirtyFlags & 0x6L) != 0) {
                if(itemEnableCommercialization) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemIsOwned) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // A null media type leaves all three checks false, so none of the image, video or
                // voice views is shown.
                if (itemMediaType != null) {
                    // read item.mediaType == (CollectionMediaType.VIDEO)
                    itemMediaTypeVideo = itemMediaType.equals((CollectionMediaType.VIDEO));
                    // read item.mediaType == (CollectionMediaType.IMAGE)
                    itemMediaTypeImage = itemMediaType.equals((CollectionMediaType.IMAGE));
                    // read item.mediaType == (CollectionMediaType.AUDIO)
                    itemMediaTypeAudio = itemMediaType.equals((CollectionMediaType.AUDIO));
                }

                // read item.enableCommercialization ? View.VISIBLE : View.INVISIBLE
                itemEnableCommercializationViewVISIBLEViewINVISIBLE = ((itemEnableCommercialization) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read item.isOwned ? View.INVISIBLE : View.VISIBLE
                itemIsOwnedViewINVISIBLEViewVISIBLE = ((itemIsOwned) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

            if((dirtyFlags & 0x6L) != 0) {
                if(itemMediaTypeVideo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(itemMediaTypeImage) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(itemMediaTypeAudio) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // the media views are only shown for owned items of the matching type
                itemMediaTypeVideoItemIsOwned = itemMediaTypeVideo && itemIsOwned;
                itemMediaTypeAudioItemIsOwned = itemMediaTypeAudio && itemIsOwned;
                itemMediaTypeImageItemIsOwned = itemMediaTypeImage && itemIsOwned;

            if((dirtyFlags & 0x6L) != 0) {
                if(itemMediaTypeVideoItemIsOwned) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(itemMediaTypeAudioItemIsOwned) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(itemMediaTypeImageItemIsOwned) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // INVISIBLE rather than GONE keeps the space of hidden views in the layout.
                // Example: an owned AUDIO item makes collectionPreview VISIBLE and makes group,
                // previewImage, the empty include and moveToScratchBtn INVISIBLE.
                groupVisibility = ((itemMediaTypeVideoItemIsOwned) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                collectionPreviewVisibility = ((itemMediaTypeAudioItemIsOwned) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                previewImageVisibility = ((itemMediaTypeImageItemIsOwned) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Uses the same mask as the computation block, so values are applied only in a pass that
        // computed them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.collectionPreview.setVisibility(collectionPreviewVisibility);
            // The voice view and the include both receive the item, even when it is null.
            this.collectionPreview.setItem(item);
            // The ownership value is inverted: the empty include shows only for unowned items, and
            // moveToScratchBtn shares the same value.
            this.collectionPreviewEmpty.getRoot().setVisibility(itemIsOwnedViewINVISIBLEViewVISIBLE);
            this.collectionPreviewEmpty.setItem(item);
            this.createGoodsBtn.setVisibility(itemEnableCommercializationViewVISIBLEViewINVISIBLE);
            this.group.setVisibility(groupVisibility);
            this.moveToScratchBtn.setVisibility(itemIsOwnedViewINVISIBLEViewVISIBLE);
            this.previewImage.setVisibility(previewImageVisibility);
            // The same URL goes to both image views whatever the media type, so the hidden view is
            // loaded too.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadFitCenterImage(this.previewImage, itemThumbnailUrl);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadFitCenterImage(this.previewVideoThumbnail, itemThumbnailUrl);
        }
        // Runs the include's pending bindings on every pass, including one triggered only by bit
        // 0x1.
        executeBindingsOn(collectionPreviewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
