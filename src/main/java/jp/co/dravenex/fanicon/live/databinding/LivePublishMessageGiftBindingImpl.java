/*
 * Fills the gift row's views from two inputs, a Boolean poke flag and a message entity, and tracks
 * changes in a bit set of dirty flags. Each setter stores its value, sets its bit (0x1 for the
 * flag, 0x2 for the message) and requests a rebind. executeBindings later takes and clears the
 * bits under a lock, reads the message's gift and user, and applies background, colours, images,
 * text and visibility. invalidateAll sets 0x4, which overlaps both masks used there, so every
 * bound view is written once after construction.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class LivePublishMessageGiftBindingImpl extends LivePublishMessageGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots; the inner container and the guideline have no bound values,
     * so they are found by id into slots 8 and 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_message_gift_container, 8);
        sViewsWithIds.put(R.id.live_message_guide, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings builds a 10-slot array from root: slot 0 is the root ConstraintLayout, and slots
     * 1 to 7 hold the views the binding writes.
     */
    public LivePublishMessageGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LivePublishMessageGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tags the layout put on the bound views; the two views found by id are
        // not tagged this way and are left alone.
        this.container.setTag(null);
        this.imgGift.setTag(null);
        this.liveMessageGiftFormer.setTag(null);
        this.liveMessageGiftLater.setTag(null);
        this.liveMessageGiftPoke.setTag(null);
        this.liveMessageUserImage.setTag(null);
        this.liveMessageUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them; 0x4 & 0x5 and 0x4 & 0x6 are both
                // non-zero, so both view blocks of executeBindings run.
                mDirtyFlags = 0x4L;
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

    /**
     * An id for another variable returns false and changes nothing; a value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.enablePoke == variableId) {
            setEnablePoke((java.lang.Boolean) variable);
        }
        else if (BR.message == variableId) {
            setMessage((jp.co.dravenex.fanicon.live.entity.LiveMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnablePoke(@Nullable Boolean EnablePoke) {
        this.mEnablePoke = EnablePoke;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 mask, so setting just the flag rebinds the poke view
            // and leaves the message views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enablePoke);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable jp.co.dravenex.fanicon.live.entity.LiveMessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so a new message rebinds the background, gift
            // image, texts and user views but not the poke view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never anything
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageUserAvatarUrl = null;
        java.lang.Boolean enablePoke = mEnablePoke;
        java.lang.String messageUserName = null;
        jp.co.dravenex.fanicon.core.entity.GiftItemEntity messageGift = null;
        jp.co.dravenex.fanicon.live.entity.LiveUserEntity messageUser = null;
        int rgbValue = 0;
        android.graphics.drawable.ColorDrawable messageGiftBackgroundDrawable = null;
        java.lang.String messageGiftI18nImageUrl = null;
        jp.co.dravenex.fanicon.live.entity.LiveMessageEntity message = mMessage;
        boolean messageIsAnonymous = false;
        int enablePokeViewVISIBLEViewGONE = 0;
        int messageIsAnonymousViewGONEViewVISIBLE = 0;

        // Example: setEnablePoke(true) leaves flags at 0x1, and 0x1 & 0x5 is non-zero, so
        // safeUnbox yields true and the poke view becomes VISIBLE; a null flag unboxes to false
        // and gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read enablePoke.booleanValue()
            boolean enablePokeBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(enablePoke);
            if((dirtyFlags & 0x5L) != 0) {
                if(enablePokeBooleanValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read enablePoke.booleanValue() ? View.VISIBLE : View.GONE
            enablePokeViewVISIBLEViewGONE = ((enablePokeBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null message every local keeps its default: not anonymous, so the user views stay
        // VISIBLE, colour 0, and a null background, image URL and name.
        if ((dirtyFlags & 0x6L) != 0) {


            if(message != null) {
                // read message.isAnonymous
                messageIsAnonymous = message.isAnonymous;
                // read message.gift
                messageGift = message.getGift();
                // read message.getUser()
                messageUser = message.getUser();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(messageIsAnonymous) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read isAnonymous ? View.GONE : View.VISIBLE
            messageIsAnonymousViewGONEViewVISIBLE = ((messageIsAnonymous) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // A message with no gift leaves rgbValue at 0, which as an ARGB colour is fully
            // transparent text in the three coloured TextViews.
            if(messageGift != null) {
                // read message.gift.giftPointTextColor()
                rgbValue = messageGift.giftPointTextColor();
                // read message.gift.backgroundDrawable()
                messageGiftBackgroundDrawable = messageGift.backgroundDrawable();
                // read message.gift.getI18nImageUrl()
                messageGiftI18nImageUrl = messageGift.getI18nImageUrl();
            }
            if(messageUser != null) {
                // read message.getUser().getSmallAvatarUrl()
                messageUserAvatarUrl = messageUser.getSmallAvatarUrl();
                // read message.getUser().getName()
                messageUserName = messageUser.getName();
            }
        }
        // Uses the same mask as the read block, so views are written only in passes that computed
        // the locals; otherwise the defaults would overwrite real values.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, messageGiftBackgroundDrawable);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.imgGift, messageGiftI18nImageUrl);
            this.liveMessageGiftFormer.setTextColor(rgbValue);
            this.liveMessageGiftLater.setTextColor(rgbValue);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.liveMessageUserImage, messageUserAvatarUrl);
            // An anonymous message hides the avatar and the name with GONE, even though the URL
            // and name were loaded into them just above.
            this.liveMessageUserImage.setVisibility(messageIsAnonymousViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveMessageUserName, messageUserName);
            this.liveMessageUserName.setTextColor(rgbValue);
            this.liveMessageUserName.setVisibility(messageIsAnonymousViewGONEViewVISIBLE);
        }
        // Only the poke view depends on the flag, so it is updated apart from the message views.
        if ((dirtyFlags & 0x5L) != 0) {

            this.liveMessageGiftPoke.setVisibility(enablePokeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enablePoke
        flag 1 (0x2L): message
        flag 2 (0x3L): null
        flag 3 (0x4L): isAnonymous ? View.GONE : View.VISIBLE
        flag 4 (0x5L): isAnonymous ? View.GONE : View.VISIBLE
        flag 5 (0x6L): enablePoke.booleanValue() ? View.VISIBLE : View.GONE
        flag 6 (0x7L): enablePoke.booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
