/*
 * Declares the typed view holder for the subscription cancel dialog. It exposes the four warning
 * rows (an image and a text each), three dividers, the header parts, the expiry and remaining-days
 * texts and the restore button as final fields, and keeps a bindable cancel-status entity. The
 * status is set through an abstract setter that the implementing class uses to refresh the expiry,
 * remaining-days and membership texts. Static inflate and bind helpers tie every entry point to
 * the cancel_subscription_dialog layout.
 */
package jp.co.dravenex.fanicon.fan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.fan.R;
import jp.co.dravenex.fanicon.fan.entity.CancelStatusEntity;

public abstract class CancelSubscriptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelSubscription01Image;

  /**
   * Receives the membership-number warning, built from the status's membership number on every
   * status bind.
   */
  @NonNull
  public final TextView cancelSubscription01Text;

  @NonNull
  public final ImageView cancelSubscription02Image;

  /**
   * This and the third and fourth warning texts get fixed text, two resource strings each, written
   * only on a full refresh.
   */
  @NonNull
  public final TextView cancelSubscription02Text;

  @NonNull
  public final ImageView cancelSubscription03Image;

  @NonNull
  public final TextView cancelSubscription03Text;

  @NonNull
  public final ImageView cancelSubscription04Image;

  @NonNull
  public final TextView cancelSubscription04Text;

  @NonNull
  public final View cancelSubscriptionBorder01;

  @NonNull
  public final View cancelSubscriptionBorder02;

  @NonNull
  public final View cancelSubscriptionBorder03;

  /**
   * Shows the expiry line: a label followed by the formatted expiry date of the bound status.
   */
  @NonNull
  public final TextView cancelSubscriptionExpiredate;

  @NonNull
  public final View cancelSubscriptionHeader;

  @NonNull
  public final Space cancelSubscriptionHeaderPadding;

  /**
   * Shows the remaining days, built from the status's expiry offset.
   */
  @NonNull
  public final TextView cancelSubscriptionRemainingdateText;

  @NonNull
  public final TextView cancelSubscriptionTitle;

  /**
   * No binding sets anything on this view; only its reference is held here.
   */
  @NonNull
  public final LinearLayout restoreSubscriptionButton;

  /**
   * Last status passed to setCancelStatus; may be null, in which case every derived value stays at
   * its default (false, null or 0).
   */
  @Bindable
  protected CancelStatusEntity mCancelStatus;

  /**
   * Parameter order must match the argument order in the concrete constructor, which follows field
   * names, not bindings-array slots.
   */
  protected CancelSubscriptionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancelSubscription01Image, TextView cancelSubscription01Text,
      ImageView cancelSubscription02Image, TextView cancelSubscription02Text,
      ImageView cancelSubscription03Image, TextView cancelSubscription03Text,
      ImageView cancelSubscription04Image, TextView cancelSubscription04Text,
      View cancelSubscriptionBorder01, View cancelSubscriptionBorder02,
      View cancelSubscriptionBorder03, TextView cancelSubscriptionExpiredate,
      View cancelSubscriptionHeader, Space cancelSubscriptionHeaderPadding,
      TextView cancelSubscriptionRemainingdateText, TextView cancelSubscriptionTitle,
      LinearLayout restoreSubscriptionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSubscription01Image = cancelSubscription01Image;
    this.cancelSubscription01Text = cancelSubscription01Text;
    this.cancelSubscription02Image = cancelSubscription02Image;
    this.cancelSubscription02Text = cancelSubscription02Text;
    this.cancelSubscription03Image = cancelSubscription03Image;
    this.cancelSubscription03Text = cancelSubscription03Text;
    this.cancelSubscription04Image = cancelSubscription04Image;
    this.cancelSubscription04Text = cancelSubscription04Text;
    this.cancelSubscriptionBorder01 = cancelSubscriptionBorder01;
    this.cancelSubscriptionBorder02 = cancelSubscriptionBorder02;
    this.cancelSubscriptionBorder03 = cancelSubscriptionBorder03;
    this.cancelSubscriptionExpiredate = cancelSubscriptionExpiredate;
    this.cancelSubscriptionHeader = cancelSubscriptionHeader;
    this.cancelSubscriptionHeaderPadding = cancelSubscriptionHeaderPadding;
    this.cancelSubscriptionRemainingdateText = cancelSubscriptionRemainingdateText;
    this.cancelSubscriptionTitle = cancelSubscriptionTitle;
    this.restoreSubscriptionButton = restoreSubscriptionButton;
  }

  /**
   * The implementing class stores the value, marks it dirty and schedules a rebind of the
   * status-derived texts.
   */
  public abstract void setCancelStatus(@Nullable CancelStatusEntity cancelStatus);

  @Nullable
  public CancelStatusEntity getCancelStatus() {
    return mCancelStatus;
  }

  @NonNull
  public static CancelSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is nullable here, so the dialog can be inflated without a parent while still passing
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant taking an explicit binding component; the non-deprecated overloads supply
    // the default one.
    return ViewDataBinding.<CancelSubscriptionDialogBinding>inflateInternal(inflater, R.layout.cancel_subscription_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CancelSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root are not applied until the
    // view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CancelSubscriptionDialogBinding>inflateInternal(inflater, R.layout.cancel_subscription_dialog, null, false, component);
  }

  public static CancelSubscriptionDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelSubscriptionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (CancelSubscriptionDialogBinding)bind(component, view, R.layout.cancel_subscription_dialog);
  }
}
