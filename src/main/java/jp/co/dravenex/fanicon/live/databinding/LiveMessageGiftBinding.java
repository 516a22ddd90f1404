/*
 * Gives typed access to a gift message row: a rounded container, the gift image, two texts around
 * it, the sender's avatar and name, and a guideline. The row shows one bindable variable, the
 * LiveMessageEntity in mMessage. getMessage returns whatever setMessage last stored. setMessage is
 * abstract; the implementation records the value and schedules a pass that writes the entity's
 * gift and user data into these views. The static inflate and bind methods follow the same pattern
 * as the other bindings, adding the default component where it is not given.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity;

public abstract class LiveMessageGiftBinding extends ViewDataBinding {
  /**
   * Rounded container whose background comes from the gift during a binding pass.
   */
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final LinearLayout liveMessageGiftContainer;

  /**
   * Both gift texts are recolored with the gift's point text color on each pass.
   */
  @NonNull
  public final TextView liveMessageGiftFormer;

  @NonNull
  public final TextView liveMessageGiftLater;

  @NonNull
  public final Guideline liveMessageGuide;

  @NonNull
  public final ImageView liveMessageUserImage;

  @NonNull
  public final TextView liveMessageUserName;

  /**
   * Assigning this field directly skips the dirty flag and rebind that setMessage performs, so the
   * views would keep showing the old message.
   */
  @Bindable
  protected LiveMessageEntity mMessage;

  /**
   * The implementation passes views by position from its bindings array, so the parameter order
   * must match the field each slot is meant for.
   */
  protected LiveMessageGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout container, ImageView imgGift, LinearLayout liveMessageGiftContainer,
      TextView liveMessageGiftFormer, TextView liveMessageGiftLater, Guideline liveMessageGuide,
      ImageView liveMessageUserImage, TextView liveMessageUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgGift = imgGift;
    this.liveMessageGiftContainer = liveMessageGiftContainer;
    this.liveMessageGiftFormer = liveMessageGiftFormer;
    this.liveMessageGiftLater = liveMessageGiftLater;
    this.liveMessageGuide = liveMessageGuide;
    this.liveMessageUserImage = liveMessageUserImage;
    this.liveMessageUserName = liveMessageUserName;
  }

  @Nullable
  public LiveMessageEntity getMessage() {
    // Returns null until setMessage has been called, or after it was called with null.
    return mMessage;
  }

  /**
   * Implementations must mark the message dirty and request a rebind, or the views do not update.
   */
  public abstract void setMessage(@Nullable LiveMessageEntity message);

  @NonNull
  public static LiveMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding, which is LiveMessageGiftBindingImpl in this set.
    return ViewDataBinding.<LiveMessageGiftBinding>inflateInternal(inflater, R.layout.live_message_gift, root, attachToRoot, component);
  }

  @NonNull
  public static LiveMessageGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row view comes back detached with no parent layout params.
    return ViewDataBinding.<LiveMessageGiftBinding>inflateInternal(inflater, R.layout.live_message_gift, null, false, component);
  }

  @NonNull
  public static LiveMessageGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMessageGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row view, e.g. one recycled in a list, without inflating again.
    return (LiveMessageGiftBinding)bind(component, view, R.layout.live_message_gift);
  }
}
