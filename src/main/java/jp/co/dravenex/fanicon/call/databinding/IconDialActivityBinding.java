/*
 * Declares typed references to the views of the icon_dial_activity layout and one bindable callee
 * variable, plus static inflate and bind entry points. The constructor only stores the views a
 * subclass hands in. setCallee is abstract, and getCallee reads the mCallee field that the
 * subclass writes. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated versions, which inflate or bind with the layout id and return the result as this
 * type.
 */
package jp.co.dravenex.fanicon.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.call.R;
import jp.co.dravenex.fanicon.core.entity.UserEntity;

public abstract class IconDialActivityBinding extends ViewDataBinding {
  /**
   * Null until setCallee runs, so getCallee may return null.
   */
  @Bindable
  protected UserEntity mCallee;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout callArchiveOptionLayout;

  @NonNull
  public final SwitchCompat callArchiveSwitchButton;

  @NonNull
  public final TextView callArchiveTitle;

  @NonNull
  public final TextView callLimit;

  @NonNull
  public final ImageView callLimitSelectorIcon;

  @NonNull
  public final TextView callLimitTitle;

  @NonNull
  public final TextView callOptionTitle;

  @NonNull
  public final ConstraintLayout callTimeOptionLayout;

  @NonNull
  public final ImageView callVideo;

  @NonNull
  public final TextView callVideoCaption;

  @NonNull
  public final ImageView callVoice;

  @NonNull
  public final TextView callVoiceCaption;

  @NonNull
  public final ImageView calleeUserImage;

  @NonNull
  public final TextView calleeUserName;

  @NonNull
  public final ImageView closeButton;

  /**
   * Seventeen views are taken in the same order as the fields. A subclass must put each one in its
   * matching position, because parameters of the same type, such as the ImageViews and TextViews,
   * would accept a swapped view without error.
   */
  protected IconDialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, View background, ConstraintLayout callArchiveOptionLayout,
      SwitchCompat callArchiveSwitchButton, TextView callArchiveTitle, TextView callLimit,
      ImageView callLimitSelectorIcon, TextView callLimitTitle, TextView callOptionTitle,
      ConstraintLayout callTimeOptionLayout, ImageView callVideo, TextView callVideoCaption,
      ImageView callVoice, TextView callVoiceCaption, ImageView calleeUserImage,
      TextView calleeUserName, ImageView closeButton) {
    // _localFieldCount sizes the base class's store of observed fields. A subclass that observes
    // nothing can pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.background = background;
    this.callArchiveOptionLayout = callArchiveOptionLayout;
    this.callArchiveSwitchButton = callArchiveSwitchButton;
    this.callArchiveTitle = callArchiveTitle;
    this.callLimit = callLimit;
    this.callLimitSelectorIcon = callLimitSelectorIcon;
    this.callLimitTitle = callLimitTitle;
    this.callOptionTitle = callOptionTitle;
    this.callTimeOptionLayout = callTimeOptionLayout;
    this.callVideo = callVideo;
    this.callVideoCaption = callVideoCaption;
    this.callVoice = callVoice;
    this.callVoiceCaption = callVoiceCaption;
    this.calleeUserImage = calleeUserImage;
    this.calleeUserName = calleeUserName;
    this.closeButton = closeButton;
  }

  public abstract void setCallee(@Nullable UserEntity callee);

  @Nullable
  public UserEntity getCallee() {
    return mCallee;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, and root's layout params apply to
   * it.
   */
  @NonNull
  public static IconDialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconDialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconDialActivityBinding>inflateInternal(inflater, R.layout.icon_dial_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static IconDialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconDialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IconDialActivityBinding>inflateInternal(inflater, R.layout.icon_dial_activity, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated icon_dial_activity layout.
   */
  @NonNull
  public static IconDialActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconDialActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (IconDialActivityBinding)bind(component, view, R.layout.icon_dial_activity);
  }
}
