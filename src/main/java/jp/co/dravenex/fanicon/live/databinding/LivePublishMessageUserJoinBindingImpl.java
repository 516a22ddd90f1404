/*
 * Shows a joining user's avatar and name from a message entity, using dirty flags to decide when
 * to redraw. setMessage stores the message, sets bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2 so that the first pass runs. executeBindings takes and clears the bits under a lock,
 * reads the message's user, and passes the avatar URL and name to the views whenever either bit is
 * set.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class LivePublishMessageUserJoinBindingImpl extends LivePublishMessageUserJoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The container, join text, guideline and poke view have no bound values, so they are
        // found by id into slots 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_message_user_join_container, 3);
        sViewsWithIds.put(R.id.live_message_user_join_text, 4);
        sViewsWithIds.put(R.id.live_message_guide, 5);
        sViewsWithIds.put(R.id.live_message_user_join_poke, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 7-slot array from root: slot 0 is the root ConstraintLayout, and slots 1
     * and 2 are the avatar and name views written by the binding.
     */
    public LivePublishMessageUserJoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LivePublishMessageUserJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the two written views and the root carry layout marker tags to clear; the views
        // found by id are left as they are.
        this.liveMessageUserImage.setTag(null);
        this.liveMessageUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all dirty so the avatar and name are written on the first pass even without a
        // setMessage call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags; 0x2 & 0x3 is non-zero, so executeBindings reads the current
                // message and writes both views.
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

    /**
     * Unknown ids return false and leave state unchanged; a value of the wrong type fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        synchronized(this) {
            // Example: setMessage(m) makes the flags 0x1, and 0x1 & 0x3 is non-zero, so the next
            // pass reloads m's avatar and name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    /**
     * With no observable fields registered (count 0), changes inside the message are not observed;
     * only a new setMessage call triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps a setter call made during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageUserAvatarUrl = null;
        java.lang.String messageUserName = null;
        jp.co.dravenex.fanicon.live.entity.LiveUserEntity messageUser = null;
        jp.co.dravenex.fanicon.live.entity.LiveMessageEntity message = mMessage;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null message or a null user leaves the URL and name null, and those nulls are
            // still passed to the views below.
            if(message != null) {
                // read message.getUser()
                messageUser = message.getUser();
            }


            if(messageUser != null) {
                // read message.getUser().getSmallAvatarUrl()
                messageUserAvatarUrl = messageUser.getSmallAvatarUrl();
                // read message.getUser().getName()
                messageUserName = messageUser.getName();
            }
        }
        // Shares the read block's mask, so views are only written in passes where the locals hold
        // real values.
        if ((dirtyFlags & 0x3L) != 0) {

            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.liveMessageUserImage, messageUserAvatarUrl);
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
