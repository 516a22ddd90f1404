package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for timestamp_tooltip_view.
 */
public abstract class TimestampTooltipViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  protected TimestampTooltipViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TimestampTooltipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimestampTooltipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimestampTooltipViewBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.timestamp_tooltip_view, root, attachToRoot, component);
  }

  @NonNull
  public static TimestampTooltipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimestampTooltipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TimestampTooltipViewBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.timestamp_tooltip_view, null, false, component);
  }

  public static TimestampTooltipViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimestampTooltipViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimestampTooltipViewBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.timestamp_tooltip_view);
  }
}
