/*
 * Fills the gift row from a LiveMessageEntity. The background and name colors come from the
 * message's gift, the large image from the gift's localized image URL, and the avatar and name
 * from the sending user. setMessage and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the object lock and, if either
 * bit was set, recomputes every value and writes it to the views. A null message, gift or user
 * leaves the related values at their defaults (null text and URLs, color 0), so a row can be bound
 * before its data is complete.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class LiveViewingHeaderGiftListGiftViewBindingImpl extends LiveViewingHeaderGiftListGiftViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 5 of the bindings array holds the gift container, found by its id; slots 0 to 4 are the
   * root and the views the binding writes to.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.live_message_gift_container, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 2. Bit 0x1
   * means the message changed and 0x2 means a full refresh was asked for.
   */
  private long mDirtyFlags = -1L;

  public LiveViewingHeaderGiftListGiftViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 is the root layout and indexes 1 to 5 are the views handed to the
    // superclass below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LiveViewingHeaderGiftListGiftViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The tags are cleared once the views have been captured, before the first bind is requested.
    this.background.setTag(null);
    this.imgGift.setTag(null);
    this.liveMessageUserImage.setTag(null);
    this.liveMessageUserName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings run even if setMessage is never called, so the views start
    // from the null-message defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping a pending 0x1 bit; 0x2 alone still passes the 0x3 test
        // in executeBindings, so no update is lost.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial -1, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any variable id other than message, so the caller knows this layout does
    // not use that variable.
    boolean variableSet = true;
    if (BR.message == variableId) {
      setMessage((jp.co.dravenex.fanicon.live.entity.LiveMessageEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMessage(@Nullable jp.co.dravenex.fanicon.live.entity.LiveMessageEntity Message) {
    this.mMessage = Message;
    synchronized(this) {
      // OR keeps a 0x2 bit left pending by invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.message);
    // Schedules executeBindings instead of writing to the views here.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (a field count of 0 is passed up), so there is never a
    // field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing together under the lock means a setMessage that arrives during this
    // pass sets a fresh bit, which leads to another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String messageUserSmallAvatarUrl = null;
    boolean messageIsAnonymous = false;
    jp.co.dravenex.fanicon.core.entity.GiftItemEntity messageGift = null;
    int giftPointTextColor = 0;
    java.lang.String messageUserName = null;
    int GiftColorByPointGiftPoint = 0;
    // 0 is View.VISIBLE, so avatar and name stay shown unless the message is anonymous; for
    // example isAnonymous true turns this into GONE for both views.
    int messageUserNameVisible = 0;
    jp.co.dravenex.fanicon.live.entity.LiveMessageEntity message = mMessage;
    java.lang.String messageGiftI18nImageUrl = null;
    jp.co.dravenex.fanicon.live.entity.LiveUserEntity messageUser = null;

    // 0x3 covers the message bit and the refresh bit, so either one makes every value be
    // recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

                    if (message != null) {
                        // read message.user
                        messageUser = message.getUser();
                        // read message.isAnonymous
                        messageIsAnonymous = message.isAnonymous;
                        // read message.gift
                        messageGift = message.getGift();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(messageIsAnonymous) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // With no gift the two colors stay 0, a fully transparent color, and the image
                    // URL stays null.
                    if (messageGift != null) {
                        // read message.gift.giftPointTextColor
                        giftPointTextColor = messageGift.giftPointTextColor();
                        // read message.gift.i18nImageUrl
                        messageGiftI18nImageUrl = messageGift.getI18nImageUrl();
                        // read message.gift.giftColorByPoint()
                        GiftColorByPointGiftPoint = messageGift.giftColorByPoint();
                    }

                    if (messageUser != null) {
                        // read message.user.smallAvatarUrl
                        messageUserSmallAvatarUrl = messageUser.getSmallAvatarUrl();
                        // read message.user.name
                        messageUserName = messageUser.getName();
                    }

                // anonymous senders hide their avatar and name
                if(messageIsAnonymous) {
                    messageUserNameVisible = View.GONE;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Every view is written on each pass, so a message with no user sets the name to null
        // instead of keeping the previous row's name.
        ViewBindingAdapter.setBackground(this.background, Converters.convertColorToDrawable(GiftColorByPointGiftPoint));
        jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.imgGift, messageGiftI18nImageUrl);
        jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.liveMessageUserImage, messageUserSmallAvatarUrl);
        // The avatar reuses the name's visibility value, so both disappear together for anonymous
        // messages.
        this.liveMessageUserImage.setVisibility(messageUserNameVisible);
        TextViewBindingAdapter.setText(this.liveMessageUserName, messageUserName);
        this.liveMessageUserName.setTextColor(giftPointTextColor);
        this.liveMessageUserName.setVisibility(messageUserNameVisible);
    }
  }
}
