/*
 * Declares typed view references and three bindable variables for the icon_call_activity layout,
 * plus static inflate and bind entry points that return a binding of this type. The constructor
 * only stores the views a subclass passes in. setFanclub, setCallee and setViewModel are abstract,
 * so the subclass decides how each value reaches the views, while the getters read the protected
 * fields that the subclass writes. Each overload without a component forwards DataBindingUtil's
 * default component to its deprecated twin, which inflates or binds with the layout id.
 */
package jp.co.dravenex.fanicon.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.call.R;
import jp.co.dravenex.fanicon.call.icon.CallViewModel;
import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.core.view.live.LiveFilterSelectorView;

public abstract class IconCallActivityBinding extends ViewDataBinding {
  /**
   * These backing fields stay null until a setter runs, so any getter may return null.
   */
  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected UserEntity mCallee;

  @Bindable
  protected CallViewModel mViewModel;

  public final ImageView background;

  /**
   * Holds the binding of an included layout, not a plain view. Its own variables and rebinds are
   * handled inside that binding.
   */
  public final CallVideoControllerBinding callVideoController;

  public final ImageView calleeAvatar;

  public final ImageView calleeUserImage;

  public final TextView calleeUserName;

  public final ImageView callingMark;

  public final LiveFilterSelectorView liveFilterSelectorView;

  public final FrameLayout localPreviewLayout;

  public final ImageView switchVideoButton;

  public final View view;

  /**
   * The views must arrive in this exact order. Several parameters share a type such as ImageView,
   * so a subclass that passes views in the wrong positions compiles without complaint.
   */
  protected IconCallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, CallVideoControllerBinding callVideoController, ImageView calleeAvatar,
      ImageView calleeUserImage, TextView calleeUserName, ImageView callingMark,
      LiveFilterSelectorView liveFilterSelectorView, FrameLayout localPreviewLayout,
      ImageView switchVideoButton, View view) {
    // _localFieldCount sizes the base class's store of observed fields. A subclass must pass at
    // least as many as the local field ids it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.callVideoController = callVideoController;
    this.calleeAvatar = calleeAvatar;
    this.calleeUserImage = calleeUserImage;
    this.calleeUserName = calleeUserName;
    this.callingMark = callingMark;
    this.liveFilterSelectorView = liveFilterSelectorView;
    this.localPreviewLayout = localPreviewLayout;
    this.switchVideoButton = switchVideoButton;
    this.view = view;
  }

  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  public abstract void setCallee(@Nullable UserEntity callee);

  @Nullable
  public UserEntity getCallee() {
    return mCallee;
  }

  public abstract void setViewModel(@Nullable CallViewModel viewModel);

  @Nullable
  public CallViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With a null root, no parent
   * layout params are applied to the new view.
   */
  @NonNull
  public static IconCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconCallActivityBinding>inflateInternal(inflater, R.layout.icon_call_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IconCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IconCallActivityBinding>inflateInternal(inflater, R.layout.icon_call_activity, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated icon_call_activity layout.
   */
  @NonNull
  public static IconCallActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconCallActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (IconCallActivityBinding)bind(component, view, R.layout.icon_call_activity);
  }
}
