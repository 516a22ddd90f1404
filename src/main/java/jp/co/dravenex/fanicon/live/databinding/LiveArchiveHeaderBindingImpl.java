/*
 * Binds the live archive header layout by mapping five id-tagged child views into the
 * LiveArchiveHeaderBinding fields and copying a LiveArchiveHeaderModel's title and type icon into
 * them. A dirty-flag bitmask records what must be rebound: setModel and invalidateAll set bits and
 * request a rebind, and executeBindings later takes the bits and applies the model. Every read or
 * write of mDirtyFlags is synchronized on this, because setters can mark bits while a rebind is
 * taking them.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.BR;

public class LiveArchiveHeaderBindingImpl extends LiveArchiveHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot mapBindings fills for that id; slot 0 is the root layout.
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.enable_pip_button, 2);
        sViewsWithIds.put(R.id.live_badge, 3);
        sViewsWithIds.put(R.id.live_title, 4);
        sViewsWithIds.put(R.id.show_messages_button, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveArchiveHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveArchiveHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the superclass constructor takes them, each read from its
        // slot above; for example, slot 4 (live_title) is the TextView.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction, so the first rebind applies whatever model is
        // present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets both flag bits, so the 0x3 test in executeBindings passes even when no
                // model was ever set.
                mDirtyFlags = 0x3L;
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
        // BR.model is the only variable; any other id leaves state untouched and returns false.
        if (BR.model == variableId) {
            setModel((jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveHeaderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks only the model bit; it is enough for executeBindings' 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Takes a snapshot and clears under the lock, so a setter called during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveHeaderModel model = mModel;
        java.lang.String modelTitle = null;
        int modelTypeIconId = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the title is cleared to null, but the badge keeps its previous
            // icon because a zero id is never applied.
            if (model != null) {
                // read model.title, model.type.iconId
                modelTitle = model.getTitle();
                modelTypeIconId = model.getType().getIconId();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTitle, modelTitle);
            // Zero means no icon id was read, so setIconResource is skipped and the current icon
            // stays.
            if (modelTypeIconId != 0) {
                this.liveBadge.setIconResource(modelTypeIconId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
