/*
 * Implements the empty-preview item binding. Setting the item or the thumbnail flag records a
 * dirty bit and schedules a rebind; executeBindings later reads both values and updates the views.
 * The thumbnail flag picks a small or normal text size for the three captions, and the item picks
 * which of three caption groups (image, video or voice) is visible. Bits 0x1 (item), 0x2
 * (thumbnail) and 0x4 (invalidateAll) mark what changed. executeBindings adds higher bits to its
 * local copy to record the branches it took, so a change touches only the views it affects.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.CollectionEntity;
import jp.co.dravenex.fanicon.scene.entity.SourceType;

public class CollectionPreviewEmptyItemBindingImpl extends CollectionPreviewEmptyItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three icons are listed by id. Slot 0 (the root) and slots 1 to 6 (the caption
        // groups and texts) are found through the tags the layout puts on bound views, ten slots
        // in all.
        sViewsWithIds.put(R.id.empty_image, 7);
        sViewsWithIds.put(R.id.empty_video, 8);
        sViewsWithIds.put(R.id.empty_voice, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;

    public CollectionPreviewEmptyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CollectionPreviewEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 1 image group, 2 image text, 3 video group, 4 video text, 5 voice
        // group, 6 voice text, 7 to 9 the icons. The three groups are kept below as private fields
        // because the base class has no fields for them.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Binding tags are cleared once each view is stored in a field.
        this.collectionPreviewEmpty.setTag(null);
        this.emptyImageText.setTag(null);
        this.emptyVideoText.setTag(null);
        this.emptyVoiceText.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x6, so a full rebind recomputes the text
                // sizes and the visibility.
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
        // An unknown variable id falls through to the else branch and returns false, telling the
        // caller nothing was set.
        if (BR.item == variableId) {
            setItem((jp.co.dravenex.fanicon.scene.entity.CollectionEntity) variable);
        }
        else if (BR.isThumbnail == variableId) {
            setIsThumbnail((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.co.dravenex.fanicon.scene.entity.CollectionEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set, so the next executeBindings recomputes visibility and
            // leaves the text sizes as they are.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first. requestRebind schedules executeBindings rather than
        // running it here.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsThumbnail(@Nullable java.lang.Boolean IsThumbnail) {
        this.mIsThumbnail = IsThumbnail;
        synchronized(this) {
            // A thumbnail change marks only bit 0x2, so only the three text sizes are redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isThumbnail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean isOwned = false;
        boolean notOwned = false;
        boolean isThumbnailValue = false;
        boolean isImageSet = false;
        boolean isVideoSet = false;
        boolean isVoiceSet = false;
        float emptyImageTextSize = 0.0F;
        float emptyVideoTextSize = 0.0F;
        float emptyVoiceTextSize = 0.0F;
        int imageGroupVisibility = 0;
        int videoGroupVisibility = 0;
        int voiceGroupVisibility = 0;

        synchronized(this) {
            // Copying and clearing under the lock means a setter called while bindings run sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionEntity item = mItem;
        java.lang.Boolean isThumbnail = mIsThumbnail;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves isOwned false, so notOwned becomes true.
            if(item != null) {
                // read item.isOwned
                isOwned = item.isOwned();
            }
            notOwned = !(isOwned);
            // the source type is only read for items that aren't owned
            if(notOwned) {
                    // These three bits open the source-type block below. For an owned item they
                    // stay clear, so its source type is never read.
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
            } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null flag into false, which selects the normal font size.
            isThumbnailValue = ViewDataBinding.safeUnbox(isThumbnail);
            if(isThumbnailValue) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
            } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
            }

            // read isThumbnail ? @dimen/font_tiny : @dimen/font_normal
            emptyVideoTextSize = ((isThumbnailValue) ? (emptyVideoText.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.font_tiny)) : (emptyVideoText.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.font_normal)));
            emptyVoiceTextSize = ((isThumbnailValue) ? (emptyVoiceText.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.font_tiny)) : (emptyVoiceText.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.font_normal)));
            emptyImageTextSize = ((isThumbnailValue) ? (emptyImageText.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.font_tiny)) : (emptyImageText.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.font_normal)));
        }

        // 0x111000 is exactly the three not-owned bits. So this block runs only when the item
        // changed, or everything was invalidated, and the item is not owned.
        if ((dirtyFlags & 0x111000L) != 0) {
            SourceType itemSourceType = null;
            if(item != null) {
                // read item.sourceType
                itemSourceType = item.getSourceType();
            }
            // Each kind needs its not-owned bit, and the block above sets all three together.
            // Example: a not-owned item with LOT_ITEM_VOICE_SET makes only isVoiceSet true, while
            // a null item or source type leaves all three false.
            isImageSet = (dirtyFlags & 0x100000L) != 0 && itemSourceType == SourceType.LOT_ITEM_IMAGE_SET;
            isVoiceSet = (dirtyFlags & 0x1000L) != 0 && itemSourceType == SourceType.LOT_ITEM_VOICE_SET;
            isVideoSet = (dirtyFlags & 0x10000L) != 0 && itemSourceType == SourceType.LOT_ITEM_MOVIE_SET;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // For an owned item all three flags are forced false, so every caption group ends up
            // hidden.
            if(!notOwned) {
                isVoiceSet = false;
            }
            if(!notOwned) {
                isVideoSet = false;
            }
            if(!notOwned) {
                isImageSet = false;
            }
            dirtyFlags |= ((isVoiceSet) ? (0x100L) : (0x80L));
            dirtyFlags |= ((isVideoSet) ? (0x400L) : (0x200L));
            dirtyFlags |= ((isImageSet) ? (0x10L) : (0x8L));

            // read isVoiceSet ? View.VISIBLE : View.INVISIBLE
            voiceGroupVisibility = ((isVoiceSet) ? (View.VISIBLE) : (View.INVISIBLE));
            // read isVideoSet ? View.VISIBLE : View.INVISIBLE
            videoGroupVisibility = ((isVideoSet) ? (View.VISIBLE) : (View.INVISIBLE));
            // read isImageSet ? View.VISIBLE : View.INVISIBLE
            imageGroupVisibility = ((isImageSet) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // Text sizes are written only when the thumbnail or invalidate bit is set. setTextSize
        // applies the value from getDimension as pixels.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setTextSize(this.emptyImageText, emptyImageTextSize);
            TextViewBindingAdapter.setTextSize(this.emptyVideoText, emptyVideoTextSize);
            TextViewBindingAdapter.setTextSize(this.emptyVoiceText, emptyVoiceTextSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Slots 1, 3 and 5 are the image, video and voice groups. A single source type matches
            // at most one of them, so at most one group is shown.
            this.mboundView1.setVisibility(imageGroupVisibility);
            this.mboundView3.setVisibility(videoGroupVisibility);
            this.mboundView5.setVisibility(voiceGroupVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
