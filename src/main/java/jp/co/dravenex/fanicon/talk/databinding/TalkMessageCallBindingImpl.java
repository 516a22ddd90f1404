/*
 * Fills the talk_message_call views from its two variables: the thumbnail URL is loaded into the
 * video image with a center-crop, and the long-click listener is set on the movie button. Each
 * setter sets its own dirty bit and requests a rebind, and executeBindings clears the flags under
 * the lock and updates only the view whose bit is set. invalidateAll uses a separate bit that
 * matches both masks, so the first pass after construction writes both views. No observable fields
 * are registered, so no data change outside the setters triggers a rebind.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.talk.BR;

public class TalkMessageCallBindingImpl extends TalkMessageCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views in the layout carry bound expressions and are found by their tags, so no
        // ID-only views need mapping.
        sViewsWithIds = null;
    }

    public TalkMessageCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the round container at 0 and the image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TalkMessageCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, since neither variable is LiveData or observable.
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.talkMessageMovieBtn.setTag(null);
        this.talkMessageVideoImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks, so a full invalidation rewrites the
                // listener and reloads the image.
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
        // Unknown variable IDs return false so the caller can tell this layout does not declare
        // them.
        if (BR.longClickMessageListener == variableId) {
            setLongClickMessageListener((android.view.View.OnLongClickListener) variable);
        }
        else if (BR.thumbnailUrl == variableId) {
            setThumbnailUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLongClickMessageListener(@Nullable android.view.View.OnLongClickListener LongClickMessageListener) {
        this.mLongClickMessageListener = LongClickMessageListener;
        synchronized(this) {
            // 0x1 is the listener bit, tested through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.longClickMessageListener);
        super.requestRebind();
    }
    @Override
    public void setThumbnailUrl(@Nullable java.lang.String ThumbnailUrl) {
        this.mThumbnailUrl = ThumbnailUrl;
        synchronized(this) {
            // 0x2 is the thumbnail bit, tested through the 0x6 mask; a new URL reloads the image
            // even if only the listener was set before.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.thumbnailUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields the switch has no cases, so every call returns false and asks
        // for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together means a setter that runs during this pass
            // asks for another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener longClickMessageListener = mLongClickMessageListener;
        java.lang.String thumbnailUrl = mThumbnailUrl;

        // Example: setLongClickMessageListener alone leaves flags at 0x1, which passes 0x5 but not
        // 0x6, so the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            this.talkMessageMovieBtn.setOnLongClickListener(longClickMessageListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null URL is passed on unchanged; the loader decides what the image view shows for
            // it.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.talkMessageVideoImage, thumbnailUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
