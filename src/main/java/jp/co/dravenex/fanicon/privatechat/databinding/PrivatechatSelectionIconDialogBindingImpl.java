/*
 * Binds the icon selection dialog layout to one variable, a list of UnreadTalkCountEntity. The
 * constructor maps the view tree into a six-slot array, hands the views to the base class, clears
 * the tags on the root and the icon list view, and marks all bindings dirty. setUnreadCounts
 * stores the list, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the dirty bits under the lock and passes the list to the icon list view.
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.privatechat.R;

public class PrivatechatSelectionIconDialogBindingImpl extends PrivatechatSelectionIconDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the id's slot in the bindings array; slots 0 and 1 hold the root and the
        // icon list view, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.switcherTalkList, 4);
        sViewsWithIds.put(R.id.pbLoading, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PrivatechatSelectionIconDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, matching slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PrivatechatSelectionIconDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange handles none.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (jp.co.dravenex.fanicon.privatechat.privatechatselection.PrivateChatSelectIconListView) bindings[1]
            , (android.widget.ViewSwitcher) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privatechatSelectIconListView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below; it overlaps the 0x3 mask, so the next
                // executeBindings passes the list to the view even if it was never set, giving
                // null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding untouched and returns false; a value that is
        // not a List throws ClassCastException in the cast.
        if (jp.co.dravenex.fanicon.privatechat.BR.unreadCounts == variableId) {
            setUnreadCounts((java.util.List<jp.co.dravenex.fanicon.core.entity.UnreadTalkCountEntity>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnreadCounts(@Nullable java.util.List<jp.co.dravenex.fanicon.core.entity.UnreadTalkCountEntity> UnreadCounts) {
        this.mUnreadCounts = UnreadCounts;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll; the result 0x3 still triggers the
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.dravenex.fanicon.privatechat.BR.unreadCounts);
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
            // Taking and clearing under the lock means a setter that runs during binding sets a
            // new bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<jp.co.dravenex.fanicon.core.entity.UnreadTalkCountEntity> unreadCounts = mUnreadCounts;

        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.privatechatSelectIconListView.setIcons(unreadCounts);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unreadCounts
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
