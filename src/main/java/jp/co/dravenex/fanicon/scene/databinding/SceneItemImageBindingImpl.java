/*
 * Binds one image-type scene row: the inflated views are mapped into seven slots, then the media,
 * scene and page variables become view state, and scene and page are forwarded into an included
 * footer binding. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * views whose masks match. The footer's pending bindings run at the end of every pass, after its
 * variables are set.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class SceneItemImageBindingImpl extends SceneItemImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The footer layout is included under the root, at index 0, and its binding goes into slot
        // 5 of the seven slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"scene_item_media_footer"},
            new int[] {5},
            new int[] {R.layout.scene_item_media_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        // The body view is located by id into slot 6; it is handed to the base class, but
        // executeBindings never updates it.
        sViewsWithIds.put(R.id.scene_item_body, 6);
    }

    public SceneItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SceneItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots unpack as 0 root container, 1 header, 2 translated text, 3 split view, 4 image, 5
        // footer binding and 6 body. The 1 before them is the count of observed fields, which here
        // is only the footer, as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[6]
            , (jp.co.dravenex.fanicon.scene.view.SceneItemMediaHeader) bindings[1]
            , (jp.co.dravenex.fanicon.scene.view.SceneImageView) bindings[4]
            , (jp.co.dravenex.fanicon.scene.databinding.SceneItemMediaFooterBinding) bindings[5]
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.imageContainer.setTag(null);
        this.sceneItemHeader.setTag(null);
        this.sceneItemImage.setTag(null);
        // Registering the footer as contained routes its change events to onFieldChange with local
        // field id 0.
        setContainedBinding(this.sceneItemMediaFooter);
        this.sceneItemTranslate.setTag(null);
        this.splitTranslated.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside each mask tested in executeBindings (0x14, 0x18 and 0x12), so
                // this one bit forces the scene, page and media updates; assigning instead of
                // OR-ing drops any bits already set.
                mDirtyFlags = 0x10L;
        }
        sceneItemMediaFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sceneItemMediaFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so the caller knows nothing was set; a value of the
        // wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.media == variableId) {
            setMedia((jp.co.dravenex.fanicon.core.entity.MediaImageEntity) variable);
        }
        else if (BR.scene == variableId) {
            setScene((jp.co.dravenex.fanicon.scene.entity.SceneEntity) variable);
        }
        else if (BR.page == variableId) {
            setPage((jp.co.dravenex.fanicon.scene.util.Const.ScenePage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedia(@Nullable jp.co.dravenex.fanicon.core.entity.MediaImageEntity Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x12, so new media updates just the image view on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.media);
        super.requestRebind();
    }
    public void setScene(@Nullable jp.co.dravenex.fanicon.scene.entity.SceneEntity Scene) {
        this.mScene = Scene;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.scene);
        super.requestRebind();
    }
    public void setPage(@Nullable jp.co.dravenex.fanicon.scene.util.Const.ScenePage Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sceneItemMediaFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSceneItemMediaFooter((jp.co.dravenex.fanicon.scene.databinding.SceneItemMediaFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSceneItemMediaFooter(jp.co.dravenex.fanicon.scene.databinding.SceneItemMediaFooterBinding SceneItemMediaFooter, int fieldId) {
        // Only a whole-binding change from the footer marks bit 0x1; any specific property id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in none of the masks in executeBindings, so a pass that sees only
                    // this bit changes no views here and just runs the footer's bindings at the
                    // end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.MediaImageEntity media = mMedia;
        jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
        jp.co.dravenex.fanicon.scene.util.Const.ScenePage page = mPage;
        int sceneVisibility1 = 0;
        boolean pageDetail = false;
        boolean pageDetail1 = false;
        boolean sceneTranslated = false;
        java.lang.Boolean sceneTranslated1 = null;
        int sceneVisibility = 0;

        // scene.translated is read null-safely, so a null scene or a null value unboxes to false.
        // Example: true gives VISIBLE to both views; false or null gives GONE to the translated
        // text and INVISIBLE to the split view, which keeps its space.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read scene.translated
                    sceneTranslated1 = ((scene) != null) ? scene.isTranslated() : null;
                    // read Boolean.equals(scene.translated)
                    sceneTranslated = androidx.databinding.ViewDataBinding.safeUnbox(sceneTranslated1);
                if((dirtyFlags & 0x14L) != 0) {
                    if(sceneTranslated) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Boolean.equals(scene.translated) ? View.VISIBLE : View.GONE
                    sceneVisibility1 = ((sceneTranslated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Boolean.equals(scene.translated) ? View.VISIBLE : View.INVISIBLE
                    sceneVisibility = ((sceneTranslated) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // read page == Const.ScenePage.DETAIL
        if ((dirtyFlags & 0x18L) != 0) {



                    // read (page) == (Const.ScenePage.DETAIL)
                    pageDetail1 = (page) == (jp.co.dravenex.fanicon.scene.util.Const.ScenePage.DETAIL);
            if((dirtyFlags & 0x18L) != 0) {
                if(pageDetail1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                    pageDetail = pageDetail1;
        }

        if ((dirtyFlags & 0x18L) != 0) {

            this.sceneItemHeader.setPage(page);
            // On the DETAIL page the footer is told to hide its comment; on any other page, or a
            // null page, it is told to show it.
            this.sceneItemMediaFooter.setHideComment((pageDetail));
            this.sceneItemMediaFooter.setPage(page);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.sceneItemHeader.setScene(scene);
            this.sceneItemMediaFooter.setScene(scene);
            this.sceneItemTranslate.setVisibility(sceneVisibility1);
            this.splitTranslated.setVisibility(sceneVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.sceneItemImage.setMedia(media);
        }
        // Runs last, so the footer binds with the scene, page and hide-comment values set earlier
        // in this pass.
        executeBindingsOn(sceneItemMediaFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sceneItemMediaFooter
        flag 1 (0x2L): media
        flag 2 (0x4L): scene
        flag 3 (0x8L): page
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): scene.translated ? View.VISIBLE : View.GONE / View.INVISIBLE
        flags 9-10 (0x200L-0x400L): page == Const.ScenePage.DETAIL
    flag mapping end*/
}
