/*
 * Maps the voice of the bound message onto the voice bubble: the duration label, plus a pause icon
 * while playing or a play icon otherwise. setMessage records dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock, and recomputes both values whenever
 * the message changed or everything was invalidated. A missing message or voice is treated as
 * duration 0 and not playing. The icon drawables are resolved through the core module's resources.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.talk.BR;

public class TalkMessageVoiceBindingImpl extends TalkMessageVoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id alone; all three come from binding tags.
        sViewsWithIds = null;
    }

    public TalkMessageVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, and the casts below fix which view each holds: 0 the
        // round container, 1 the icon, 2 the duration label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TalkMessageVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the lookup tags on every bound view, then links the root back to this binding.
        this.talkMessageVoiceBtn.setTag(null);
        this.talkMessageVoiceDuration.setTag(null);
        this.talkMessageVoiceImage.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 0x2, so the first pass draws before any message is set. A null
        // message yields duration 0 and, via safeUnbox(null) giving false, the play icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 update mask, so a full invalidate refreshes both the
                // label and the icon.
                mDirtyFlags = 0x2L;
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity Message) {
        // Sets bit 0x1 under the lock, notifies BR.message observers and schedules a rebind. Null
        // is allowed and shows the empty state.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Reading and zeroing the flags in one locked step means a setter called during this pass
        // sets a new bit and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.talk.entity.TalkMessageEntity message = mMessage;
        int messageVoiceDuration = 0;
        jp.co.dravenex.fanicon.talk.entity.VoiceEntity messageVoice = null;
        boolean messageVoiceJavaLangObjectNull = false;
        android.graphics.drawable.Drawable talkMessageVoiceImageAndroidAppCompatResourcesGetDrawableTalkMessageVoiceImageGetContext1 = null;
        boolean messageVoiceIsPlaying = false;
        android.content.Context talkMessageVoiceImageGetContext1 = null;
        java.lang.Boolean messageVoiceIsPlaying1 = null;

        // Example: a voice reporting isPlaying true and duration 42 gives 42 and ic_pause_fill. A
        // null voice leaves isPlaying null, which safeUnbox turns into false, so the result is 0
        // and ic_play_fill.
        if ((dirtyFlags & 0x3L) != 0) {


            // read message.voice
            messageVoice = ((message != null) ? (message.getVoice()) : (null));


            // read (message.voice) == (null)
            messageVoiceJavaLangObjectNull = (messageVoice) == (null);


            // read (message.voice) == (null) ? 0 : message.voice.getDuration()
            messageVoiceDuration = ((messageVoiceJavaLangObjectNull) ? (0) : (messageVoice.getDuration()));
            // read message.voice.isPlaying
            messageVoiceIsPlaying1 = ((messageVoiceJavaLangObjectNull) ? (null) : (messageVoice.isPlaying()));

            // read androidx.databinding.ViewDataBinding.safeUnbox(message.voice.isPlaying)
            messageVoiceIsPlaying = androidx.databinding.ViewDataBinding.safeUnbox(messageVoiceIsPlaying1);
            if((dirtyFlags & 0x3L) != 0) {
                if(messageVoiceIsPlaying) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read talkMessageVoiceImage.getContext()
            talkMessageVoiceImageGetContext1 = ((messageVoiceIsPlaying) ? (this.talkMessageVoiceImage.getContext()) : (this.talkMessageVoiceImage.getContext()));
            // read androidx.databinding.ViewDataBinding.safeUnbox(message.voice.isPlaying) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(talkMessageVoiceImage.getContext(), R.drawable.ic_pause_fill) : androidx.appcompat.content.res.AppCompatResources.getDrawable(talkMessageVoiceImage.getContext(), R.drawable.ic_play_fill)
            talkMessageVoiceImageAndroidAppCompatResourcesGetDrawableTalkMessageVoiceImageGetContext1 = ((messageVoiceIsPlaying) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(talkMessageVoiceImageGetContext1, R.drawable.ic_pause_fill)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(talkMessageVoiceImageGetContext1, R.drawable.ic_play_fill)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are rewritten together on any message change, even when only one of the
            // derived values differs.
            jp.co.dravenex.fanicon.core.util.extend.TextViewKt.calcVoiceDurationString(this.talkMessageVoiceDuration, messageVoiceDuration);
            // AppCompatResources loaded the drawable with the icon view's own context, so the icon
            // uses that view's theme and vector drawables load through AppCompat.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.talkMessageVoiceImage, talkMessageVoiceImageAndroidAppCompatResourcesGetDrawableTalkMessageVoiceImageGetContext1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: message
        0x2L: invalidate all
        0x4L: safeUnbox(message.voice.isPlaying) is false
        0x8L: safeUnbox(message.voice.isPlaying) is true
    flag mapping end*/
}
