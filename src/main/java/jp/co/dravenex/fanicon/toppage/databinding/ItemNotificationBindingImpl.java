/*
 * Concrete binding for item_notification. A static table maps 11 view ids to slots 1 to 11, and
 * mapBindings fills a 12-slot array from the inflated row. The private constructor casts the slots
 * into the base fields and keeps the root RelativeLayout in mboundView0. The layout has no
 * variables or expressions, so rebinding only sets and clears a dirty flag under
 * synchronized(this).
 */
package jp.co.dravenex.fanicon.toppage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.toppage.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.rowFG maps to 3, so bindings[3] is cast to CardView and becomes rowFG.
        // Slot 0 stays free for the root.
        sViewsWithIds.put(R.id.rowBG, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.rowFG, 3);
        sViewsWithIds.put(R.id.center_layout, 4);
        sViewsWithIds.put(R.id.notification_icon_layout, 5);
        sViewsWithIds.put(R.id.notification_icon, 6);
        sViewsWithIds.put(R.id.top_layout, 7);
        sViewsWithIds.put(R.id.notification_avatar, 8);
        sViewsWithIds.put(R.id.notification_title, 9);
        sViewsWithIds.put(R.id.notification_content, 10);
        sViewsWithIds.put(R.id.notification_time, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The array has 12 slots: the 11 table entries plus the root at index 0.
     */
    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[6]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The root has no public field in ItemNotificationBinding, so it is kept here. The cast
        // requires the layout's root to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to recognize the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and true comes back for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, since there are no expressions to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
