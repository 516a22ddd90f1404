/*
 * Implements the video row binding by recording which variables changed in a bit mask and applying
 * only those to the views when the binding executes. Each setter stores its value, sets its bit,
 * notifies property listeners and requests a rebind; executeBindings later snapshots and clears
 * the mask under the object lock and calls setScene, setMedia or setOnClickListener on the views
 * whose bits are set. Bit 0x1 is the listener, 0x2 the media, 0x4 the scene and 0x8 means all,
 * which invalidateAll sets so the first pass binds all three views.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class SceneFilterItemVideoBindingImpl extends SceneFilterItemVideoBinding  {

    /**
     * No included layouts, so null goes to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The body view has an id but no binding tag, so mapBindings finds it by id and stores it
        // in slot 4 of the array; slots 0 to 3 come from tagged views.
        sViewsWithIds.put(R.id.scene_item_body, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SceneFilterItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 5-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SceneFilterItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[4]
            , (jp.co.dravenex.fanicon.scene.search.TimelineSearchItemHeader) bindings[1]
            , (jp.co.dravenex.fanicon.scene.view.SceneVideoView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags the layout put on bound views, then tagging the root with this
        // binding, lets DataBindingUtil.getBinding find the binding from the root later.
        this.mboundView0.setTag(null);
        this.sceneItemHeader.setTag(null);
        this.sceneItemImage.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the views get their initial values, nulls included, on the
        // first execution.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending single bits are replaced by the all bit,
                // which every mask in executeBindings includes.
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
        // Routes a generic BR id to the typed setter; a value of the wrong type throws
        // ClassCastException, and an unknown id returns false without touching state.
        if (BR.onClickDetailListener == variableId) {
            setOnClickDetailListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.media == variableId) {
            setMedia((jp.co.dravenex.fanicon.core.entity.MediaVideoEntity) variable);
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
            // Set inside the lock because executeBindings reads and clears the mask under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickDetailListener);
        super.requestRebind();
    }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing the mask under the lock means a setter that runs after this
            // point sets its bit again and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickDetailListener = mOnClickDetailListener;
        jp.co.dravenex.fanicon.core.entity.MediaVideoEntity media = mMedia;
        jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
        // 0xc is scene or all; after only setMedia the mask is 0x2, so this test fails and the
        // header keeps its scene.
        if ((dirtyFlags & 0xcL) != 0) {

            this.sceneItemHeader.setScene(scene);
        }
        // 0xa is media or all; 0x2 & 0xa is nonzero, so the video view alone is rebound in that
        // example.
        if ((dirtyFlags & 0xaL) != 0) {

            this.sceneItemImage.setMedia(media);
        }
        // 0x9 is listener or all; a null listener is passed straight to setOnClickListener.
        if ((dirtyFlags & 0x9L) != 0) {

            this.view.setOnClickListener(onClickDetailListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
