/*
 * Concrete binding for the left-side movie message row, and the code that pushes message data into
 * its views. Each setter stores its value, ORs a bit into mDirtyFlags, notifies and requests a
 * rebind; executeBindings later takes and clears those bits and recomputes only the expressions
 * whose inputs changed. It writes the relative creation time and the movie thumbnail, chooses the
 * avatar URL from the manager flag, and hands the long-click listener to the included movie
 * binding before running that binding's own pending work. The dirty bits are read and written
 * under the object's monitor, but the view work happens outside it.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.talk.BR;
import jp.co.dravenex.fanicon.talk.R;

public class TalkMessageMovieLeftBindingImpl extends TalkMessageMovieLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 5 binding slots. Root slot 0 includes talk_message_movie, whose binding
        // is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"talk_message_movie"},
            new int[] {3},
            new int[] {R.layout.talk_message_movie});
        sViewsWithIds = new SparseIntArray();
        // The guideline has an id but no expression, so it is mapped by id to slot 4. The time and
        // user image fill slots 2 and 1 because they carry bindings.
        sViewsWithIds.put(R.id.talk_message_width_guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TalkMessageMovieLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 5-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TalkMessageMovieLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included movie binding is watched as local field
        // 0; see onFieldChange.
        super(bindingComponent, root, 1
            , (jp.co.dravenex.fanicon.talk.databinding.TalkMessageMovieBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing tags on bound views removes the markers mapBindings used to locate them.
        this.mboundView0.setTag(null);
        // Registers the included binding so its changes reach onFieldChange and its lifecycle
        // follows this one.
        setContainedBinding(this.talkMessageMovie);
        this.talkMessageTime.setTag(null);
        this.talkMessageUserImage.setTag(null);
        setRootTag(root);
        // Forces the first pass to compute every expression, since all variables start out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings (0x12, 0x14, 0x1a), so this
                // one assignment recomputes all bound expressions. Replacing rather than OR-ing
                // the flags loses nothing.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well so its views refresh in the same pass.
        talkMessageMovie.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this object has dirty bits or the included binding still does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (talkMessageMovie.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result tells the caller whether the variable id belongs to this layout. Unknown ids
        // are ignored and return false.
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
        synchronized(this) {
            // Bit 0x2 marks message; the listener and fan club setters below use 0x4 and 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setLongClickMessageListener(@Nullable android.view.View.OnLongClickListener LongClickMessageListener) {
        this.mLongClickMessageListener = LongClickMessageListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.longClickMessageListener);
        super.requestRebind();
    }
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        talkMessageMovie.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included movie binding, is observed here.
        switch (localFieldId) {
            case 0 :
                return onChangeTalkMessageMovie((jp.co.dravenex.fanicon.talk.databinding.TalkMessageMovieBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTalkMessageMovie(jp.co.dravenex.fanicon.talk.databinding.TalkMessageMovieBinding TalkMessageMovie, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the included binding is handled; it sets bit 0x1,
            // which no mask in executeBindings tests.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter running during the view
        // updates leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        // message
        jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity message = mMessage;
        // longClickMessageListener
        android.view.View.OnLongClickListener longClickMessageListener = mLongClickMessageListener;
        // fanclub
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        // message.createdAt
        java.util.Date messageCreatedAt = null;
        // message.movie
        jp.co.dravenex.fanicon.talk.entity.MovieItemEntity messageMovie = null;
        // message.user
        jp.co.dravenex.fanicon.core.entity.UserEntity messageUser = null;
        // message.movie.thumbnailUrl
        java.lang.String messageMovieThumbnailUrl = null;
        // message.user.smallAvatarUrl
        java.lang.String messageUserSmallAvatarUrl = null;
        // fanclub.managerAvatarUrl
        java.lang.String fanclubManagerAvatarUrl = null;
        // DateUtils.getRelativeTimeSpanString(message.createdAt.time)
        java.lang.CharSequence messageCreatedAtRelativeTimeSpan = null;
        // message.manager
        boolean messageManager = false;
        // message.manager ? fanclub.managerAvatarUrl : message.user.smallAvatarUrl
        java.lang.String messageManagerFanclubManagerAvatarUrlMessageUserSmallAvatarUrl = null;

        // 0x1a covers message (0x2), fan club (0x8) and full invalidation (0x10), which are the
        // inputs of the avatar choice.
        if ((dirtyFlags & 0x1aL) != 0) {
            // 0x12 covers only message and full invalidation, so a fan-club-only change skips
            // reading the date and the thumbnail.
            if ((dirtyFlags & 0x12L) != 0) {
                if (message != null) {
                    // message.createdAt
                    messageCreatedAt = message.getCreatedAt();
                    // message.movie
                    messageMovie = message.getMovie();
                }
                // message.createdAt.time, 0 when there is no date
                long messageCreatedAtTime = messageCreatedAt != null ? messageCreatedAt.getTime() : 0L;

                if(messageMovie != null) {
                    // message.movie.thumbnailUrl
                    messageMovieThumbnailUrl = messageMovie.getThumbnailUrl();
                }

                // A missing date reaches here as time 0, so a relative span is still produced
                // rather than a null label.
                messageCreatedAtRelativeTimeSpan = DateUtils.getRelativeTimeSpanString(messageCreatedAtTime);
            }
            if (message != null) {
                // message.manager
                messageManager = message.isManager();
            }
            // Example: a message with isManager true adds bit 0x40, so only the fan club's manager
            // avatar is read. With false it adds 0x20 and the message user's small avatar is read.
            // A null message counts as false.
            if (messageManager) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // Fan club avatar lookup runs only on the manager branch; a null fan club leaves the URL
        // null.
        if ((dirtyFlags & 0x40L) != 0) {

            if(fanclub != null) {
                // fanclub.managerAvatarUrl
                fanclubManagerAvatarUrl = fanclub.getManagerAvatarUrl();
            }
        }
        // A null message or user leaves the avatar URL null.
        if ((dirtyFlags & 0x20L) != 0) {
            if (message != null) {
                // message.user
                messageUser = message.getUser();
            }

            if(messageUser != null) {
                // message.user.smallAvatarUrl
                messageUserSmallAvatarUrl = messageUser.getSmallAvatarUrl();
            }
        }
        // Both branches were prepared above, so the ternary only picks the URL that was actually
        // read.
        if ((dirtyFlags & 0x1aL) != 0) {
            // message.manager ? fanclub.managerAvatarUrl : message.user.smallAvatarUrl
            messageManagerFanclubManagerAvatarUrlMessageUserSmallAvatarUrl = ((messageManager) ? (fanclubManagerAvatarUrl) : (messageUserSmallAvatarUrl));
        }

        // The listener is pushed into the included binding, so a long press on the movie view
        // reaches the caller's listener.
        if ((dirtyFlags & 0x14L) != 0) {
            talkMessageMovie.setLongClickMessageListener(longClickMessageListener);
        }
        // Thumbnail and time label change only when the message changes or on a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            talkMessageMovie.setThumbnailUrl(messageMovieThumbnailUrl);
            TextViewBindingAdapter.setText(this.talkMessageTime, messageCreatedAtRelativeTimeSpan);
        }
        // The circular avatar reloads whenever message or fan club changes, because either one can
        // change the chosen URL.
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewKt.loadCircleImage(this.talkMessageUserImage, messageManagerFanclubManagerAvatarUrlMessageUserSmallAvatarUrl);
        }
        // Runs the included binding's pending bindings now, so the thumbnail and listener set
        // above show in this same pass.
        executeBindingsOn(talkMessageMovie);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): talkMessageMovie
        flag 1 (0x2L): message
        flag 2 (0x4L): longClickMessageListener
        flag 3 (0x8L): fanclub
        flag 4 (0x10L): null
        flag 5 (0x20L): message.manager ? fanclub.managerAvatarUrl : message.user.smallAvatarUrl == false
        flag 6 (0x40L): message.manager ? fanclub.managerAvatarUrl : message.user.smallAvatarUrl == true
    flag mapping end*/
}
