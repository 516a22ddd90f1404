/*
 * Binds the like-user dialog layout: it maps the header text and the user list and renders its one
 * variable, count, into the header as a formatted string. setCount stores the value, sets bit 0x1
 * and requests a rebind. executeBindings takes and clears the mask under the instance lock and
 * rewrites the header whenever the count bit or the full-refresh bit 0x2 is set.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.topic.BR;
import jp.co.dravenex.fanicon.topic.R;

public class TopicLikeUserDialogBindingImpl extends TopicLikeUserDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root; the header is slot 1 and the list slot 2,
        // which matches the three-slot mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topic_like_user_header, 1);
        sViewsWithIds.put(R.id.topic_like_user_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public TopicLikeUserDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopicLikeUserDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the header is written once even if setCount is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only count is accepted and any other id returns false; a value that is not an Integer
        // fails the cast.
        if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed; it is stored as is and only unboxed later in executeBindings.
     */
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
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
        java.lang.Integer count = mCount;
        // 0x3 covers both the count bit 0x1 and the refresh bit 0x2. safeUnbox turns a null count
        // into 0, so before setCount, or after setCount(null), the header is formatted with 0; a
        // count of 12 formats common_like_count with 12.
        if ((dirtyFlags & 0x3L) != 0) {
            // The header shows the server-side total of likes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicLikeUserHeader, getRoot().getContext().getString(jp.co.dravenex.fanicon.coreres.R.string.common_like_count, androidx.databinding.ViewDataBinding.safeUnbox(count)));
        }
    }
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
    flag mapping end*/
}
