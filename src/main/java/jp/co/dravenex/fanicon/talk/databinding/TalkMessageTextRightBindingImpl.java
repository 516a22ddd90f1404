/*
 * Turns the message and long-click listener of the right-hand text bubble into view state. Each
 * setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits under the object lock, recomputes only the values whose inputs changed, and pushes
 * them to the views. The message drives the body text, a relative timestamp and the visibility of
 * the read label; the listener is attached to the text view. The constructor collects the views
 * and then invalidates everything, so the first pass fills every view.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.talk.BR;
import jp.co.dravenex.fanicon.talk.R;

public class TalkMessageTextRightBindingImpl extends TalkMessageTextRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id. The guideline lands in slot 4 of the
        // bindings array, after the four tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.talk_message_width_guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TalkMessageTextRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of five views, indexed by
        // their binding tags and by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TalkMessageTextRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Clears the tags used for the lookup, and setRootTag links the root view back to this
        // binding.
        this.hasRead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.talkMessageText.setTag(null);
        this.talkMessageTime.setTag(null);
        setRootTag(root);
        // Leaves 0x8 in the dirty flags. The first executeBindings therefore applies the message
        // and listener values even if neither setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already matches both update masks
                // used in executeBindings, 0x9 and 0xa.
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

    @Override
    public void setMessage(@Nullable jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity Message) {
        // Marks bit 0x1 under the lock so that a concurrent executeBindings cannot drop it. It
        // then notifies observers of BR.message and schedules a rebind.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setLongClickMessageListener(@Nullable android.view.View.OnLongClickListener LongClickMessageListener) {
        this.mLongClickMessageListener = LongClickMessageListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.longClickMessageListener);
        super.requestRebind();
    }
    @Override
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        // Only stores the value: no dirty bit is set and executeBindings never reads mFanclub, so
        // changing it alone leaves every view as it was.
        this.mFanclub = Fanclub;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step matters: a setter that runs during this
        // pass sets a fresh bit and asks for another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity message = mMessage;
        java.lang.String messageBody = null;
        boolean messageHasRead = false;
        java.lang.CharSequence relativeTimeSpanString = null;
        java.util.Date messageCreatedAt = null;
        int hasReadMessageHasReadViewVISIBLEViewINVISIBLE = 0;
        long messageCreatedAtGetTime = 0;
        boolean messageCreatedAtJavaLangObjectNull = false;
        android.view.View.OnLongClickListener longClickMessageListener = mLongClickMessageListener;

        // 0x9 matches a message change (0x1) or invalidate-all (0x8). With a null message, the
        // body stays null, hasRead stays false and createdAt stays null.
        if ((dirtyFlags & 0x9L) != 0) {

            if (message != null) {
                // read message.body
                messageBody = message.getBody();
                // read message.createdAt
                messageCreatedAt = message.getCreatedAt();
                // read message.hasRead
                messageHasRead = message.getHasRead();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(messageHasRead) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read message.createdAt != null
            messageCreatedAtJavaLangObjectNull = (messageCreatedAt) != (null);
            // read message.createdAt != null ? message.createdAt.getTime() : 0
            messageCreatedAtGetTime = ((messageCreatedAtJavaLangObjectNull) ? (messageCreatedAt.getTime()) : (0));
            // read message.hasRead ? View.VISIBLE : View.INVISIBLE
            hasReadMessageHasReadViewVISIBLEViewINVISIBLE = ((messageHasRead) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

            // read android.text.format.DateUtils.getRelativeTimeSpanString(message.createdAt != null ? message.createdAt.getTime() : 0)
            relativeTimeSpanString = android.text.format.DateUtils.getRelativeTimeSpanString(messageCreatedAtGetTime);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: a message with hasRead false and no createdAt shows its body and makes the
            // read label INVISIBLE, which keeps its space in the layout. The time 0 (the epoch) is
            // then formatted by DateUtils as a span relative to now.
            this.hasRead.setVisibility(hasReadMessageHasReadViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkMessageText, messageBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkMessageTime, relativeTimeSpanString);
        }
        // 0xa matches a listener change (0x2) or invalidate-all (0x8), so a message-only change
        // (0x1) skips this step. Passing a null listener removes the previous one.
        if ((dirtyFlags & 0xaL) != 0) {

            this.talkMessageText.setOnLongClickListener(longClickMessageListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: message
        0x2L: longClickMessageListener
        0x8L: invalidate all
        0x10L: message.hasRead is false
        0x20L: message.hasRead is true
    flag mapping end*/
}
