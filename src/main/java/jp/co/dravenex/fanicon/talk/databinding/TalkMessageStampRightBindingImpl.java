/*
 * Binds a right-side stamp message in a talk, filling the stamp image, a relative time label and a
 * read label whose visibility follows the message's read state. The message and listener setters
 * store the value, set a dirty bit and request a rebind. executeBindings copies and clears the
 * bits under the lock and updates only the views whose bits are set, starting from a full bind
 * scheduled in the constructor.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.talk.BR;

public class TalkMessageStampRightBindingImpl extends TalkMessageStampRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view here is found by id alone; every slot is filled from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TalkMessageStampRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root at 0, the stamp at 1, the read label at 2 and the time
        // at 3. These indices must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TalkMessageStampRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each view's binding tag prevents it from being matched again. The root then
        // gets this binding as its tag before the first full bind is scheduled.
        this.hasRead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.talkMessageStamp.setTag(null);
        this.talkMessageTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the all-ones starting value with the bit that every mask
                // in executeBindings includes, so the next pass rebinds all views.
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
        boolean variableSet = true;
        // Dispatches a BR id to its typed setter, or returns false for an id this layout does not
        // use. A value of the wrong type throws ClassCastException at the cast.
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
            // Bit 0x1 falls under masks 0xb and 0x9, so a new message refreshes the read label,
            // the stamp image and the time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setLongClickMessageListener(@Nullable android.view.View.OnLongClickListener LongClickMessageListener) {
        this.mLongClickMessageListener = LongClickMessageListener;
        synchronized(this) {
            // Bit 0x2 falls only under mask 0xa, so only the stamp's long-click listener is set
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.longClickMessageListener);
        super.requestRebind();
    }
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub) {
        this.mFanclub = fanclub;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen inside one lock, so bits set by a setter during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity message = mMessage;
        int messageRead = 0;
        android.view.View.OnLongClickListener longClickMessageListener = mLongClickMessageListener;
        java.util.Date messageGetCreatedAt = null;
        long messageGetCreatedAtGetTime = 0;
        boolean messageGetHasRead = false;
        jp.co.dravenex.fanicon.core.entity.StampItemEntity messageGetStamp = null;
        java.lang.String messageGetStampGetImageUrl = null;
        java.lang.CharSequence dateUtilsGetRelativeTimeSpanStringMessageCreatedAtTime = null;

        // Mask 0xb covers message, listener or full rebind, and the inner 0x9 narrows it to
        // message or full. A listener change alone (0x2) enters this block but skips every read.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null message, hasRead stays false and the stamp and createdAt stay
                    // null.
                    if (message != null) {
                        // read message.createdAt
                        messageGetCreatedAt = message.getCreatedAt();
                        // read message.hasRead
                        messageGetHasRead = message.getHasRead();
                        // read message.stamp
                        messageGetStamp = message.getStamp();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(messageGetHasRead) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: hasRead true gives 0 (View.VISIBLE); false gives 4 (View.INVISIBLE),
                // which hides the label but keeps its space in the layout.
                if ((dirtyFlags & 0x9L) != 0) {

                        // read !messageGetHasRead ? 4 : 0
                        messageRead = ((messageGetHasRead) ? (true) : (false)) ? (0) : (4);
                }


                    if (messageGetStamp != null) {
                        // read message.stamp.imageUrl
                        messageGetStampGetImageUrl = messageGetStamp.getImageUrl();
                    }


                    // A null createdAt leaves the time at 0, and that value is still formatted by
                    // getRelativeTimeSpanString.
                    if (messageGetCreatedAt != null) {
                        // read message.createdAt.time
                        messageGetCreatedAtGetTime = messageGetCreatedAt.getTime();
                    }

                // read android.text.format.DateUtils.getRelativeTimeSpanString(message.createdAt.time)
                dateUtilsGetRelativeTimeSpanStringMessageCreatedAtTime = android.text.format.DateUtils.getRelativeTimeSpanString(messageGetCreatedAtGetTime);
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // All three message-driven views are refreshed together on bit 0x1 or a full rebind,
            // using the values computed above.
            this.hasRead.setVisibility(messageRead);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadFitCenterImage(this.talkMessageStamp, messageGetStampGetImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkMessageTime, dateUtilsGetRelativeTimeSpanStringMessageCreatedAtTime);
        }
        // Mask 0xa is the listener bit or the full-rebind bit. A null listener is passed to the
        // stamp view unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            this.talkMessageStamp.setOnLongClickListener(longClickMessageListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): longClickMessageListener
        flag 2 (0x4L): fanclub
        flag 3 (0x8L): null
        flag 4 (0x10L): message.hasRead ? 0x0 : 0x4
        flag 5 (0x20L): message.hasRead ? 0x0 : 0x4
    flag mapping end*/
}
