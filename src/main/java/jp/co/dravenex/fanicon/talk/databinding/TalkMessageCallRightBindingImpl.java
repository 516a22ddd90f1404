/*
 * Implements the talk_message_call_right binding with a dirty-bit mask, as the left variant does,
 * but without an avatar. Setting the message or the listener stores the value, marks a bit under
 * the lock and requests a rebind. Setting the fan club only stores it. executeBindings takes a
 * snapshot of the mask and clears it, then derives the read-marker visibility, the call thumbnail
 * and a relative time from the message. It forwards the thumbnail and the listener to the included
 * call binding and then executes that binding.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.talk.BR;
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity;

public class TalkMessageCallRightBindingImpl extends TalkMessageCallRightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // As in the left variant, slot 0 includes talk_message_call at index 3, and the guideline
        // is found by its id at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"talk_message_call"},
            new int[] {3},
            new int[] {jp.co.dravenex.fanicon.talk.R.layout.talk_message_call});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.dravenex.fanicon.talk.R.id.talk_message_width_guideline, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TalkMessageCallRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the five entries from the root tree before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TalkMessageCallRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order here is 1 for hasRead, 3 for the call binding, 2 for the time and 4 for
        // the guideline, which differs from the left layout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (jp.co.dravenex.fanicon.talk.databinding.TalkMessageCallBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Lookup tags are cleared after capture, the same way for each bound view.
        this.hasRead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included binding becomes local field 0, so its whole-object changes reach
        // onFieldChange.
        setContainedBinding(this.talkMessageMovie);
        this.talkMessageTime.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks used below (0x12 and 0x14), so invalidating rewrites
                // every bound view.
                mDirtyFlags = 0x10L;
        }
        talkMessageMovie.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this mask has any bit set or the included binding still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (talkMessageMovie.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids are rejected with false, and nothing is stored for them.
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

    public void setMessage(@Nullable TalkMessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x2 (message) drives hasRead, the thumbnail and the time through the 0x12 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setLongClickMessageListener(@Nullable android.view.View.OnLongClickListener LongClickMessageListener) {
        this.mLongClickMessageListener = LongClickMessageListener;
        synchronized(this) {
            // 0x4 (listener) is read only by the 0x14 branch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.longClickMessageListener);
        super.requestRebind();
    }
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        // Stores the fan club without setting a bit, notifying or rebinding, because no view in
        // this layout reads it.
        this.mFanclub = Fanclub;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner, so the included binding observes under the same owner.
        talkMessageMovie.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTalkMessageMovie((jp.co.dravenex.fanicon.talk.databinding.TalkMessageCallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTalkMessageMovie(jp.co.dravenex.fanicon.talk.databinding.TalkMessageCallBinding TalkMessageMovie, int fieldId) {
        // Only BR._all from the included binding sets bit 0x1, and any other property id returns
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
        synchronized(this) {
            // Copy and clear happen under the lock, so a setter that runs during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity message = mMessage;
        android.view.View.OnLongClickListener longClickMessageListener = mLongClickMessageListener;
        boolean messageHasRead = false;
        int messageHasReadViewVISIBLEViewINVISIBLE = 0;
        java.lang.String messageTelephone_GetThumbnailUrl = null;
        java.util.Date messageCreatedAt = null;
        jp.co.dravenex.fanicon.talk.entity.CallItemEntity messageTelephone = null;
        java.lang.CharSequence messageGetCreatedAtGetTimeAndroidTextFormatDateUtilsGetRelativeTimeSpanStringMessageCreatedAtGetTime = null;
        long messageCreatedAtGetTime = 0;

        if ((dirtyFlags & 0x12L) != 0) {



                // With a null message, hasRead stays false, the time stays 0 and the thumbnail
                // stays null, so the marker is hidden and the time is measured from epoch 0.
                if (message != null) {
                    // read message.createdAt
                    messageCreatedAt = message.getCreatedAt();
                    // read message.hasRead
                    messageHasRead = message.getHasRead();
                    // read message.telephone
                    messageTelephone = message.getTelephone();
                }
// 0x40 (read) or 0x20 (unread) is set only in the local copy, and no later branch tests either
// bit.
if((dirtyFlags & 0x12L) != 0) {
                if(messageHasRead) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                if (messageCreatedAt != null) {
                    // read message.createdAt.time
                    messageCreatedAtGetTime = messageCreatedAt.getTime();
                }
            // read message.hasRead ? View.VISIBLE : View.INVISIBLE
            messageHasReadViewVISIBLEViewINVISIBLE = ((messageHasRead) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if (messageTelephone != null) {
                // read message.telephone.thumbnailUrl
                messageTelephone_GetThumbnailUrl = messageTelephone.getThumbnailUrl();
            }


                // read android.text.format.DateUtils.getRelativeTimeSpanString(message.createdAt.time)
                messageGetCreatedAtGetTimeAndroidTextFormatDateUtilsGetRelativeTimeSpanStringMessageCreatedAtGetTime = android.text.format.DateUtils.getRelativeTimeSpanString(messageCreatedAtGetTime);
        }

        // 0x14 = listener | full refresh, and the included binding then handles the listener
        // itself.
        if ((dirtyFlags & 0x14L) != 0) {

            this.talkMessageMovie.setLongClickMessageListener(longClickMessageListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Visibility, thumbnail and time are written together, because all three come from the
            // message.
            this.hasRead.setVisibility(messageHasReadViewVISIBLEViewINVISIBLE);
            this.talkMessageMovie.setThumbnailUrl(messageTelephone_GetThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkMessageTime, messageGetCreatedAtGetTimeAndroidTextFormatDateUtilsGetRelativeTimeSpanStringMessageCreatedAtGetTime);
        }
        // The included binding runs last, so the values pushed into it take effect in this pass.
        executeBindingsOn(talkMessageMovie);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): talkMessageMovie
        flag 1 (0x2L): message
        flag 2 (0x4L): longClickMessageListener
        flag 3 (0x8L): fanclub
        flag 4 (0x10L): null
        flag 5 (0x20L): message.hasRead ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): message.hasRead ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
