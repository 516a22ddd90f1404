/*
 * Binds the scene detail screen's views to one scene variable. The static table gives each view id
 * its slot in the array that mapBindings fills, and the private constructor casts those slots into
 * the view fields. setScene stores the scene, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags under the object lock and hands the scene to
 * the content view.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class SceneDetailActivity2BindingImpl extends SceneDetailActivity2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indices into the bindings array; slots 0 and 1 are not
        // listed because they carry bound expressions and are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scene_detail_content_container, 4);
        sViewsWithIds.put(R.id.image_preview_layout, 5);
        sViewsWithIds.put(R.id.image_preview, 6);
        sViewsWithIds.put(R.id.image_preview_cancel, 7);
        sViewsWithIds.put(R.id.scene_detail_input, 8);
        sViewsWithIds.put(R.id.refresh_cover, 9);
        sViewsWithIds.put(R.id.power_tap_hint_view, 10);
    }

    public SceneDetailActivity2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, one entry for each slot from 0 to 10; a new slot above 10 needs
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SceneDetailActivity2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases;
        // the casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[6]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (jp.co.dravenex.fanicon.scene.view.PowerTapHintDialogView) bindings[10]
            , (android.view.View) bindings[9]
            , (jp.co.dravenex.fanicon.scene.detail.SceneDetailContentView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (jp.co.dravenex.fanicon.core.view.input2.FaniconInputView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // The tags on these two views were read during mapping, so they are cleared once the slots
        // are filled.
        this.sceneDetailContent.setTag(null);
        this.sceneRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, the invalidate bit; executeBindings tests 0x3, so
                // the next pass calls setCard even if setScene was never called, passing null in
                // that case.
                mDirtyFlags = 0x2L;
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
        // Only the scene variable is known here; any other id returns false and changes nothing.
        if (BR.scene == variableId) {
            setScene((jp.co.dravenex.fanicon.scene.entity.SceneEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScene(@Nullable jp.co.dravenex.fanicon.scene.entity.SceneEntity Scene) {
        this.mScene = Scene;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the same
            // field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scene);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs during the bind adds its
        // bits for the following pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
        // 0x3 covers the scene bit and the invalidate bit; for example flags 0x1 after setScene
        // give 0x1 & 0x3 = 1, so setCard runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.sceneDetailContent.setCard(scene);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scene
        flag 1 (0x2L): null
    flag mapping end*/
}
