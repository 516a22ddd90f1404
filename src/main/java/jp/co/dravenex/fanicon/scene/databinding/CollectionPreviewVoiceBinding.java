/*
 * Declares the binding for the collection_preview_voice layout, holding five child views as public
 * final fields. Each inflate or bind overload without a component fetches DataBindingUtil's
 * default component and forwards to the overload that takes one. Those overloads call
 * ViewDataBinding.inflateInternal or bind with the layout id, which creates the concrete subclass
 * instance.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.R;

public abstract class CollectionPreviewVoiceBinding extends ViewDataBinding {
  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView playerStateImage;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView voiceDuration;

  @NonNull
  public final TextView voiceLabel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its tracking of observed fields; the
   * five views are set once here and never reassigned.
   */
  protected CollectionPreviewVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View indicator, ImageView playerStateImage, ImageView resultImage,
      TextView voiceDuration, TextView voiceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.playerStateImage = playerStateImage;
    this.resultImage = resultImage;
    this.voiceDuration = voiceDuration;
    this.voiceLabel = voiceLabel;
  }

  @NonNull
  public static CollectionPreviewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root becomes the parent for layout params, and the view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionPreviewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectionPreviewVoiceBinding>inflateInternal(inflater, R.layout.collection_preview_voice, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionPreviewVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionPreviewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree.
    return ViewDataBinding.<CollectionPreviewVoiceBinding>inflateInternal(inflater, R.layout.collection_preview_voice, null, false, component);
  }

  @NonNull
  public static CollectionPreviewVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionPreviewVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the
    // result is cast to this type.
    return (CollectionPreviewVoiceBinding)bind(component, view, R.layout.collection_preview_voice);
  }
}
