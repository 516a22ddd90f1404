/*
 * Concrete binding for the right-side image message row. The constructor collects the layout's
 * five views into an array, takes its view references from it, and calls invalidateAll so the
 * first pass binds everything. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under a lock and updates only the views tied
 * to changed data. The message sets the read marker's visibility, the image and the relative time
 * text. The listener becomes the image's long-click handler.
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.privatechat.BR;
import jp.co.dravenex.fanicon.privatechat.R;

public class PrivatechatMessageImageRightBindingImpl extends PrivatechatMessageImageRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but are not found by binding tags; the guideline goes to
        // array slot 4, which the constructor casts to Guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privatechat_message_width_guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view whose visibility follows message.hasRead.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bit 0x1 marks a listener change, 0x2 a message change and 0x4 a full invalidation. The
     * all-ones start value is replaced by 0x4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrivatechatMessageImageRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4: root, image, read marker, time text, guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivatechatMessageImageRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image, slot 3 the time text, slot 4 the guideline; the 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.privatechat.view.PrivateChatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.privatechatMessageItemImage.setTag(null);
        this.privatechatMessageItemTime.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x6 and 0x5) includes 0x4, so this value alone
                // refreshes all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Entry point keyed by BR ids; it returns false for any id this layout does not declare,
        // and the casts throw if the value has the wrong type.
        boolean variableSet = true;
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the view update.
        notifyPropertyChanged(BR.longClickOwnMessageListener);
        super.requestRebind();
    }
    public void setMessage(@Nullable jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 only triggers the message-driven views, not the long-click listener.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once so all views in this pass use the same values.
        android.view.View.OnLongClickListener longClickOwnMessageListener = mLongClickOwnMessageListener;
        jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity message = mMessage;
        java.util.Date messageCreatedAt = null;
        jp.co.dravenex.fanicon.privatechat.entity.ChatImageEntity messageImage = null;
        java.lang.CharSequence timeTextTemp = null;
        int messageHasReadViewVISIBLEViewINVISIBLE = 0;
        boolean messageHasRead = false;

        // 0x6 is set when the message changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null message, createdAt and image stay null and hasRead stays false, so
                // the row shows no read marker and a time computed from 0.
                if (message != null) {
                    // read message.createdAt
                    messageCreatedAt = message.getCreatedAt();
                    // read message.hasRead
                    messageHasRead = message.getHasRead();
                    // read message.image
                    messageImage = message.getImage();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(messageHasRead) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read DateUtils.getRelativeTimeSpanString(message.createdAt)
                timeTextTemp = android.text.format.DateUtils.getRelativeTimeSpanString((messageCreatedAt != null ? messageCreatedAt.getTime() : 0));
            // read message.hasRead ? View.VISIBLE : View.INVISIBLE
            messageHasReadViewVISIBLEViewINVISIBLE = ((messageHasRead) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With hasRead true the marker is VISIBLE; otherwise it is INVISIBLE, which still
            // keeps its space in the layout.
            this.mboundView2.setVisibility(messageHasReadViewVISIBLEViewINVISIBLE);
            // Receives null when there is no message or the message has no image.
            this.privatechatMessageItemImage.setImage(messageImage);
            // The time text comes from DateUtils.getRelativeTimeSpanString on createdAt in
            // milliseconds. A missing date passes 0, which gives a span for the epoch rather than
            // empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privatechatMessageItemTime, timeTextTemp);
        }
        // 0x5 is set when the listener changed or everything was invalidated; a message change
        // alone skips this.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener removes any handler set before.
            this.privatechatMessageItemImage.setOnLongClickListener(longClickOwnMessageListener);
        }
    }
}
