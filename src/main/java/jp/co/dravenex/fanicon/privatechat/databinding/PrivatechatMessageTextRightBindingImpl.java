package jp.co.dravenex.fanicon.privatechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.privatechat.BR;
import jp.co.dravenex.fanicon.privatechat.R;

/**
 * Bits of mDirtyFlags: 0x1 is the long-click listener, 0x2 the message and 0x4 full invalidation.
 * 0x8 and 0x10 only mark the hasRead branch in a local copy.
 */
public class PrivatechatMessageTextRightBindingImpl extends PrivatechatMessageTextRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privatechat_message_width_guideline, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PrivatechatMessageTextRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has five slots: root at 0, item text at 1, read label at 2, time at 3
        // and guideline at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivatechatMessageTextRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0), so onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.hasRead.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privatechatMessageItemText.setTag(null);
        this.privatechatMessageItemTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing. 0x4 falls inside both masks, 0x6 and 0x5, so it
                // alone rebinds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting value of all ones counts as pending until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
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
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        this.mLongClickOwnMessageListener = LongClickOwnMessageListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.longClickOwnMessageListener);
        super.requestRebind();
    }
    public void setMessage(@Nullable jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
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
        synchronized(this) {
            // The flags are taken and cleared under the lock. A setter running during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener longClickOwnMessageListener = mLongClickOwnMessageListener;
        jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity message = mMessage;
        boolean messageHasRead = false;
        java.util.Date messageCreatedAt = null;
        java.lang.String messageGetBody = null;
        int hasReadVisibleInvisible = 0;
        java.lang.CharSequence timeToRelative = null;

        // 0x6 means the message changed or a full invalidation happened.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null message keeps the defaults: hasRead false, body null and createdAt null.
                if (message != null) {
                    // read message.hasRead
                    messageHasRead = message.getHasRead();
                    // read message.createdAt
                    messageCreatedAt = message.getCreatedAt();
                    // read message.body
                    messageGetBody = message.getBody();
                }
            // The branch bits are set only in the local copy, and nothing below reads them.
            if((dirtyFlags & 0x6L) != 0) {
                if(messageHasRead) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read DateUtils.getRelativeTimeSpanString(message.createdAt.getTime())
                timeToRelative = android.text.format.DateUtils.getRelativeTimeSpanString((messageCreatedAt != null ? messageCreatedAt.getTime() : 0));

                // read message.hasRead ? View.VISIBLE : View.INVISIBLE
                hasReadVisibleInvisible = ((messageHasRead) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.hasRead.setVisibility(hasReadVisibleInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privatechatMessageItemText, messageGetBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privatechatMessageItemTime, timeToRelative);
        }
        // 0x5 means the listener changed or a full invalidation happened. A new message alone
        // leaves the listener as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.privatechatMessageItemText.setOnLongClickListener(longClickOwnMessageListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): longClickOwnMessageListener
        flag 1 (0x2L): message
        flag 2 (0x4L): null
        flag 3 (0x8L): message.hasRead == false
        flag 4 (0x10L): message.hasRead == true
    flag mapping end*/
}
