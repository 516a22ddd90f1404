/*
 * Implements the talk_message_call_left binding by resolving its views once and then refreshing
 * only those whose inputs changed, tracked in a bit mask. Each setter stores its value, ORs in its
 * bit under the object's lock, notifies observers and requests a rebind. executeBindings takes a
 * snapshot of the mask and clears it, then derives the call thumbnail URL, a relative time and an
 * avatar URL and writes each into its view only when a related bit is set. The included call
 * binding is invalidated, given the lifecycle owner and executed together with this one, so both
 * stay in step.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.talk.BR;
import jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity;

public class TalkMessageCallLeftBindingImpl extends TalkMessageCallLeftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds one include of talk_message_call, and its binding is placed at
        // index 3 of the five-slot view array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"talk_message_call"},
            new int[] {3},
            new int[] {jp.co.dravenex.fanicon.talk.R.layout.talk_message_call});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has no expressions and so no binding tag, so it is found by its id and put
        // at index 4.
        sViewsWithIds.put(jp.co.dravenex.fanicon.talk.R.id.talk_message_width_guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TalkMessageCallLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills a five-entry array, one entry for each view or
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TalkMessageCallLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, used by the included binding.
        // The array order is 3 for the call binding, 2 for the time, 1 for the user image and 4
        // for the guideline.
        super(bindingComponent, root, 1
            , (jp.co.dravenex.fanicon.talk.databinding.TalkMessageCallBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The lookup tags on the bound views are cleared once they have been captured.
        this.mboundView0.setTag(null);
        // Registers the included binding as local field 0, so its change events come back through
        // onFieldChange.
        setContainedBinding(this.talkMessageMovie);
        this.talkMessageTime.setTag(null);
        this.talkMessageUserImage.setTag(null);
        setRootTag(root);
        // Forces the first full bind, so the views show values even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full refresh bit, and each mask tested in executeBindings (0x1a,
                // 0x12, 0x14) contains it, so every view is rewritten on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The included binding is refreshed in full as well, not only the values this class pushes
        // into it.
        talkMessageMovie.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit of this mask is set or if the included binding still has
        // unapplied changes.
        synchronized(this) {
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
        // Returns false for a variable id this layout does not declare, which lets a generic
        // caller tell whether the value was accepted.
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
            // 0x2 marks the message. Because the masks 0x12 and 0x1a include it, the thumbnail,
            // the time and the avatar are all rebound.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear the change before the rebind runs.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setLongClickMessageListener(@Nullable android.view.View.OnLongClickListener LongClickMessageListener) {
        this.mLongClickMessageListener = LongClickMessageListener;
        synchronized(this) {
            // 0x4 marks the listener, which only the 0x14 branch reads.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.longClickMessageListener);
        super.requestRebind();
    }
    public void setFanclub(@Nullable FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            // 0x8 marks the fan club, which only the avatar branch (0x1a) reads.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its LiveData observations follow
        // the same lifecycle.
        talkMessageMovie.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only id in use, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTalkMessageMovie((jp.co.dravenex.fanicon.talk.databinding.TalkMessageCallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTalkMessageMovie(jp.co.dravenex.fanicon.talk.databinding.TalkMessageCallBinding TalkMessageMovie, int fieldId) {
        // Only a whole-object change of the included binding (BR._all) is recorded, and single
        // property changes return false.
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
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets a new bit for the next pass and its change is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bindable field is read once into a local, so the whole pass uses one consistent set
        // of values.
        jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity message = mMessage;
        android.view.View.OnLongClickListener longClickMessageListener = mLongClickMessageListener;
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        java.lang.String messageTelephone_GetThumbnailUrl = null;
        java.lang.CharSequence messageGetCreatedAtGetTimeAndroidTextFormatDateUtilsGetRelativeTimeSpanStringMessageCreatedAtGetTime = null;
        boolean messageIsManager = false;
        java.util.Date messageCreatedAt = null;
        jp.co.dravenex.fanicon.talk.entity.CallItemEntity messageTelephone = null;
        java.lang.String fanclubManagerAvatarUrl = null;
        long messageCreatedAtGetTime = 0;
        jp.co.dravenex.fanicon.core.entity.UserEntity messageUser = null;
        java.lang.String messageUserSmallAvatarUrl = null;
        java.lang.String messageUserSmallAvatarUrlMessageGetCreatedAtGetTime = null;

        // 0x1a = message 0x2 | fan club 0x8 | full 0x10. The avatar depends on both inputs, so a
        // change to either one recomputes it.
        if ((dirtyFlags & 0x1aL) != 0) {


            // 0x12 limits the thumbnail and time work to passes where the message changed or a
            // full refresh is due.
            if ((dirtyFlags & 0x12L) != 0) {

                if (message != null) {
                    // read message.createdAt
                    messageCreatedAt = message.getCreatedAt();
                    // read message.telephone
                    messageTelephone = message.getTelephone();
                }


                // If there is no message or no createdAt, the time stays 0, and the relative
                // string is then computed from epoch 0.
                if (messageCreatedAt != null) {
                    // read message.createdAt.time
                    messageCreatedAtGetTime = messageCreatedAt.getTime();
                }
                if (messageTelephone != null) {
                    // read message.telephone.thumbnailUrl
                    messageTelephone_GetThumbnailUrl = messageTelephone.getThumbnailUrl();
                }


                // read android.text.format.DateUtils.getRelativeTimeSpanString(message.createdAt.time)
                messageGetCreatedAtGetTimeAndroidTextFormatDateUtilsGetRelativeTimeSpanStringMessageCreatedAtGetTime = android.text.format.DateUtils.getRelativeTimeSpanString(messageCreatedAtGetTime);
            }
            // isManager is read again even when only the fan club changed, because the avatar
            // source depends on it.
            if (message != null) {
                // read message.isManager
                messageIsManager = message.isManager();
            }
// 0x40 (manager) or 0x20 (not a manager) is set only in the local copy, and it chooses which
// avatar source below is read.
if((dirtyFlags & 0x1aL) != 0) {
                if(messageIsManager) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // Example: a manager message with a null fan club leaves the URL null, and that
                // null then goes to the image loader.
                if (fanclub != null) {
                    // read fanclub.managerAvatarUrl
                    fanclubManagerAvatarUrl = fanclub.getManagerAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // A null message also ends up here, because isManager defaults to false, and it
                // yields a null URL.
                if (message != null) {
                    // read message.user
                    messageUser = message.getUser();
                }


                if (messageUser != null) {
                    // read message.user.smallAvatarUrl
                    messageUserSmallAvatarUrl = messageUser.getSmallAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Picks the fan club's manager avatar for manager messages and the sender's small
            // avatar for all other messages.
            messageUserSmallAvatarUrlMessageGetCreatedAtGetTime = ((messageIsManager) ? (fanclubManagerAvatarUrl) : (messageUserSmallAvatarUrl));
        }

        // 0x14 = listener | full refresh. It forwards the listener to the included binding, which
        // schedules its own update.
        if ((dirtyFlags & 0x14L) != 0) {

            this.talkMessageMovie.setLongClickMessageListener(longClickMessageListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The thumbnail URL is null when the message has no telephone item.
            this.talkMessageMovie.setThumbnailUrl(messageTelephone_GetThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkMessageTime, messageGetCreatedAtGetTimeAndroidTextFormatDateUtilsGetRelativeTimeSpanStringMessageCreatedAtGetTime);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Loads the chosen URL as a circular image in the user image view, and the URL may be
            // null.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.talkMessageUserImage, messageUserSmallAvatarUrlMessageGetCreatedAtGetTime);
        }
        // Runs the included binding last, so the listener and thumbnail just set are applied in
        // this same pass.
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
        flag 5 (0x20L): message.isManager ? fanclub.managerAvatarUrl : message.user.smallAvatarUrl
        flag 6 (0x40L): message.isManager ? fanclub.managerAvatarUrl : message.user.smallAvatarUrl
    flag mapping end*/
}
