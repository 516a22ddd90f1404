/*
 * Binds one live-type scene row: the inflated views are mapped into seven slots, then the media,
 * scene and page variables drive the views, and scene, page and a hide-comment flag go to an
 * included footer binding. Setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose masks
 * match. Besides the media value, the live view receives the scene's user as its owner. The
 * footer's pending bindings run at the end of every pass.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class SceneItemLiveBindingImpl extends SceneItemLiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The footer layout is included under the root, and its binding fills slot 5 of seven.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"scene_item_media_footer"},
            new int[] {5},
            new int[] {R.layout.scene_item_media_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        // The body, in slot 6, is matched by id and is never updated by executeBindings.
        sViewsWithIds.put(R.id.scene_item_body, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SceneItemLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SceneItemLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes slots 6, 1, 4, 5, 2 and 3 as body, header, live view, footer,
        // translated text and split view. The root in slot 0 is kept only in mboundView0, and 1 is
        // the observed-field count, which covers the footer alone.
        super(bindingComponent, root, 1
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[6]
            , (jp.co.dravenex.fanicon.scene.view.SceneItemMediaHeader) bindings[1]
            , (jp.co.dravenex.fanicon.scene.view.SceneLiveView) bindings[4]
            , (jp.co.dravenex.fanicon.scene.databinding.SceneItemMediaFooterBinding) bindings[5]
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.sceneItemHeader.setTag(null);
        this.sceneItemLive.setTag(null);
        // Makes the footer's change events arrive at onFieldChange as local field 0.
        setContainedBinding(this.sceneItemMediaFooter);
        this.sceneItemTranslate.setTag(null);
        this.splitTranslated.setTag(null);
        // The root is a final field of this class, so it is set here from slot 0 and its mapping
        // tag is cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask that executeBindings tests (0x14, 0x18 and 0x12), so it
                // refreshes all views; the assignment discards older bits.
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
        // Ids other than media, scene and page return false; a value of the wrong type for one of
        // them throws ClassCastException.
        boolean variableSet = true;
        if (BR.media == variableId) {
            setMedia((jp.co.dravenex.fanicon.core.entity.MediaLiveEntity) variable);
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

    public void setMedia(@Nullable jp.co.dravenex.fanicon.core.entity.MediaLiveEntity Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x12, so new media reaches just the live view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.media);
        super.requestRebind();
    }
    public void setScene(@Nullable jp.co.dravenex.fanicon.scene.entity.SceneEntity Scene) {
        this.mScene = Scene;
        synchronized(this) {
            // Bit 0x4 matches mask 0x14, which also resets the live view's owner from the new
            // scene.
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
        // Only a whole-binding change from the footer sets bit 0x1 and counts as handled;
        // property-specific ids return false.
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
            // Taking and zeroing the flags in one locked step lets setters that run mid-pass queue
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.MediaLiveEntity media = mMedia;
        jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
        jp.co.dravenex.fanicon.scene.util.Const.ScenePage page = mPage;
        boolean pageDetail = false;
        boolean pageDetail1 = false;
        boolean sceneTranslated = false;
        int sceneVisibility = 0;
        java.lang.Boolean sceneTranslated1 = null;
        int sceneVisibility1 = 0;
        // Stays null when scene is null, so the live view is then given a null owner.
        jp.co.dravenex.fanicon.core.entity.MinimalUserEntity liveViewOwner1 = null;

        // A null scene or a null translated value unboxes to false. Example: translated true makes
        // both views VISIBLE; otherwise the translated text is GONE and the split view is
        // INVISIBLE, keeping its space.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read scene.translated
                    sceneTranslated1 = ((scene) != null) ? scene.isTranslated() : null;
                    // read scene.user
                    liveViewOwner1 = ((scene) != null) ? scene.getUser() : null;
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
                    sceneVisibility = ((sceneTranslated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Boolean.equals(scene.translated) ? View.VISIBLE : View.INVISIBLE
                    sceneVisibility1 = ((sceneTranslated) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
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
            // The footer hides its comment only on the DETAIL page; a null page counts as not
            // DETAIL.
            this.sceneItemMediaFooter.setHideComment((pageDetail));
            this.sceneItemMediaFooter.setPage(page);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.sceneItemHeader.setScene(scene);
            this.sceneItemLive.setOwner(liveViewOwner1);
            this.sceneItemMediaFooter.setScene(scene);
            // Note the names: sceneVisibility is the GONE variant, used for the text, and
            // sceneVisibility1 is the INVISIBLE one, used for the split view.
            this.sceneItemTranslate.setVisibility(sceneVisibility);
            this.splitTranslated.setVisibility(sceneVisibility1);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.sceneItemLive.setMedia(media);
        }
        // Runs after the footer's scene, page and hide-comment values are set above, so it binds
        // with this pass's values.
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
