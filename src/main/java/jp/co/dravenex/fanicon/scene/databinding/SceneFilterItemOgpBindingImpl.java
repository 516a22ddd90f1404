/*
 * Implements the OGP search row binding: each setter stores its variable, sets one dirty bit and
 * requests a rebind. executeBindings then pushes only the changed variables into their views. Bit
 * 0x1 is the click listener, 0x2 the media, 0x4 the scene and 0x8 forces a refresh of everything.
 * The listener goes on an overlay view, the scene goes to the header and the media goes to the
 * preview view.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class SceneFilterItemOgpBindingImpl extends SceneFilterItemOgpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The body view has an id but no binding expression, so it sits in slot 4 and is only
        // mapped.
        sViewsWithIds.put(R.id.scene_item_body, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public SceneFilterItemOgpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, header 1, click overlay 2, preview 3 and body 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SceneFilterItemOgpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[4]
            , (jp.co.dravenex.fanicon.scene.search.TimelineSearchItemHeader) bindings[1]
            , (jp.co.dravenex.fanicon.scene.view.SceneOgpView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is a plain View kept only in this class; it is the view that receives the detail
        // click listener.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.sceneItemHeader.setTag(null);
        this.sceneItemOgp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask in executeBindings, so a full refresh reapplies all
                // three variables.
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
        // Unknown ids return false and leave the stored state unchanged.
        if (BR.onClickDetailListener == variableId) {
            setOnClickDetailListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.media == variableId) {
            setMedia((jp.co.dravenex.fanicon.core.entity.MediaOgpEntity) variable);
        }
        else if (BR.scene == variableId) {
            setScene((jp.co.dravenex.fanicon.scene.entity.SceneEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickDetailListener(@Nullable android.view.View.OnClickListener OnClickDetailListener) {
        this.mOnClickDetailListener = OnClickDetailListener;
        synchronized(this) {
            // Each setter sets its own bit, so changing one variable only rewrites the view that
            // uses it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickDetailListener);
        super.requestRebind();
    }
    public void setMedia(@Nullable jp.co.dravenex.fanicon.core.entity.MediaOgpEntity Media) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables are observable, so field changes never cause a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means values set during this pass are picked up by the next
            // pass rather than being skipped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickDetailListener = mOnClickDetailListener;
        jp.co.dravenex.fanicon.core.entity.MediaOgpEntity media = mMedia;
        jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
        // 0x9 is the listener bit plus the refresh bit; a null listener clears the click handler.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setOnClickListener(onClickDetailListener);
        }
        // 0xc is the scene bit plus the refresh bit.
        if ((dirtyFlags & 0xcL) != 0) {

            this.sceneItemHeader.setScene(scene);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa is the media bit plus the refresh bit; the preview view decides what to show for
            // a null media.
            this.sceneItemOgp.setMedia(media);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
