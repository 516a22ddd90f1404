/*
 * Fills the super-comment row from a LiveMessageEntity. The message body becomes the text, the
 * avatar comes from the user's small avatar URL, and the background and text colors come from the
 * message's superComment gift. setMessage and invalidateAll set dirty bits and request a rebind;
 * executeBindings takes and clears the bits under the lock and, if any relevant bit is set,
 * recomputes all values and writes every view. A null message, user or superComment leaves the
 * related values at null or 0.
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

public class LiveViewingHeaderGiftListSuperCommentViewBindingImpl extends LiveViewingHeaderGiftListSuperCommentViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view here is found only by id; every slot is filled from the views the binding writes to.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits set until the constructor's invalidateAll sets 2; 0x1 marks a changed message and 0x2
   * a full refresh.
   */
  private long mDirtyFlags = -1L;

  public LiveViewingHeaderGiftListSuperCommentViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root layout, 1 the background, 2 the avatar and 3 the comment text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LiveViewingHeaderGiftListSuperCommentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        );
    this.background.setTag(null);
    this.giftMsg.setTag(null);
    this.liveMessageUserImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Makes the first pass run even if no message is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of OR, but 0x2 alone still passes the 0x3 test, so a pending message
        // change is not lost.
        mDirtyFlags = 2;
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
    // Any variable id other than message is rejected by returning false.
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
      // OR keeps a pending 0x2 bit from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given a field count of 0, so no field changes are ever reported here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under one lock lets a setMessage made during this pass set a
    // new bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String messageUserSmallAvatarUrl = null;
    jp.co.dravenex.fanicon.live.entity.LiveUserEntity messageUser = null;
    jp.co.dravenex.fanicon.core.entity.GiftItemEntity messageSuperComment = null;
    int superCommentGiftPointTextColor = 0;
    int superCommentGiftColorByPoint = 0;
    jp.co.dravenex.fanicon.live.entity.LiveMessageEntity message = mMessage;
    java.lang.String messageBody = null;

    if ((dirtyFlags & 0x3L) != 0) {

                    if (message != null) {
                        // read message.body
                        messageBody = message.getBody();
                        // read message.user
                        messageUser = message.getUser();
                        // read message.superComment
                        messageSuperComment = message.getSuperComment();
                    }

                    if (messageUser != null) {
                        // read message.user.smallAvatarUrl
                        messageUserSmallAvatarUrl = messageUser.getSmallAvatarUrl();
                    }

                    // With no superComment both colors stay 0, a fully transparent color, so the
                    // background and text become transparent.
                    if (messageSuperComment != null) {
                        // read message.superComment.giftPointTextColor
                        superCommentGiftPointTextColor = messageSuperComment.giftPointTextColor();
                        // read message.superComment.giftColorByPoint()
                        superCommentGiftColorByPoint = messageSuperComment.giftColorByPoint();
                    }
    }
    // All views are written on every pass, so values from a previous message are replaced, even by
    // null or 0.
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapter.setBackground(this.background, Converters.convertColorToDrawable(superCommentGiftColorByPoint));
        TextViewBindingAdapter.setText(this.giftMsg, messageBody);
        this.giftMsg.setTextColor(superCommentGiftPointTextColor);
        jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.liveMessageUserImage, messageUserSmallAvatarUrl);
    }
  }
}
