package jp.co.dravenex.fanicon.privatechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.privatechat.BR;
import jp.co.dravenex.fanicon.privatechat.R;

/**
 * Bits of mDirtyFlags: 0x1 is message, 0x2 fanclub, 0x4 viewModel and 0x8 full invalidation. 0x10
 * and 0x20 mark the isManager branch in the local copy and choose which avatar URL is read.
 */
public class PrivatechatMessageVoiceBindingImpl extends PrivatechatMessageVoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privatechat_message_width_guideline, 4);
        sViewsWithIds.put(R.id.privatechat_message_item_voice, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PrivatechatMessageVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: root at 0, user image at 1, voice button at 2, time at 3, guideline
        // at 4 and voice container at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PrivatechatMessageVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (jp.co.dravenex.fanicon.privatechat.view.PrivateChatVoiceView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privatechatMessageItemTime.setTag(null);
        this.privatechatMessageItemUserImage.setTag(null);
        this.privatechatMessageItemVoiceBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask below (0xb, 0x9 and 0xc), so it alone rebinds every
                // view.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity) variable);
        }
        else if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.privatechat.PrivateChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.co.dravenex.fanicon.privatechat.PrivateChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity message = mMessage;
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        jp.co.dravenex.fanicon.privatechat.PrivateChatViewModel viewModel = mViewModel;
        java.lang.String fanclubManagerAvatarUrl = null;
        boolean messageIsManager = false;
        jp.co.dravenex.fanicon.privatechat.entity.VoiceEntity messageGetVoice = null;
        java.lang.String userImageTagMessageUserSmallAvatarUrl = null;
        java.lang.CharSequence timeToRelative = null;
        jp.co.dravenex.fanicon.core.entity.UserEntity messageGetUser = null;
        java.util.Date messageCreatedAt = null;
        java.lang.String userImageTag = null;

        // 0xb means message, fanclub or full invalidation. A fanclub change must recompute the
        // avatar, and that needs isManager.
        if ((dirtyFlags & 0xbL) != 0) {



                if (message != null) {
                    // read message.getVoice()
                    messageGetVoice = message.getVoice();
                    // read message.isManager()
                    messageIsManager = message.isManager();
                }
            // Exactly one of 0x20 or 0x10 is set, so only one avatar URL below is read.
            if((dirtyFlags & 0xbL) != 0) {
                if(messageIsManager) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0x9 means message or full invalidation. The time and voice ignore fanclub and viewModel.
        if ((dirtyFlags & 0x9L) != 0) {
                if (message != null) {
                    // read message.getCreatedAt()
                    messageCreatedAt = message.getCreatedAt();
                }


                // read DateUtils.getRelativeTimeSpanString(message.getCreatedAt().getTime())
                timeToRelative = android.text.format.DateUtils.getRelativeTimeSpanString((messageCreatedAt != null ? messageCreatedAt.getTime() : 0));
        }

        // This runs on the manager branch only. A null fanclub leaves the URL null.
        if ((dirtyFlags & 0x20L) != 0) {



                if (fanclub != null) {
                    // read fanclub.getManagerAvatarUrl()
                    fanclubManagerAvatarUrl = fanclub.getManagerAvatarUrl();
                }
        }
        // This is the sender branch, which a null message also takes because isManager defaults to
        // false. A null user leaves the URL null.
        if ((dirtyFlags & 0x10L) != 0) {



                if (message != null) {
                    // read message.getUser()
                    messageGetUser = message.getUser();
                }


                if (messageGetUser != null) {
                    // read message.user.getSmallAvatarUrl()
                    userImageTagMessageUserSmallAvatarUrl = messageGetUser.getSmallAvatarUrl();
                }
        }

        // For example, a null message gives isManager false and then a null user, so userImageTag
        // is null.
        if ((dirtyFlags & 0xbL) != 0) {

                // read message.isManager() ? fanclub.managerAvatarUrl : message.user.smallAvatarUrl
                userImageTag = ((messageIsManager) ? (fanclubManagerAvatarUrl) : (userImageTagMessageUserSmallAvatarUrl));
        }
        // The voice passed to the button is null when the message is null.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privatechatMessageItemTime, timeToRelative);
            this.privatechatMessageItemVoiceBtn.setVoice(messageGetVoice);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // This may receive a null URL in any of the cases above.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.privatechatMessageItemUserImage, userImageTag);
        }
        // 0xc means viewModel or full invalidation. setVoice and setViewModel run in separate
        // blocks, so either can change without the other.
        if ((dirtyFlags & 0xcL) != 0) {

            this.privatechatMessageItemVoiceBtn.setViewModel(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): fanclub
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): message.isManager() == false
        flag 5 (0x20L): message.isManager() == true
    flag mapping end*/
}
