/*
 * Implements the image scene item binding with a bitmask of dirty flags: each setter stores its
 * value, sets one bit under the instance lock, notifies observers and requests a rebind.
 * executeBindings then takes and clears the mask and derives booleans and a visibility from the
 * current variables. It pushes them into the header, image, footer and the two translation views,
 * touching only the views whose bits are set. The footer is a contained binding tracked as local
 * field 0, so its invalidation, pending state and lifecycle owner follow this binding's, and its
 * own bindings run at the end of each pass.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class IconSceneItemImageBindingImpl extends IconSceneItemImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the mapped bindings array; the footer include is attached to the root
        // (slot 0) and its binding lands in slot 5, which the constructor casts to
        // IconSceneItemMediaFooterBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"icon_scene_item_media_footer"},
            new int[] {5},
            new int[] {R.layout.icon_scene_item_media_footer});
        sViewsWithIds = new SparseIntArray();
        // The body text view is the only view found through its id, landing in slot 6; it is also
        // the only bound view whose tag the constructor leaves alone.
        sViewsWithIds.put(R.id.scene_item_body, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IconSceneItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IconSceneItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the footer
        // handler.
        super(bindingComponent, root, 1
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[6]
            , (jp.co.dravenex.fanicon.scene.view.IconSceneItemMediaHeader) bindings[1]
            , (jp.co.dravenex.fanicon.scene.view.SceneImageView) bindings[4]
            , (jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaFooterBinding) bindings[5]
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sceneItemHeader.setTag(null);
        this.sceneItemImage.setTag(null);
        setContainedBinding(this.sceneItemMediaFooter);
        this.sceneItemTranslate.setTag(null);
        this.splitTranslated.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 appears in every mask tested in
                // executeBindings (0x22, 0x24, 0x28, 0x30), so it alone forces every block to run;
                // for example 0x20 & 0x28 is 0x20, non-zero.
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
        // Pending work in the footer counts too, so a caller waiting for this binding to settle
        // also waits for the footer.
        if (sceneItemMediaFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.media == variableId) {
            setMedia((jp.co.dravenex.fanicon.core.entity.MediaImageEntity) variable);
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

    public void setMedia(@Nullable jp.co.dravenex.fanicon.core.entity.MediaImageEntity Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit 0x2 is matched only by mask 0x22, so a new media value rebinds just the image
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.media);
        super.requestRebind();
    }
    public void setHideAction(@Nullable java.lang.Boolean HideAction) {
        this.mHideAction = HideAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideAction);
        super.requestRebind();
    }
    public void setScene(@Nullable jp.co.dravenex.fanicon.scene.entity.SceneEntity Scene) {
        this.mScene = Scene;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.scene);
        super.requestRebind();
    }
    public void setPage(@Nullable jp.co.dravenex.fanicon.scene.util.Const.ScenePage Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the footer's observers use the same lifecycle as this binding.
        sceneItemMediaFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSceneItemMediaFooter((jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSceneItemMediaFooter(jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaFooterBinding SceneItemMediaFooter, int fieldId) {
        // Only a whole-object change (BR._all) marks the footer dirty and returns true; changes to
        // a single footer property are ignored here.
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
            // Copying and clearing under the lock means a setter called while the views update
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.MediaImageEntity media = mMedia;
        java.lang.Boolean hideAction = mHideAction;
        boolean hideActionBoolean = false;
        jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
        java.lang.Boolean sceneIsTranslated = null;
        boolean sceneIsTranslatedBoolean = false;
        int sceneIsTranslatedVisibility = 0;
        jp.co.dravenex.fanicon.scene.util.Const.ScenePage page = mPage;
        boolean pageIsDetail = false;

        if ((dirtyFlags & 0x24L) != 0) {
            if (hideAction != null) {
                // read hideAction.booleanValue()
                hideActionBoolean = hideAction.booleanValue();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                if (scene != null) {
                    // read scene.isTranslated()
                    sceneIsTranslated = scene.isTranslated();
                }
                // safeUnbox turns a null result, from a null scene or a null isTranslated(), into
                // false, so both translation views become GONE and take no space.
                sceneIsTranslatedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(sceneIsTranslated);
            if(sceneIsTranslatedBoolean) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
                sceneIsTranslatedVisibility = sceneIsTranslatedBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Reference comparison with the enum constant; a null page counts as not DETAIL.
                pageIsDetail = page == jp.co.dravenex.fanicon.scene.util.Const.ScenePage.DETAIL;
            if(pageIsDetail) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.sceneItemHeader.setHideAction(hideActionBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.sceneItemHeader.setPage(page);
            // The footer hides comments exactly when the page is DETAIL, reusing the flag computed
            // above.
            this.sceneItemMediaFooter.setHideComment(pageIsDetail);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.sceneItemHeader.setScene(scene);
            this.sceneItemMediaFooter.setScene(scene);
            this.sceneItemTranslate.setVisibility(sceneIsTranslatedVisibility);
            this.splitTranslated.setVisibility(sceneIsTranslatedVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.sceneItemImage.setMedia(media);
        }
        // Runs last so the footer's pending bindings, including the scene and hideComment just
        // set, are applied in this same pass.
        executeBindingsOn(sceneItemMediaFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sceneItemMediaFooter
        flag 1 (0x2L): media
        flag 2 (0x4L): hideAction
        flag 3 (0x8L): scene
        flag 4 (0x10L): page
        flag 5 (0x20L): null
        flag 6 (0x40L): scene.isTranslated() is false
        flag 7 (0x80L): scene.isTranslated() is true
        flag 8 (0x100L): page is not DETAIL
        flag 9 (0x200L): page is DETAIL
    flag mapping end*/
}
