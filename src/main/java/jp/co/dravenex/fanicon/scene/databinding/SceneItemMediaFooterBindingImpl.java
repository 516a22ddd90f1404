/*
 * Binds one SceneEntity, a hideComment flag and a ScenePage to the footer of a media row: the
 * comment preview, the like-user list, the like button and the total like count. Each setter
 * stores its value, sets one dirty bit (0x1 scene, 0x2 hideComment, 0x4 page) and requests a
 * rebind. invalidateAll sets 0x8 for a full pass. executeBindings snapshots the bits and updates
 * only the view groups whose mask includes a changed bit. No observable fields are tracked, so
 * edits inside a SceneEntity appear only after setScene or invalidateAll.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.scene.BR;

public class SceneItemMediaFooterBindingImpl extends SceneItemMediaFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are found by id and go into slots 3 to 7. Slots 1
        // and 2 come from binding tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.scene_like_total_count, 3);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.scene_all_comments, 4);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.tvReadMore, 5);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.scene_like_button, 6);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.scene_item_media_footer_barrier, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SceneItemMediaFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one more than the highest index, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SceneItemMediaFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not the slot order. For example, the all-comments text is slot 4
        // and the comment view is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (jp.co.dravenex.fanicon.scene.view.SceneListCommentView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (jp.co.dravenex.fanicon.scene.view.SceneCountedLikeButton) bindings[6]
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
                // 0x8 replaces the all-ones start value and is part of every mask below (0xb, 0x9,
                // 0xc), so each view group refreshes.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Three variable ids are accepted. Any other id returns false without changing state.
        if (BR.scene == variableId) {
            setScene((jp.co.dravenex.fanicon.scene.entity.SceneEntity) variable);
        }
        else if (BR.hideComment == variableId) {
            setHideComment((java.lang.Boolean) variable);
        }
        else if (BR.page == variableId) {
            setPage((jp.co.dravenex.fanicon.scene.util.Const.ScenePage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScene(@Nullable jp.co.dravenex.fanicon.scene.entity.SceneEntity Scene) {
        this.mScene = Scene;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scene);
        super.requestRebind();
    }
    public void setHideComment(@Nullable java.lang.Boolean HideComment) {
        this.mHideComment = HideComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideComment);
        super.requestRebind();
    }
    public void setPage(@Nullable jp.co.dravenex.fanicon.scene.util.Const.ScenePage Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
        // safeUnbox turns a null hideComment into false, so comments show unless they are hidden
        // explicitly.
        boolean hideComment = androidx.databinding.ViewDataBinding.safeUnbox(mHideComment);
        java.util.List<jp.co.dravenex.fanicon.scene.entity.SceneCommentEntity> sceneComments = null;
        int sceneId = 0;
        int sceneLikeCount = 0;
        int sceneMyLikeCount = 0;

        if (scene != null) {
            sceneComments = scene.getComments();
            sceneId = scene.getId();
            sceneLikeCount = scene.getLikeCount();
            sceneMyLikeCount = scene.getMyLikeCount();
        }
        // Example: a null hideComment with two comments gives false, so the comment view is
        // VISIBLE. A null scene, a null list or an empty list hides it whatever the flag is.
        boolean commentsHidden = hideComment || sceneComments == null || sceneComments.isEmpty();
        // 0xb covers scene, hideComment and full rebind, which are the inputs of commentsHidden.
        if ((dirtyFlags & 0xbL) != 0) {

            this.sceneItemComment.setVisibility(commentsHidden ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.sceneItemComment.setScene(scene);
            this.sceneLikeUserList.setScene(scene);
            this.sceneLikeButton.setTargetId(scene != null ? sceneId : null);
            // Example: a myLikeCount of 2 sets the count to 2 and makes the button active, while 0
            // leaves it inactive. The total text shows likeCount, so 12 displays as 12, and a null
            // scene shows 0.
            this.sceneLikeButton.setCount(sceneMyLikeCount);
            this.sceneLikeButton.setActive(sceneMyLikeCount > 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sceneLikeTotalCount, java.lang.String.valueOf(sceneLikeCount));
        }
        // 0xc covers page and full rebind. The scene does not affect this value.
        if ((dirtyFlags & 0xcL) != 0) {
            // a like is told where it was given: the timeline's list or a post's detail
            this.sceneLikeButton.setLikePosition(mPage == null ? jp.co.dravenex.fanicon.core.util.Const.LikePosition.UNKNOWN
                : mPage == jp.co.dravenex.fanicon.scene.util.Const.ScenePage.DETAIL ? jp.co.dravenex.fanicon.core.util.Const.LikePosition.SCENE_DETAIL
                : jp.co.dravenex.fanicon.core.util.Const.LikePosition.SCENE_LIST);
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
