/*
 * Binds one left-aligned gift message row to its views. Setters store the message, the long-click
 * listener or the fanclub, set a dirty bit under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, reads only the values the set bits cover, and
 * writes the gift image, container background, relative time text, long-click listener and sender
 * avatar. The avatar comes from the fanclub's manager avatar URL for a manager's message and from
 * the sender's small avatar URL otherwise, chosen through two extra bits that exist only in one
 * pass's local copy of the flags.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.talk.BR;
import jp.co.dravenex.fanicon.talk.R;

public class TalkMessageGiftLeftBindingImpl extends TalkMessageGiftLeftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the width guideline in slot 5, which the private constructor casts to Guideline, so
        // the index and the cast must stay in step.
        sViewsWithIds.put(R.id.talk_message_width_guideline, 5);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TalkMessageGiftLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 6 slots, enough for the highest index,
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TalkMessageGiftLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, consistent with onFieldChange always returning false; slots
        // 1 to 5 are cast to the view types the superclass expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Tags were only needed to find views during mapBindings and are cleared afterwards.
        this.gift.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.talkMessageContainer.setTag(null);
        this.talkMessageTime.setTag(null);
        this.talkMessageUserImage.setTag(null);
        setRootTag(root);
        // Schedules a first pass that binds every view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; every mask tested in executeBindings (0xd, 0x9, 0xa)
                // contains 0x8, so this single bit refreshes all views.
                mDirtyFlags = 0x8L;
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
        // Routes an id to its typed setter; a wrong object type throws ClassCastException, and an
        // unknown id returns false with nothing changed.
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

    @Override
    public void setMessage(@Nullable jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity Message) {
        // The field is written before the bit is set, so the pass that sees bit 0x1 reads the new
        // message; this bit drives gift, background, time and avatar.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setLongClickMessageListener(@Nullable android.view.View.OnLongClickListener LongClickMessageListener) {
        // Bit 0x2 only feeds the container's long-click listener.
        this.mLongClickMessageListener = LongClickMessageListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.longClickMessageListener);
        super.requestRebind();
    }
    @Override
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        // Bit 0x4 only affects the avatar; a fanclub change alone skips the gift, background and
        // time updates.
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
        // Copies and zeroes the flags under the lock, so a setter running during this pass marks
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // message
        jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity Message = mMessage;
        // longClickMessageListener
        android.view.View.OnLongClickListener longClickMessageListener = mLongClickMessageListener;
        // fanclub
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        // message.isManager
        boolean messageIsManager = false;
        // fanclub.managerAvatarUrl
        String fanclubManagerAvatarUrl = null;
        // message.gift.i18nImageUrl
        String messageGiftI18nImageUrl = null;
        // message.createdAt.time
        long messageGetCreatedAtTime = 0;
        // message.gift.backgroundDrawable()
        android.graphics.drawable.ColorDrawable messageBackgroundDrawable = null;
        // message.createdAt
        java.util.Date messageCreatedAt = null;
        // relative time span of message.createdAt
        java.lang.CharSequence messageCreatedAtJavaUtilDateGetTimeLong = null;
        // message != null ? message.user : null
        jp.co.dravenex.fanicon.core.entity.UserEntity messageUser = null;
        // message != null ? message.gift : null
        jp.co.dravenex.fanicon.core.entity.GiftItemEntity messageGift = null;
        // messageUser != null ? messageUser.smallAvatarUrl : null
        String messageUserSmallAvatarUrl = null;

        // 0xd covers message, fanclub and invalidateAll, every input of the avatar choice.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 is message plus invalidateAll. Example: after only setFanclub the flags are 0x4,
            // and 0x4 & 0x9 is 0, so gift, background and time are neither read nor reapplied.
            if((dirtyFlags & 0x9L) != 0) {
                if(Message != null) {
                    // read message.createdAt
                    messageCreatedAt = Message.getCreatedAt();
                    // read message.gift
                    messageGift = Message.getGift();
                }
                // read messageCreatedAt != null ? messageCreatedAt.getTime() : 0
                messageGetCreatedAtTime = (messageCreatedAt != null) ? messageCreatedAt.getTime() : 0;
                // A null gift leaves URL and background null, and those nulls are still passed on
                // below.
                if(messageGift != null) {
                    // read message.gift.i18nImageUrl
                    messageGiftI18nImageUrl = messageGift.getI18nImageUrl();
                    // read message.gift.backgroundDrawable()
                    messageBackgroundDrawable = messageGift.backgroundDrawable();
                }
                // Computed against the current clock at bind time; the text stays fixed until
                // another pass.
                messageCreatedAtJavaUtilDateGetTimeLong = android.text.format.DateUtils.getRelativeTimeSpanString(messageGetCreatedAtTime);
            }
            // Read for any bit in 0xd so a fanclub-only change still knows which avatar applies; a
            // null message counts as not from a manager.
            if(Message != null) {
                // read message.isManager
                messageIsManager = Message.isManager();
            }
            if((dirtyFlags & 0xdL) != 0) {
                // Marks the local copy with 0x20 for a manager message or 0x10 otherwise, so
                // exactly one avatar source is read below.
                if(messageIsManager) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Manager case: a null fanclub leaves the URL null.
        if ((dirtyFlags & 0x20L) != 0) {
            if(fanclub != null) {
                // read fanclub.managerAvatarUrl
                fanclubManagerAvatarUrl = fanclub.getManagerAvatarUrl();
            }
        }
        // Non-manager case: stays null if the message or its user is null.
        if ((dirtyFlags & 0x10L) != 0) {
            if(Message != null) {
                // read message.user
                messageUser = Message.getUser();
            }
            if(messageUser != null) {
                // read messageUser.smallAvatarUrl
                messageUserSmallAvatarUrl = messageUser.getSmallAvatarUrl();
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.gift, messageGiftI18nImageUrl);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.talkMessageContainer, messageBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkMessageTime, messageCreatedAtJavaUtilDateGetTimeLong);
        }
        // 0xa is the listener bit plus invalidateAll; a null listener is set as is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.talkMessageContainer.setOnLongClickListener(longClickMessageListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only the chosen branch's URL was read, so the other one is still null here.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.talkMessageUserImage, (messageIsManager) ? fanclubManagerAvatarUrl : messageUserSmallAvatarUrl);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): longClickMessageListener
        flag 2 (0x4L): fanclub
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): !(message.isManager)
        flag 5 (0x20L): message.isManager
    flag mapping end*/
}
