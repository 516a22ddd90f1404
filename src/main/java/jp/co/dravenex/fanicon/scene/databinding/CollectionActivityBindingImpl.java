/*
 * Implements the collection_activity binding. mapBindings fills a three-slot array, following
 * sViewsWithIds: slot 0 is the root LinearLayout, slot 1 the toolbar and slot 2 the
 * collectionContent frame. No view expressions are bound, so executeBindings only clears
 * mDirtyFlags, and setFanclub merely stores the entity for getFanclub.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class CollectionActivityBindingImpl extends CollectionActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot index in the bindings array; slot 0 is taken by the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.collectionContent, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public CollectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CollectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered, which is why onFieldChange
        // has no work.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to zero.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller knows the value was not accepted.
        if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.BaseFanclubEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFanclub(jp.co.dravenex.fanicon.core.entity.BaseFanclubEntity Fanclub) {
        // Sets no dirty flag and requests no rebind.
        this.mFanclub = Fanclub;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
