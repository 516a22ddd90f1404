/*
 * Binds an image message shown on the right to its views: the message image, a relative timestamp,
 * and a read marker that is visible only once the message has been read. Setters store a value,
 * set a dirty bit under the lock and request a rebind. executeBindings then takes and clears the
 * bits and updates only the views whose inputs changed. The fanclub value is stored, but no view
 * here reads it.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.talk.BR;
import jp.co.dravenex.fanicon.talk.R;

public class TalkMessageImageRightBindingImpl extends TalkMessageImageRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has only an id, so it gets slot 4; slots 0 to 3 are the root and the three
        // bound views.
        sViewsWithIds.put(R.id.talk_message_width_guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TalkMessageImageRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TalkMessageImageRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the read marker, slot 1 the message image, slot 3 the time text and slot 4 the
        // guideline. These indices must follow this layout's view order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Clearing tags frees the markers mapBindings used to locate these views.
        this.hasRead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.talkMessageImage.setTag(null);
        this.talkMessageTime.setTag(null);
        setRootTag(root);
        // Starts with the invalidateAll bit set, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both guards below (0x9 and 0xa) include bit 0x8, so this single bit makes the
                // next executeBindings update every view.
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
        // Accepts the message, listener and fanclub ids; any other id returns false.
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

    public void setMessage(@Nullable jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity Message) {
        this.mMessage = Message;
        // Setting the bit under the lock shared with executeBindings means a change during a
        // rebind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setLongClickMessageListener(@Nullable android.view.View.OnLongClickListener LongClickMessageListener) {
        this.mLongClickMessageListener = LongClickMessageListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.longClickMessageListener);
        super.requestRebind();
    }
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        // Only stores the value, for getFanclub to return; no dirty bit is set and no rebind is
        // requested.
        this.mFanclub = Fanclub;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity message = mMessage;
        java.lang.String imageUrlToMessageImage = null;
        android.view.View.OnLongClickListener longClickMessageListener = mLongClickMessageListener;
        int hasReadViewVISIBLEViewINVISIBLE = 0;
        boolean hasRead = false;
        java.lang.CharSequence buildStringGetRelativeTimeSpanStringMessageCreatedAt = null;
        jp.co.dravenex.fanicon.talk.entity.ChatImageEntity imageFromMessage = null;
        java.util.Date createdAt = null;
        long createdAtLong = 0;

        // 0x9 covers a message change or a full invalidation; every value derived from the message
        // is computed here.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null message, hasRead stays false, so the marker is INVISIBLE, the image
                // URL is null, and the time is computed from createdAtLong 0.
                if (message != null) {
                    // read message.createdAt
                    createdAt = message.getCreatedAt();
                    // read message.hasRead
                    hasRead = message.getHasRead();
                    // read message.image
                    imageFromMessage = message.getImage();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (hasRead) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                if (createdAt != null) {
                    // read message.createdAt.getTime()
                    createdAtLong = createdAt.getTime();
                }
                    // read message.hasRead ? View.VISIBLE : View.INVISIBLE
                    hasReadViewVISIBLEViewINVISIBLE = ((hasRead) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                if (imageFromMessage != null) {
                    // read message.image.fileUrl
                    imageUrlToMessageImage = imageFromMessage.getFileUrl();
                }
                // read android.text.format.DateUtils.getRelativeTimeSpanString(message.createdAt.getTime())
                buildStringGetRelativeTimeSpanStringMessageCreatedAt = android.text.format.DateUtils.getRelativeTimeSpanString(createdAtLong);
        }
        // The listener is reattached only when it changed or on a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            this.talkMessageImage.setOnLongClickListener(longClickMessageListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // INVISIBLE rather than GONE keeps the marker's space in the layout whether or not it
            // is shown.
            this.hasRead.setVisibility(hasReadViewVISIBLEViewINVISIBLE);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.talkMessageImage, imageUrlToMessageImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkMessageTime, buildStringGetRelativeTimeSpanStringMessageCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): longClickMessageListener
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): message.hasRead is false
        flag 5 (0x20L): message.hasRead is true
    flag mapping end*/
}
