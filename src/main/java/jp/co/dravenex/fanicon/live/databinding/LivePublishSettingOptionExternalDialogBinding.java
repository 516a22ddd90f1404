/*
 * Declares the typed handle for the external-publish option dialog. Its seven public final fields
 * give direct access to the dialog's views, and mUser holds the bound user. The static inflate and
 * bind methods create an instance from the layout or from an existing view. The abstract setUser
 * is implemented by LivePublishSettingOptionExternalDialogBindingImpl, which stores the user and
 * schedules a rebind, so callers create the binding first and then call setUser.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.live.R;

public abstract class LivePublishSettingOptionExternalDialogBinding extends ViewDataBinding {
  /**
   * Marked bindable so the binding framework gives it a property id; it stays null until setUser
   * runs, and getUser returns that null.
   */
  @Bindable
  protected UserEntity mUser;

  public final RelativeLayout livePublishOptionExternal;

  /**
   * A Switch whose enabled state the implementation ties to whether the user has a linked Twitter
   * account.
   */
  public final Switch livePublishOptionTypeDefaultChecked;

  public final TextView livePublishOptionTypeExternalTitle;

  public final RelativeLayout livePublishOptionTypeFanistream;

  public final TextView livePublishOptionTypeTwitterAccount;

  public final TextView livePublishOptionTypeTwitterAccountTitle;

  public final TextView livePublishOptionTypeTwitterNoAccount;

  protected LivePublishSettingOptionExternalDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout livePublishOptionExternal,
      Switch livePublishOptionTypeDefaultChecked, TextView livePublishOptionTypeExternalTitle,
      RelativeLayout livePublishOptionTypeFanistream, TextView livePublishOptionTypeTwitterAccount,
      TextView livePublishOptionTypeTwitterAccountTitle,
      TextView livePublishOptionTypeTwitterNoAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livePublishOptionExternal = livePublishOptionExternal;
    this.livePublishOptionTypeDefaultChecked = livePublishOptionTypeDefaultChecked;
    this.livePublishOptionTypeExternalTitle = livePublishOptionTypeExternalTitle;
    this.livePublishOptionTypeFanistream = livePublishOptionTypeFanistream;
    this.livePublishOptionTypeTwitterAccount = livePublishOptionTypeTwitterAccount;
    this.livePublishOptionTypeTwitterAccountTitle = livePublishOptionTypeTwitterAccountTitle;
    this.livePublishOptionTypeTwitterNoAccount = livePublishOptionTypeTwitterNoAccount;
  }

  /**
   * Implementations store the user and request a rebind; the views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setUser(UserEntity user);

  public UserEntity getUser() {
    return mUser;
  }

  @NonNull
  public static LivePublishSettingOptionExternalDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePublishSettingOptionExternalDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the live_publish_setting_option_external_dialog layout and adds it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<LivePublishSettingOptionExternalDialogBinding>inflateInternal(inflater, R.layout.live_publish_setting_option_external_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LivePublishSettingOptionExternalDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePublishSettingOptionExternalDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and takes no layout params
    // from a parent.
    return ViewDataBinding.<LivePublishSettingOptionExternalDialogBinding>inflateInternal(inflater, R.layout.live_publish_setting_option_external_dialog, null, false, component);
  }

  public static LivePublishSettingOptionExternalDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePublishSettingOptionExternalDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // live_publish_setting_option_external_dialog.
    return (LivePublishSettingOptionExternalDialogBinding)bind(component, view, R.layout.live_publish_setting_option_external_dialog);
  }
}
