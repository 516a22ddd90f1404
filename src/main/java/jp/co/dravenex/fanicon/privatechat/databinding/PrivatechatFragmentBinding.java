/*
 * Gives typed access to the private chat screen layout: each public final field holds one view of
 * R.layout.privatechat_fragment, and three bindable variables (owner online flag, fan club, view
 * model) live in protected fields whose setters a subclass must supply. The static inflate
 * overloads build the view tree from that layout, and bind wraps a tree that is already inflated.
 * Every factory ends in a ViewDataBinding helper called with this layout id, and the default
 * binding component is used when none is given. Callers reach views through the fields and push
 * data in through the setters, which the subclass turns into view updates.
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.core.view.input2.FaniconInputView;
import jp.co.dravenex.fanicon.privatechat.PrivateChatViewModel;
import jp.co.dravenex.fanicon.privatechat.R;
import jp.co.dravenex.fanicon.privatechat.view.PrivateChatMessageListView;

/**
 * Abstract, so the layout-specific work of marking state dirty and pushing values into views is
 * left to a subclass. This class only holds the views and variables.
 */
public abstract class PrivatechatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnPreViewClose;

  @NonNull
  public final ImageView btnTalkList;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout headerToolbar;

  @NonNull
  public final ImageView helpMediaButton;

  @NonNull
  public final RoundImageView imagePreview;

  @NonNull
  public final RoundImageView imagePreviewCancel;

  @NonNull
  public final ConstraintLayout imagePreviewLayout;

  @NonNull
  public final Barrier inputBarrier;

  @NonNull
  public final View inputDivider;

  @NonNull
  public final FrameLayout lyPlan;

  @NonNull
  public final RelativeLayout lyPreview;

  @NonNull
  public final PrivateChatMessageListView messageList;

  @NonNull
  public final ImageView openMenu;

  @NonNull
  public final AppCompatButton pranBottomButton;

  @NonNull
  public final FaniconInputView priatechatInput;

  @NonNull
  public final LinearLayout privatechatPlanView;

  @NonNull
  public final TextView privatechatRestrictionView;

  @NonNull
  public final TextView privatechatTitleText;

  @NonNull
  public final LinearLayout rightButtonLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final ImageView stampPreview;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stays null until a subclass setter stores a value, and the getter returns it unchanged.
   */
  @Bindable
  protected Boolean mIsOwnerOnline;

  @Bindable
  protected FanclubEntity mFanclub;

  /**
   * The subclass reads this on each rebind to reach the chat LiveData sources. While it is null,
   * the views driven by it get null or false values.
   */
  @Bindable
  protected PrivateChatViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will register.
   * The view arguments come in already looked up and are only stored, so their order must match
   * the parameter list exactly.
   */
  protected PrivatechatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView btnPreViewClose, ImageView btnTalkList, ImageView closeButton,
      LinearLayout container, ConstraintLayout headerToolbar, ImageView helpMediaButton,
      RoundImageView imagePreview, RoundImageView imagePreviewCancel,
      ConstraintLayout imagePreviewLayout, Barrier inputBarrier, View inputDivider,
      FrameLayout lyPlan, RelativeLayout lyPreview, PrivateChatMessageListView messageList,
      ImageView openMenu, AppCompatButton pranBottomButton, FaniconInputView priatechatInput,
      LinearLayout privatechatPlanView, TextView privatechatRestrictionView,
      TextView privatechatTitleText, LinearLayout rightButtonLayout, View separator,
      View separator2, ImageView stampPreview, TextView toolbarTitle) {
    // The base constructor must run first; it keeps the root view and sizes the listener table
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnPreViewClose = btnPreViewClose;
    this.btnTalkList = btnTalkList;
    this.closeButton = closeButton;
    this.container = container;
    this.headerToolbar = headerToolbar;
    this.helpMediaButton = helpMediaButton;
    this.imagePreview = imagePreview;
    this.imagePreviewCancel = imagePreviewCancel;
    this.imagePreviewLayout = imagePreviewLayout;
    this.inputBarrier = inputBarrier;
    this.inputDivider = inputDivider;
    this.lyPlan = lyPlan;
    this.lyPreview = lyPreview;
    this.messageList = messageList;
    this.openMenu = openMenu;
    this.pranBottomButton = pranBottomButton;
    this.priatechatInput = priatechatInput;
    this.privatechatPlanView = privatechatPlanView;
    this.privatechatRestrictionView = privatechatRestrictionView;
    this.privatechatTitleText = privatechatTitleText;
    this.rightButtonLayout = rightButtonLayout;
    this.separator = separator;
    this.separator2 = separator2;
    this.stampPreview = stampPreview;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Left abstract so each subclass decides whether storing the flag also schedules a rebind.
   */
  public abstract void setIsOwnerOnline(@Nullable Boolean isOwnerOnline);

  @Nullable
  public Boolean getIsOwnerOnline() {
    return mIsOwnerOnline;
  }

  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  /**
   * The implementation is expected to store the model and mark the view-model-driven views for
   * refresh.
   */
  public abstract void setViewModel(@Nullable PrivateChatViewModel viewModel);

  @Nullable
  public PrivateChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes attachToRoot through, so with true the new tree is added to root right away. With
   * false, root only supplies layout parameters and the caller adds the view later.
   */
  @NonNull
  public static PrivatechatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; the result is cast because
   * inflateInternal is generic.
   */
  @NonNull
  @Deprecated
  public static PrivatechatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PrivatechatFragmentBinding)ViewDataBinding.<PrivatechatFragmentBinding>inflateInternal(inflater, R.layout.privatechat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PrivatechatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the inflater-only path below, but with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivatechatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false for attach, so the returned tree has no parent and gets no parent
    // layout parameters until the caller places it.
    return (PrivatechatFragmentBinding)ViewDataBinding.<PrivatechatFragmentBinding>inflateInternal(inflater, R.layout.privatechat_fragment, null, false, component);
  }

  /**
   * For a view that already exists, such as one inflated without data binding; it delegates with
   * the default component.
   */
  public static PrivatechatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivatechatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the base class using this layout id and casts the result to
    // this type.
    return (PrivatechatFragmentBinding)bind(component, view, R.layout.privatechat_fragment);
  }
}
