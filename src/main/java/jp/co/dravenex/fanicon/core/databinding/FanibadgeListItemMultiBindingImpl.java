/*
 * Binds a badge-list entry to an included header and a user list. The entry's title and
 * description, and the row index, are forwarded to the nested header binding, while the
 * RecyclerView is only looked up and never bound here. Dirty bits record which inputs changed.
 * executeBindings pushes only the affected values into the header, then flushes the header's own
 * pending bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * all passed down to the header, so the two bindings refresh, report and observe as one unit.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.BR;

public class FanibadgeListItemMultiBindingImpl extends FanibadgeListItemMultiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots are used: 0 for the root, 1 for the included header binding and 2 for the
        // RecyclerView. The include is registered on slot 0, the root that contains it.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"fanibadge_list_item_header"},
            new int[] {1},
            new int[] {jp.co.dravenex.fanicon.core.R.layout.fanibadge_list_item_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.fanibadge_list_item_multi_user_list, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FanibadgeListItemMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FanibadgeListItemMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (jp.co.dravenex.fanicon.core.databinding.FanibadgeListItemHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the header as a contained binding, which is the single local field (count 1
        // above). Changes reported for the header arrive in onFieldChange as field 0.
        setContainedBinding(this.fanibadgeListItemHeader);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Without this call, a full refresh here would leave the header's views as they were until
        // one of the header's own setters ran.
        fanibadgeListItemHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings flushes it.
        if (fanibadgeListItemHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.index == variableId) {
            // An unknown id returns false. A value of the wrong type throws ClassCastException at
            // the cast.
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.badgeList == variableId) {
            setBadgeList((jp.co.dravenex.fanicon.core.entity.FaniBadgeListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setBadgeList(@Nullable jp.co.dravenex.fanicon.core.entity.FaniBadgeListEntity BadgeList) {
        this.mBadgeList = BadgeList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.badgeList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the header observes with the same lifecycle owner as this binding.
        fanibadgeListItemHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (BR._all) of the header is recorded, as bit 0x1.
                // Other field ids return false and leave the flags alone. No mask below tests 0x1,
                // but the pass still ends with executeBindingsOn for the header.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing happen in one locked step, so a setter that runs during the
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        jp.co.dravenex.fanicon.core.entity.FaniBadgeListEntity badgeList = mBadgeList;
        java.lang.String headerTitle = null;
        java.lang.String headerDescription = null;
        // Mask 0xc = badgeList bit 0x4 | full bit 0x8: the entry's title and description go to the
        // included header.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null badgeList sends a null title and a null description to the header.
                if (badgeList != null) {
                    headerTitle = badgeList.getTitle();
                    headerDescription = badgeList.getDescription();
                }
            this.fanibadgeListItemHeader.setTitle(headerTitle);
            this.fanibadgeListItemHeader.setDescription(headerDescription);
        }
        // Mask 0xa = index bit 0x2 | full bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // setBadgeList alone gives flags 0x4. Since 0x4 & 0xc is nonzero, the title and
            // description are sent. Since 0x4 & 0xa = 0, the index is left untouched.
            this.fanibadgeListItemHeader.setIndex(index);
        }
        // Runs after the header setters above, so the values just marked dirty in the header are
        // applied in this same pass.
        executeBindingsOn(fanibadgeListItemHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fanibadgeListItemHeader
        flag 1 (0x2L): index
        flag 2 (0x4L): badgeList
        flag 3 (0x8L): null
    flag mapping end*/
}
