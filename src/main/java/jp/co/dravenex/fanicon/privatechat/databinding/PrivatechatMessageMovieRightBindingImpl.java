/*
 * Fills the right-hand movie message row from the bound message. The movie file and thumbnail URLs
 * go to the PrivateChatMovieView, createdAt becomes a relative time label, and hasRead decides
 * whether the read label is visible or invisible. setMessage stores the message, ORs bit 0x1 into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and clears
 * the bits and, when mask 0x5 is hit, recomputes and applies all four values together.
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.privatechat.BR;
import jp.co.dravenex.fanicon.privatechat.R;

public class PrivatechatMessageMovieRightBindingImpl extends PrivatechatMessageMovieRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.privatechat_message_width_guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrivatechatMessageMovieRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the movie view, 2 the read label, 3 the time label,
        // and 4 the guideline, found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivatechatMessageMovieRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (jp.co.dravenex.fanicon.privatechat.view.PrivateChatMovieView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Clears the markers mapBindings used to find each bound view.
        this.hasRead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privatechatMessageItemImage.setTag(null);
        this.privatechatMessageItemTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before a message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x5, so it forces a full pass; it replaces the initial
                // all-ones value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x1 after setMessage, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than message and fanclub, so a generic caller can tell the
     * variable is not part of this layout; a wrong object type fails at the cast.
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
            // 0x1 is inside mask 0x5, so every new message rebinds all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so nothing is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a later setter sets fresh bits and schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity message = mMessage;
        java.lang.String movieFileUrl = null;
        int hasReadVisible = 0;
        java.lang.String messageMovieThumbnailUrl = null;
        java.util.Date messageCreatedAt = null;
        long messageCreatedAtGetTimeLong = 0;
        boolean messageHasRead = false;
        jp.co.dravenex.fanicon.privatechat.entity.MovieItemEntity messageMovie = null;
        java.lang.CharSequence messageCreatedAtGetTimeStringUtilsGetRelativeTimeSpanStringMessageCreatedAtGetTime = null;

        // Example: with dirtyFlags at 0x1 and a message whose hasRead is true, bit 0x10 is added
        // to the local copy, hasReadVisible becomes VISIBLE, and all four views are updated.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null message leaves hasRead false and both URLs null, so the read label
                // becomes INVISIBLE.
                if (message != null) {
                    // read message.createdAt
                    messageCreatedAt = message.getCreatedAt();
                    // read message.movie
                    messageMovie = message.getMovie();
                    // read message.hasRead
                    messageHasRead = message.getHasRead();
                }

                // The branch bits live only in the local copy, and nothing later in this pass
                // tests them.
                if((dirtyFlags & 0x5L) != 0) {
                    if(messageHasRead) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Without createdAt the time stays 0, the epoch, and DateUtils still formats it
                // relative to now.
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
            // INVISIBLE rather than GONE keeps the label's space, so the row's layout does not
            // shift when the read state flips.
            hasReadVisible = messageHasRead ? android.view.View.VISIBLE : android.view.View.INVISIBLE;

                // read DateUtils.getRelativeTimeSpanString(message.createdAt.getTime())
                messageCreatedAtGetTimeStringUtilsGetRelativeTimeSpanStringMessageCreatedAtGetTime = android.text.format.DateUtils.getRelativeTimeSpanString(messageCreatedAtGetTimeLong);
        }
        // Uses the same mask as the computation above, so views are set only in a pass that
        // derived fresh values.
        if ((dirtyFlags & 0x5L) != 0) {

            this.hasRead.setVisibility(hasReadVisible);
            this.privatechatMessageItemImage.setFile(movieFileUrl);
            this.privatechatMessageItemImage.setThumbnail(messageMovieThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privatechatMessageItemTime, messageCreatedAtGetTimeStringUtilsGetRelativeTimeSpanStringMessageCreatedAtGetTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): fanclub
        flag 2 (0x4L): null
        flag 3 (0x8L): message.hasRead ? View.VISIBLE : View.INVISIBLE (false branch)
        flag 4 (0x10L): message.hasRead ? View.VISIBLE : View.INVISIBLE (true branch)
    flag mapping end*/
}
