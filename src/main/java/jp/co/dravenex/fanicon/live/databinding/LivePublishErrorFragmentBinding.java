/*
 * Holds the seven TextViews of the live_publish_error_fragment layout and one bindable
 * LivePublishViewModel property. The constructor assigns each view once. The property starts null,
 * is stored by the subclass implementation of setViewModel and is read back by getViewModel. The
 * static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding with the layout id.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.publish.LivePublishViewModel;

public abstract class LivePublishErrorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView livePublishFinishClose;

  @NonNull
  public final TextView livePublishFinishCommentCount;

  @NonNull
  public final TextView livePublishFinishFanCount;

  @NonNull
  public final TextView livePublishFinishLikeCount;

  @NonNull
  public final TextView livePublishFinishNotice;

  @NonNull
  public final TextView livePublishFinishTime;

  @NonNull
  public final TextView livePublishFinishTitle;

  /**
   * Null until setViewModel runs, since the field has no initializer.
   */
  @Bindable
  protected LivePublishViewModel mViewModel;

  /**
   * All seven view arguments are TextViews, so a swapped pair still compiles; the order must match
   * the field declarations, which are alphabetical by name.
   */
  protected LivePublishErrorFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView livePublishFinishClose, TextView livePublishFinishCommentCount,
      TextView livePublishFinishFanCount, TextView livePublishFinishLikeCount,
      TextView livePublishFinishNotice, TextView livePublishFinishTime,
      TextView livePublishFinishTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livePublishFinishClose = livePublishFinishClose;
    this.livePublishFinishCommentCount = livePublishFinishCommentCount;
    this.livePublishFinishFanCount = livePublishFinishFanCount;
    this.livePublishFinishLikeCount = livePublishFinishLikeCount;
    this.livePublishFinishNotice = livePublishFinishNotice;
    this.livePublishFinishTime = livePublishFinishTime;
    this.livePublishFinishTitle = livePublishFinishTitle;
  }

  /**
   * The annotation permits null, so getViewModel can return null after an explicit reset as well
   * as before the first call.
   */
  public abstract void setViewModel(@Nullable LivePublishViewModel viewModel);

  @Nullable
  public LivePublishViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LivePublishErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePublishErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates live_publish_error_fragment into root under the caller's component
    // and returns its binding.
    return ViewDataBinding.<LivePublishErrorFragmentBinding>inflateInternal(inflater, R.layout.live_publish_error_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LivePublishErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePublishErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a detached tree with no parent and no attachment, leaving layout params to the caller.
    return ViewDataBinding.<LivePublishErrorFragmentBinding>inflateInternal(inflater, R.layout.live_publish_error_fragment, null, false, component);
  }

  public static LivePublishErrorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePublishErrorFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails at run time if the view was inflated from a different layout.
    return (LivePublishErrorFragmentBinding)bind(component, view, R.layout.live_publish_error_fragment);
  }
}
