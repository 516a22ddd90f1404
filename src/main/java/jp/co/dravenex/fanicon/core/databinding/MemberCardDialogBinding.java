/*
 * Describes the member card dialog layout: a container, a MemberCardView and a loading view, plus
 * two bindable variables, a fanclub and a member card user. The setters are abstract so that the
 * concrete binding can mark what changed and schedule a rebind. The getters just return the last
 * value stored. Instances come from the inflate overloads or from bind on an existing view, all
 * keyed to R.layout.member_card_dialog.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity;
import jp.co.dravenex.fanicon.core.view.membercard.MemberCardView;

public abstract class MemberCardDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout iconMemberCardContainer;

  @NonNull
  public final MemberCardView memberCardDialogView;

  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected MemberCardUserEntity mCard;

  /**
   * Held only as a view reference; no binding expression in this class writes to it.
   */
  @NonNull
  public final RelativeLayout viewLoading;

  protected MemberCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout iconMemberCardContainer, MemberCardView memberCardDialogView,
      RelativeLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMemberCardContainer = iconMemberCardContainer;
    this.memberCardDialogView = memberCardDialogView;
    this.viewLoading = viewLoading;
  }

  /**
   * The implementation stores the value, flags it dirty and requests a rebind, so the card view
   * changes on a later pass, not inside this call.
   */
  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  /**
   * Same contract as setFanclub; a null card is accepted and handed to the card view at bind time.
   */
  public abstract void setCard(@Nullable MemberCardUserEntity card);

  @Nullable
  public MemberCardUserEntity getCard() {
    return mCard;
  }

  @NonNull
  public static MemberCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberCardDialogBinding>inflateInternal(inflater, R.layout.member_card_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MemberCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the dialog root is returned detached and the caller decides where it
    // goes.
    return ViewDataBinding.<MemberCardDialogBinding>inflateInternal(inflater, R.layout.member_card_dialog, null, false, component);
  }

  public static MemberCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if view belongs to a different layout's binding.
    return (MemberCardDialogBinding)bind(component, view, R.layout.member_card_dialog);
  }
}
