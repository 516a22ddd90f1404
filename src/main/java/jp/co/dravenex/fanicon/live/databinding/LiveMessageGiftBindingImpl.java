/*
 * Connects a LiveMessageEntity to the gift message row. setMessage, called directly or through
 * setVariable with BR.message, stores the entity, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then takes a snapshot of the flags and clears them under the lock. It reads the
 * gift and user data from the message and writes the background, images, text colors, name and
 * visibility in a single pass. Anonymous messages hide the avatar and name. A null message, gift
 * or user leaves the matching values at their defaults: null URLs, drawable and name, color 0, and
 * visible views.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class LiveMessageGiftBindingImpl extends LiveMessageGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the gift container and the guideline are located by id, at slots 7 and 8; slots 0
        // to 6 are filled from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_message_gift_container, 7);
        sViewsWithIds.put(R.id.live_message_guide, 8);
    }
    /**
     * The root ConstraintLayout from slot 0; it is kept only here because the base class exposes
     * no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveMessageGiftBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the six tagged views at 1 to 6 and the two id-mapped views at
        // 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveMessageGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads a fixed slot, e.g. imgGift is bindings[5] and liveMessageUserName is
        // bindings[3], matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on each view that was located by tag; the two id-mapped views carry
        // none.
        this.container.setTag(null);
        this.imgGift.setTag(null);
        this.liveMessageGiftFormer.setTag(null);
        this.liveMessageGiftLater.setTag(null);
        this.liveMessageUserImage.setTag(null);
        this.liveMessageUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale; executeBindings tests the mask 0x3, so this
                // bit or the message bit 0x1 both cause a full rewrite of all the views.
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
        // Only BR.message is accepted; any other id returns false, and a value that is not a
        // LiveMessageEntity makes the cast throw ClassCastException.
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
        // The field is written first, so the pass that this schedules reads the new message.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the message property, then schedules executeBindings rather than
        // running it now, so several quick sets lead to one pass.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The defaults below are what the views receive when the message, its gift or its user is
        // null.
        long dirtyFlags = 0;
        int messageGiftImgGiftPointVisibility = 0;
        jp.co.dravenex.fanicon.live.entity.LiveMessageEntity message = mMessage;
        java.lang.String giftItemEntityI18nImageUrl = null;
        android.graphics.drawable.ColorDrawable giftItemEntityBackgroundDrawable = null;
        int giftItemsGiftPointTextColor = 0;
        java.lang.String userImage = null;
        jp.co.dravenex.fanicon.core.entity.GiftItemEntity giftItemEntity = null;
        boolean messageIsAnonymous = false;
        jp.co.dravenex.fanicon.live.entity.LiveUserEntity messageUser = null;
        java.lang.String userName = null;

        synchronized(this) {
            // Copying and clearing under the lock means a setMessage arriving during the pass sets
            // a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both the message bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message, messageIsAnonymous stays false, so the avatar and name stay
                // visible but get null data.
                if (message != null) {
                    // read message.gift
                    giftItemEntity = message.getGift();
                    // read message.isAnonymous
                    messageIsAnonymous = message.isAnonymous;
                    // read message.user
                    messageUser = message.getUser();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageIsAnonymous) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null gift leaves the background drawable and image URL null and the text color
                // 0.
                if (giftItemEntity != null) {
                    // read message.gift.i18nImageUrl
                    giftItemEntityI18nImageUrl = giftItemEntity.getI18nImageUrl();

                    // read message.gift.giftPointTextColor()
                    giftItemsGiftPointTextColor = giftItemEntity.giftPointTextColor();
                    // read message.gift.backgroundDrawable()
                    giftItemEntityBackgroundDrawable = giftItemEntity.backgroundDrawable();
                }


                // read message.isAnonymous ? View.GONE : View.VISIBLE
                messageGiftImgGiftPointVisibility = ((messageIsAnonymous) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // A null user leaves the avatar URL and name null.
                if (messageUser != null) {
                    // read message.user.smallAvatarUrl
                    userImage = messageUser.getSmallAvatarUrl();
                    // read message.user.name
                    userName = messageUser.getName();
                }
        }
        // Worked case: for an anonymous message with a gift, the container and gift image still
        // get the gift's background and image, and the gift texts are recolored, but the avatar
        // and name are set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null drawable from the defaults clears the container background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, giftItemEntityBackgroundDrawable);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.imgGift, giftItemEntityI18nImageUrl);
            this.liveMessageGiftFormer.setTextColor(giftItemsGiftPointTextColor);
            this.liveMessageGiftLater.setTextColor(giftItemsGiftPointTextColor);
            // The avatar URL is loaded even when the avatar is about to be hidden by the next
            // line.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.liveMessageUserImage, userImage);
            this.liveMessageUserImage.setVisibility(messageGiftImgGiftPointVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveMessageUserName, userName);
            // The name uses the same gift point color as the two gift texts, so all three change
            // color together.
            this.liveMessageUserName.setTextColor(giftItemsGiftPointTextColor);
            // The anonymous flag affects only the avatar and name; the gift image and texts keep
            // the visibility the layout gave them.
            this.liveMessageUserName.setVisibility(messageGiftImgGiftPointVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
        flag 2 (0x4L): message.isAnonymous ? View.GONE : View.VISIBLE
        flag 3 (0x8L): message.isAnonymous ? View.GONE : View.VISIBLE
    flag mapping end*/
}
