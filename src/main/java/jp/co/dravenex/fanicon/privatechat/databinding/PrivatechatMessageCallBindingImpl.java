/*
 * Binds a chat message that carries a telephone item, together with a fan club, onto a row layout.
 * The message supplies the call view's file and thumbnail and the relative timestamp. The avatar
 * comes from the fan club's manager avatar when the message is a manager's, and from the sender's
 * small avatar otherwise. Setters store a variable, set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views whose inputs changed.
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.privatechat.BR;
import jp.co.dravenex.fanicon.privatechat.R;

public class PrivatechatMessageCallBindingImpl extends PrivatechatMessageCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline has an ID but no binding expression, so it is found by ID and placed in
        // slot 4, after the tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privatechat_message_width_guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0x1: message, bit 0x2: fanclub, bit 0x4: rebind all
    private long mDirtyFlags = -1L;


    public PrivatechatMessageCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-element array that the private
        // constructor casts into typed fields, so the slot indices must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivatechatMessageCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.privatechat.view.PrivateChatCallView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags left by mapping frees each view's tag; setRootTag then links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.privatechatMessageItemImage.setTag(null);
        this.privatechatMessageItemTime.setTag(null);
        this.privatechatMessageItemUserImage.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the rebind-all bit and schedules a pass, so every view is
        // filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone passes every mask checked in
                // executeBindings (0x7 and 0x5).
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
     * Dispatches on the BR id and returns false for any other id without changing state; a value
     * of the wrong type throws ClassCastException at the cast.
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
            // A message-only change gives dirtyFlags 0x1, which passes both the 0x5 and 0x7
            // checks, so every bound view is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            // A fan-club-only change (0x2) passes just the 0x7 check: the avatar reloads, but the
            // call view and the time text keep their values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are registered, so a change inside an
        // entity never triggers a rebind by itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock means a bit set by a concurrent setter is kept for
        // the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity message = mMessage;
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        long messageCreatedAtTime = 0;
        jp.co.dravenex.fanicon.core.entity.UserEntity messageUser = null;
        boolean messageIsManager = false;
        java.lang.String fanclubManagerAvatarUrl = null;
        java.lang.String messageUserSmallAvatarUrl = null;
        java.lang.String fileUrl = null;
        java.util.Date messageCreatedAt = null;
        jp.co.dravenex.fanicon.privatechat.entity.CallItemEntity messageTelephone = null;
        java.lang.String messageUserAvatarUrl = null;
        java.lang.CharSequence date = null;

        // 0x7 covers any input or a full rebind; 0x5 narrows this to the message or a full rebind,
        // since only the message feeds the file, thumbnail and time.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                if (message != null) {
                    // read message.createdAt
                    messageCreatedAt = message.getCreatedAt();
                    // read message.user
                    messageUser = message.getUser();
                    // read message.telephone
                    messageTelephone = message.getTelephone();
                }


                if (messageCreatedAt != null) {
                    // read message.createdAt.time
                    messageCreatedAtTime = messageCreatedAt.getTime();
                }
                if (messageUser != null) {
                    // read message.user.avatarUrl
                    messageUserAvatarUrl = messageUser.getAvatarUrl();
                }
                if (messageTelephone != null) {
                    // read message.telephone.fileUrl
                    fileUrl = messageTelephone.getFileUrl();
                }


                // read android.text.format.DateUtils.getRelativeTimeSpanString(message.createdAt.time)
                date = DateUtils.getRelativeTimeSpanString(messageCreatedAtTime);
            }
            // read message.isManager
            messageIsManager = message != null ? message.isManager() : false;
        // Bits 0x10 and 0x8 exist only in this local copy and choose which avatar source is read
        // below: 0x10 for a manager message, 0x8 otherwise. A null message counts as not a
        // manager.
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

                // The user is read again because the 0x5 block may have been skipped, for example
                // when only the fan club changed (dirtyFlags 0x2).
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
        // The chosen URL can be null, for example with no fan club or no user, and is passed to
        // the image loader as is.
        if ((dirtyFlags & 0x7L) != 0) {

                // read messageIsManager ? fanclub.managerAvatarUrl : message.user.smallAvatarUrl
                privatechatMessageItemUserImageMessageUserAvatarUrlMessageUserSmallAvatarUrl = messageIsManager ? fanclubManagerAvatarUrl : messageUserSmallAvatarUrl;
        }
        // The thumbnail uses the sender's full avatar URL, while the row avatar below uses the
        // small one or the manager's.
        if ((dirtyFlags & 0x5L) != 0) {

            this.privatechatMessageItemImage.setFile(fileUrl);
            this.privatechatMessageItemImage.setThumbnail(messageUserAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privatechatMessageItemTime, date);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.privatechatMessageItemUserImage, privatechatMessageItemUserImageMessageUserAvatarUrlMessageUserSmallAvatarUrl);
        }
    }
}
