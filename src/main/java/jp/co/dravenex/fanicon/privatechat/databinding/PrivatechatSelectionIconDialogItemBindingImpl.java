/*
 * Binds one UnreadTalkCountEntity to a selection row that holds a radio button, a circular avatar,
 * the user's name and an unread-count badge. setData stores the entity, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 instead, which forces a full pass. executeBindings
 * takes and clears the bits under the object lock, reads the entity and its user, and writes all
 * five view properties whenever either bit is set. No observable fields are tracked, so changes
 * inside the entity show only after setData or invalidateAll is called again.
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrivatechatSelectionIconDialogItemBindingImpl extends PrivatechatSelectionIconDialogItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PrivatechatSelectionIconDialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four tagged views at 1 to 4. No view is found by id
        // alone, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivatechatSelectionIconDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed fields. The slot order is not the argument order: the
        // name is slot 3 and the unread count is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that located these views are cleared once each view is held in a field.
        this.iconSelectedRadioBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privatechatSelectionIconDialogItemImage.setTag(null);
        this.tvUnreadCount.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops the all-ones start value, so later
                // masks see only the full-rebind bit.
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
        // Only the data variable is accepted. Any other id leaves the binding untouched and
        // returns false.
        if (jp.co.dravenex.fanicon.privatechat.BR.data == variableId) {
            setData((jp.co.dravenex.fanicon.core.entity.UnreadTalkCountEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable jp.co.dravenex.fanicon.core.entity.UnreadTalkCountEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.co.dravenex.fanicon.privatechat.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock, so a setData that runs during binding
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.UnreadTalkCountEntity data = mData;
        jp.co.dravenex.fanicon.core.entity.UserEntity dataUser = null;
        java.lang.String dataUserAvatarUrl = null;
        java.lang.String dataUserName = null;
        boolean dataIsSelected = false;
        int dataUnreadCount = 0;
        java.lang.String stringValueOfDataUnreadCount = null;
        int dataUnreadCountInt0TvUnreadCountViewVISIBLETvUnreadCountViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null entity keeps the defaults: the radio is unchecked, the count is 0 so the
                // text reads 0 with the badge GONE, and the avatar and name are null.
                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                    // read data.isSelected
                    dataIsSelected = data.isSelected();
                    // read data.unreadCount
                    dataUnreadCount = data.getUnreadCount();
                }
                if (dataUser != null) {
                    // read data.user.avatarUrl
                    dataUserAvatarUrl = dataUser.getAvatarUrl();
                    // read data.user.name
                    dataUserName = dataUser.getName();
                }
                // String.valueOf(data.unreadCount)
                stringValueOfDataUnreadCount = java.lang.String.valueOf(dataUnreadCount);
                // data.unreadCount > 0 ? View.VISIBLE : View.GONE
                dataUnreadCountInt0TvUnreadCountViewVISIBLETvUnreadCountViewGONE = ((dataUnreadCount > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.iconSelectedRadioBtn, dataIsSelected);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.privatechatSelectionIconDialogItemImage, dataUserAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnreadCount, stringValueOfDataUnreadCount);
            // Example: an unreadCount of 3 sets the text 3 and VISIBLE. A count of 0 or below
            // still sets the text but hides the badge.
            this.tvUnreadCount.setVisibility(dataUnreadCountInt0TvUnreadCountViewVISIBLETvUnreadCountViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, dataUserName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
