/*
 * Binds a scene and a scene page onto the scene_item_voice views, including a voice view, and
 * passes both on to the included media footer binding. setScene and setPage set a bit in
 * mDirtyFlags and request a rebind. executeBindings reads and clears the bits under the lock,
 * refreshes only the views whose inputs changed, then rebinds the footer. setMedia and
 * setIsPlaying store only their field, with no dirty bit and no rebind request. The bits are 0x1
 * footer changed, 0x8 scene, 0x10 page and 0x20 full refresh.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class SceneItemVoiceBindingImpl extends SceneItemVoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The root's included scene_item_media_footer binding goes to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"scene_item_media_footer"},
            new int[] {5},
            new int[] {R.layout.scene_item_media_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        // scene_item_body has an id but no binding expression, so it is found by id and placed in
        // slot 6.
        sViewsWithIds.put(R.id.scene_item_body, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SceneItemVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SceneItemVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the footer, handled as id 0 in onFieldChange. Slots map as 6
        // body, 1 header, 5 footer, 2 translate, 4 voice view and 3 split line.
        super(bindingComponent, root, 1
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[6]
            , (jp.co.dravenex.fanicon.scene.view.SceneItemMediaHeader) bindings[1]
            , (jp.co.dravenex.fanicon.scene.databinding.SceneItemMediaFooterBinding) bindings[5]
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[2]
            , (jp.co.dravenex.fanicon.scene.view.SceneListVoiceView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // The base class has no field for the root layout, so it is kept here, where its tag can
        // be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sceneItemHeader.setTag(null);
        // Links the footer binding to this one as its container.
        setContainedBinding(this.sceneItemMediaFooter);
        this.sceneItemTranslate.setTag(null);
        this.sceneItemVoice.setTag(null);
        this.splitTranslated.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, so the first pass reaches all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 matches both masks tested later, 0x28 and 0x30, so
                // one pass refreshes everything.
                mDirtyFlags = 0x20L;
        }
        // The footer tracks its own flags, so it is invalidated separately.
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
        boolean variableSet = true;
        // Returns true for isPlaying and media as well, although their setters schedule no rebind.
        // Any other id returns false.
        if (BR.isPlaying == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        }
        else if (BR.media == variableId) {
            setMedia((jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity) variable);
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
     * Only records the value, so a view refresh waits for some other bit to trigger
     * executeBindings.
     */
    public void setIsPlaying(@Nullable java.lang.Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
    }
    public void setMedia(@Nullable jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity Media) {
        this.mMedia = Media;
    }
    /**
     * The field is written outside the lock and the bit inside it. notifyPropertyChanged lets
     * listeners on this binding see BR.scene change.
     */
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
        // The footer follows the same lifecycle owner as this binding.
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
        // Only a whole-object footer change sets bit 0x1. Any other field id returns false.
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
        // Taking and zeroing the flags together means a setter that runs mid-pass leaves its bit
        // for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
        jp.co.dravenex.fanicon.scene.util.Const.ScenePage page = mPage;
        boolean androidxDatabindingViewDataBindingSafeUnboxSceneIsTranslated = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPageEnumDataDETAIL = false;
        java.lang.Boolean sceneIsTranslated = null;
        int sceneIsTranslatedViewVISIBLEViewGONE = 0;

        // 0x28 is scene (0x8) or full refresh (0x20). Example: a null scene yields a null Boolean,
        // safeUnbox makes it false, and both the translate text and the split line become GONE. A
        // translated scene makes both VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {
            // read scene.translated
            sceneIsTranslated = ((scene) != (null)) ? (scene.isTranslated()) : (null);
            // read androidx.databinding.ViewDataBinding.safeUnbox(scene.translated)
            androidxDatabindingViewDataBindingSafeUnboxSceneIsTranslated = androidx.databinding.ViewDataBinding.safeUnbox(sceneIsTranslated);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSceneIsTranslated) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(scene.translated) ? View.VISIBLE : View.GONE
                sceneIsTranslatedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSceneIsTranslated) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x30 is page (0x10) or full refresh. A null page is not DETAIL, so the footer comment
        // stays shown.
        if ((dirtyFlags & 0x30L) != 0) {
            // read page == DETAIL
            androidxDatabindingViewDataBindingSafeUnboxPageEnumDataDETAIL = ((page) == (jp.co.dravenex.fanicon.scene.util.Const.ScenePage.DETAIL));
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPageEnumDataDETAIL) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            this.sceneItemHeader.setPage(page);
            this.sceneItemMediaFooter.setHideComment(androidxDatabindingViewDataBindingSafeUnboxPageEnumDataDETAIL);
            this.sceneItemMediaFooter.setPage(page);
            // Unlike the header and footer, the voice view also takes the page, here and the scene
            // below.
            this.sceneItemVoice.setPage(page);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.sceneItemHeader.setScene(scene);
            this.sceneItemMediaFooter.setScene(scene);
            this.sceneItemTranslate.setVisibility(sceneIsTranslatedViewVISIBLEViewGONE);
            this.sceneItemVoice.setScene(scene);
            // The split line reuses the same VISIBLE or GONE value as the translate text.
            this.splitTranslated.setVisibility(sceneIsTranslatedViewVISIBLEViewGONE);
        }
        // Runs on every pass, so a footer change that sets only bit 0x1 still reaches the footer's
        // views.
        executeBindingsOn(sceneItemMediaFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
