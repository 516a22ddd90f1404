/*
 * Concrete binding for live_publish_message_fragment: it locates the four views, observes no
 * LiveData, and on each pass hands the current LivePublishViewModel to LivePublishMessageListView.
 * Setting the view model or invalidating marks a dirty bit and schedules a pass. executeBindings
 * then consumes those bits under the object's lock.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class LivePublishMessageFragmentBindingImpl extends LivePublishMessageFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are found by id, in slots 2 and 3. Slot 0 is the
        // root container and slot 1 the message list, which mapBindings finds by their layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.konfetti_view, 2);
        sViewsWithIds.put(R.id.like_particle_anchor, 3);
    }

    public LivePublishMessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LivePublishMessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no LiveData is observed, which is why onFieldChange
        // has no cases and always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.co.dravenex.fanicon.konfetti2.view.KonfettiView) bindings[2]
            , (android.view.View) bindings[3]
            , (jp.co.dravenex.fanicon.live.publish.streaming.LivePublishMessageListView) bindings[1]
            );
        this.container.setTag(null);
        this.livePublishMessageList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; mask 0x3 in executeBindings covers it together
                // with the viewModel bit 0x1.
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
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.live.publish.LivePublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.dravenex.fanicon.live.publish.LivePublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.live.publish.LivePublishViewModel viewModel = mViewModel;
        // Runs when either bit is set. After invalidateAll the list receives the view model even
        // if it is still null, and setViewModel(null) passes null on to the list.
        if ((dirtyFlags & 0x3L) != 0) {

            this.livePublishMessageList.setViewModel(viewModel);
        }
    }
    // bit 0: viewModel; bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
