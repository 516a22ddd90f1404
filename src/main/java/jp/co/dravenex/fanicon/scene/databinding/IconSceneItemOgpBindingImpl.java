/*
 * Fills an OGP scene item from four variables: media, hideAction, scene and page. It passes some
 * of them down to a custom header view and to an included footer binding. Each setter sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings takes the bits and writes only the
 * views whose inputs changed, then runs the footer's own pending bindings in the same pass. The
 * footer is also observed as local field 0, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner all extend to it, so the two bindings stay in step.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class IconSceneItemOgpBindingImpl extends IconSceneItemOgpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count given to mapBindings. The footer layout included under the
        // root (slot 0) lands in slot 5 as its own binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"icon_scene_item_media_footer"},
            new int[] {5},
            new int[] {jp.co.dravenex.fanicon.scene.R.layout.icon_scene_item_media_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        // The body text view is found by id rather than by binding tag and takes slot 6.
        sViewsWithIds.put(R.id.scene_item_body, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IconSceneItemOgpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IconSceneItemOgpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the footer binding. It is watched for changes through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[6]
            , (jp.co.dravenex.fanicon.scene.view.IconSceneItemMediaHeader) bindings[1]
            , (jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaFooterBinding) bindings[5]
            , (jp.co.dravenex.fanicon.scene.view.SceneOgpView) bindings[4]
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sceneItemHeader.setTag(null);
        // Registers the footer as a child binding, so that its changes reach onFieldChange here.
        setContainedBinding(this.sceneItemMediaFooter);
        this.sceneItemOgp.setTag(null);
        this.sceneItemTranslate.setTag(null);
        this.splitTranslated.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every view mask (0x22, 0x24, 0x28, 0x30), so the next pass
                // rewrites every view. The footer is invalidated too, so it rebinds as well.
                mDirtyFlags = 0x20L;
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
        // The item counts as pending while its footer still has unapplied changes, even when this
        // binding's own bits are clear.
        if (sceneItemMediaFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        if (BR.media == variableId) {
            setMedia((jp.co.dravenex.fanicon.core.entity.MediaOgpEntity) variable);
        }
        else if (BR.hideAction == variableId) {
            setHideAction((java.lang.Boolean) variable);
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

    public void setMedia(@Nullable jp.co.dravenex.fanicon.core.entity.MediaOgpEntity Media) {
        // Bit 0x2 drives only the OGP view (mask 0x22).
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.media);
        super.requestRebind();
    }
    public void setHideAction(@Nullable java.lang.Boolean HideAction) {
        // Bit 0x4 drives only the header's hideAction (mask 0x24).
        this.mHideAction = HideAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideAction);
        super.requestRebind();
    }
    public void setScene(@Nullable jp.co.dravenex.fanicon.scene.entity.SceneEntity Scene) {
        // Bit 0x8 drives the header's and footer's scene and the translation visibility (mask
        // 0x28).
        this.mScene = Scene;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.scene);
        super.requestRebind();
    }
    public void setPage(@Nullable jp.co.dravenex.fanicon.scene.util.Const.ScenePage Page) {
        // Bit 0x10 drives the header's page and the footer's hideComment (mask 0x30).
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included footer gets the same owner, so any lifecycle-aware data it observes follows
        // this item's lifecycle.
        this.sceneItemMediaFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the footer binding; any other id is ignored.
                return onChangeSceneItemMediaFooter((jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSceneItemMediaFooter(jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaFooterBinding SceneItemMediaFooter, int fieldId) {
        // Only a change to the whole footer (BR._all) marks bit 0x1 and is reported as handled.
        // Any other field id returns false.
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
        // The bits are copied and cleared under the lock, so changes made during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.MediaOgpEntity media = mMedia;
        java.lang.Boolean hideAction = mHideAction;
        boolean safeUnboxHideAction = false;
        java.lang.Boolean scenetranslated = null;
        boolean safeUnboxSceneTranslated = false;
        int sceneTranslatedViewVISIBLEViewGONE = 0;
        jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
        jp.co.dravenex.fanicon.scene.util.Const.ScenePage page = mPage;
        boolean pageDETAIL = false;

        // A null hideAction unboxes to false.
        if ((dirtyFlags & 0x24L) != 0) {

                // read safeUnbox(hideAction)
                safeUnboxHideAction = androidx.databinding.ViewDataBinding.safeUnbox(hideAction);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // A null scene leaves translated null, which unboxes to false. The translation
                // text and its divider are then GONE.
                if (scene != null) {
                    // read scene.translated
                    scenetranslated = scene.isTranslated();
                }

                // read safeUnbox(scene.translated)
                safeUnboxSceneTranslated = androidx.databinding.ViewDataBinding.safeUnbox(scenetranslated);
            if((dirtyFlags & 0x28L) != 0) {
                if(safeUnboxSceneTranslated) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read safeUnbox(scene.translated)?ViewVISIBLE:ViewGONE
                sceneTranslatedViewVISIBLEViewGONE = safeUnboxSceneTranslated ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: page DETAIL gives pageDETAIL true, so the footer's hideComment becomes true.
        // Any other page, or null, gives false.
        if ((dirtyFlags & 0x30L) != 0) {

                // read (page) == (ScenePage.DETAIL)
                pageDETAIL = (page) == (jp.co.dravenex.fanicon.scene.util.Const.ScenePage.DETAIL);
            if((dirtyFlags & 0x30L) != 0) {
                if(pageDETAIL) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x24L) != 0) {

            this.sceneItemHeader.setHideAction(safeUnboxHideAction);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The header receives the raw page, which may be null.
            this.sceneItemHeader.setPage(page);
            this.sceneItemMediaFooter.setHideComment(pageDETAIL);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.sceneItemHeader.setScene(scene);
            this.sceneItemMediaFooter.setScene(scene);
            // The translation text and the split line share one visibility, so they always appear
            // or disappear together.
            this.sceneItemTranslate.setVisibility(sceneTranslatedViewVISIBLEViewGONE);
            this.splitTranslated.setVisibility(sceneTranslatedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.sceneItemOgp.setMedia(media);
        }
        // Runs after the footer's scene and hideComment are set above, so the footer reflects them
        // in this same pass rather than on a later frame.
        executeBindingsOn(sceneItemMediaFooter);
    }
    /**
     * Bit layout: 0x1 is footer changed, 0x2 is media, 0x4 is hideAction, 0x8 is scene, 0x10 is
     * page and 0x20 is full invalidation. Higher bits are set only on the local copy inside
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
