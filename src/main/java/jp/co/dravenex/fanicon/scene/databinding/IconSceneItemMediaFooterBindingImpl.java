/*
 * Fills the media footer with a scene: the scene is handed to the comment view and the like-user
 * list. The comment view's visibility follows from hideComment and from the scene's comment count.
 * Setters mark one dirty bit each and schedule a rebind. executeBindings snapshots the bits,
 * computes the visibility only when one of its inputs changed, and updates the affected views.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.scene.BR;

public class IconSceneItemMediaFooterBindingImpl extends IconSceneItemMediaFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; three views are found by id into slots 3 to 5, and slots 1 and 2
        // come from tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.scene_like_total_count, 3);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.scene_all_comments, 4);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.tvReadMore, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IconSceneItemMediaFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IconSceneItemMediaFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (jp.co.dravenex.fanicon.scene.view.SceneListCommentView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (jp.co.dravenex.fanicon.scene.view.SceneLikeUserList) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sceneItemComment.setTag(null);
        this.sceneLikeUserList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and both branch masks used below (0x7 and 0x5)
                // contain it.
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
        // Ids other than scene and hideComment are rejected by returning false.
        boolean variableSet = true;
        if (BR.scene == variableId) {
            setScene((jp.co.dravenex.fanicon.scene.entity.SceneEntity) variable);
        }
        else if (BR.hideComment == variableId) {
            setHideComment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which feeds both the visibility branch and the scene push.
     */
    public void setScene(@Nullable jp.co.dravenex.fanicon.scene.entity.SceneEntity Scene) {
        this.mScene = Scene;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scene);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which feeds only the visibility branch, so the scene is not pushed again.
     */
    public void setHideComment(@Nullable java.lang.Boolean HideComment) {
        this.mHideComment = HideComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideComment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setter called during this pass
        // schedule the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
        java.lang.Boolean hideComment = mHideComment;
        int sceneCommentsSize0 = 0;
        java.util.List<jp.co.dravenex.fanicon.scene.entity.SceneCommentEntity> sceneComments = null;
        boolean sceneCommentsEmpty = false;
        boolean hideCommentOrSceneCommentsEmpty = false;
        int hideCommentBooleanTRUEViewGONEViewVISIBLE1 = 0;
        boolean hideCommentBoolean0 = false;

        // Mask 0x7: the visibility depends on both scene and hideComment, so any change, or
        // invalidate-all, recomputes it.
        if ((dirtyFlags & 0x7L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(hideComment)
                hideCommentBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(hideComment);
            if((dirtyFlags & 0x7L) != 0) {
                if(hideCommentBoolean0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Bit 0x20 is set just above only when hideComment unboxes to false, so the comment list
        // is read only when it can affect the result.
        if ((dirtyFlags & 0x20L) != 0) {



                if (scene != null) {
                    // read scene.comments
                    sceneComments = scene.getComments();
                }


                // read ((scene.comments) != (null)) ? (scene.comments.size()) : (0)
                sceneCommentsSize0 = ((sceneComments != null) ? (sceneComments.size()) : (0));


                // read (scene.comments.size()) == (0)
                sceneCommentsEmpty = (sceneCommentsSize0) == (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read hideComment ? true : ((scene.comments.size()) == (0))
                hideCommentOrSceneCommentsEmpty = (hideCommentBoolean0) ? (true) : (sceneCommentsEmpty);
            if((dirtyFlags & 0x7L) != 0) {
                if(hideCommentOrSceneCommentsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (hideComment || scene.comments is empty) ? View.GONE : View.VISIBLE
                hideCommentBooleanTRUEViewGONEViewVISIBLE1 = ((hideCommentOrSceneCommentsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.sceneItemComment.setVisibility(hideCommentBooleanTRUEViewGONEViewVISIBLE1);
        }
        // Mask 0x5: the scene is pushed again only when it changed or everything is invalid, not
        // when only hideComment changed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.sceneItemComment.setScene(scene);
            this.sceneLikeUserList.setScene(scene);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scene
        flag 1 (0x2L): hideComment
        flag 2 (0x4L): null
        flag 3 (0x8L): (hideComment || scene.comments is empty) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): (hideComment || scene.comments is empty) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): hideComment ? true : ((scene.comments.size()) == (0))
        flag 6 (0x40L): hideComment ? true : ((scene.comments.size()) == (0))
    flag mapping end*/
}
