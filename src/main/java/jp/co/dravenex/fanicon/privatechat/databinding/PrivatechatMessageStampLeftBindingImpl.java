/*
 * Fills a left-side stamp message row from two variables. The stamp image and relative time come
 * from the message, and the round avatar comes from the fanclub for a manager message or from the
 * message's user otherwise. Setters store a value, OR its bit into mDirtyFlags and schedule a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads only what
 * the bits need and writes the views.
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.privatechat.BR;
import jp.co.dravenex.fanicon.privatechat.R;

public class PrivatechatMessageStampLeftBindingImpl extends PrivatechatMessageStampLeftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the width guideline's id so that mapBindings puts it at index 4 of the
        // bindings array, the slot the constructor casts to Guideline.
        sViewsWithIds.put(R.id.privatechat_message_width_guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrivatechatMessageStampLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: root at 0, user image at 1, stamp image at 2, time text at 3
        // and guideline at 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivatechatMessageStampLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, which is why onFieldChange has nothing to handle.
        // The slots are reordered into the superclass order: stamp, time, user image, guideline.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.privatechatMessageItemStamp.setTag(null);
        this.privatechatMessageItemTime.setTag(null);
        this.privatechatMessageItemUserImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the invalidate bit alone and schedules the first
        // pass. That pass updates every view because 0x4 lies inside both the 0x5 and 0x7 masks.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id changes nothing and returns false. A value of the wrong class for
        // a known id throws ClassCastException at the cast.
        boolean variableSet = true;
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
            // Message bit 0x1 is in the 0x5 mask for stamp and time and in the 0x7 mask for the
            // avatar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            // Fanclub bit 0x2 is only in the 0x7 mask, so a new fanclub redoes the avatar choice
            // but leaves the stamp and time alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass keeps its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity message = mMessage;
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        java.lang.String messageStampImageUrl = null;
        java.util.Date messageCreatedAt = null;
        jp.co.dravenex.fanicon.core.entity.UserEntity messageUser = null;
        java.lang.CharSequence privatechatMessageItemTimeMessageCreatedAtGetTimeToStringJavaLangObjectLong = null;
        java.lang.String fanclubManagerAvatarUrl = null;
        boolean messageIsManager = false;
        jp.co.dravenex.fanicon.core.entity.StampItemEntity messageStamp = null;
        java.lang.String userSmallAvatarUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null message leaves every read at null or false: no stamp URL, the non-manager
                // path with no user, and a time of 0, so the relative span is measured from the
                // epoch.
                if (message != null) {
                    // read message.stamp
                    messageStamp = message.getStamp();
                    // read message.createdAt
                    messageCreatedAt = message.getCreatedAt();
                    // read message.isManager
                    messageIsManager = message.isManager();
                    // read message.user
                    messageUser = message.getUser();
                }


                // read message.stamp.imageUrl
                messageStampImageUrl = (messageStamp != null) ? messageStamp.getImageUrl() : null;
                // relative time span of message.createdAt
                privatechatMessageItemTimeMessageCreatedAtGetTimeToStringJavaLangObjectLong = android.text.format.DateUtils.getRelativeTimeSpanString((messageCreatedAt != null) ? messageCreatedAt.getTime() : 0L);
            // Splits on isManager into the local bit 0x10 (true) or 0x8 (false). Only 0x10 is
            // tested below, and it alone lets the fanclub be read.
            if((dirtyFlags & 0x7L) != 0) {
                if(messageIsManager) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read message.user.smallAvatarUrl
                userSmallAvatarUrl = (messageUser != null) ? messageUser.getSmallAvatarUrl() : null;
        }
        // Example: a manager message plus a fanclub gives dirty 0x3, which becomes 0x13 after the
        // split, so the manager avatar URL is read. For a non-manager message the fanclub is never
        // touched.
        if ((dirtyFlags & 0x10L) != 0) {
                if (fanclub != null) {
                    // read fanclub.managerAvatarUrl
                    fanclubManagerAvatarUrl = fanclub.getManagerAvatarUrl();
                }
        }
        java.lang.String messageIsManagerUserSmallAvatarUrlFanclubManagerAvatarUrl = null;
        if ((dirtyFlags & 0x7L) != 0) {

            messageIsManagerUserSmallAvatarUrlFanclubManagerAvatarUrl = messageIsManager ? fanclubManagerAvatarUrl : userSmallAvatarUrl;
        }

        // Example: setFanclub alone leaves dirty at 0x2, and 0x2 & 0x5 is 0, so the stamp image
        // and time text are not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadFitCenterImage(this.privatechatMessageItemStamp, messageStampImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privatechatMessageItemTime, privatechatMessageItemTimeMessageCreatedAtGetTimeToStringJavaLangObjectLong);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Checks all three bits because the chosen URL depends on both variables. It may be
            // null when its source is missing.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.privatechatMessageItemUserImage, messageIsManagerUserSmallAvatarUrlFanclubManagerAvatarUrl);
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
