/*
 * Fills a left-side text message row: body text and relative time from the message, and a round
 * avatar that comes from the fanclub for a manager message and from the message's user otherwise.
 * Setters store a variable, OR its bit into mDirtyFlags and schedule a rebind. executeBindings
 * takes and clears the bits under the lock, reads only what they require and rewrites the matching
 * views. Message changes touch all three views, while fanclub changes touch only the avatar.
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.privatechat.BR;
import jp.co.dravenex.fanicon.privatechat.R;

public class PrivatechatMessageTextLeftBindingImpl extends PrivatechatMessageTextLeftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the width guideline's id so that mapBindings puts it at index 4, the slot cast
        // to Guideline below.
        sViewsWithIds.put(R.id.privatechat_message_width_guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrivatechatMessageTextLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: root at 0, user image at 1, body at 2, time at 3 and guideline
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivatechatMessageTextLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields. The slots are reordered into the superclass order: body,
        // time, user image, guideline.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privatechatMessageItemText.setTag(null);
        this.privatechatMessageItemTime.setTag(null);
        this.privatechatMessageItemUserImage.setTag(null);
        setRootTag(root);
        // Sets only the invalidate bit 0x4, which is inside both the 0x5 and 0x7 masks, so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a recorded change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false without touching anything. A wrong-class value for a known
        // id fails at the cast.
        if (BR.message == variableId) {
            setMessage((jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity) variable);
        }
        else if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Message bit 0x1 falls in the 0x5 mask for body and time and in the 0x7 mask for the
            // avatar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            // Fanclub bit 0x2 is only in the 0x7 mask, so body and time are not rewritten when
            // only the fanclub changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a setter that runs mid-pass leaves its bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity message = mMessage;
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        java.lang.String messageBody = null;
        java.util.Date messageCreatedAt = null;
        java.lang.String fanclubManagerAvatarUrl = null;
        boolean messageIsManager = false;
        jp.co.dravenex.fanicon.core.entity.UserEntity messageUser = null;
        java.lang.String userAvatarUrl = null;
        java.lang.CharSequence privatechatMessageItemTimeMessageCreatedAtGetTimeToStringJavaLangObjectLong = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null message leaves body null, isManager false and no user, and the time is
                // taken from 0, the epoch.
                if (message != null) {
                    // read message.body
                    messageBody = message.getBody();
                    // read message.createdAt
                    messageCreatedAt = message.getCreatedAt();
                    // read message.isManager
                    messageIsManager = message.isManager();
                    // read message.user
                    messageUser = message.getUser();
                }


                // relative time span of message.createdAt
                privatechatMessageItemTimeMessageCreatedAtGetTimeToStringJavaLangObjectLong = android.text.format.DateUtils.getRelativeTimeSpanString((messageCreatedAt != null) ? messageCreatedAt.getTime() : 0L);
            // Splits on isManager into the local bit 0x10 (true) or 0x8 (false). Only 0x10 is
            // tested below, and it gates the fanclub read.
            if((dirtyFlags & 0x7L) != 0) {
                if(messageIsManager) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read message.user.avatarUrl
                userAvatarUrl = (messageUser != null) ? messageUser.getAvatarUrl() : null;
        }
        // Example: a manager message with a fanclub gives dirty 0x3, which becomes 0x13, so the
        // manager avatar URL is read. A non-manager message never reads the fanclub.
        if ((dirtyFlags & 0x10L) != 0) {
                if (fanclub != null) {
                    // read fanclub.managerAvatarUrl
                    fanclubManagerAvatarUrl = fanclub.getManagerAvatarUrl();
                }
        }
        java.lang.String messageIsManagerUserAvatarUrlFanclubManagerAvatarUrl = null;
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the user's full avatarUrl, unlike the stamp rows, which use smallAvatarUrl. A
            // missing source yields null.
            messageIsManagerUserAvatarUrlFanclubManagerAvatarUrl = messageIsManager ? fanclubManagerAvatarUrl : userAvatarUrl;
        }

        // Example: setFanclub alone gives dirty 0x2, and 0x2 & 0x5 is 0, so the body and time keep
        // their text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privatechatMessageItemText, messageBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privatechatMessageItemTime, privatechatMessageItemTimeMessageCreatedAtGetTimeToStringJavaLangObjectLong);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Tested against all three bits because the URL depends on both variables.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.privatechatMessageItemUserImage, messageIsManagerUserAvatarUrlFanclubManagerAvatarUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): fanclub
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): message.isManager is false
        flag 4 (0x10L): message.isManager is true
    flag mapping end*/
}
