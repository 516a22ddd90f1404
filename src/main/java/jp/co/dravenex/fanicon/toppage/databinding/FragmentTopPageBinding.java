/*
 * Gives typed access to the views of the top page layout, R.layout.fragment_top_page, through one
 * final field per view that has an id. The inflate overloads and bind all pass that layout id to
 * ViewDataBinding. The concrete subclass FragmentTopPageBindingImpl resolves the views into an
 * array and passes each one into the protected constructor, which assigns the fields once.
 */
package jp.co.dravenex.fanicon.toppage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravenex.fanicon.core.view.carouselbanner.CarouselBannerView;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.toppage.R;
import jp.co.dravenex.fanicon.toppage.view.LiveTabView;

@SuppressWarnings("unchecked")
public abstract class FragmentTopPageBinding extends ViewDataBinding {
  /**
   * Its capital first letter matches the view id R.id.BtnOpenMenu used in
   * FragmentTopPageBindingImpl.
   */
  @NonNull
  public final RoundConstraintLayout BtnOpenMenu;

  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final CarouselBannerView bannerPager;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final FrameLayout closeList;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView deleteAllNotification;

  @NonNull
  public final RecyclerView highlightTabLayout;

  @NonNull
  public final ImageView icNotification;

  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconMember;

  @NonNull
  public final LiveTabView liveTabView;

  @NonNull
  public final LinearLayoutCompat liveViewLayout;

  /**
   * This is the layout's root view. FragmentTopPageBindingImpl fills it from slot 0 of the
   * bindings array, the slot kept for the root, so it is the same view getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final View navigationBarCover;

  @NonNull
  public final TextView notification;

  @NonNull
  public final View notificationBadgeDot;

  @NonNull
  public final ConstraintLayout notificationListLayout;

  @NonNull
  public final RecyclerView notificationListView;

  @NonNull
  public final ConstraintLayout notificationTopLayout;

  @NonNull
  public final RoundConstraintLayout openMyPageButton;

  @NonNull
  public final RoundConstraintLayout openNotificationButton;

  @NonNull
  public final RoundConstraintLayout openSettingPage;

  @NonNull
  public final TextView otherNotificationCount;

  @NonNull
  public final RoundConstraintLayout otherNotificationCountLayout;

  @NonNull
  public final ConstraintLayout topButtonsLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatImageView topPageBackground;

  @NonNull
  public final RecyclerView topPageOnlineOwnersLayout;

  /**
   * Takes every view already resolved and cast by the subclass. Argument order must match the
   * field list exactly: many parameters share a type (six ConstraintLayouts, five
   * RoundConstraintLayouts, three RecyclerViews), so a swap would compile but put the wrong view
   * in a field.
   */
  protected FragmentTopPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout BtnOpenMenu, View background, ConstraintLayout bannerLayout,
      CarouselBannerView bannerPager, View bottomSpacer, FrameLayout closeList, LinearLayout container,
      TextView deleteAllNotification, RecyclerView highlightTabLayout, ImageView icNotification,
      ImageView icSetting, ImageView icon, ImageView iconMember, LiveTabView liveTabView,
      LinearLayoutCompat liveViewLayout, ConstraintLayout mainContainer, View navigationBarCover,
      TextView notification, View notificationBadgeDot, ConstraintLayout notificationListLayout,
      RecyclerView notificationListView, ConstraintLayout notificationTopLayout,
      RoundConstraintLayout openMyPageButton, RoundConstraintLayout openNotificationButton,
      RoundConstraintLayout openSettingPage, TextView otherNotificationCount,
      RoundConstraintLayout otherNotificationCountLayout, ConstraintLayout topButtonsLayout,
      ConstraintLayout topLayout, AppCompatImageView topPageBackground,
      RecyclerView topPageOnlineOwnersLayout) {
    // _localFieldCount is the number of observable fields the binding watches, and
    // FragmentTopPageBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnOpenMenu = BtnOpenMenu;
    this.background = background;
    this.bannerLayout = bannerLayout;
    this.bannerPager = bannerPager;
    this.bottomSpacer = bottomSpacer;
    this.closeList = closeList;
    this.container = container;
    this.deleteAllNotification = deleteAllNotification;
    this.highlightTabLayout = highlightTabLayout;
    this.icNotification = icNotification;
    this.icSetting = icSetting;
    this.icon = icon;
    this.iconMember = iconMember;
    this.liveTabView = liveTabView;
    this.liveViewLayout = liveViewLayout;
    this.mainContainer = mainContainer;
    this.navigationBarCover = navigationBarCover;
    this.notification = notification;
    this.notificationBadgeDot = notificationBadgeDot;
    this.notificationListLayout = notificationListLayout;
    this.notificationListView = notificationListView;
    this.notificationTopLayout = notificationTopLayout;
    this.openMyPageButton = openMyPageButton;
    this.openNotificationButton = openNotificationButton;
    this.openSettingPage = openSettingPage;
    this.otherNotificationCount = otherNotificationCount;
    this.otherNotificationCountLayout = otherNotificationCountLayout;
    this.topButtonsLayout = topButtonsLayout;
    this.topLayout = topLayout;
    this.topPageBackground = topPageBackground;
    this.topPageOnlineOwnersLayout = topPageOnlineOwnersLayout;
  }

  /**
   * Inflates under the default DataBindingComponent. With a non-null parent and attachToParent
   * false, the parent only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentTopPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It takes the component as a plain Object and hands it, with the layout id,
   * to ViewDataBinding.inflateInternal, which inflates the layout and creates the binding.
   */
  @Deprecated
  @NonNull
  public static FragmentTopPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_page, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentTopPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attachToParent, which the shorter overload above relies
    // on.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_top_page, using the default component.
   */
  public static FragmentTopPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the cast narrows
    // it. The view must come from fragment_top_page for the result to be this binding.
    return (FragmentTopPageBinding)bind(component, view, R.layout.fragment_top_page);
  }
}
