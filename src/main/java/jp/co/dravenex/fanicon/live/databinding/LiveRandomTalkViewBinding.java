/*
 * Provides a typed handle for the random-talk view, whose only exposed child is the TextSwitcher
 * in liveRandomTalkTextSwitcher. It declares no bindable variables, so callers take the switcher
 * from the field and drive it themselves. The static inflate and bind methods either inflate the
 * live_random_talk_view layout or wrap a view already inflated from it.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.R;

public abstract class LiveRandomTalkViewBinding extends ViewDataBinding {
  public final TextSwitcher liveRandomTalkTextSwitcher;

  protected LiveRandomTalkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextSwitcher liveRandomTalkTextSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveRandomTalkTextSwitcher = liveRandomTalkTextSwitcher;
  }

  @NonNull
  public static LiveRandomTalkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRandomTalkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveRandomTalkViewBinding>inflateInternal(inflater, R.layout.live_random_talk_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveRandomTalkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRandomTalkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached.
    return ViewDataBinding.<LiveRandomTalkViewBinding>inflateInternal(inflater, R.layout.live_random_talk_view, null, false, component);
  }

  public static LiveRandomTalkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRandomTalkViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from live_random_talk_view.
    return (LiveRandomTalkViewBinding)bind(component, view, R.layout.live_random_talk_view);
  }
}
