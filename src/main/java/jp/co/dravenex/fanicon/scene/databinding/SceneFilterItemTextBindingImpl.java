/*
 * Implements the text search row binding: the scene goes to the header and the detail click
 * listener goes to a generic view. Only setScene and setOnClickDetailListener set dirty bits and
 * request a rebind; the fan club and page setters only store their values. executeBindings reads
 * bit 0x2 (listener), 0x4 (scene) and 0x10 (refresh all), and updates each view whose bit is set.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class SceneFilterItemTextBindingImpl extends SceneFilterItemTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The body has an id but no expression, so it sits in slot 3 and is only mapped.
        sViewsWithIds.put(R.id.scene_item_body, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SceneFilterItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, header 1, click view 2 and body 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SceneFilterItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[3]
            , (jp.co.dravenex.fanicon.scene.search.TimelineSearchItemHeader) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sceneItemHeader.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // The first pass therefore sets the header scene and the click listener even if they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks in executeBindings, so a full refresh reapplies the
                // scene and the listener.
                mDirtyFlags = 0x10L;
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
        // Fan club and page are accepted here and return true even though setting them changes
        // nothing on screen.
        if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else if (BR.onClickDetailListener == variableId) {
            setOnClickDetailListener((android.view.View.OnClickListener) variable);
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

    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        // No dirty bit or rebind: executeBindings never reads the fan club, so it only shows up
        // through getFanclub.
        this.mFanclub = Fanclub;
    }
    public void setOnClickDetailListener(@Nullable android.view.View.OnClickListener OnClickDetailListener) {
        this.mOnClickDetailListener = OnClickDetailListener;
        synchronized(this) {
            // Bit 0x2 reaches only the click view (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickDetailListener);
        super.requestRebind();
    }
    public void setScene(@Nullable jp.co.dravenex.fanicon.scene.entity.SceneEntity Scene) {
        this.mScene = Scene;
        synchronized(this) {
            // Bit 0x4 reaches only the header (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.scene);
        super.requestRebind();
    }
    public void setPage(@Nullable jp.co.dravenex.fanicon.scene.util.Const.ScenePage Page) {
        // Like setFanclub, this stores the value without marking anything dirty, since no view
        // reads the page.
        this.mPage = Page;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so setters running during the pass
            // queue their bits for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickDetailListener = mOnClickDetailListener;
        jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
        // 0x14 is the scene bit plus the refresh bit; a null scene is passed on to the header as
        // is.
        if ((dirtyFlags & 0x14L) != 0) {

            this.sceneItemHeader.setScene(scene);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // 0x12 is the listener bit plus the refresh bit; a null listener removes the click
            // handler.
            this.view.setOnClickListener(onClickDetailListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
