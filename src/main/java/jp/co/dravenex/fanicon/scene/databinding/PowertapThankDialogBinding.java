/*
 * Holds typed references to twelve views of the powertap_thank_dialog layout, with static inflate
 * and bind entry points that match those of the other dialog bindings in this package. Inflation
 * goes through ViewDataBinding.inflateInternal with this layout id, and binding an existing tree
 * goes through ViewDataBinding's bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the root itself as container
 * and the other eleven views by id.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.scene.R;

public abstract class PowertapThankDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView closeButton;

  /**
   * The concrete binding fills this with the root view of the layout rather than a child.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final LinearLayoutCompat container2;

  @NonNull
  public final AppCompatImageView heartForegroud;

  @NonNull
  public final ImageView heightBackground;

  /**
   * This is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View heroGradient;

  @NonNull
  public final AppCompatImageView heroImage;

  @NonNull
  public final TextView likeShare;

  @NonNull
  public final RoundConstraintLayout shareButton;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The parameters are in alphabetical field order. Several share the ImageView,
   * AppCompatImageView, TextView or AppCompatTextView types, so a swapped pair still compiles and
   * binds the wrong view.
   */
  protected PowertapThankDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView closeButton, CardView container,
      LinearLayoutCompat container2, AppCompatImageView heartForegroud, ImageView heightBackground,
      View heroGradient, AppCompatImageView heroImage, TextView likeShare,
      RoundConstraintLayout shareButton, AppCompatTextView subTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.closeButton = closeButton;
    this.container = container;
    this.container2 = container2;
    this.heartForegroud = heartForegroud;
    this.heightBackground = heightBackground;
    this.heroGradient = heroGradient;
    this.heroImage = heroImage;
    this.likeShare = likeShare;
    this.shareButton = shareButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static PowertapThankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowertapThankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
    // added to root.
    return ViewDataBinding.<PowertapThankDialogBinding>inflateInternal(inflater, R.layout.powertap_thank_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PowertapThankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowertapThankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<PowertapThankDialogBinding>inflateInternal(inflater, R.layout.powertap_thank_dialog, null, false, component);
  }

  public static PowertapThankDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowertapThankDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binder's result for this layout id to this type.
    return (PowertapThankDialogBinding)bind(component, view, R.layout.powertap_thank_dialog);
  }
}
