/*
 * Exposes the views of the live_message_text layout as fields: a background panel, the sender's
 * avatar and name, the message text and a poke animation. It also declares three bindable
 * variables, the message and two Boolean switches. Static factories inflate the layout, or attach
 * to an existing view, through ViewDataBinding with R.layout.live_message_text. Callers then set
 * the variables, and the subclass applies them to the views on the next rebind.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity;

public abstract class LiveMessageTextBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final Guideline liveMessageGuide;

  /**
   * Lottie animation whose visibility follows enablePoke.
   */
  @NonNull
  public final LottieAnimationView liveMessageSuperCommentPoke;

  @NonNull
  public final TextView liveMessageText;

  @NonNull
  public final Space liveMessageTextSpace;

  @NonNull
  public final ImageView liveMessageUserImage;

  @NonNull
  public final TextView liveMessageUserName;

  @NonNull
  public final LinearLayout lyText;

  /**
   * Boxed so that it can be null. The subclass treats null as false when it chooses the
   * animation's visibility.
   */
  @Bindable
  protected Boolean mEnablePoke;

  /**
   * As with mEnablePoke, null counts as false. A true value hides the background panel.
   */
  @Bindable
  protected Boolean mIsQALive;

  @Bindable
  protected LiveMessageEntity mMessage;

  /**
   * Takes the views in the order the subclass extracts them from the mapped hierarchy.
   * _localFieldCount is passed through to ViewDataBinding.
   */
  protected LiveMessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout background, Guideline liveMessageGuide,
      LottieAnimationView liveMessageSuperCommentPoke, TextView liveMessageText,
      Space liveMessageTextSpace, ImageView liveMessageUserImage, TextView liveMessageUserName,
      LinearLayout lyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.liveMessageGuide = liveMessageGuide;
    this.liveMessageSuperCommentPoke = liveMessageSuperCommentPoke;
    this.liveMessageText = liveMessageText;
    this.liveMessageTextSpace = liveMessageTextSpace;
    this.liveMessageUserImage = liveMessageUserImage;
    this.liveMessageUserName = liveMessageUserName;
    this.lyText = lyText;
  }

  /**
   * Each of the three setters only records its value, marks its own dirty bit and schedules a
   * rebind. The views change only when the bindings run.
   */
  public abstract void setEnablePoke(@Nullable Boolean enablePoke);

  @Nullable
  public Boolean getEnablePoke() {
    return mEnablePoke;
  }

  public abstract void setIsQALive(@Nullable Boolean isQALive);

  @Nullable
  public Boolean getIsQALive() {
    return mIsQALive;
  }

  public abstract void setMessage(@Nullable LiveMessageEntity message);

  @Nullable
  public LiveMessageEntity getMessage() {
    return mMessage;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static LiveMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveMessageTextBinding>inflateInternal(inflater, R.layout.live_message_text, root, attachToRoot, component);
  }

  @NonNull
  public static LiveMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveMessageTextBinding>inflateInternal(inflater, R.layout.live_message_text, null, false, component);
  }

  /**
   * The view must be the root of the live_message_text layout.
   */
  public static LiveMessageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveMessageTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveMessageTextBinding)bind(component, view, R.layout.live_message_text);
  }
}
