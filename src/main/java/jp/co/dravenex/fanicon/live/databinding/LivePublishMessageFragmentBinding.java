/*
 * Declares the typed binding for the live_publish_message_fragment layout: the four views it
 * exposes, the bindable view model, and static factories that inflate or bind that layout. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one, and that overload builds the binding from the layout id.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel;
import jp.co.dravenex.fanicon.live.publish.streaming.LivePublishMessageListView;

public abstract class LivePublishMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final jp.co.dravenex.fanicon.konfetti2.view.KonfettiView konfettiView;

  @NonNull
  public final View likeParticleAnchor;

  @NonNull
  public final LivePublishMessageListView livePublishMessageList;

  /**
   * Written by the subclass's setViewModel; getViewModel only returns it and yields null before a
   * model is set.
   */
  @Bindable
  protected LivePublishViewModel mViewModel;

  protected LivePublishMessageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout container,
      jp.co.dravenex.fanicon.konfetti2.view.KonfettiView konfettiView, View likeParticleAnchor,
      LivePublishMessageListView livePublishMessageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.konfettiView = konfettiView;
    this.likeParticleAnchor = likeParticleAnchor;
    this.livePublishMessageList = livePublishMessageList;
  }

  public abstract void setViewModel(@Nullable LivePublishViewModel viewModel);

  @Nullable
  public LivePublishViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Root may be null, in which case
   * there is no parent to supply layout params.
   */
  @NonNull
  public static LivePublishMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePublishMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePublishMessageFragmentBinding>inflateInternal(inflater, R.layout.live_publish_message_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, the same as passing a null root and false.
   */
  @NonNull
  public static LivePublishMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePublishMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LivePublishMessageFragmentBinding>inflateInternal(inflater, R.layout.live_publish_message_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from live_publish_message_fragment; the layout id passed below selects
   * the binding class.
   */
  public static LivePublishMessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePublishMessageFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LivePublishMessageFragmentBinding)bind(component, view, R.layout.live_publish_message_fragment);
  }
}
