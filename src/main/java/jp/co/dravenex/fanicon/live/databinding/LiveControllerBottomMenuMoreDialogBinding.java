/*
 * Exposes the close image and the two switches of the live_controller_bottom_menu_more_dialog
 * layout, together with static factories that create the binding. Every inflate and bind overload
 * reaches a ViewDataBinding helper with this layout's resource id. Overloads that take no
 * component substitute the default component from DataBindingUtil, and the component-taking ones
 * are marked deprecated.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for live_controller_bottom_menu_more_dialog.
 */
public abstract class LiveControllerBottomMenuMoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView livePublishBottomMenuDialogClose;

  @NonNull
  public final SwitchCompat livePublishChatReadingSwitch;

  @NonNull
  public final SwitchCompat livePublishGiftAnimationSwitch;

  /**
   * The three views arrive already resolved by the concrete subclass and are stored in final
   * fields, so callers read them directly instead of looking them up by id.
   */
  protected LiveControllerBottomMenuMoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView livePublishBottomMenuDialogClose, SwitchCompat livePublishChatReadingSwitch, SwitchCompat livePublishGiftAnimationSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livePublishBottomMenuDialogClose = livePublishBottomMenuDialogClose;
    this.livePublishChatReadingSwitch = livePublishChatReadingSwitch;
    this.livePublishGiftAnimationSwitch = livePublishGiftAnimationSwitch;
  }

  @NonNull
  public static LiveControllerBottomMenuMoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveControllerBottomMenuMoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for layout parameters, and the inflated view joins it only when
    // attachToRoot is true.
    return ViewDataBinding.<LiveControllerBottomMenuMoreDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.live_controller_bottom_menu_more_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LiveControllerBottomMenuMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveControllerBottomMenuMoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<LiveControllerBottomMenuMoreDialogBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.live_controller_bottom_menu_more_dialog, null, false, component);
  }

  public static LiveControllerBottomMenuMoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveControllerBottomMenuMoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that were inflated elsewhere. The layout id decides which binding class is
    // produced, and the cast expects view to be this layout's root.
    return (LiveControllerBottomMenuMoreDialogBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.live_controller_bottom_menu_more_dialog);
  }
}
