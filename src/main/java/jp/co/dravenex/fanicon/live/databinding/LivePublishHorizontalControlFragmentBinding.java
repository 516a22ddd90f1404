/*
 * Declares the binding for the live_publish_horizontal_control_fragment layout: eight view
 * references filled in by a subclass, a bindable LivePublishViewModel field, and static inflate
 * and bind entry points. Callers obtain an instance through inflate or bind and then pass a view
 * model to setViewModel. setViewModel is abstract, so a subclass decides how the model is stored
 * and when views refresh. getViewModel returns mViewModel, which stays null until something
 * assigns it.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel;
import jp.co.dravenex.fanicon.live.publish.streaming.LivePublishMessageListView;

public abstract class LivePublishHorizontalControlFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView livePublishCameraSwitchImage;

  @NonNull
  public final LottieAnimationView livePublishGiftAnimation;

  @NonNull
  public final LivePublishMessageListView livePublishMessageList;

  @NonNull
  public final ImageView livePublishMuteImage;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final MaterialButton liveTitleImage;

  @NonNull
  public final View liveViewingHeader;

  @NonNull
  public final Space liveViewingHeaderBottomSpace;

  @Bindable
  protected LivePublishViewModel mViewModel;

  /**
   * The subclass passes each view in this order after locating it in the inflated hierarchy; each
   * one is stored once in a final field.
   */
  protected LivePublishHorizontalControlFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView livePublishCameraSwitchImage,
      LottieAnimationView livePublishGiftAnimation,
      LivePublishMessageListView livePublishMessageList, ImageView livePublishMuteImage,
      TextView liveTitle, MaterialButton liveTitleImage, View liveViewingHeader,
      Space liveViewingHeaderBottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livePublishCameraSwitchImage = livePublishCameraSwitchImage;
    this.livePublishGiftAnimation = livePublishGiftAnimation;
    this.livePublishMessageList = livePublishMessageList;
    this.livePublishMuteImage = livePublishMuteImage;
    this.liveTitle = liveTitle;
    this.liveTitleImage = liveTitleImage;
    this.liveViewingHeader = liveViewingHeader;
    this.liveViewingHeaderBottomSpace = liveViewingHeaderBottomSpace;
  }

  /**
   * Subclasses define how the view model is stored and when the views are refreshed.
   */
  public abstract void setViewModel(@Nullable LivePublishViewModel viewModel);

  /**
   * Returns the stored field directly, null until a view model has been stored.
   */
  @Nullable
  public LivePublishViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shorthand that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static LivePublishHorizontalControlFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates live_publish_horizontal_control_fragment; when attachToRoot is false, root only
   * supplies layout parameters.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static LivePublishHorizontalControlFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LivePublishHorizontalControlFragmentBinding>inflateInternal(inflater, R.layout.live_publish_horizontal_control_fragment, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static LivePublishHorizontalControlFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static LivePublishHorizontalControlFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LivePublishHorizontalControlFragmentBinding>inflateInternal(inflater, R.layout.live_publish_horizontal_control_fragment, null, false, component);
  }

  /**
   * Binds a view that was inflated from this layout without data binding, using the default
   * component.
   */
  public static LivePublishHorizontalControlFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout, so the library returns this binding
   * type.
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  public static LivePublishHorizontalControlFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LivePublishHorizontalControlFragmentBinding)bind(component, view, R.layout.live_publish_horizontal_control_fragment);
  }
}
