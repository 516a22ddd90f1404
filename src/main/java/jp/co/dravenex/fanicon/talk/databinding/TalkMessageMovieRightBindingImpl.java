/*
 * Concrete binding for the right-side movie message row. Setters record dirty bits and request a
 * rebind, and executeBindings consumes those bits. From the message it derives the relative time
 * label, the movie thumbnail and the visibility of the read label, and it forwards the long-click
 * listener into the included movie binding. The included binding's pending work then runs in the
 * same pass. Access to the dirty bits is guarded by the object's monitor.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravenex.fanicon.talk.BR;
import jp.co.dravenex.fanicon.talk.R;

public class TalkMessageMovieRightBindingImpl extends TalkMessageMovieRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: root at 0 includes talk_message_movie into slot 3, the read label
        // and time label take slots 1 and 2, and the guideline is mapped by id to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"talk_message_movie"},
            new int[] {3},
            new int[] {R.layout.talk_message_movie});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.talk_message_width_guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TalkMessageMovieRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TalkMessageMovieRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked in the constructor order of the base class: read label (1), included
        // binding (3), time label (2), guideline (4).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (jp.co.dravenex.fanicon.talk.databinding.TalkMessageMovieBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Clearing these tags removes the markers used during mapping.
        this.hasRead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.talkMessageMovie);
        this.talkMessageTime.setTag(null);
        setRootTag(root);
        // The initial full invalidation makes the first pass fill every view from the null
        // starting values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in both masks used in executeBindings (0x12 and 0x14), so
                // every expression is recomputed.
                mDirtyFlags = 0x10L;
        }
        talkMessageMovie.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Returns false for variable ids this layout does not declare, leaving them unset.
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
            // 0x2 marks message and 0x4 marks the listener; they match the masks tested in
            // executeBindings.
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
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        talkMessageMovie.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTalkMessageMovie((jp.co.dravenex.fanicon.talk.databinding.TalkMessageMovieBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTalkMessageMovie(jp.co.dravenex.fanicon.talk.databinding.TalkMessageMovieBinding TalkMessageMovie, int fieldId) {
        switch (fieldId) {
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
        // Swapping the bits out under the lock lets a setter during the view updates schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        // message
        jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity message = mMessage;
        java.lang.String messageMovieThumbnailUrl = null;
        // DateUtils.getRelativeTimeSpanString(message.createdAt.time)
        java.lang.CharSequence messageCreatedAtRelativeTimeSpan = null;
        // longClickMessageListener
        android.view.View.OnLongClickListener longClickMessageListener = mLongClickMessageListener;
        // message.hasRead ? VISIBLE : INVISIBLE
        int messageHasReadViewVISIBLEViewINVISIBLE = 0;
        java.util.Date messageCreatedAt = null;
        jp.co.dravenex.fanicon.talk.entity.MovieItemEntity messageMovie = null;
        boolean couldRead = false;

        // 0x12 covers message changes and full invalidation; the date, thumbnail and read state
        // are all read from the message.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null message, the date and movie stay null and couldRead stays false.
                if (message != null) {
                    // read from message.createdAt
                    messageCreatedAt = message.getCreatedAt();
                    // read from message.movie
                    messageMovie = message.getMovie();
                    // read from message.hasRead
                    couldRead = message.getHasRead();
                }
            // Records the read-state branch as bit 0x40 for true or 0x20 for false. Only the local
            // copy of the bits is changed.
            if((dirtyFlags & 0x12L) != 0) {
                if(couldRead) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // message.createdAt.time, 0 when there is no date
            long messageCreatedAtTime = messageCreatedAt != null ? messageCreatedAt.getTime() : 0L;

            if(messageMovie != null) {
                // read message.movie.thumbnailUrl
                messageMovieThumbnailUrl = messageMovie.getThumbnailUrl();
            }

                // When couldRead is true the value stays 0, which equals View.VISIBLE. Example:
                // hasRead false gives INVISIBLE, and a null message gives INVISIBLE too.
                if(!couldRead) {
                    // read message.hasRead ? VISIBLE : INVISIBLE
                    messageHasReadViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                }
                // A missing date was turned into time 0 above, so this call always receives a
                // value.
                messageCreatedAtRelativeTimeSpan = DateUtils.getRelativeTimeSpanString(messageCreatedAtTime);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Visibility, thumbnail and time are written together because all three come from the
            // same message.
            this.hasRead.setVisibility(messageHasReadViewVISIBLEViewINVISIBLE);

            talkMessageMovie.setThumbnailUrl(messageMovieThumbnailUrl);
            TextViewBindingAdapter.setText(this.talkMessageTime, messageCreatedAtRelativeTimeSpan);
        }
        // 0x14 covers a listener change or full invalidation; the listener goes to the included
        // binding, which owns the movie view.
        if ((dirtyFlags & 0x14L) != 0) {

                talkMessageMovie.setLongClickMessageListener(longClickMessageListener);
        }
        // Runs the included binding now so the forwarded thumbnail and listener take effect in
        // this pass.
        executeBindingsOn(talkMessageMovie);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): talkMessageMovie
        flag 1 (0x2L): message
        flag 2 (0x4L): longClickMessageListener
        flag 4 (0x10L): null
        flag 5 (0x20L): message.hasRead ? VISIBLE : INVISIBLE == false
        flag 6 (0x40L): message.hasRead ? VISIBLE : INVISIBLE == true
    flag mapping end*/
}
