/*
 * Holds typed references to the four views of the icon_post_voice_chooser_dialog layout, two
 * RelativeLayout rows each paired with an ImageView, and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument forwards to its counterpart with DataBindingUtil.getDefaultComponent(), so
 * every path ends in ViewDataBinding.inflateInternal or bind with this one layout id.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

public abstract class IconPostVoiceChooserDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout iconPostRecordVoice;

  @NonNull
  public final ImageView iconPostRecordVoiceImage;

  @NonNull
  public final RelativeLayout iconPostSelectVoice;

  @NonNull
  public final ImageView iconPostSelectVoiceImage;

  /**
   * A subclass resolves the views and passes them in; the fields are final, so they cannot be
   * swapped after construction.
   */
  protected IconPostVoiceChooserDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout iconPostRecordVoice, ImageView iconPostRecordVoiceImage,
      RelativeLayout iconPostSelectVoice, ImageView iconPostSelectVoiceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPostRecordVoice = iconPostRecordVoice;
    this.iconPostRecordVoiceImage = iconPostRecordVoiceImage;
    this.iconPostSelectVoice = iconPostSelectVoice;
    this.iconPostSelectVoiceImage = iconPostSelectVoiceImage;
  }

  @NonNull
  public static IconPostVoiceChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconPostVoiceChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params unless attachToRoot is true, in which case the inflated views
    // are also added to it.
    return ViewDataBinding.<IconPostVoiceChooserDialogBinding>inflateInternal(inflater, R.layout.icon_post_voice_chooser_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static IconPostVoiceChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconPostVoiceChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached and without parent
    // layout params.
    return ViewDataBinding.<IconPostVoiceChooserDialogBinding>inflateInternal(inflater, R.layout.icon_post_voice_chooser_dialog, null, false, component);
  }

  public static IconPostVoiceChooserDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconPostVoiceChooserDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from icon_post_voice_chooser_dialog.
    return (IconPostVoiceChooserDialogBinding)bind(component, view, R.layout.icon_post_voice_chooser_dialog);
  }
}
