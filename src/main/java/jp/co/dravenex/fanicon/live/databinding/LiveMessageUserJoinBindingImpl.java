/*
 * Shows who joined by loading the message user's avatar into a circular image and writing the
 * user's name. setMessage sets bit 0x1 and invalidateAll sets 0x2, and each is followed by a
 * rebind request. executeBindings takes and clears the bits under the object lock and, if either
 * bit is set, reads message.user and updates both views together. The container, the second text
 * view and the guideline are located but never written.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class LiveMessageUserJoinBindingImpl extends LiveMessageUserJoinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id-only views take slots 3 to 5. Slot 0 is the root, and slots 1 and 2 hold the
        // avatar and the name, which are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_message_user_join_container, 3);
        sViewsWithIds.put(R.id.live_message_gift_former, 4);
        sViewsWithIds.put(R.id.live_message_guide, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveMessageUserJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates six slots. The private constructor's casts rely on this numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveMessageUserJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that were used to locate the avatar and name views.
        this.liveMessageUserImage.setTag(null);
        this.liveMessageUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own selects the update, since the only check masks with 0x3.
                mDirtyFlags = 0x2l;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.message is accepted; any other id returns false.
        if (BR.message == variableId) {
            setMessage((jp.co.dravenex.fanicon.live.entity.LiveMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable jp.co.dravenex.fanicon.live.entity.LiveMessageEntity Message) {
        this.mMessage = Message;
        // Shares the lock with executeBindings, so a bit set during a pass is not dropped.
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.message);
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
            // Takes the snapshot and resets the flags in one locked step. A later setMessage sets
            // a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.live.entity.LiveMessageEntity message = mMessage;
        java.lang.String messageUserName = null;
        java.lang.String messageUserSmallAvatarUrl = null;

        if ((dirtyFlags & 0x3l) != 0) {



                // Uses nested null checks. Without a message or a user, both the name and the
                // avatar URL stay null, so the name text is cleared instead of keeping the
                // previous user's name.
                if (message != null) {
                    // read message.user
                    jp.co.dravenex.fanicon.live.entity.LiveUserEntity messageUser = message.getUser();


                    if (messageUser != null) {
                        // read message.user.smallAvatarUrl
                        messageUserSmallAvatarUrl = messageUser.getSmallAvatarUrl();
                        // read message.user.name
                        messageUserName = messageUser.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // Receives a null URL when no user is available.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.liveMessageUserImage, messageUserSmallAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveMessageUserName, messageUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
