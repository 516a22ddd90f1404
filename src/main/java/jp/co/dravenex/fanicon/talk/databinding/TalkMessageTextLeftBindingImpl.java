/*
 * Binds a left-side text message in a talk: the body text, a relative time label and a round
 * avatar. Setters record their value and one dirty bit, then request a rebind. executeBindings
 * takes and clears the bits under the lock and refreshes only the views they reach. The avatar
 * shows the fanclub's manager avatar for manager messages and the sender's small avatar for all
 * others, so message, fanclub and full-rebind changes all lead back to the avatar.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.talk.BR;

public class TalkMessageTextLeftBindingImpl extends TalkMessageTextLeftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no binding expression, so it is mapped by view id into slot 4 of the
        // bindings array.
        sViewsWithIds.put(jp.co.dravenex.fanicon.talk.R.id.talk_message_width_guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TalkMessageTextLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the root at 0, the user image at 1, the text at 2, the time at 3
        // and the guideline at 4. Changing this count or order requires matching casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TalkMessageTextLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removing the binding tags from the bound views keeps them from being mapped again. The
        // root then receives this binding as its tag, and a full bind is scheduled.
        this.mboundView0.setTag(null);
        this.talkMessageText.setTag(null);
        this.talkMessageTime.setTag(null);
        this.talkMessageUserImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so setting it alone forces
                // every view to be refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Hands a BR id to the matching typed setter, or returns false when the id is not a
        // variable of this layout. A wrongly typed value throws at the cast.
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
        synchronized(this) {
            // Bit 0x1 is matched by masks 0x9 and 0xd, so a new message refreshes the body, the
            // time and the avatar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setLongClickMessageListener(@Nullable android.view.View.OnLongClickListener LongClickMessageListener) {
        this.mLongClickMessageListener = LongClickMessageListener;
        synchronized(this) {
            // Bit 0x2 only meets mask 0xa, so just the text view's long-click listener is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.longClickMessageListener);
        super.requestRebind();
    }
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub) {
        this.mFanclub = fanclub;
        synchronized(this) {
            // Bit 0x4 only meets mask 0xd, so a fanclub change reloads the avatar and nothing
            // else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field-level observation is registered (local field count 0), so this never signals a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A single lock covers both the snapshot and the reset, so a concurrent setter's bit lands
        // in the next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity message = mMessage;
        java.util.Date messageGetCreatedAt = null;
        android.view.View.OnLongClickListener longClickMessageListener = mLongClickMessageListener;
        java.lang.String messageGetBody = null;
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        java.lang.String messageIsManagerFanclubManagerAvatarUrlMessageUserSmallAvatarUrl = null;
        jp.co.dravenex.fanicon.core.entity.UserEntity messageGetUser = null;
        boolean messageIsManager = false;
        long messageGetCreatedAtGetTime = 0;
        java.lang.String fanclubGetManagerAvatarUrl = null;
        java.lang.String messageGetUserGetSmallAvatarUrl = null;
        java.lang.CharSequence dateUtilsGetRelativeTimeSpanStringMessageCreatedAtTime = null;

        // Example: after setMessage alone, dirtyFlags is 0x1. That matches 0xd, so isManager is
        // read, and matches 0x9, so the body and time are read. It does not match 0xa, so the
        // listener is left alone.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    // A null message leaves the body and createdAt null. The null body is still
                    // passed to setText.
                    if (message != null) {
                        // read message.body
                        messageGetBody = message.getBody();
                        // read message.createdAt
                        messageGetCreatedAt = message.getCreatedAt();
                    }


                    // A null createdAt keeps the time at 0, and 0 is still passed to
                    // getRelativeTimeSpanString.
                    if (messageGetCreatedAt != null) {
                        // read message.createdAt.time
                        messageGetCreatedAtGetTime = messageGetCreatedAt.getTime();
                    }

                // read android.text.format.DateUtils.getRelativeTimeSpanString(message.createdAt.time)
                dateUtilsGetRelativeTimeSpanStringMessageCreatedAtTime = android.text.format.DateUtils.getRelativeTimeSpanString(messageGetCreatedAtGetTime);
            }


            // Read whenever 0xd matches, even on a fanclub-only change, since it decides which URL
            // source is used. A null message counts as a non-manager.
            if (message != null) {
                // read message.isManager
                messageIsManager = message.isManager();
            }
            // Only one branch bit is set, and only on the local copy: 0x20 for a manager, 0x10
            // otherwise. The source belonging to the other branch is never read.
            if((dirtyFlags & 0xdL) != 0) {
                if(messageIsManager) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Sender branch: a null message or a null user yields a null URL.
        if ((dirtyFlags & 0x10L) != 0) {

                if (message != null) {
                    // read message.user
                    messageGetUser = message.getUser();
                }


                if (messageGetUser != null) {
                    // read message.user.smallAvatarUrl
                    messageGetUserGetSmallAvatarUrl = messageGetUser.getSmallAvatarUrl();
                }
        }
        // Manager branch: a null fanclub yields a null URL.
        if ((dirtyFlags & 0x20L) != 0) {

                if (fanclub != null) {
                    // read fanclub.managerAvatarUrl
                    fanclubGetManagerAvatarUrl = fanclub.getManagerAvatarUrl();
                }
        }

        // 0x10 and 0x20 are never both set in one pass, so the merged URL comes from a single
        // source.
        if ((dirtyFlags & 0x20L) != 0) {

            messageIsManagerFanclubManagerAvatarUrlMessageUserSmallAvatarUrl = fanclubGetManagerAvatarUrl;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            messageIsManagerFanclubManagerAvatarUrlMessageUserSmallAvatarUrl = messageGetUserGetSmallAvatarUrl;
        }

        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkMessageText, messageGetBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkMessageTime, dateUtilsGetRelativeTimeSpanStringMessageCreatedAtTime);
        }
        // Mask 0xa is the listener bit or a full rebind, and the listener is attached to the body
        // text view.
        if ((dirtyFlags & 0xaL) != 0) {

            this.talkMessageText.setOnLongClickListener(longClickMessageListener);
        }
        // The chosen avatar URL goes to loadCircleImage whenever the message, the fanclub or a
        // full rebind is pending.
        if ((dirtyFlags & 0xdL) != 0) {

            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.talkMessageUserImage, messageIsManagerFanclubManagerAvatarUrlMessageUserSmallAvatarUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): longClickMessageListener
        flag 2 (0x4L): fanclub
        flag 3 (0x8L): null
        flag 4 (0x10L): message.isManager ? fanclub.managerAvatarUrl : message.user.smallAvatarUrl
        flag 5 (0x20L): message.isManager ? fanclub.managerAvatarUrl : message.user.smallAvatarUrl
    flag mapping end*/
}
