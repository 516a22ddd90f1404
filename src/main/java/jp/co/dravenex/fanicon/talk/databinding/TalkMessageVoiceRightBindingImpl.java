/*
 * Binds a sent voice talk message to its row: sent time, read marker, long-press listener, and the
 * message passed on to an included voice player binding. The message and listener setters store
 * their value, OR a bit into mDirtyFlags under the lock and request a rebind. executeBindings
 * takes the flags and updates only the views whose bits are set, then runs the included binding.
 * The included binding is local field 0, and invalidation, lifecycle owner and pending-work checks
 * are forwarded to it.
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

public class TalkMessageVoiceRightBindingImpl extends TalkMessageVoiceRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are used. Slot 1 is the container that hosts the included talk_message_voice
        // layout, which lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"talk_message_voice"},
            new int[] {4},
            new int[] {jp.co.dravenex.fanicon.talk.R.layout.talk_message_voice});
        // Every other view is reached through its expressions, so no views are looked up by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TalkMessageVoiceRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TalkMessageVoiceRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must use the same slot indices mapBindings filled. A local field count of 1
        // reserves field 0 for the included binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (jp.co.dravenex.fanicon.talk.databinding.TalkMessageVoiceBinding) bindings[4]
            );
        this.hasRead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.talkMessageContainer.setTag(null);
        this.talkMessageTime.setTag(null);
        // Registers the child so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.talkMessageVoice);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the invalidate-all bit, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in both branch masks, 0x12 and 0x14, so it alone refreshes
                // everything.
                mDirtyFlags = 0x10L;
        }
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
        // The child's pending work counts here because executeBindings runs it.
        if (talkMessageVoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false. A value of the wrong type fails on the cast.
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
            // Bit 0x2 reaches the time, read-marker and child-message branch (0x12).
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
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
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
        // Only a whole-object change of the child marks field 0 dirty. Other field ids return
        // false.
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
        java.util.Date messageCreatedAt = null;
        android.view.View.OnLongClickListener longClickMessageListener = mLongClickMessageListener;
        boolean messageHasRead = false;
        java.lang.CharSequence messageCreatedAtRelativeTime = null;
        jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity message = mMessage;
        int messageHasReadViewVISIBLEViewINVISIBLE = 0;
        long messageCreatedAtTime = 0;

        synchronized(this) {
            // Copying and clearing under the lock keeps a bit set during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: setMessage with hasRead true and createdAt null gives dirtyFlags 0x2. 0x2 &
        // 0x12 is nonzero, so 0x40 is added, the time becomes 0 and the marker becomes VISIBLE. A
        // null message reads as unread with no date.
        if ((dirtyFlags & 0x12L) != 0) {
            if (message != null) {
                // read message.createdAt
                messageCreatedAt = message.getCreatedAt();
                // read message.hasRead
                messageHasRead = message.getHasRead();
            }
            if (messageHasRead) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }


            // read message.createdAt != null ? message.createdAt.getTime() : 0
            messageCreatedAtTime = (messageCreatedAt != null) ? messageCreatedAt.getTime() : 0;
            // read message.hasRead ? View.VISIBLE : View.INVISIBLE
            messageHasReadViewVISIBLEViewINVISIBLE = ((messageHasRead) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            messageCreatedAtRelativeTime = android.text.format.DateUtils.getRelativeTimeSpanString(messageCreatedAtTime);
        }

        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            this.hasRead.setVisibility(messageHasReadViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkMessageTime, messageCreatedAtRelativeTime);
            // The child receives the same message. Its own views are bound by executeBindingsOn
            // below.
            this.talkMessageVoice.setMessage(message);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null listener clears any earlier long-press handler on the container.
            this.talkMessageContainer.setOnLongClickListener(longClickMessageListener);
        }
        // Runs the child's pending work in this pass, after it received the message above.
        executeBindingsOn(talkMessageVoice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): talkMessageVoice
        flag 1 (0x2L): message
        flag 2 (0x4L): longClickMessageListener
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): message.hasRead ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): message.hasRead ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
