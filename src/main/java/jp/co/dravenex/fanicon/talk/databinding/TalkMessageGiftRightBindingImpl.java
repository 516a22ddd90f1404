/*
 * Binds a right-aligned gift message row. Both setters store their value, set a dirty bit under
 * the instance lock and request a rebind. executeBindings takes and clears the bits; when the
 * message bit or invalidateAll is set it writes the gift image, read label visibility, container
 * background and relative time, and when the listener bit or invalidateAll is set it writes the
 * container's long-click listener.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.talk.BR;

public class TalkMessageGiftRightBindingImpl extends TalkMessageGiftRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is found through its binding tag, not by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TalkMessageGiftRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TalkMessageGiftRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, consistent with onFieldChange returning false; slot 1 is the
        // container, 2 the gift image, 3 the read label, 4 the time.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags served only to locate views during mapping and are cleared afterwards.
        this.gift.setTag(null);
        this.hasRead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.talkMessageContainer.setTag(null);
        this.talkMessageTime.setTag(null);
        // Lets the root view be resolved back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks, 0x5 and 0x6, so this bit alone refreshes every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from invalidateAll or a setter, until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids, including fanclub, return false and leave the binding unchanged.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity) variable);
        }
        else if (BR.longClickMessageListener == variableId) {
            setLongClickMessageListener((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity Message) {
        // Written before the bit is set so the next pass reads the new message.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setLongClickMessageListener(@Nullable android.view.View.OnLongClickListener LongClickMessageListener) {
        // Bit 0x2 only feeds the long-click listener.
        this.mLongClickMessageListener = LongClickMessageListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.longClickMessageListener);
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
            // Copy and clear under the lock, so a setter running during the pass marks bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // message
        jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity Message = mMessage;
        // longClickMessageListener
        android.view.View.OnLongClickListener longClickMessageListener = mLongClickMessageListener;
        // message.hasRead
        boolean messageHasRead = false;
        // message.createdAt.time
        long messageGetCreatedAtTime = 0;
        // messageHasRead ? View.VISIBLE : View.INVISIBLE
        int messageHasReadViewVISIBLEViewINVISIBLE = 0;
        // message.gift.i18nImageUrl
        String messageGiftI18nImageUrl = null;
        // message.gift
        jp.co.dravenex.fanicon.core.entity.GiftItemEntity messageGift = null;
        // message.gift.backgroundDrawable()
        android.graphics.drawable.ColorDrawable messageBackgroundDrawable = null;
        // message.createdAt
        java.util.Date messageCreatedAt = null;
        // relative time span of message.createdAt
        java.lang.CharSequence messageCreatedAtJavaUtilDateGetTimeLong = null;

        // 0x5 is message plus invalidateAll. Example: after only setLongClickMessageListener the
        // flags are 0x2, and 0x2 & 0x5 is 0, so no message field is read and only the listener is
        // reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null message leaves hasRead false, the time 0 and the gift null, so the label is
            // hidden and the time is measured from 0.
            if(Message != null) {
                // read message.createdAt
                messageCreatedAt = Message.getCreatedAt();
                // read message.hasRead
                messageHasRead = Message.getHasRead();
                // read message.gift
                messageGift = Message.getGift();
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Records the read state on the local copy as 0x10 or 0x8.
                if(messageHasRead) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read messageCreatedAt != null ? messageCreatedAt.getTime() : 0
            messageGetCreatedAtTime = (messageCreatedAt != null) ? messageCreatedAt.getTime() : 0;
            // read messageHasRead ? View.VISIBLE : View.INVISIBLE
            messageHasReadViewVISIBLEViewINVISIBLE = ((messageHasRead) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if(messageGift != null) {
                // read message.gift.i18nImageUrl
                messageGiftI18nImageUrl = messageGift.getI18nImageUrl();
                // read message.gift.backgroundDrawable()
                messageBackgroundDrawable = messageGift.backgroundDrawable();
            }
            // Fixed against the current clock at bind time; it changes only on a later pass.
            messageCreatedAtJavaUtilDateGetTimeLong = android.text.format.DateUtils.getRelativeTimeSpanString(messageGetCreatedAtTime);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.gift, messageGiftI18nImageUrl);
            // Set on every message pass, so a reused row never keeps the previous message's read
            // state.
            this.hasRead.setVisibility(messageHasReadViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.talkMessageContainer, messageBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkMessageTime, messageCreatedAtJavaUtilDateGetTimeLong);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applied even when null, replacing any earlier listener.
            this.talkMessageContainer.setOnLongClickListener(longClickMessageListener);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): longClickMessageListener
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): !(message.hasRead)
        flag 4 (0x10L): message.hasRead
    flag mapping end*/
}
