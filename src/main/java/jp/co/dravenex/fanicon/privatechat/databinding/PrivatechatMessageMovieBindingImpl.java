/*
 * Fills the movie message row from the bound message and fan club. Each setter stores its value,
 * ORs a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits, recomputes only the values whose inputs changed, and pushes them
 * into the views. The movie file URL, the thumbnail URL and a relative time label depend on the
 * message alone. The circular avatar comes from the fan club's manager avatar when the message is
 * from a manager, and from the sender's small avatar otherwise.
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.privatechat.BR;
import jp.co.dravenex.fanicon.privatechat.R;

public class PrivatechatMessageMovieBindingImpl extends PrivatechatMessageMovieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Only the guideline is found by id, at slot 4;
     * the other slots come from the layout's bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.privatechat_message_width_guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrivatechatMessageMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 5 slots: 0 is the root ConstraintLayout,
        // 1 the avatar, 2 the movie view, 3 the time label and 4 the guideline, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivatechatMessageMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.privatechat.view.PrivateChatMovieView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.privatechatMessageItemImage.setTag(null);
        this.privatechatMessageItemTime.setTag(null);
        this.privatechatMessageItemUserImage.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 acts as the all bit: both masks, 0x7 and 0x5, include it, so every value is
                // recomputed. It replaces the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a variable bit whose pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its BR id. Returns false for any id other than message or fanclub, so a
     * generic caller can tell that the variable is not part of this layout. An object of the wrong
     * type fails at the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity) variable);
        }
        else if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 falls in both the 0x5 group (movie and time) and the 0x7 group (avatar).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            // 0x2 is only in mask 0x7, so a fan club change recomputes the avatar and leaves the
            // movie and time views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs after this point sets fresh
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity message = mMessage;
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        java.lang.String movieFileUrl = null;
        long messageCreatedAtGetTimeLong = 0;
        java.lang.String messageMovieThumbnailUrl = null;
        boolean messageIsManager = false;
        java.lang.String messageUserSmallAvatarUrl = null;
        java.lang.String fanclubManagerAvatarUrl = null;
        jp.co.dravenex.fanicon.core.entity.UserEntity messageUser = null;
        java.util.Date messageCreatedAt = null;
        jp.co.dravenex.fanicon.privatechat.entity.MovieItemEntity messageMovie = null;
        java.lang.CharSequence messageCreatedAtGetTimeStringUtilsGetRelativeTimeSpanStringMessageCreatedAtGetTime = null;
        java.lang.String messageUserSmallAvatarUrlString = null;

        // Example: after setFanclub alone, dirtyFlags is 0x2. Since 0x2 & 0x7 is nonzero,
        // isManager is read, and a true result adds bit 0x10, which selects the manager avatar.
        // Since 0x2 & 0x5 is zero, the movie and time views are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null message leaves messageIsManager false, which takes the sender-avatar
                // branch; that branch then yields a null URL.
                if (message != null) {
                    // read message.isManager
                    messageIsManager = message.isManager();
                }
                // The branch bits 0x8 and 0x10 are set only on the local copy, so they steer this
                // pass alone and are never stored back.
                if((dirtyFlags & 0x7L) != 0) {
                    if(messageIsManager) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (message != null) {
                    // read message.createdAt
                    messageCreatedAt = message.getCreatedAt();
                    // read message.movie
                    messageMovie = message.getMovie();
                }
                // Without createdAt the time stays 0, the epoch, and is still passed on.
                // DateUtils.getRelativeTimeSpanString formats the time relative to now, so a
                // moment five minutes back reads like "5 minutes ago".
                if (messageCreatedAt != null) {
                    // read message.createdAt.getTime()
                    messageCreatedAtGetTimeLong = messageCreatedAt.getTime();
                }
                if (messageMovie != null) {
                    // read message.movie.fileUrl
                    movieFileUrl = messageMovie.getFileUrl();
                    // read message.movie.thumbnailUrl
                    messageMovieThumbnailUrl = messageMovie.getThumbnailUrl();
                }


                // read DateUtils.getRelativeTimeSpanString(message.createdAt.getTime())
                messageCreatedAtGetTimeStringUtilsGetRelativeTimeSpanStringMessageCreatedAtGetTime = android.text.format.DateUtils.getRelativeTimeSpanString(messageCreatedAtGetTimeLong);
        }

        // Reached only for a manager's message; a null fan club leaves the URL null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (fanclub != null) {
                    // read fanclub.managerAvatarUrl
                    fanclubManagerAvatarUrl = fanclub.getManagerAvatarUrl();
                }
        }
        // Reached only for a message that is not from a manager. The sender's avatar is read
        // through message.user, with each step null-checked.
        if ((dirtyFlags & 0x8L) != 0) {

                if (message != null) {
                    // read message.user
                    messageUser = message.getUser();
                }
                if (messageUser != null) {
                    // read message.user.smallAvatarUrl
                    messageUserSmallAvatarUrl = messageUser.getSmallAvatarUrl();
                }
        }


        if ((dirtyFlags & 0x7L) != 0) {

                // Only the chosen branch's URL was computed above; the other local variable is
                // still null.
                if(messageIsManager) {
                        // read fanclubManagerAvatarUrl
                        messageUserSmallAvatarUrlString = fanclubManagerAvatarUrl;
                }
                else {
                        // read messageUserSmallAvatarUrl
                        messageUserSmallAvatarUrlString = messageUserSmallAvatarUrl;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The file and thumbnail URLs are null when the message or its movie is null, and the
            // movie view receives them as they are.
            this.privatechatMessageItemImage.setFile(movieFileUrl);
            this.privatechatMessageItemImage.setThumbnail(messageMovieThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privatechatMessageItemTime, messageCreatedAtGetTimeStringUtilsGetRelativeTimeSpanStringMessageCreatedAtGetTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever the message or the fan club changes, loading the chosen URL, possibly
            // null, through loadCircleImage.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.privatechatMessageItemUserImage, messageUserSmallAvatarUrlString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): fanclub
        flag 2 (0x4L): null
        flag 3 (0x8L): message.isManager ? fanclub.managerAvatarUrl : message.user.smallAvatarUrl (false branch)
        flag 4 (0x10L): message.isManager ? fanclub.managerAvatarUrl : message.user.smallAvatarUrl (true branch)
    flag mapping end*/
}
