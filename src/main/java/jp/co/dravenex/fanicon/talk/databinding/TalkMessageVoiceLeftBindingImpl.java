/*
 * Binds a received voice talk message to its row: sender avatar, sent time, read marker,
 * long-press listener, and an included voice player binding that gets the same message. Each
 * setter stores its value, ORs a bit into mDirtyFlags under the lock and requests a rebind.
 * executeBindings then takes the flags and pushes into the views only the values whose bits are
 * set. The included binding is registered as local field 0, so its changes mark this binding
 * dirty. Invalidation, lifecycle owner and pending-work checks are all forwarded to it.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.talk.BR;
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity;

public class TalkMessageVoiceLeftBindingImpl extends TalkMessageVoiceLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots are used. Slot 2 is the message container that hosts the included
        // talk_message_voice layout, and that included binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"talk_message_voice"},
            new int[] {5},
            new int[] {jp.co.dravenex.fanicon.talk.R.layout.talk_message_voice});
        sViewsWithIds = new android.util.SparseIntArray();
        // The width guideline has an id but no expressions, so it is found by id and placed in
        // slot 6.
        sViewsWithIds.put(jp.co.dravenex.fanicon.talk.R.id.talk_message_width_guideline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TalkMessageVoiceLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the seven-slot array, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TalkMessageVoiceLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included voice binding. The slot
        // indices cast here must match the ones mapBindings filled.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (jp.co.dravenex.fanicon.talk.databinding.TalkMessageVoiceBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clears the tags that mapping used to locate each view. setRootTag below then tags the
        // root with this binding.
        this.hasRead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.talkMessageContainer.setTag(null);
        this.talkMessageTime.setTag(null);
        this.talkMessageUserImage.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.talkMessageVoice);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer. This call resets it to the
        // invalidate-all bit, so the first pass still binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x10 alone is contained in
                // every branch mask of executeBindings (0x1a, 0x12 and 0x14).
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so its views refresh when executeBindingsOn runs at the
        // end of this binding's pass.
        talkMessageVoice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (talkMessageVoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves the binding untouched. A value of the wrong type
        // fails on the cast.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((TalkMessageEntity) variable);
        }
        else if (BR.longClickMessageListener == variableId) {
            setLongClickMessageListener((android.view.View.OnLongClickListener) variable);
        }
        else if (BR.fanclub == variableId) {
            setFanclub((FanclubEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable TalkMessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 reaches both the avatar branch (0x1a) and the time, read-marker and
            // child-message branch (0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setLongClickMessageListener(@Nullable android.view.View.OnLongClickListener LongClickMessageListener) {
        this.mLongClickMessageListener = LongClickMessageListener;
        synchronized(this) {
            // Bit 0x4 reaches only the long-click branch (0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.longClickMessageListener);
        super.requestRebind();
    }
    public void setFanclub(@Nullable FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            // Bit 0x8 reaches only the avatar branch (0x1a), because the fanclub is read just for
            // the manager avatar URL.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        talkMessageVoice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTalkMessageVoice((jp.co.dravenex.fanicon.talk.databinding.TalkMessageVoiceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTalkMessageVoice(jp.co.dravenex.fanicon.talk.databinding.TalkMessageVoiceBinding TalkMessageVoice, int fieldId) {
        // Only a whole-object change of the included binding marks field 0 dirty. Any other field
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean messageUserIsManager = false;
        java.util.Date messageCreatedAt = null;
        java.lang.String messageUserIsManagerFanclubManagerAvatarUrlMessageUserSmallAvatarUrl = null;
        android.view.View.OnLongClickListener longClickMessageListener = mLongClickMessageListener;
        boolean messageHasRead = false;
        java.lang.CharSequence messageCreatedAtRelativeTime = null;
        java.lang.String messageUserIsManagerFanclubManagerAvatarUrl = null;
        jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity message = mMessage;
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        int messageHasReadViewVISIBLEViewINVISIBLE = 0;
        long messageCreatedAtTime = 0;
        jp.co.dravenex.fanicon.core.entity.UserEntity messageUser = null;
        java.lang.String messageUserSmallAvatarUrl = null;

        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore leaves its bit for the next rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: only setFanclub ran, so dirtyFlags is 0x8. Because 0x8 & 0x1a is nonzero, the
        // manager test runs, while 0x8 & 0x12 is zero, so time and read marker are left alone. A
        // null message counts as not a manager.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (message != null) {
                // read message.isManager
                messageUserIsManager = message.isManager();
            }
            // The local bits 0x40 (manager) and 0x20 (not manager) pick which avatar source is
            // read below, so only one of the two is fetched.
            if (messageUserIsManager) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (message != null) {
                // read message.createdAt
                messageCreatedAt = message.getCreatedAt();
                // read message.hasRead
                messageHasRead = message.getHasRead();
            }
            if (messageHasRead) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }


            // read message.createdAt != null ? message.createdAt.getTime() : 0
            messageCreatedAtTime = (messageCreatedAt != null) ? messageCreatedAt.getTime() : 0;
            // read message.hasRead ? View.VISIBLE : View.INVISIBLE
            messageHasReadViewVISIBLEViewINVISIBLE = ((messageHasRead) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            messageCreatedAtRelativeTime = android.text.format.DateUtils.getRelativeTimeSpanString(messageCreatedAtTime);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (fanclub != null) {
                // read fanclub.getManagerAvatarUrl()
                messageUserIsManagerFanclubManagerAvatarUrl = fanclub.getManagerAvatarUrl();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (message != null) {
                // read message.user
                messageUser = message.getUser();
            }
            // A null message or user leaves the URL null, and it is passed on to loadCircleImage
            // unchanged.
            if (messageUser != null) {
                // read message.user.smallAvatarUrl
                messageUserSmallAvatarUrl = messageUser.getSmallAvatarUrl();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // read message.isManager() ? fanclub.getManagerAvatarUrl() : message.user.smallAvatarUrl
            messageUserIsManagerFanclubManagerAvatarUrlMessageUserSmallAvatarUrl = ((messageUserIsManager) ? (messageUserIsManagerFanclubManagerAvatarUrl) : (messageUserSmallAvatarUrl));
        }

        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            this.hasRead.setVisibility(messageHasReadViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkMessageTime, messageCreatedAtRelativeTime);
            // The child receives the same message here. Its own views are bound by
            // executeBindingsOn below.
            this.talkMessageVoice.setMessage(message);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null listener clears any earlier long-press handler on the container.
            this.talkMessageContainer.setOnLongClickListener(longClickMessageListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.talkMessageUserImage, messageUserIsManagerFanclubManagerAvatarUrlMessageUserSmallAvatarUrl);
        }
        // Runs the included binding's pending work in this same pass, after it received the
        // message above.
        executeBindingsOn(talkMessageVoice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): talkMessageVoice
        flag 1 (0x2L): message
        flag 2 (0x4L): longClickMessageListener
        flag 3 (0x8L): fanclub
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): message.isManager()? fanclub.getManagerAvatarUrl(): message.user.smallAvatarUrl
        flag 6 (0x40L): message.isManager()? fanclub.getManagerAvatarUrl(): message.user.smallAvatarUrl
        flag 7 (0x80L): message.hasRead ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): message.hasRead ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
