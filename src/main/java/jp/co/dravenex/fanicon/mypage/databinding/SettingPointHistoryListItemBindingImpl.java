/*
 * Binds one PointHistoryEntity to a row's title and point texts. The constructor finds the root
 * and the two text views, clears their tags, and calls invalidateAll, which sets flag 0x2 and
 * requests a rebind. setItem stores the entity, ORs in flag 0x1, notifies BR.item and requests a
 * rebind. On the rebind pass, executeBindings snapshots and clears the flags under the instance
 * lock. If either flag is set, it reads the title and picks the granted or the consumed quantity
 * by the entry's type, then writes both strings to the text views.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.mypage.BR;
import jp.co.dravenex.fanicon.mypage.R;

public class SettingPointHistoryListItemBindingImpl extends SettingPointHistoryListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: the root and both text views are found by the binding tags in the
        // layout, which is why the constructor clears those tags afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SettingPointHistoryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the title and 2 the point text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingPointHistoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that mapBindings used to find these views are cleared so they do not remain on
        // the row's views.
        this.settingPointHistoryListItemTitle.setTag(null);
        this.settingPointHistoryListItemPoint.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit here, because 0x1 belongs to item. Assigning 0x2
                // leaves item's bit unset, but executeBindings tests both bits.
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
        // Only BR.item is accepted, and any other id returns false. A value that is not a
        // PointHistoryEntity (or null) throws ClassCastException in the cast.
        if (BR.item == variableId) {
            setItem((jp.co.dravenex.fanicon.mypage.util.entity.PointHistoryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.co.dravenex.fanicon.mypage.util.entity.PointHistoryEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // This ORs rather than assigns, so a pending invalidate-all bit (0x2) is kept for the
            // same pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.item are told before the rebind is requested; the field is already
        // updated, so a getItem call made from a listener sees the new value.
        notifyPropertyChanged(BR.item);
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
        // The item is read once into a local, so the whole pass uses one entity even if setItem
        // runs meanwhile.
        jp.co.dravenex.fanicon.mypage.util.entity.PointHistoryEntity item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemPoint = null;

        // 0x3 means either the item changed (0x1) or everything was invalidated (0x2). For
        // example, after setItem only, the flags are 0x1, and 0x1 & 0x3 = 1, so the texts update.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, both strings stay null and both texts are set to null.
                // Otherwise type 1 shows getGrantedQuantity, and any other type shows
                // getConsumedQuantity. For example, type 1 with a granted quantity of 150 shows
                // "150", and type 2 shows the consumed amount instead.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.type == 1 ? item.grantedQuantity : item.consumedQuantity
                    itemPoint = java.lang.String.valueOf(item.getType() == 1 ? item.getGrantedQuantity() : item.getConsumedQuantity());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingPointHistoryListItemTitle, itemTitle);
            // The point is written as the decimal string built above, so the row shows the bare
            // number with no unit or sign added here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingPointHistoryListItemPoint, itemPoint);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
