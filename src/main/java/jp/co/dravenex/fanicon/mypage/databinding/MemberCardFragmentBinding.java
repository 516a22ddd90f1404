/*
 * Exposes the views of the member_card_fragment layout and its two binding variables, a
 * FanclubEntity and a MemberCardUserEntity. Callers obtain an instance through inflate or bind,
 * then supply data with setFanclub and setCard; the concrete subclass decides how those values
 * reach the views. Each getter returns the last value set, or null before any set.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity;
import jp.co.dravenex.fanicon.core.view.membercard.MemberCardView;
import jp.co.dravenex.fanicon.mypage.R;

/**
 * Binding for member_card_fragment.
 */
public abstract class MemberCardFragmentBinding extends ViewDataBinding {
  /**
   * A SwipeRefreshLayout that is also the root of the layout.
   */
  @NonNull
  public final SwipeRefreshLayout memberCardRefresh;

  /**
   * Receives both variables through setCardInfo whenever either one changes.
   */
  @NonNull
  public final MemberCardView memberCardMain;

  @NonNull
  public final RelativeLayout viewLoading;

  @Bindable
  protected FanclubEntity mFanclub;

  @Bindable
  protected MemberCardUserEntity mCard;

  protected MemberCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout memberCardRefresh, MemberCardView memberCardMain, RelativeLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberCardRefresh = memberCardRefresh;
    this.memberCardMain = memberCardMain;
    this.viewLoading = viewLoading;
  }

  /**
   * Abstract so the subclass can mark the value dirty and schedule a rebind when it stores it.
   */
  public abstract void setFanclub(@Nullable FanclubEntity fanclub);

  @Nullable
  public FanclubEntity getFanclub() {
    return mFanclub;
  }

  public abstract void setCard(@Nullable MemberCardUserEntity card);

  @Nullable
  public MemberCardUserEntity getCard() {
    return mCard;
  }

  /**
   * Default-component form of the four-argument inflate below.
   */
  @NonNull
  public static MemberCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberCardFragmentBinding>inflateInternal(inflater, R.layout.member_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MemberCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberCardFragmentBinding>inflateInternal(inflater, R.layout.member_card_fragment, null, false, component);
  }

  /**
   * Casts the result of binding member_card_fragment to this type, so the view must come from that
   * layout.
   */
  public static MemberCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MemberCardFragmentBinding)bind(component, view, R.layout.member_card_fragment);
  }
}
