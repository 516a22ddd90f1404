/*
 * Gives typed access to the join button, avatar image and two text views of the
 * fanclub_list_campaign_banner_item layout; no variable is bound. Each inflate overload goes
 * through ViewDataBinding.inflateInternal and each bind overload through ViewDataBinding.bind,
 * always with R.layout.fanclub_list_campaign_banner_item. The overloads without a component
 * argument pass DataBindingUtil's default component, and a concrete subclass must locate the
 * views.
 */
package jp.co.dravenex.fanicon.fanclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.fanclub.R;

public abstract class FanclubListCampaignBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonJoin;

  /**
   * An ImageView only; loading the avatar into it is left to the caller.
   */
  @NonNull
  public final ImageView imgAvatarUrl;

  @NonNull
  public final AppCompatTextView tvFanName;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Takes views the subclass has already resolved; there is no variable setter because the layout
   * declares no variables.
   */
  protected FanclubListCampaignBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonJoin, ImageView imgAvatarUrl, AppCompatTextView tvFanName,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonJoin = buttonJoin;
    this.imgAvatarUrl = imgAvatarUrl;
    this.tvFanName = tvFanName;
    this.tvName = tvName;
  }

  @NonNull
  public static FanclubListCampaignBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanclubListCampaignBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params, which suits list rows that are attached later.
    return ViewDataBinding.<FanclubListCampaignBannerItemBinding>inflateInternal(inflater, R.layout.fanclub_list_campaign_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static FanclubListCampaignBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanclubListCampaignBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FanclubListCampaignBannerItemBinding>inflateInternal(inflater, R.layout.fanclub_list_campaign_banner_item, null, false, component);
  }

  @NonNull
  public static FanclubListCampaignBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanclubListCampaignBannerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree already inflated from this layout, for example a reused row; the lookup keyed
    // by this layout id is what lets the cast hold.
    return (FanclubListCampaignBannerItemBinding)bind(component, view, R.layout.fanclub_list_campaign_banner_item);
  }
}
