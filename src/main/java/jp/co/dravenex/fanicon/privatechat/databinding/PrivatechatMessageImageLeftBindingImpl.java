/*
 * Binds an image chat message and a fan club onto a row with an image view, a relative timestamp
 * and a sender avatar. The message feeds the image and the time. The avatar comes from the fan
 * club's manager avatar for a manager message and from the sender's small avatar otherwise.
 * Setters set a dirty bit and request a rebind. executeBindings takes and clears the bits under
 * the lock and touches only the views whose inputs changed, with the constructor's full
 * invalidation filling every view on the first pass.
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.privatechat.BR;
import jp.co.dravenex.fanicon.privatechat.R;

public class PrivatechatMessageImageLeftBindingImpl extends PrivatechatMessageImageLeftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is found by ID, since it has no binding expression, and lands in slot 4
        // after the tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.privatechat_message_width_guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0x1: message, bit 0x2: fanclub, bit 0x4: rebind all
    private long mDirtyFlags = -1L;


    public PrivatechatMessageImageLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five-slot array from mapBindings is cast by index in the private constructor: 2 is
        // the image, 3 the time, 1 the avatar and 4 the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivatechatMessageImageLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.privatechat.view.PrivateChatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags frees each view's tag; setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.privatechatMessageItemImage.setTag(null);
        this.privatechatMessageItemTime.setTag(null);
        this.privatechatMessageItemUserImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks checked later (0x7 and 0x5), so it forces a full
                // pass.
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

    /**
     * Any other id returns false with no state change; a value of the wrong type throws at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // A message-only change (0x1) passes both 0x5 and 0x7, so the image, the time and the
            // avatar are all refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            // A fan-club-only change (0x2) passes just 0x7: the avatar reloads while the image and
            // the time are left as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters cause rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting together under the lock keeps a bit set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity message = mMessage;
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        java.lang.CharSequence date = null;
        java.lang.String fanclubManagerAvatarUrl = null;
        jp.co.dravenex.fanicon.privatechat.entity.ChatImageEntity messageImage = null;
        java.lang.String messageUserSmallAvatarUrl = null;
        boolean messageIsManager = false;
        jp.co.dravenex.fanicon.core.entity.UserEntity messageUser = null;
        java.util.Date messageCreatedAt = null;
        long messageCreatedAtTime = 0;

        // 0x5 narrows the check to the message or a full rebind, the only cases in which the image
        // and the time can change.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                if (message != null) {
                    // read message.createdAt
                    messageCreatedAt = message.getCreatedAt();
                    // read message.image
                    messageImage = message.getImage();
                }


                if (messageCreatedAt != null) {
                    // read message.createdAt.time
                    messageCreatedAtTime = messageCreatedAt.getTime();
                }


                // read android.text.format.DateUtils.getRelativeTimeSpanString(message.createdAt.time)
                date = DateUtils.getRelativeTimeSpanString(messageCreatedAtTime);
            }
            // read message.isManager
            messageIsManager = message != null ? message.isManager() : false;
        // Local bits 0x10 (manager) and 0x8 (not a manager, including a null message) decide which
        // avatar source is read below.
        if((dirtyFlags & 0x7L) != 0) {
            if(messageIsManager) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // read fanclub.managerAvatarUrl
                fanclubManagerAvatarUrl = fanclub != null ? fanclub.getManagerAvatarUrl() : null;
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // The user is read only on the non-manager path, so a manager message never
                // touches message.user.
                if (message != null) {
                    // read message.user
                    messageUser = message.getUser();
                }
                if (messageUser != null) {
                    // read message.user.smallAvatarUrl
                    messageUserSmallAvatarUrl = messageUser.getSmallAvatarUrl();
                }
        }

        java.lang.String privatechatMessageItemUserImageMessageUserAvatarUrlMessageUserSmallAvatarUrl = null;
        // The selected URL may be null, for example with no fan club or no user, and is passed to
        // the loader unchanged.
        if ((dirtyFlags & 0x7L) != 0) {

                // read messageIsManager ? fanclub.managerAvatarUrl : message.user.smallAvatarUrl
                privatechatMessageItemUserImageMessageUserAvatarUrlMessageUserSmallAvatarUrl = messageIsManager ? fanclubManagerAvatarUrl : messageUserSmallAvatarUrl;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image view receives the whole image entity, possibly null, rather than a URL.
            this.privatechatMessageItemImage.setImage(messageImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privatechatMessageItemTime, date);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The avatar reloads whenever either variable changes, since the manager path reads
            // the fan club and the other path reads the message.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.privatechatMessageItemUserImage, privatechatMessageItemUserImageMessageUserAvatarUrlMessageUserSmallAvatarUrl);
        }
    }
}
