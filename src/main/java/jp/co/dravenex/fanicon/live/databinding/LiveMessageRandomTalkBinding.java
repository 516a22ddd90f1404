/*
 * Exposes the views of the live_message_random_talk layout as fields, plus one bindable message
 * variable and static factories that either inflate the layout or attach to a view that is already
 * inflated. Every factory passes R.layout.live_message_random_talk to ViewDataBinding, which
 * builds the concrete binding for that layout. Callers then pass a LiveMessageEntity to
 * setMessage, and the subclass writes its values into the views on the next rebind.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity;

public abstract class LiveMessageRandomTalkBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final Guideline liveMessageGuide;

  @NonNull
  public final AppCompatTextView liveMessageRandomTalk;

  @NonNull
  public final ImageView liveMessageRandomTalkImage;

  @Bindable
  protected LiveMessageEntity mMessage;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy.
   * _localFieldCount is the number of observed fields and is passed straight through to
   * ViewDataBinding.
   */
  protected LiveMessageRandomTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout container, Guideline liveMessageGuide,
      AppCompatTextView liveMessageRandomTalk, ImageView liveMessageRandomTalkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.liveMessageGuide = liveMessageGuide;
    this.liveMessageRandomTalk = liveMessageRandomTalk;
    this.liveMessageRandomTalkImage = liveMessageRandomTalkImage;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind instead of updating the
   * views at once.
   */
  public abstract void setMessage(@Nullable LiveMessageEntity message);

  @Nullable
  public LiveMessageEntity getMessage() {
    return mMessage;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * params and the returned root view is not added to it.
   */
  @NonNull
  public static LiveMessageRandomTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveMessageRandomTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveMessageRandomTalkBinding>inflateInternal(inflater, R.layout.live_message_random_talk, root, attachToRoot, component);
  }

  @NonNull
  public static LiveMessageRandomTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveMessageRandomTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveMessageRandomTalkBinding>inflateInternal(inflater, R.layout.live_message_random_talk, null, false, component);
  }

  /**
   * Binds a view that was inflated without data binding. The view must be the root of the
   * live_message_random_talk layout.
   */
  public static LiveMessageRandomTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveMessageRandomTalkBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveMessageRandomTalkBinding)bind(component, view, R.layout.live_message_random_talk);
  }
}
