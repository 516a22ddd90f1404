package jp.co.dravenex.fanicon.privatechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import jp.co.dravenex.fanicon.core.entity.UnreadTalkCountEntity;
import jp.co.dravenex.fanicon.privatechat.R;
import jp.co.dravenex.fanicon.privatechat.privatechatselection.PrivateChatSelectIconListView;

/**
 * Holds the views of the privatechat_selection_icon_dialog layout and one bindable variable,
 * unreadCounts, whose setter is abstract.
 */
public abstract class PrivatechatSelectionIconDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PrivateChatSelectIconListView privatechatSelectIconListView;

  @NonNull
  public final ViewSwitcher switcherTalkList;

  @NonNull
  public final View view;

  @Bindable
  protected List<UnreadTalkCountEntity> mUnreadCounts;

  /**
   * The views arrive already found in the inflated hierarchy. They are stored as given and never
   * reassigned.
   */
  protected PrivatechatSelectionIconDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appbar, ProgressBar pbLoading,
      PrivateChatSelectIconListView privatechatSelectIconListView, ViewSwitcher switcherTalkList,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.pbLoading = pbLoading;
    this.privatechatSelectIconListView = privatechatSelectIconListView;
    this.switcherTalkList = switcherTalkList;
    this.view = view;
  }

  public abstract void setUnreadCounts(List<UnreadTalkCountEntity> unreadCounts);

  /**
   * Returns the field directly, with no copy made here.
   */
  public List<UnreadTalkCountEntity> getUnreadCounts() {
    return mUnreadCounts;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static PrivatechatSelectionIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatSelectionIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivatechatSelectionIconDialogBinding>inflateInternal(inflater, R.layout.privatechat_selection_icon_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PrivatechatSelectionIconDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the root's layout_* attributes are not applied, so the container must supply
   * layout params.
   */
  @NonNull
  @Deprecated
  public static PrivatechatSelectionIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivatechatSelectionIconDialogBinding>inflateInternal(inflater, R.layout.privatechat_selection_icon_dialog, null, false, component);
  }

  public static PrivatechatSelectionIconDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must be the root of a
   * privatechat_selection_icon_dialog layout.
   */
  @Deprecated
  public static PrivatechatSelectionIconDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PrivatechatSelectionIconDialogBinding)bind(component, view, R.layout.privatechat_selection_icon_dialog);
  }
}
