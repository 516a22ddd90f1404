/*
 * Binds a scene item that shows a YouTube media entry. It maps the inflated view tree into typed
 * fields and records in a bit mask which of the media, scene and page variables changed. On each
 * rebind it pushes only the affected values into the header, the translation views, the YouTube
 * preview view and the included footer binding. Setters and invalidateAll mark bits under the
 * instance lock and request a rebind; executeBindings later takes and clears the mask, derives
 * visibilities and the hide-comment flag, applies them, then runs the footer's own pending
 * bindings. The footer is also observed as a child binding, so its changes come back through
 * onFieldChange.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.scene.BR;

public class SceneItemYoutubeBindingImpl extends SceneItemYoutubeBinding  {

    /**
     * Describes the one include: under the root in slot 0, the layout scene_item_media_footer is
     * inflated as a child binding stored in slot 5 of the seven-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the only view that has an id but no binding expression, scene_item_body, to slot 6;
     * slots 1 to 4 hold the expression-bound views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"scene_item_media_footer"},
            new int[] {5},
            new int[] {jp.co.dravenex.fanicon.scene.R.layout.scene_item_media_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.scene_item_body, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a seven-slot array, which the private constructor unpacks
     * into the typed fields in the order the base constructor expects.
     */
    public SceneItemYoutubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SceneItemYoutubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which setContainedBinding fills with the
        // footer binding at local id 0, matching case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[6]
            , (jp.co.dravenex.fanicon.scene.view.SceneItemMediaHeader) bindings[1]
            , (jp.co.dravenex.fanicon.scene.databinding.SceneItemMediaFooterBinding) bindings[5]
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[2]
            , (jp.co.dravenex.fanicon.scene.view.SceneYoutubeView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, now that their references
        // are held in fields.
        this.mboundView0.setTag(null);
        this.sceneItemHeader.setTag(null);
        setContainedBinding(this.sceneItemMediaFooter);
        this.sceneItemTranslate.setTag(null);
        this.sceneItemYoutubeOgp.setTag(null);
        this.splitTranslated.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit so the first executeBindings pushes every variable, including
        // ones never set, which are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone already satisfies every mask tested in
                // executeBindings (0x14, 0x18 and 0x12).
                mDirtyFlags = 0x10L;
        }
        // The footer keeps its own dirty state, so a full refresh has to invalidate it separately.
        sceneItemMediaFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this layout has any dirty bit or the included footer still has work.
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
        // An id this layout does not declare returns false, telling the caller the variable was
        // not applied; a known id with an object of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.media == variableId) {
            setMedia((jp.co.dravenex.fanicon.core.entity.MediaYoutubeEntity) variable);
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

    @Override
    public void setMedia(@Nullable jp.co.dravenex.fanicon.core.entity.MediaYoutubeEntity Media) {
        // The field is written before the bit is set, so a rebind that sees the bit also reads the
        // new value; setScene and setPage keep the same order.
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.media);
        super.requestRebind();
    }
    @Override
    public void setScene(@Nullable jp.co.dravenex.fanicon.scene.entity.SceneEntity Scene) {
        this.mScene = Scene;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.scene);
        super.requestRebind();
    }
    @Override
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
        // Passes the owner on so the included footer binding follows the same lifecycle as this
        // one.
        sceneItemMediaFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the footer binding registered in the constructor, is observed; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSceneItemMediaFooter((jp.co.dravenex.fanicon.scene.databinding.SceneItemMediaFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSceneItemMediaFooter(jp.co.dravenex.fanicon.scene.databinding.SceneItemMediaFooterBinding SceneItemMediaFooter, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, and returning true has the framework
        // schedule a rebind. Bit 0x1 is in none of the masks checked in executeBindings, so this
        // path reaches only executeBindingsOn for the footer and leaves this layout's own views
        // unchanged.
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
        // Copies and clears the mask under the lock, so a setter that runs while binding is under
        // way sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.MediaYoutubeEntity media = mMedia;
        jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
        jp.co.dravenex.fanicon.scene.util.Const.ScenePage page = mPage;
        int sceneIsTranslatedViewVISIBLEViewGONE = 0;
        boolean hideComment = false;
        boolean sceneIsTranslated = false;
        int sceneIsTranslatedViewVISIBLEViewINVISIBLE = 0;
        boolean bindingMshowBody = false;

        // Mask 0x14 is the scene bit or rebind-all. A null scene leaves sceneIsTranslated false,
        // and so does a null isTranslated(), because safeUnbox turns it into false.
        if ((dirtyFlags & 0x14L) != 0) {



                if (scene != null) {
                    // read scene.isTranslated()
                    sceneIsTranslated = androidx.databinding.ViewDataBinding.safeUnbox(scene.isTranslated());
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(sceneIsTranslated) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read scene.isTranslated() ? View.VISIBLE : View.GONE
                sceneIsTranslatedViewVISIBLEViewGONE = ((sceneIsTranslated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read scene.isTranslated() ? View.VISIBLE : View.INVISIBLE
                sceneIsTranslatedViewVISIBLEViewINVISIBLE = ((sceneIsTranslated) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0x18 is the page bit or rebind-all. bindingMshowBody is true only for
        // ScenePage.DETAIL, and a null page leaves it false. Example: setPage(DETAIL) gives
        // hideComment true, and because 0x8 misses mask 0x14, the scene-dependent views are not
        // touched in that pass.
        if ((dirtyFlags & 0x18L) != 0) {



                if (page != null) {
                    // read page == ScenePage.DETAIL
                    bindingMshowBody = (page) == (jp.co.dravenex.fanicon.scene.util.Const.ScenePage.DETAIL);
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(bindingMshowBody) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // comments are hidden on the detail page
                hideComment = ((bindingMshowBody) ? (true) : (false));
            }
        // The header and the footer both receive the page, and the footer also receives the
        // derived hideComment.
        if ((dirtyFlags & 0x18L) != 0) {

            this.sceneItemHeader.setPage(page);
            this.sceneItemMediaFooter.setHideComment(hideComment);
            this.sceneItemMediaFooter.setPage(page);
        }
        // Example: a translated scene shows both sceneItemTranslate and splitTranslated. Otherwise
        // sceneItemTranslate is GONE and takes no room, while splitTranslated is INVISIBLE and
        // still keeps its room in the layout.
        if ((dirtyFlags & 0x14L) != 0) {

            this.sceneItemHeader.setScene(scene);
            this.sceneItemMediaFooter.setScene(scene);
            this.sceneItemTranslate.setVisibility(sceneIsTranslatedViewVISIBLEViewGONE);
            this.splitTranslated.setVisibility(sceneIsTranslatedViewVISIBLEViewINVISIBLE);
        }
        // Mask 0x12 is media or rebind-all; a media change refreshes only the YouTube preview
        // view, and a null media is passed through as it is.
        if ((dirtyFlags & 0x12L) != 0) {

            this.sceneItemYoutubeOgp.setMedia(media);
        }
        // Runs after this layout's own updates, so the footer's pending work, including the values
        // just set on it, is applied in the same pass.
        executeBindingsOn(sceneItemMediaFooter);
    }
    /* flag mapping
        0x1L: sceneItemMediaFooter
        0x2L: media
        0x4L: scene
        0x8L: page
        0x10L: rebind all
    */
}
