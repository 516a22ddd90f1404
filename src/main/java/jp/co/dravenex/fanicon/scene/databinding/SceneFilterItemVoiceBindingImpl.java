/*
 * Implements the voice row binding with a dirty-bit mask: setOnClickDetailListener sets bit 0x1,
 * setScene sets bit 0x8, and 0x10 stands for all. Those setters store the value, mark the bit,
 * notify property listeners and request a rebind. executeBindings then snapshots and clears the
 * mask under the object lock and pushes the listener to the row's private click view and the scene
 * to both the header and the voice view. invalidateAll sets 0x10 so the first pass updates all of
 * them.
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

public class SceneFilterItemVoiceBindingImpl extends SceneFilterItemVoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The body view has an id and no binding tag, so mapBindings finds it by id and stores it
        // in slot 4.
        sViewsWithIds.put(R.id.scene_item_body, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private click view at slot 2; only this class reaches it, through the detail listener
     * binding.
     */
    @NonNull
    private final android.view.View mboundView2;

    public SceneFilterItemVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array for slots 0 to 4: the root, header, click view, voice view
        // and body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SceneFilterItemVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[4]
            , (jp.co.dravenex.fanicon.scene.search.TimelineSearchItemHeader) bindings[1]
            , (jp.co.dravenex.fanicon.scene.view.SceneListVoiceView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        // Clearing the layout's binding tags and then tagging the root lets
        // DataBindingUtil.getBinding find this binding from the root later.
        this.mboundView2.setTag(null);
        this.sceneItemHeader.setTag(null);
        this.sceneItemVoice.setTag(null);
        setRootTag(root);
        // Forces a full first pass so every bound view gets its initial value, null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the all bit, which both masks in executeBindings
                // include.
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
        // Routes a generic BR id to the typed setter; a value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (BR.onClickDetailListener == variableId) {
            setOnClickDetailListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.media == variableId) {
            setMedia((jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity) variable);
        }
        else if (BR.isPlaying == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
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
            // Set under the lock that executeBindings uses to read and clear the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickDetailListener);
        super.requestRebind();
    }
    public void setMedia(@Nullable jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity Media) {
        this.mMedia = Media;
    }
    public void setIsPlaying(@Nullable java.lang.Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
    }
    public void setScene(@Nullable jp.co.dravenex.fanicon.scene.entity.SceneEntity Scene) {
        this.mScene = Scene;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // Copying then zeroing under the lock means a setter that runs afterwards marks its
            // bit again and requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickDetailListener = mOnClickDetailListener;
        jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
        // 0x11 is listener or all; a null listener is passed straight to setOnClickListener.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView2.setOnClickListener(onClickDetailListener);
        }
        // 0x18 is scene or all, and the same scene goes to the header and the voice view so both
        // stay in step; after only setScene the mask is 0x8, which passes here but fails the
        // listener test.
        if ((dirtyFlags & 0x18L) != 0) {

            this.sceneItemHeader.setScene(scene);
            this.sceneItemVoice.setScene(scene);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
