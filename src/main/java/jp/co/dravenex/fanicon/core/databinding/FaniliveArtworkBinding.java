/*
 * Gives typed access to a ConstraintLayout container and two ImageViews of the fanilive_artwork
 * layout. It also provides static factories that either inflate that layout or wrap a view already
 * inflated from it. Component-less overloads route through the overload that takes
 * DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

public abstract class FaniliveArtworkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView liveArtworkImage;

  protected FaniliveArtworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView imageView, ImageView liveArtworkImage) {
    // The subclass locates the container and both images before calling; this constructor assigns
    // them without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.liveArtworkImage = liveArtworkImage;
  }

  @NonNull
  public static FaniliveArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniliveArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated hierarchy is added to root or
    // only uses it for layout parameters.
    return ViewDataBinding.<FaniliveArtworkBinding>inflateInternal(inflater, R.layout.fanilive_artwork, root, attachToRoot, component);
  }

  @NonNull
  public static FaniliveArtworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaniliveArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the artwork view is returned unattached, and its root layout parameters are
    // not resolved against one.
    return ViewDataBinding.<FaniliveArtworkBinding>inflateInternal(inflater, R.layout.fanilive_artwork, null, false, component);
  }

  public static FaniliveArtworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaniliveArtworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against the fanilive_artwork layout id; the cast relies on that id mapping to a
    // FaniliveArtworkBinding subclass.
    return (FaniliveArtworkBinding)bind(component, view, R.layout.fanilive_artwork);
  }
}
