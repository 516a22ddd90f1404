/*
 * Gives typed access to the twelve identified views of the present_box_dialog_fragment layout, and
 * supplies static factories that either inflate that layout or attach to a view tree already
 * inflated from it. The overloads without a component argument forward to the deprecated ones,
 * passing DataBindingUtil's default component. Those overloads hand the layout id to
 * ViewDataBinding, which creates the binding and fills these final fields through the protected
 * constructor. Because the class is abstract, instances come only from those factories.
 */
package jp.co.dravenex.fanicon.presentbox.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.presentbox.R;

public abstract class PresentBoxDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RoundConstraintLayout confirmButton;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView giftMark;

  @NonNull
  public final AppCompatImageView heroImage;

  @NonNull
  public final View heroImageGradient;

  @NonNull
  public final ImageView icMenuPresentMail;

  @NonNull
  public final AppCompatImageView presentForYou;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Receives views the caller has already looked up and stores each one once. Because the fields
   * are final, they point at the same views for the binding's whole life, so a fresh inflation of
   * the layout needs a new binding.
   */
  protected PresentBoxDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatar, TextView closeButton, TextView confirm,
      RoundConstraintLayout confirmButton, LinearLayoutCompat container,
      AppCompatImageView giftMark, AppCompatImageView heroImage, View heroImageGradient,
      ImageView icMenuPresentMail, AppCompatImageView presentForYou, AppCompatTextView subTitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.closeButton = closeButton;
    this.confirm = confirm;
    this.confirmButton = confirmButton;
    this.container = container;
    this.giftMark = giftMark;
    this.heroImage = heroImage;
    this.heroImageGradient = heroImageGradient;
    this.icMenuPresentMail = icMenuPresentMail;
    this.presentForYou = presentForYou;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static PresentBoxDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component means a component set globally through DataBindingUtil
    // also applies to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresentBoxDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout params even when attachToRoot is false;
    // with attachToRoot true, the view is also added to root.
    return ViewDataBinding.<PresentBoxDialogFragmentBinding>inflateInternal(inflater, R.layout.present_box_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PresentBoxDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresentBoxDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is unattached and has no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<PresentBoxDialogFragmentBinding>inflateInternal(inflater, R.layout.present_box_dialog_fragment, null, false, component);
  }

  public static PresentBoxDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresentBoxDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from present_box_dialog_fragment should be passed here, because the
    // result is cast to this binding type.
    return (PresentBoxDialogFragmentBinding)bind(component, view, R.layout.present_box_dialog_fragment);
  }
}
