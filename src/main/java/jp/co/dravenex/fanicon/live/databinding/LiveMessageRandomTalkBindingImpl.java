/*
 * Shows the theme that a message's random talk has selected, in a single text view. The
 * constructor maps the inflated hierarchy into an array, hands the views to the parent and calls
 * invalidateAll. setMessage or setVariable then set a dirty bit and request a rebind, and
 * executeBindings later reads and clears the bits under the object lock before writing the theme.
 * Bit 0x1 marks a message change and 0x2 marks a full refresh, and either one triggers the same
 * text update.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class LiveMessageRandomTalkBindingImpl extends LiveMessageRandomTalkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view that has only an id its slot in the bindings array. Slot 0 is the root
        // and slot 1 is the bound text view, which is found by its tag, so the id-only views take
        // slots 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.live_message_random_talk_image, 3);
        sViewsWithIds.put(R.id.live_message_guide, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveMessageRandomTalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates five slots, one for each mapped view. The private constructor reads them by
        // index and casts them, so these indices must match the cast types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveMessageRandomTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views, so the views no longer
        // carry binding markers.
        this.liveMessageRandomTalk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root to this binding so a later bind() on the same view can find
        // it. invalidateAll forces the first full binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x2 on its own already selects every view
                // update; each check masks with 0x3.
                mDirtyFlags = 0x2l;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than BR.message, so a caller that sets variables
        // generically can tell this layout lacks the variable. A value of the wrong type fails the
        // cast.
        if (BR.message == variableId) {
            setMessage((jp.co.dravenex.fanicon.live.entity.LiveMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable jp.co.dravenex.fanicon.live.entity.LiveMessageEntity Message) {
        this.mMessage = Message;
        // Locked because executeBindings reads and zeroes the same field under this lock. Without
        // the lock, a bit set in the middle of a rebind could be lost.
        synchronized(this) {
            mDirtyFlags |= 0x1l;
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
            // Takes the snapshot and resets the flags in one step. A setMessage that arrives
            // during this pass sets a fresh bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.live.entity.LiveMessageEntity message = mMessage;
        java.lang.String messageRandomTalkSelectedTheme = null;

        // Follows message.randomTalk.themes[selectedIndex] with a null check at each step, so a
        // missing message or randomTalk leaves the theme null. For example, themes ["A","B","C"]
        // with selectedIndex 1 gives "B".
        if ((dirtyFlags & 0x3l) != 0) {
                jp.co.dravenex.fanicon.live.entity.RandomTalkEntity messageRandomTalk = null;
                int messageRandomTalkSelectedIndex = 0;
                java.util.List<java.lang.String> messageRandomTalkThemes = null;

                if (message != null) {
                    // read message.randomTalk
                    messageRandomTalk = message.getRandomTalk();
                }

                if (messageRandomTalk != null) {
                    // read message.randomTalk.selectedIndex
                    messageRandomTalkSelectedIndex = messageRandomTalk.getSelectedIndex();
                    // read message.randomTalk.themes
                    messageRandomTalkThemes = messageRandomTalk.getThemes();
                }

                if (messageRandomTalkThemes != null) {
                    // read message.randomTalk.themes[message.randomTalk.selectedIndex]
                    messageRandomTalkSelectedTheme = getFromList(messageRandomTalkThemes, messageRandomTalkSelectedIndex);
                }
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // Runs on every dirty pass, even when the theme is null. This empties the text view
            // instead of leaving a previous message's theme in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveMessageRandomTalk, messageRandomTalkSelectedTheme);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
