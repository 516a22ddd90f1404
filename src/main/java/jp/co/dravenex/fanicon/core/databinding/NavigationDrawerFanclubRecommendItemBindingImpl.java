/*
 * Binds a FanclubEntity onto one row of a drawer list. The fanclub name and the owner's name go
 * into two text views, the owner's small avatar URL is loaded as a circular image, and a dot view
 * is visible only when the entity reports a notification. setData, or setVariable with BR.data,
 * stores the entity, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the dirty bits, then writes the values into the views. The constructor maps five views
 * from the inflated root and calls invalidateAll, so the first pass binds every view even before
 * any data is set.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.BR;

public class NavigationDrawerFanclubRecommendItemBindingImpl extends NavigationDrawerFanclubRecommendItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout mboundView0;

    public NavigationDrawerFanclubRecommendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots are mapped from the root. With no id table and no includes, every
        // slot index used by the private constructor comes from the layout's binding tags, and
        // slot 0 is kept as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerFanclubRecommendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order: dot, fanclub name, owner name, then
        // user image. Passing the slots in another order would cast the wrong view. The local
        // field count is 0 because no observable fields are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // The binding tags have served their purpose once the views are mapped, so they are
        // cleared.
        this.dot.setTag(null);
        this.drawerFanclubListItemFanclubName.setTag(null);
        this.drawerFanclubListItemOwnerName.setTag(null);
        this.drawerFanclubListItemUserImage.setTag(null);
        this.mboundView0 = (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x2 is set. executeBindings treats it like a data
                // change because its mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the one left by invalidateAll in the constructor,
            // counts as pending until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.FanclubEntity Data = mData;
        java.lang.String dataOwnerName = null;
        java.lang.String dataOwnerSmallAvatarUrl = null;
        int dataHasNotificationViewVISIBLEViewGONE = 0;
        java.lang.String dataName = null;
        jp.co.dravenex.fanicon.core.entity.MinimalUserEntity dataOwner = null;
        java.lang.Boolean dataHasNotification = null;
        boolean dataHasNotificationBoolean = false;

        // 0x3 is data (0x1) plus invalidate all (0x2). Example: after setData the snapshot is 0x1,
        // and 0x1 & 0x3 is nonzero, so all four views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves name, owner and hasNotification null. The texts are then
                // set to null, and safeUnbox turns the null Boolean into false, which hides the
                // dot.
                if (Data != null) {
                    // read Data.hasNotification
                    dataHasNotification = Data.getHasNotification();
                    // read Data.owner
                    dataOwner = Data.getOwner();
                    // read Data.name
                    dataName = Data.getName();
                }


                // read safeUnbox(Data.hasNotification)
                dataHasNotificationBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataHasNotification);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataHasNotificationBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read Data.owner != null ? Data.owner.smallAvatarUrl() : null
            dataOwnerSmallAvatarUrl = ((dataOwner) != null) ? dataOwner.smallAvatarUrl() : null;
            // read Data.owner.name
            dataOwnerName = dataOwner != null ? dataOwner.getName() : null;
            // read safeUnbox(Data.hasNotification) ? View.VISIBLE : View.GONE
            dataHasNotificationViewVISIBLEViewGONE = ((dataHasNotificationBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.dot.setVisibility(dataHasNotificationViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawerFanclubListItemFanclubName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawerFanclubListItemOwnerName, dataOwnerName);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.drawerFanclubListItemUserImage, dataOwnerSmallAvatarUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): data.hasNotification ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.hasNotification ? View.VISIBLE : View.GONE
    flag mapping end*/
}
