/*
 * Binds a video thumbnail URL and a long-click listener to the movie message layout. The listener
 * goes on the rounded root container, and the thumbnail is loaded center-cropped into the image
 * view. Each setter stores its value, sets its own dirty bit under the lock and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the view whose input changed.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.talk.BR;

public class TalkMessageMovieBindingImpl extends TalkMessageMovieBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id-only slot, so there is no id map.
        sViewsWithIds = null;
    }

    public TalkMessageMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root, which is itself the button container, and slot 1 is the
        // thumbnail image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TalkMessageMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags frees the markers mapBindings used to find these views.
        this.talkMessageMovieBtn.setTag(null);
        this.talkMessageVideoImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both guards (0x5 and 0x6) include 0x4, so a full invalidation updates both the
                // listener and the thumbnail.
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
        // An unknown id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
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

    public void setLongClickMessageListener(@Nullable android.view.View.OnLongClickListener LongClickMessageListener) {
        this.mLongClickMessageListener = LongClickMessageListener;
        // The bit is set under the lock that executeBindings also holds while reading and clearing
        // the flags, so the change is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.longClickMessageListener);
        super.requestRebind();
    }
    public void setThumbnailUrl(@Nullable java.lang.String thumbnailUrl) {
        this.mThumbnailUrl = thumbnailUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.thumbnailUrl);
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
            // The flags are copied and cleared atomically before any view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener longClickMessageListener = mLongClickMessageListener;
        java.lang.String thumbnailUrl = mThumbnailUrl;
        // 0x5 covers a listener change or a full rebind; a null listener removes the previous one
        // from the button.
        if ((dirtyFlags & 0x5L) != 0) {

            this.talkMessageMovieBtn.setOnLongClickListener(longClickMessageListener);
        }
        // 0x6 covers a thumbnail change or a full rebind. Example: calling setThumbnailUrl alone
        // leaves the flags at 0x2, so only this branch runs and the listener is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.talkMessageVideoImage, thumbnailUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): longClickMessageListener
        flag 1 (0x2L): thumbnailUrl
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
