/*
 * Shows a gift message: the gift image and background tint, a text view that is visible only once
 * the message has been read, the relative time, and a long-click listener on the gift image and
 * its container. Setters for the listener and the message each set their own dirty bit and request
 * a rebind. executeBindings takes the bits, derives values only for the inputs that changed, and
 * then pushes them to the views. The listener path and the message path are independent, so
 * changing one leaves the other's views as they were.
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.privatechat.BR;

public class PrivatechatMessageGiftBindingImpl extends PrivatechatMessageGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by ID alone; all five slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // bit 0x1: longClickOwnMessageListener, bit 0x2: message, bit 0x4: rebind all
    private long mDirtyFlags = -1L;


    public PrivatechatMessageGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the gift container, 2 the gift image, 3 the read-state text and 4
        // the time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivatechatMessageGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags frees each view's tag; setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.privatechatMessageItemImage.setTag(null);
        this.privatechatMessageItemTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks used later (0x6 and 0x5), so it forces a full pass.
                mDirtyFlags = 0x4L;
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

    /**
     * Any other id returns false without changing state; a value of the wrong type fails at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // A listener-only change (0x1) passes just the 0x5 check, so only the two listeners
            // are reassigned.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.longClickOwnMessageListener);
        super.requestRebind();
    }
    public void setMessage(@Nullable jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            // A message-only change (0x2) passes just the 0x6 check and refreshes the image, tint,
            // read text and time, but not the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting together under the lock keeps a bit set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener longClickOwnMessageListener = mLongClickOwnMessageListener;
        jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity message = mMessage;
        // Starts at 0, which equals View.VISIBLE, but it is applied only inside the 0x6 block,
        // where one of the branches below has assigned it.
        int messageHasReadMboundView2AndroidInt32bitsViewVISIBLEViewINVISIBLE = 0;
        java.util.Date messageCreatedAt = null;
        jp.co.dravenex.fanicon.core.entity.GiftItemEntity messageGift = null;
        long messageCreatedAtTime = 0;
        boolean messageHasRead1 = false;
        java.lang.String messageGiftI18nImageUrl = null;
        java.lang.CharSequence date = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (message != null) {
                    // read message.createdAt
                    messageCreatedAt = message.getCreatedAt();
                    // read message.hasRead
                    messageHasRead1 = message.getHasRead();
                    // read message.gift
                    messageGift = message.getGift();
                }


                if (messageCreatedAt != null) {
                    // read message.createdAt.time
                    messageCreatedAtTime = messageCreatedAt.getTime();
                }
        // Local bits 0x10 (read) and 0x8 (unread) choose the visibility. A null message counts as
        // unread, so the text is INVISIBLE and still keeps its space in the layout.
        if((dirtyFlags & 0x6L) != 0) {
            if(messageHasRead1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
                // A null gift leaves the image URL null, and the tint helper still receives the
                // null gift.
                if (messageGift != null) {
                    // read message.gift.i18nImageUrl
                    messageGiftI18nImageUrl = messageGift.getI18nImageUrl();
                }


                // read android.text.format.DateUtils.getRelativeTimeSpanString(message.createdAt.time)
                date = DateUtils.getRelativeTimeSpanString(messageCreatedAtTime);
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // read View.VISIBLE
                messageHasReadMboundView2AndroidInt32bitsViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read View.INVISIBLE
                messageHasReadMboundView2AndroidInt32bitsViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same listener, possibly null, goes on the gift image and its container, so a
            // long press on either one reaches it.
            this.mboundView2.setOnLongClickListener(longClickOwnMessageListener);
            this.privatechatMessageItemImage.setOnLongClickListener(longClickOwnMessageListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.mboundView2, messageGiftI18nImageUrl);
            this.mboundView3.setVisibility(messageHasReadMboundView2AndroidInt32bitsViewVISIBLEViewINVISIBLE);
            jp.co.dravenex.fanicon.core.util.extend.ViewKt.setGiftBackgroundTint(this.privatechatMessageItemImage, messageGift);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privatechatMessageItemTime, date);
        }
    }
}
