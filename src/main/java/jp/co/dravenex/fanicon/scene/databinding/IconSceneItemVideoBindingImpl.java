/*
 * Pushes the scene, media, page and hide-action variables of the video scene item into its header,
 * video view, footer, translation text and divider, and passes lifecycle and invalidation on to
 * the included footer binding. Each setter stores its value, ORs its own bit into mDirtyFlags
 * under the object lock and requests a rebind. executeBindings snapshots and clears those bits,
 * then updates only the views whose inputs changed. invalidateAll sets bit 0x20, contained in
 * every update mask, so the constructor's call forces one full pass; the footer binding always
 * runs last.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class IconSceneItemVideoBindingImpl extends IconSceneItemVideoBinding {

    /**
     * Declares one include inside the view at index 0: the icon_scene_item_media_footer layout,
     * whose binding lands in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"icon_scene_item_media_footer"},
            new int[] {5},
            new int[] {R.layout.icon_scene_item_media_footer});
        // The body view is found by its id and stored in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scene_item_body, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IconSceneItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: 0 root layout, 1 header, 2 translation text, 3
        // divider, 4 video view, 5 footer binding, 6 body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IconSceneItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the one observed field, id 0, the footer binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[6]
            , (jp.co.dravenex.fanicon.scene.view.IconSceneItemMediaHeader) bindings[1]
            , (jp.co.dravenex.fanicon.scene.view.SceneVideoView) bindings[4]
            , (jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaFooterBinding) bindings[5]
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that identified these views during mapping, now that references are
        // held.
        this.mboundView0.setTag(null);
        this.sceneItemHeader.setTag(null);
        this.sceneItemImage.setTag(null);
        // Registers the footer as a child binding of this one.
        setContainedBinding(this.sceneItemMediaFooter);
        this.sceneItemTranslate.setTag(null);
        this.splitTranslated.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x20 alone suffices because masks 0x22, 0x24, 0x28
                // and 0x30 all contain it.
                mDirtyFlags = 0x20L;
        }
        // The footer keeps its own flags, so it is invalidated separately.
        sceneItemMediaFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or the footer still has its own.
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
        // Returns false for an id this layout doesn't declare; a wrongly typed value fails on its
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.scene == variableId) {
            setScene((jp.co.dravenex.fanicon.scene.entity.SceneEntity) variable);
        }
        else if (BR.media == variableId) {
            setMedia((jp.co.dravenex.fanicon.core.entity.MediaVideoEntity) variable);
        }
        else if (BR.page == variableId) {
            setPage((jp.co.dravenex.fanicon.scene.util.Const.ScenePage) variable);
        }
        else if (BR.hideAction == variableId) {
            setHideAction((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScene(@Nullable jp.co.dravenex.fanicon.scene.entity.SceneEntity Scene) {
        this.mScene = Scene;
        synchronized(this) {
            // Bit 0x8 selects mask 0x28: header and footer scene plus translation and divider
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.scene);
        super.requestRebind();
    }

    @Override
    public void setMedia(@Nullable jp.co.dravenex.fanicon.core.entity.MediaVideoEntity Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit 0x2 falls only under mask 0x22, so the next pass just hands the media to the
            // video view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.media);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable jp.co.dravenex.fanicon.scene.util.Const.ScenePage Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x10 selects mask 0x30: header page and the footer's hide-comment value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setHideAction(@Nullable java.lang.Boolean HideAction) {
        this.mHideAction = HideAction;
        synchronized(this) {
            // Bit 0x4 falls only under mask 0x24, so only the header's hide-action call reruns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideAction);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer has its own binding, so it needs the owner passed on explicitly.
        sceneItemMediaFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the footer binding; any other id reports no change.
                return onChangeSceneItemMediaFooter((jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSceneItemMediaFooter(jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaFooterBinding SceneItemMediaFooter, int fieldId) {
        // Only a whole-binding change of the footer is recorded; returning true lets the base
        // class schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags were cleared; a newer value caught here is also flagged,
        // so the next pass applies it again.
        jp.co.dravenex.fanicon.core.entity.MediaVideoEntity media = mMedia;
        java.lang.Boolean hideAction = mHideAction;
        jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
        jp.co.dravenex.fanicon.scene.util.Const.ScenePage page = mPage;
        boolean sceneIsTranslated = false;
        boolean hideActionBooleanTrue = false;
        int sceneItemTranslateVISIBLEGONE = 0;
        boolean pageEnumDetail = false;

        // Example: setScene then setPage before a pass leave 0x18; 0x18 & 0x24 is zero, so this
        // branch is skipped while the 0x28 and 0x30 branches both run.
        if ((dirtyFlags & 0x24L) != 0) {
            // read hideAction, null counts as false
            hideActionBooleanTrue = ViewDataBinding.safeUnbox(hideAction);
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // A null scene leaves sceneIsTranslated false, which hides both the translation
                // text and the divider.
                if (scene != null) {
                    // read scene.isTranslated()
                    sceneIsTranslated = ViewDataBinding.safeUnbox(scene.isTranslated());
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(sceneIsTranslated) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read sceneIsTranslated ? View.VISIBLE : View.GONE
                sceneItemTranslateVISIBLEGONE = sceneIsTranslated ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A null page does not equal DETAIL, so setHideComment receives false.
        if ((dirtyFlags & 0x30L) != 0) {



                // read page == DETAIL
                pageEnumDetail = page == jp.co.dravenex.fanicon.scene.util.Const.ScenePage.DETAIL;
            if((dirtyFlags & 0x30L) != 0) {
                if(pageEnumDetail) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.sceneItemHeader.setHideAction(hideActionBooleanTrue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.sceneItemHeader.setPage(page);
            this.sceneItemMediaFooter.setHideComment(pageEnumDetail);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Translation text and divider always get the same visibility value.
            this.sceneItemHeader.setScene(scene);
            this.sceneItemMediaFooter.setScene(scene);
            this.sceneItemTranslate.setVisibility(sceneItemTranslateVISIBLEGONE);
            this.splitTranslated.setVisibility(sceneItemTranslateVISIBLEGONE);
        }
        // Media is read only here; a null media is passed to the video view as is.
        if ((dirtyFlags & 0x22L) != 0) {

            this.sceneItemImage.setMedia(media);
        }
        // Runs last so the footer applies the scene and hide-comment values set above within this
        // same pass.
        executeBindingsOn(sceneItemMediaFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: sceneItemMediaFooter
        0x2L: media
        0x4L: hideAction
        0x8L: scene
        0x10L: page
        0x20L: all (invalidateAll)
        0x40L / 0x80L: scene.isTranslated() false / true
        0x100L / 0x200L: page == DETAIL false / true
    */
}
