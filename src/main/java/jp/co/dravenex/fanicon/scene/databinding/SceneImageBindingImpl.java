/*
 * Binds the scene_image layout: the filter button's visibility follows hideFilterButton, and image
 * slots 2 to 4 follow how many images the media holds. mDirtyFlags uses bit 0x1 for
 * hideFilterButton, 0x2 for media and 0x4 for a full invalidate. Each setter sets its bit under
 * the lock and requests a rebind. executeBindings copies and clears the bits, recomputes only the
 * groups whose mask matches, and sets the visibilities. sceneImage1 and the container receive no
 * values from this class.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class SceneImageBindingImpl extends SceneImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only sceneImage1 is found by id, in slot 5; slots 0 to 4 are found through layout tags
        // and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.scene_image_1, 5);
    }

    public SceneImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5 used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SceneImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: slot 5 is sceneImage1, while slots 1,
        // 2 and 3 are images 2, 3 and 4.
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the marker tags left for mapping on every tagged view; sceneImage1 is excluded
        // because it was found by id.
        this.container.setTag(null);
        this.sceneFilterButton.setTag(null);
        this.sceneImage2.setTag(null);
        this.sceneImage3.setTag(null);
        this.sceneImage4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both masks used later (0x5 and 0x6), so one full pass updates
                // the filter button and the images.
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
        // Two variable ids are recognised; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (BR.hideFilterButton == variableId) {
            setHideFilterButton((java.lang.Boolean) variable);
        }
        else if (BR.media == variableId) {
            setMedia((jp.co.dravenex.fanicon.core.entity.MediaImageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideFilterButton(@Nullable java.lang.Boolean HideFilterButton) {
        this.mHideFilterButton = HideFilterButton;
        synchronized(this) {
            // Bit 0x1 selects the filter button group in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hideFilterButton);
        super.requestRebind();
    }
    @Override
    public void setMedia(@Nullable jp.co.dravenex.fanicon.core.entity.MediaImageEntity Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit 0x2 selects the image group in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.media);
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
            // Copy and clear happen under the lock, so a setter called during this pass sets new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hideFilterButton = mHideFilterButton;
        jp.co.dravenex.fanicon.core.entity.MediaImageEntity media = mMedia;
        int hideFilterButtonViewINVISIBLE = 0;
        java.util.List<jp.co.dravenex.fanicon.core.entity.MediaImageEntity.ImageData> mediaImages = null;
        int mediaImagesSize = 0;
        boolean mediaImagesSizeGreaterThanOrEqual3 = false;
        boolean mediaImagesSizeEquals4 = false;
        int mediaImagesSizeGreaterThanOrEqual3ViewGONE = 0;
        boolean mediaImagesSizeGreaterThanOrEqual2 = false;
        int mediaImagesSizeEquals4ViewGONE = 0;
        int mediaImagesSizeGreaterThanOrEqual2ViewGONE = 0;
        boolean hideFilterButtonSafeUnboxHideFilterButton = false;

        // Mask 0x5 means hideFilterButton changed or a full invalidate; null unboxes to false, so
        // the button is VISIBLE until TRUE is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // read ViewUtil.safeUnbox(HideFilterButton)
                hideFilterButtonSafeUnboxHideFilterButton = androidx.databinding.ViewDataBinding.safeUnbox(hideFilterButton);
            if((dirtyFlags & 0x5L) != 0) {
                // TRUE records bit 0x400 and FALSE or null records 0x200 in the local copy.
                if(hideFilterButtonSafeUnboxHideFilterButton) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ViewUtil.safeUnbox(HideFilterButton) ? View.INVISIBLE : View.VISIBLE
                hideFilterButtonViewINVISIBLE = ((hideFilterButtonSafeUnboxHideFilterButton) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 means media changed or a full invalidate; the image count is recomputed from
        // media.getImages() each time.
        if ((dirtyFlags & 0x6L) != 0) {



                // read Media.getImages()
                mediaImages = ((media) != null) ? (media.getImages()) : (null);


                // A null media or a null image list leaves the size at 0, so all three extra slots
                // become GONE.
                if (mediaImages != null) {
                    // read Media.getImages().size()
                    mediaImagesSize = mediaImages.size();
                }


                // read Media.getImages().size() >= 3
                mediaImagesSizeGreaterThanOrEqual3 = (mediaImagesSize) >= (3);
                // read Media.getImages().size() == 4
                mediaImagesSizeEquals4 = (mediaImagesSize) == (4);
                // read Media.getImages().size() >= 2
                mediaImagesSizeGreaterThanOrEqual2 = (mediaImagesSize) >= (2);
            // The next three blocks record in the local copy which way each size test went: bits
            // 0x40/0x20 for size 3 or more, 0x10/0x8 for size 4, and 0x100/0x80 for size 2 or
            // more.
            if((dirtyFlags & 0x6L) != 0) {
                if(mediaImagesSizeGreaterThanOrEqual3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(mediaImagesSizeEquals4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(mediaImagesSizeGreaterThanOrEqual2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read Media.getImages().size() >= 3 ? View.VISIBLE : View.GONE
                mediaImagesSizeGreaterThanOrEqual3ViewGONE = ((mediaImagesSizeGreaterThanOrEqual3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read Media.getImages().size() == 4 ? View.VISIBLE : View.GONE
                mediaImagesSizeEquals4ViewGONE = ((mediaImagesSizeEquals4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read Media.getImages().size() >= 2 ? View.VISIBLE : View.GONE
                mediaImagesSizeGreaterThanOrEqual2ViewGONE = ((mediaImagesSizeGreaterThanOrEqual2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // INVISIBLE rather than GONE keeps the button's space, so hiding it does not move the
            // views laid out against it.
            this.sceneFilterButton.setVisibility(hideFilterButtonViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: 3 images show slots 2 and 3 and hide slot 4; 1 image hides all three; 5
            // images show slots 2 and 3 but hide slot 4, because slot 4 needs exactly 4.
            this.sceneImage2.setVisibility(mediaImagesSizeGreaterThanOrEqual2ViewGONE);
            this.sceneImage3.setVisibility(mediaImagesSizeGreaterThanOrEqual3ViewGONE);
            this.sceneImage4.setVisibility(mediaImagesSizeEquals4ViewGONE);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x4 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
