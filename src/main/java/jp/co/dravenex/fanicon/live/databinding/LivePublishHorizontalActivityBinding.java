/*
 * Base binding for the live_publish_horizontal_activity layout: it exposes the layout's two
 * FrameLayout containers and offers static inflate and bind entry points. Each entry point
 * resolves a data binding component, using DataBindingUtil's default when none is given, and then
 * defers to ViewDataBinding with this layout's resource id.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.R;

public abstract class LivePublishHorizontalActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout livePublishFragmentContainer;

  @NonNull
  public final FrameLayout livePublishPreviewContainer;

  /**
   * Receives views already located by the subclass and stores them once in final fields;
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected LivePublishHorizontalActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout livePublishFragmentContainer,
      FrameLayout livePublishPreviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livePublishFragmentContainer = livePublishFragmentContainer;
    this.livePublishPreviewContainer = livePublishPreviewContainer;
  }

  /**
   * attachToRoot follows the usual LayoutInflater meaning for the optional parent.
   */
  @NonNull
  public static LivePublishHorizontalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the layout resource id lets inflateInternal create the binding subclass that matches
   * this layout.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static LivePublishHorizontalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePublishHorizontalActivityBinding>inflateInternal(inflater, R.layout.live_publish_horizontal_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LivePublishHorizontalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static LivePublishHorizontalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LivePublishHorizontalActivityBinding>inflateInternal(inflater, R.layout.live_publish_horizontal_activity, null, false, component);
  }

  public static LivePublishHorizontalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout and casts the result to this type.
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  public static LivePublishHorizontalActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LivePublishHorizontalActivityBinding)bind(component, view, R.layout.live_publish_horizontal_activity);
  }
}
