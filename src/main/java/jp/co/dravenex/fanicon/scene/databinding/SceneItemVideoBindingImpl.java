/*
 * Binds a scene entity, a video media entity and a scene page onto the views of the
 * scene_item_video layout, and passes scene and page on to an included media footer binding. Each
 * setter stores its value, sets one bit of mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits in one locked step and refreshes only
 * the views whose inputs changed. The bits are 0x1 footer changed, 0x2 media, 0x4 scene, 0x8 page
 * and 0x10 full refresh from invalidateAll. The footer binding is watched as local field 0 and is
 * rebound at the end of every pass.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class SceneItemVideoBindingImpl extends SceneItemVideoBinding  {

    /**
     * Describes how mapBindings fills the seven-slot array: included layouts by slot, plus views
     * found by id rather than by tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, includes scene_item_media_footer, and that layout's binding object
        // lands in slot 5.
        sIncludes.setIncludes(0,
            new String[] {"scene_item_media_footer"},
            new int[] {5},
            new int[] {R.layout.scene_item_media_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        // scene_item_body carries an id but no binding expression, so it is located by id and
        // stored in slot 6.
        sViewsWithIds.put(R.id.scene_item_body, 6);
    }

    public SceneItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SceneItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the footer binding, which is handled as id
        // 0 in onFieldChange. Slots map as 0 container, 6 body, 1 header, 4 video view, 5 footer,
        // 2 translate and 3 split line.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[6]
            , (jp.co.dravenex.fanicon.scene.view.SceneItemMediaHeader) bindings[1]
            , (jp.co.dravenex.fanicon.scene.view.SceneVideoView) bindings[4]
            , (jp.co.dravenex.fanicon.scene.databinding.SceneItemMediaFooterBinding) bindings[5]
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.sceneItemHeader.setTag(null);
        this.sceneItemImage.setTag(null);
        // Links the footer binding to this one as its container.
        setContainedBinding(this.sceneItemMediaFooter);
        this.sceneItemTranslate.setTag(null);
        this.splitTranslated.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass can fill all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches every mask tested in executeBindings
                // (0x14, 0x18, 0x12), so one pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        // The footer keeps its own flags, so it has to be invalidated separately.
        sceneItemMediaFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts as pending whether it sits in this binding or in the footer.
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
        // Returns false and changes nothing for any other id. A value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.media == variableId) {
            setMedia((jp.co.dravenex.fanicon.core.entity.MediaVideoEntity) variable);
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
     * The field is written outside the lock and only the bit is set inside it.
     * notifyPropertyChanged lets listeners on this binding see the BR.media change.
     */
    public void setMedia(@Nullable jp.co.dravenex.fanicon.core.entity.MediaVideoEntity Media) {
        this.mMedia = Media;
        synchronized(this) {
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
        // Gives the footer the same owner, so its observations follow the same lifecycle.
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
        // Only a whole-object change of the footer sets bit 0x1. Single-property ids return false
        // and set nothing.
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
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        jp.co.dravenex.fanicon.core.entity.MediaVideoEntity media = mMedia;
        jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
        jp.co.dravenex.fanicon.scene.util.Const.ScenePage page = mPage;
        boolean androidxDatabindingViewDataBindingSafeUnboxSceneIsTranslated = false;
        java.lang.Boolean sceneIsTranslated = null;
        int sceneIsTranslatedViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPageEnumDataDETAIL = false;
        int sceneIsTranslatedViewVISIBLEViewINVISIBLE = 0;

        // 0x14 is scene (0x4) or full refresh (0x10). Example: a null scene makes
        // sceneIsTranslated null, and safeUnbox turns that into false, so the translate text
        // becomes GONE and the split line INVISIBLE. A scene whose isTranslated() is true makes
        // both VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            // read scene.translated
            sceneIsTranslated = ((scene) != (null)) ? (scene.isTranslated()) : (null);
            // read androidx.databinding.ViewDataBinding.safeUnbox(scene.translated)
            androidxDatabindingViewDataBindingSafeUnboxSceneIsTranslated = androidx.databinding.ViewDataBinding.safeUnbox(sceneIsTranslated);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSceneIsTranslated) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(scene.translated) ? View.VISIBLE : View.GONE
                sceneIsTranslatedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSceneIsTranslated) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(scene.translated) ? View.VISIBLE : View.INVISIBLE
                sceneIsTranslatedViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSceneIsTranslated) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // 0x18 is page (0x8) or full refresh. A null page compares unequal to DETAIL, so the
        // footer comment is not hidden.
        if ((dirtyFlags & 0x18L) != 0) {
            // read page == DETAIL
            androidxDatabindingViewDataBindingSafeUnboxPageEnumDataDETAIL = ((page) == (jp.co.dravenex.fanicon.scene.util.Const.ScenePage.DETAIL));
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPageEnumDataDETAIL) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // The footer's comment is hidden only on the DETAIL page.
        if ((dirtyFlags & 0x18L) != 0) {

            this.sceneItemHeader.setPage(page);
            this.sceneItemMediaFooter.setHideComment(androidxDatabindingViewDataBindingSafeUnboxPageEnumDataDETAIL);
            this.sceneItemMediaFooter.setPage(page);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.sceneItemHeader.setScene(scene);
            this.sceneItemMediaFooter.setScene(scene);
            this.sceneItemTranslate.setVisibility(sceneIsTranslatedViewVISIBLEViewGONE);
            this.splitTranslated.setVisibility(sceneIsTranslatedViewVISIBLEViewINVISIBLE);
        }
        // 0x12 is media (0x2) or full refresh, and only the video view reads media.
        if ((dirtyFlags & 0x12L) != 0) {

            this.sceneItemImage.setMedia(media);
        }
        // Runs on every pass, so a footer change that sets only bit 0x1 still reaches the footer's
        // own views.
        executeBindingsOn(sceneItemMediaFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
