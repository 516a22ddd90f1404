/*
 * Typed access to the views of the artwork layout: a Lottie animation view and two image views,
 * one for the background and one for the artwork image. All inflate and bind methods route to
 * ViewDataBinding with the live_artwork layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). LiveArtworkBindingImpl fills the fields positionally
 * through the protected constructor.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for live_artwork.
 */
public abstract class LiveArtworkBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView liveArtworkAnimation;

  @NonNull
  public final ImageView liveArtworkBackground;

  @NonNull
  public final ImageView liveArtworkImage;

  /**
   * The three views are stored as given, so callers must keep this parameter order.
   */
  protected LiveArtworkBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView liveArtworkAnimation, ImageView liveArtworkBackground, ImageView liveArtworkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveArtworkAnimation = liveArtworkAnimation;
    this.liveArtworkBackground = liveArtworkBackground;
    this.liveArtworkImage = liveArtworkImage;
  }

  @NonNull
  public static LiveArtworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveArtworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveArtworkBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.live_artwork, root, attachToRoot, component);
  }

  @NonNull
  public static LiveArtworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveArtworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveArtworkBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.live_artwork, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static LiveArtworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveArtworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type for the live_artwork layout.
    return (LiveArtworkBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.live_artwork);
  }
}
