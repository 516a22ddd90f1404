/*
 * Exposes the views of the live_message_user_join layout as fields: a container, an avatar image,
 * the user name, a second text view and a guideline. It also declares one bindable message
 * variable. Static factories inflate the layout, or attach to an existing view, through
 * ViewDataBinding with R.layout.live_message_user_join. The subclass then writes the message's
 * user name and avatar into the views on rebind.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class LiveMessageUserJoinBinding extends ViewDataBinding {
  @NonNull
  public final TextView liveMessageGiftFormer;

  @NonNull
  public final Guideline liveMessageGuide;

  @NonNull
  public final ImageView liveMessageUserImage;

  @NonNull
  public final RoundConstraintLayout liveMessageUserJoinContainer;

  @NonNull
  public final TextView liveMessageUserName;

  /**
   * Set through setMessage. BR.message identifies it in setVariable and in change notifications.
   */
  @Bindable
  protected LiveMessageEntity mMessage;

  /**
   * Views arrive in the order the subclass casts them from the mapped hierarchy. _localFieldCount
   * is passed through to ViewDataBinding.
   */
  protected LiveMessageUserJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView liveMessageGiftFormer, Guideline liveMessageGuide, ImageView liveMessageUserImage,
      RoundConstraintLayout liveMessageUserJoinContainer, TextView liveMessageUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveMessageGiftFormer = liveMessageGiftFormer;
    this.liveMessageGuide = liveMessageGuide;
    this.liveMessageUserImage = liveMessageUserImage;
    this.liveMessageUserJoinContainer = liveMessageUserJoinContainer;
    this.liveMessageUserName = liveMessageUserName;
  }

  /**
   * Implementations mark the message dirty and schedule a rebind instead of updating the views at
   * once.
   */
  public abstract void setMessage(@Nullable LiveMessageEntity message);

  @Nullable
  public LiveMessageEntity getMessage() {
    return mMessage;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params and the
   * returned root view is not added to it.
   */
  @NonNull
  public static LiveMessageUserJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveMessageUserJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveMessageUserJoinBinding>inflateInternal(inflater, R.layout.live_message_user_join, root, attachToRoot, component);
  }

  @NonNull
  public static LiveMessageUserJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveMessageUserJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveMessageUserJoinBinding>inflateInternal(inflater, R.layout.live_message_user_join, null, false, component);
  }

  /**
   * The view must be the root of the live_message_user_join layout.
   */
  public static LiveMessageUserJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveMessageUserJoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveMessageUserJoinBinding)bind(component, view, R.layout.live_message_user_join);
  }
}
