/*
 * Binds an image message shown on the left to its views: the message image, a relative timestamp,
 * and a round avatar of the sender. Setters store a value, set a bit in mDirtyFlags under the
 * lock, and request a rebind. executeBindings then takes and clears those bits in one synchronized
 * step and updates only the views whose inputs changed. The avatar depends on both the message and
 * the fanclub: a manager's message uses the fanclub's manager avatar, and any other message uses
 * the sender's small avatar. No observable fields are tracked, so changes inside an entity appear
 * only after its setter is called again.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.talk.BR;
import jp.co.dravenex.fanicon.talk.R;

public class TalkMessageImageLeftBindingImpl extends TalkMessageImageLeftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no binding expression, so mapBindings stores it at slot 4 of
        // the five-slot array; slots 0 to 3 hold the root and the three bound views.
        sViewsWithIds.put(R.id.talk_message_width_guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TalkMessageImageLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of view slots. The private constructor casts each slot to a fixed
        // view type, so this count and those indices must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TalkMessageImageLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Slot 2 is the message image, slot 3 the time text, slot 1
        // the user avatar and slot 4 the guideline.
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, which frees
        // each view's tag for other uses.
        this.mboundView0.setTag(null);
        this.talkMessageImage.setTag(null);
        this.talkMessageTime.setTag(null);
        this.talkMessageUserImage.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them in. 0x8 alone is enough because
                // every guard in executeBindings (0x9, 0xa, 0xd) includes bit 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity) variable);
        }
        else if (BR.longClickMessageListener == variableId) {
            setLongClickMessageListener((android.view.View.OnLongClickListener) variable);
        }
        else if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity Message) {
        this.mMessage = Message;
        // The bit is set under the same lock executeBindings uses to read and clear the flags. A
        // change made during a rebind is therefore kept for the next rebind instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setLongClickMessageListener(@Nullable android.view.View.OnLongClickListener LongClickMessageListener) {
        // Bit 0x2 is tested only by the 0xa guard, so a new listener rebinds nothing but the
        // long-click handler.
        this.mLongClickMessageListener = LongClickMessageListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.longClickMessageListener);
        super.requestRebind();
    }
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        // Bit 0x4 is tested only by the 0xd guard, so a new fanclub reloads only the avatar.
        this.mFanclub = Fanclub;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            // The flags are copied and cleared atomically, and every view below is updated from
            // this copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity message = mMessage;
        android.view.View.OnLongClickListener longClickMessageListener = mLongClickMessageListener;
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;

        java.lang.String imageUrlToMessageImage = null;
        jp.co.dravenex.fanicon.talk.entity.ChatImageEntity imageFromMessage = null;
        java.lang.CharSequence buildStringGetRelativeTimeSpanStringMessageCreatedAt = null;
        java.lang.String managerAvatarUrl = null;
        java.util.Date createdAt = null;
        java.lang.String smallAvatarUrl = null;
        java.lang.String avatarUrl = null;
        jp.co.dravenex.fanicon.core.entity.UserEntity user = null;
        boolean isManager = false;
        long createdAtLong = 0;

        // 0xd covers message, fanclub and invalidateAll, which are the avatar's inputs. The nested
        // 0x9 block computes the values that depend on the message alone.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if (message != null) {
                    // read message.createdAt
                    createdAt = message.getCreatedAt();
                    // read message.image
                    imageFromMessage = message.getImage();
                }


                // If the message or createdAt is null, createdAtLong stays 0, so the time text is
                // a span measured from timestamp 0 rather than an empty string.
                if (createdAt != null) {
                    // read message.createdAt.getTime()
                    createdAtLong = createdAt.getTime();
                }
                if (imageFromMessage != null) {
                    // read message.image.fileUrl
                    imageUrlToMessageImage = imageFromMessage.getFileUrl();
                }

                // read android.text.format.DateUtils.getRelativeTimeSpanString(message.createdAt.getTime())
                buildStringGetRelativeTimeSpanStringMessageCreatedAt = android.text.format.DateUtils.getRelativeTimeSpanString(createdAtLong);
            }

                // isManager is read whenever the message or the fanclub changes, because it
                // decides which avatar source applies.
                if (message != null) {
                    // read message.isManager
                    isManager = message.isManager();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isManager) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // Example: a manager message with a fanclub set gives the fanclub's manager
                    // avatar URL. A non-manager message whose user is null gives null, and that
                    // null is passed to loadCircleImage unchanged.
                    if (isManager) {
                        if (fanclub != null) {
                            // read fanclub.managerAvatarUrl
                            managerAvatarUrl = fanclub.getManagerAvatarUrl();
                        }
                        // read managerAvatarUrl
                        avatarUrl = managerAvatarUrl;
                    }
                    else {
                        if (message != null) {
                            // read message.user
                            user = message.getUser();
                        }
                        if (user != null) {
                            // read message.user.smallAvatarUrl
                            smallAvatarUrl = user.getSmallAvatarUrl();
                        }
                        // read smallAvatarUrl
                        avatarUrl = smallAvatarUrl;
                    }
        }
        // The long-click listener is rebound only when the listener changed or on a full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            this.talkMessageImage.setOnLongClickListener(longClickMessageListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A missing image yields a null URL, which is passed through to loadCenterCropImage as
            // it is.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.talkMessageImage, imageUrlToMessageImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkMessageTime, buildStringGetRelativeTimeSpanStringMessageCreatedAt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.talkMessageUserImage, avatarUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): longClickMessageListener
        flag 2 (0x4L): fanclub
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): message.isManager is false
        flag 5 (0x20L): message.isManager is true
    flag mapping end*/
}
