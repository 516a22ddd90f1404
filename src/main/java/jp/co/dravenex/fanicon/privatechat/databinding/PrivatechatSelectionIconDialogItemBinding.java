/*
 * Abstract binding for one row of the icon selection dialog. It holds the row's radio button,
 * image view and two text views, plus the bound UnreadTalkCountEntity returned by getData. An
 * implementing class supplies setData. The static inflate overloads build the view from
 * privatechat_selection_icon_dialog_item, and bind wraps a view that is already inflated.
 * Overloads with no component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.UnreadTalkCountEntity;
import jp.co.dravenex.fanicon.privatechat.R;

public abstract class PrivatechatSelectionIconDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton iconSelectedRadioBtn;

  @NonNull
  public final ImageView privatechatSelectionIconDialogItemImage;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView userName;

  @Bindable
  protected UnreadTalkCountEntity mData;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields.
   */
  protected PrivatechatSelectionIconDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton iconSelectedRadioBtn,
      ImageView privatechatSelectionIconDialogItemImage, TextView tvUnreadCount,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSelectedRadioBtn = iconSelectedRadioBtn;
    this.privatechatSelectionIconDialogItemImage = privatechatSelectionIconDialogItemImage;
    this.tvUnreadCount = tvUnreadCount;
    this.userName = userName;
  }

  /**
   * getData reads mData, so an implementation must store the value there for getData to return it.
   */
  public abstract void setData(@Nullable UnreadTalkCountEntity data);

  @Nullable
  public UnreadTalkCountEntity getData() {
    return mData;
  }

  @NonNull
  public static PrivatechatSelectionIconDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatSelectionIconDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<PrivatechatSelectionIconDialogItemBinding>inflateInternal(inflater, R.layout.privatechat_selection_icon_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static PrivatechatSelectionIconDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatSelectionIconDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view has no parent and gets no layout parameters
    // from a container.
    return ViewDataBinding.<PrivatechatSelectionIconDialogItemBinding>inflateInternal(inflater, R.layout.privatechat_selection_icon_dialog_item, null, false, component);
  }

  public static PrivatechatSelectionIconDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivatechatSelectionIconDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from privatechat_selection_icon_dialog_item.
    return (PrivatechatSelectionIconDialogItemBinding)bind(component, view, R.layout.privatechat_selection_icon_dialog_item);
  }
}
