/*
 * Gives typed access to the chat_controls_view layout: a chatControls container with a background
 * view, comments and timestamp buttons, a divider, a guideline, and the included timestamp
 * tooltip. The tooltip field is a TimestampTooltipViewBinding rather than a view, so its own
 * fields reach the views inside the include. Every inflate and bind overload routes through
 * ViewDataBinding with R.layout.chat_controls_view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.live.R;

public abstract class ChatControlsViewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomControlsBackground;

  @NonNull
  public final MaterialButton btnComments;

  @NonNull
  public final MaterialButton btnTimestamp;

  /**
   * Root ConstraintLayout of this layout; the concrete binding reads it from slot 0.
   */
  @NonNull
  public final ConstraintLayout chatControls;

  @NonNull
  public final View divider;

  /**
   * Binding of the included layout; rebinding and lifecycle calls on this binding are forwarded to
   * it by the subclass.
   */
  @NonNull
  public final TimestampTooltipViewBinding tooltip;

  @NonNull
  public final Guideline tooltipGuideline;

  /**
   * Only the generated subclass calls this, passing 1 as _localFieldCount because it watches the
   * tooltip binding.
   */
  protected ChatControlsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomControlsBackground, MaterialButton btnComments, MaterialButton btnTimestamp,
      ConstraintLayout chatControls, View divider, TimestampTooltipViewBinding tooltip,
      Guideline tooltipGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlsBackground = bottomControlsBackground;
    this.btnComments = btnComments;
    this.btnTimestamp = btnTimestamp;
    this.chatControls = chatControls;
    this.divider = divider;
    this.tooltip = tooltip;
    this.tooltipGuideline = tooltipGuideline;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  public static ChatControlsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatControlsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class that the library creates.
    return ViewDataBinding.<ChatControlsViewBinding>inflateInternal(inflater, R.layout.chat_controls_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatControlsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatControlsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and uses its own root's layout parameters.
    return ViewDataBinding.<ChatControlsViewBinding>inflateInternal(inflater, R.layout.chat_controls_view, null, false, component);
  }

  /**
   * For a view already inflated from chat_controls_view; a view from another layout does not yield
   * this binding type.
   */
  @NonNull
  public static ChatControlsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatControlsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatControlsViewBinding)bind(component, view, R.layout.chat_controls_view);
  }
}
