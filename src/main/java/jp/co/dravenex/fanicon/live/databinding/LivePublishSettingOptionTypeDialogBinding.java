/*
 * Declares the typed handle for the live publish option-type dialog, which offers a default choice
 * and a Fanistream choice. It exposes six views as public final fields and holds two bindable
 * variables, mIsFanistream and mFanclub. The static inflate and bind methods create an instance.
 * LivePublishSettingOptionTypeDialogBindingImpl implements the two abstract setters; the getters
 * return what was last stored, so each is null until its setter runs.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.live.R;

public abstract class LivePublishSettingOptionTypeDialogBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it can be null; the implementation treats null like false when choosing
   * which checkmark to show.
   */
  @Bindable
  protected Boolean mIsFanistream;

  /**
   * Supplies the name that the implementation formats into both option notices.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  public final RelativeLayout livePublishOptionTypeDefault;

  /**
   * Checkmark for the default choice; after binding, exactly one of this and
   * livePublishOptionTypeFanistreamChecked is visible.
   */
  public final ImageView livePublishOptionTypeDefaultChecked;

  public final TextView livePublishOptionTypeDefaultTitle;

  public final RelativeLayout livePublishOptionTypeFanistream;

  public final ImageView livePublishOptionTypeFanistreamChecked;

  public final TextView livePublishOptionTypeFanistreamTitle;

  /**
   * Stores the views located by the subclass; argument order must match the slots the
   * implementation passes.
   */
  protected LivePublishSettingOptionTypeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout livePublishOptionTypeDefault,
      ImageView livePublishOptionTypeDefaultChecked, TextView livePublishOptionTypeDefaultTitle,
      RelativeLayout livePublishOptionTypeFanistream,
      ImageView livePublishOptionTypeFanistreamChecked,
      TextView livePublishOptionTypeFanistreamTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livePublishOptionTypeDefault = livePublishOptionTypeDefault;
    this.livePublishOptionTypeDefaultChecked = livePublishOptionTypeDefaultChecked;
    this.livePublishOptionTypeDefaultTitle = livePublishOptionTypeDefaultTitle;
    this.livePublishOptionTypeFanistream = livePublishOptionTypeFanistream;
    this.livePublishOptionTypeFanistreamChecked = livePublishOptionTypeFanistreamChecked;
    this.livePublishOptionTypeFanistreamTitle = livePublishOptionTypeFanistreamTitle;
  }

  public abstract void setIsFanistream(Boolean isFanistream);

  public abstract void setFanclub(FanclubEntity fanclub);

  public Boolean getIsFanistream() {
    return mIsFanistream;
  }

  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  @NonNull
  public static LivePublishSettingOptionTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePublishSettingOptionTypeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates live_publish_setting_option_type_dialog and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LivePublishSettingOptionTypeDialogBinding>inflateInternal(inflater, R.layout.live_publish_setting_option_type_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LivePublishSettingOptionTypeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePublishSettingOptionTypeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the view unattached.
    return ViewDataBinding.<LivePublishSettingOptionTypeDialogBinding>inflateInternal(inflater, R.layout.live_publish_setting_option_type_dialog, null, false, component);
  }

  public static LivePublishSettingOptionTypeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePublishSettingOptionTypeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from live_publish_setting_option_type_dialog.
    return (LivePublishSettingOptionTypeDialogBinding)bind(component, view, R.layout.live_publish_setting_option_type_dialog);
  }
}
