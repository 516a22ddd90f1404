/*
 * Binds the live-stream scene item layout by pushing four variables (media, hideAction, scene,
 * page) into a header view, a live view, two translation views and an included media footer
 * binding. Each setter stores its value, sets one dirty bit and schedules a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The footer is a nested binding: invalidation, the lifecycle owner and pending checks
 * are forwarded to it, and its own bindings run at the end of every pass here.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.scene.BR;

public class IconSceneItemLiveBindingImpl extends IconSceneItemLiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped from the view tree; slot 0 is the root, and the included footer
        // layout is bound into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"icon_scene_item_media_footer"},
            new int[] {5},
            new int[] {jp.co.dravenex.fanicon.scene.R.layout.icon_scene_item_media_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        // The body text view is found by its id and stored in slot 6, while slots 1 to 4 come from
        // tagged views.
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.scene_item_body, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IconSceneItemLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IconSceneItemLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the footer binding handled
        // in onFieldChange. Slot order differs from parameter order: slot 6 is the body text, 1
        // the header, 4 the live view, 5 the footer, 2 the translated text and 3 the divider view.
        super(bindingComponent, root, 1
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[6]
            , (jp.co.dravenex.fanicon.scene.view.IconSceneItemMediaHeader) bindings[1]
            , (jp.co.dravenex.fanicon.scene.view.SceneLiveView) bindings[4]
            , (jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaFooterBinding) bindings[5]
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[2]
            , (View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags that marked views for mapping are reset here, and the root gets this binding's tag
        // from setRootTag below.
        this.rootLayout.setTag(null);
        this.sceneItemHeader.setTag(null);
        this.sceneItemLive.setTag(null);
        // Makes this binding the footer's container, so requests from the footer to rebind go
        // through this binding.
        setContainedBinding(this.sceneItemMediaFooter);
        this.sceneItemTranslate.setTag(null);
        this.splitTranslated.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so every view gets a value even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every branch mask in executeBindings (0x24,
                // 0x28, 0x30, 0x22) contains it, so a full pass updates every view.
                mDirtyFlags = 0x20L;
        }
        // The footer keeps its own dirty flags, so it has to be invalidated separately.
        sceneItemMediaFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only mDirtyFlags; the footer is then checked outside it.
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
        // Returns false for an id this layout does not declare; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.media == variableId) {
            setMedia((jp.co.dravenex.fanicon.core.entity.MediaLiveEntity) variable);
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

    /**
     * Each setter assigns the field outside the lock and sets only its own bit (media 0x2,
     * hideAction 0x4, scene 0x8, page 0x10), so the next pass touches just the views that depend
     * on it.
     */
    public void setMedia(@Nullable jp.co.dravenex.fanicon.core.entity.MediaLiveEntity Media) {
        this.mMedia = Media;
        synchronized(this) {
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
        // The footer gets the same owner so that its observation follows the same lifecycle.
        sceneItemMediaFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the footer, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSceneItemMediaFooter((jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSceneItemMediaFooter(jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaFooterBinding SceneItemMediaFooter, int fieldId) {
        // Only a whole-object change of the footer sets bit 0x1. No branch mask contains that bit,
        // so it only causes a pass whose final step runs the footer's bindings.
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
            // The bits are snapshotted and cleared under the lock, so a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.MediaLiveEntity media = mMedia;
        java.lang.Boolean hideAction = mHideAction;
        jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
        boolean sceneIsTranslated = false;
        java.lang.Boolean sceneIsTranslated1 = null;
        jp.co.dravenex.fanicon.scene.util.Const.ScenePage page = mPage;
        int sceneIsTranslatedViewVISIBLEViewGONE = 0;
        boolean hideActionBoolean0 = false;
        jp.co.dravenex.fanicon.core.entity.MinimalUserEntity sceneGetUser = null;
        boolean javaLangBooleanTRUEPageDETAIL = false;

        // Mask 0x24 means hideAction changed or everything is invalid; safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x24L) != 0) {
            // read hideAction
            hideActionBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(hideAction);
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null scene, isTranslated stays null and unboxes to false, so both
                // translation views become GONE and the live view gets a null owner.
                if (scene != null) {
                    // read scene.isTranslated
                    sceneIsTranslated1 = scene.isTranslated();
                    // read scene.user
                    sceneGetUser = scene.getUser();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(scene.isTranslated)
                sceneIsTranslated = androidx.databinding.ViewDataBinding.safeUnbox(sceneIsTranslated1);
            if((dirtyFlags & 0x28L) != 0) {
                if(sceneIsTranslated) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(scene.isTranslated) ? View.VISIBLE : View.GONE
                sceneIsTranslatedViewVISIBLEViewGONE = ((sceneIsTranslated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null page compares unequal to DETAIL, so the footer's comments stay shown.
        if ((dirtyFlags & 0x30L) != 0) {



                // read page == Const.ScenePage.DETAIL
                javaLangBooleanTRUEPageDETAIL = (page) == (jp.co.dravenex.fanicon.scene.util.Const.ScenePage.DETAIL);
            if((dirtyFlags & 0x30L) != 0) {
                if(javaLangBooleanTRUEPageDETAIL) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.sceneItemHeader.setHideAction(hideActionBoolean0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.sceneItemHeader.setPage(page);
            // On the detail page the footer hides its comments: page DETAIL gives
            // setHideComment(true), and any other page gives false.
            this.sceneItemMediaFooter.setHideComment(javaLangBooleanTRUEPageDETAIL);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.sceneItemHeader.setScene(scene);
            this.sceneItemLive.setOwner(sceneGetUser);
            this.sceneItemMediaFooter.setScene(scene);
            // The translated text and the divider always share one visibility, VISIBLE only when
            // scene.isTranslated() unboxes to true.
            this.sceneItemTranslate.setVisibility(sceneIsTranslatedViewVISIBLEViewGONE);
            this.splitTranslated.setVisibility(sceneIsTranslatedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Mask 0x22 means media changed or everything is invalid.
            this.sceneItemLive.setMedia(media);
        }
        // Runs last, after this pass has pushed scene and hideComment into the footer, so the
        // footer binds the values just set.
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
        flag 6 (0x40L): sceneIsTranslated ? View.VISIBLE : View.GONE
        flag 7 (0x80L): sceneIsTranslated ? View.VISIBLE : View.GONE
        flag 8 (0x100L): page == Const.ScenePage.DETAIL
        flag 9 (0x200L): page == Const.ScenePage.DETAIL
    flag mapping end*/
}
