/*
 * Binds a right-side stamp message row: a stamp image with a long-click listener, a read mark
 * shown or hidden by the message's read state, and a relative time. Each of the two variables has
 * its own bit in mDirtyFlags, and setters only record a bit and schedule a rebind. executeBindings
 * consumes the bits under the lock and updates only the views those bits cover, so changing the
 * listener does not redo the message work, and the reverse.
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.privatechat.BR;
import jp.co.dravenex.fanicon.privatechat.R;

public class PrivatechatMessageStampRightBindingImpl extends PrivatechatMessageStampRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the width guideline at index 4 of the bindings array, which the constructor casts
        // to Guideline.
        sViewsWithIds.put(R.id.privatechat_message_width_guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrivatechatMessageStampRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: root at 0, stamp image at 1, read mark at 2, time at 3 and
        // guideline at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivatechatMessageStampRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields. The slots are passed in the superclass order: read mark,
        // image, time, guideline.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.hasRead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privatechatMessageItemImage.setTag(null);
        this.privatechatMessageItemTime.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit 0x4, which lies in both the 0x6 and 0x5 masks, so the
        // first pass sets every view and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a recorded change that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong class for a known id fails at the
        // cast.
        if (BR.longClickOwnMessageListener == variableId) {
            setLongClickOwnMessageListener((android.view.View.OnLongClickListener) variable);
        }
        else if (BR.message == variableId) {
            setMessage((jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLongClickOwnMessageListener(@Nullable android.view.View.OnLongClickListener LongClickOwnMessageListener) {
        this.mLongClickOwnMessageListener = LongClickOwnMessageListener;
        synchronized(this) {
            // Listener bit 0x1 is only in the 0x5 mask, so a new listener is attached without
            // reloading the stamp image or the time text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.longClickOwnMessageListener);
        super.requestRebind();
    }
    public void setMessage(@Nullable jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Message bit 0x2 is only in the 0x6 mask, so a new message leaves the listener as it
            // is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener longClickOwnMessageListener = mLongClickOwnMessageListener;
        jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity message = mMessage;
        boolean messageHasRead = false;
        java.util.Date messageCreatedAt = null;
        jp.co.dravenex.fanicon.core.entity.StampItemEntity messageStamp = null;
        int messageHasReadViewVISIBLEViewINVISIBLE = 0;
        java.lang.String messageStampImageUrl = null;
        long messageCreatedAtGetTime = 0;
        java.lang.CharSequence privatechatMessageItemTimeMessageCreatedAtGetTimeToStringJavaLangObjectLong = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null message leaves hasRead false, which makes the mark INVISIBLE. The stamp
                // URL stays null and the time is taken from 0, the epoch.
                if (message != null) {
                    // read message.hasRead
                    messageHasRead = message.getHasRead();
                    // read message.createdAt
                    messageCreatedAt = message.getCreatedAt();
                    // read message.stamp
                    messageStamp = message.getStamp();
                }
            // Splits on hasRead into the local bits 0x10 or 0x8. Neither is tested later in this
            // method.
            if((dirtyFlags & 0x6L) != 0) {
                if(messageHasRead) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read message.hasRead ? View.VISIBLE : View.INVISIBLE
                messageHasReadViewVISIBLEViewINVISIBLE = ((messageHasRead) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read message.stamp.imageUrl
                messageStampImageUrl = (messageStamp != null) ? messageStamp.getImageUrl() : null;
                // read message.createdAt.getTime()
                messageCreatedAtGetTime = (messageCreatedAt != null) ? (messageCreatedAt.getTime()) : 0;
                // relative time span of message.createdAt
                privatechatMessageItemTimeMessageCreatedAtGetTimeToStringJavaLangObjectLong = android.text.format.DateUtils.getRelativeTimeSpanString(messageCreatedAtGetTime);
        }

        // Example: setMessage with a read message gives dirty 0x2. Since 0x2 & 0x6 is 2, the mark
        // becomes VISIBLE and the image and time are set, while 0x2 & 0x5 is 0, so the listener
        // line is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // INVISIBLE rather than GONE keeps the mark's space in the layout, so the row does not
            // shift when the read state changes.
            this.hasRead.setVisibility(messageHasReadViewVISIBLEViewINVISIBLE);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadFitCenterImage(this.privatechatMessageItemImage, messageStampImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privatechatMessageItemTime, privatechatMessageItemTimeMessageCreatedAtGetTimeToStringJavaLangObjectLong);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener goes on the stamp image, not on the row root.
            this.privatechatMessageItemImage.setOnLongClickListener(longClickOwnMessageListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): longClickOwnMessageListener
        flag 1 (0x2L): message
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): message.hasRead is false
        flag 4 (0x10L): message.hasRead is true
    flag mapping end*/
}
