/*
 * Concrete binding for scene_video that turns the hideFilterButton variable into the filter
 * button's visibility. Each setter stores its value. setHideFilterButton also sets dirty bit 0x2
 * and requests a rebind, while setMedia only stores the entity because no view here reads it.
 * executeBindings takes and clears the dirty bits under a lock and then recomputes only what the
 * taken bits cover. Bit 0x4 is the invalidate-all bit, so the first pass after construction always
 * applies the visibility.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class SceneVideoBindingImpl extends SceneVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are root 0, image 2 and play icon 3. The filter button, at slot 1, is not listed
        // here because mapBindings finds it through its binding tag, as it carries a bound
        // expression.
        sViewsWithIds.put(R.id.scene_video_image, 2);
        sViewsWithIds.put(R.id.ic_play, 3);
    }
    // views
    @NonNull
    private final jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout mboundView0;

    public SceneVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, filter button, image and play icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SceneVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: icPlay from slot 3, sceneFilterButton
        // from slot 1, sceneVideoImage from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The filter button carried a binding tag for mapBindings; it is cleared like the root's.
        this.sceneFilterButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x6 is nonzero, so the next executeBindings recomputes the button's
                // visibility.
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
        boolean variableSet = true;
        // Dispatch is by BR id. An unknown id leaves the binding untouched and returns false so
        // the caller can tell.
        if (BR.media == variableId) {
            setMedia((jp.co.dravenex.fanicon.core.entity.MediaVideoEntity) variable);
        }
        else if (BR.hideFilterButton == variableId) {
            setHideFilterButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable jp.co.dravenex.fanicon.core.entity.MediaVideoEntity Media) {
        // Sets no dirty bit and sends no notification, so changing media alone schedules no
        // rebind.
        this.mMedia = Media;
    }

    @Override
    public void setHideFilterButton(@Nullable Boolean HideFilterButton) {
        this.mHideFilterButton = HideFilterButton;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recompute the filter button's visibility.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this property are notified first, then a rebind is scheduled to apply the
        // new visibility.
        notifyPropertyChanged(BR.hideFilterButton);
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
            // Snapshot and clear happen together under the lock, so a setter that runs after this
            // point sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hideFilterButton = this.mHideFilterButton;
        int hideFilterButtonSceneFilterButtonAndroidVisibility = 0;

        // 0x6 covers hideFilterButton (0x2) and invalidate-all (0x4). Example:
        // setHideFilterButton(true) leaves flags 0x2, and 0x2 & 0x6 = 0x2, so the value is
        // INVISIBLE. false or null both give VISIBLE. INVISIBLE keeps the button's space in the
        // layout.
        if ((dirtyFlags & 0x6L) != 0) {

                // read hideFilterButton != null ? (hideFilterButton ? View.INVISIBLE : View.VISIBLE) : View.VISIBLE
                hideFilterButtonSceneFilterButtonAndroidVisibility = (hideFilterButton) != null ? ((hideFilterButton) ? (View.INVISIBLE) : (View.VISIBLE)) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only runs under the same mask, so a pass with no relevant bits leaves the button as
            // it was.
            this.sceneFilterButton.setVisibility(hideFilterButtonSceneFilterButtonAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): hideFilterButton
        flag 2 (0x4L): null
    flag mapping end*/
}
