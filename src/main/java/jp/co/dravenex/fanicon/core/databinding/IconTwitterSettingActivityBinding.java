/*
 * Gives typed access to the twenty-one views of the icon_twitter_setting_activity layout: an
 * AppBarLayout and Toolbar, four SwitchCompat controls, three ConstraintLayout description blocks
 * with their TextViews, three numbered arrow ImageViews, and title, link and id TextViews. Static
 * factories either inflate the layout or attach to an existing view; overloads lacking a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overload that takes one. A concrete
 * subclass resolves the views and hands them to the protected constructor, after which the fields
 * never change.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.dravenex.fanicon.core.R;

public abstract class IconTwitterSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * The three arrows are told apart only by number; the concrete binding fills arrow1, arrow2 and
   * arrow3 from slots 10, 16 and 21.
   */
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final TextView linkLiveSameTime;

  @NonNull
  public final TextView linkTwitterConnect;

  @NonNull
  public final TextView livePostNoticeTitle;

  @NonNull
  public final TextView livePostTitle;

  @NonNull
  public final TextView postSceneToTwitterDescription;

  /**
   * This ConstraintLayout is a separate view from the postSceneToTwitterDescription TextView, so
   * visibility or click handling may need to target the layout rather than the text.
   */
  @NonNull
  public final ConstraintLayout postSceneToTwitterDescriptionLayout;

  /**
   * Four SwitchCompat fields exist, and the concrete binding fills them from slots 17, 3, 12 and 6
   * for postSceneToTwitterSwitch, twitterConnectSwitch, twitterLiveNoticeSwitch and
   * twitterLiveSameTimeSwitch.
   */
  @NonNull
  public final SwitchCompat postSceneToTwitterSwitch;

  @NonNull
  public final TextView scenePostTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwitchCompat twitterConnectSwitch;

  @NonNull
  public final TextView twitterId;

  @NonNull
  public final SwitchCompat twitterLiveNoticeSwitch;

  @NonNull
  public final TextView twitterLiveSameTimeDescription;

  @NonNull
  public final ConstraintLayout twitterLiveSameTimeDescriptionLayout;

  @NonNull
  public final SwitchCompat twitterLiveSameTimeSwitch;

  @NonNull
  public final TextView twitterStartLiveNoticeDescription;

  @NonNull
  public final ConstraintLayout twitterStartLiveNoticeDescriptionLayout;

  /**
   * After the three base arguments the twenty-one views arrive in alphabetical order of field
   * name; several share a type, so two swapped arguments of the same type compile but bind the
   * wrong views.
   */
  protected IconTwitterSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageView arrow1, ImageView arrow2,
      ImageView arrow3, TextView linkLiveSameTime, TextView linkTwitterConnect,
      TextView livePostNoticeTitle, TextView livePostTitle, TextView postSceneToTwitterDescription,
      ConstraintLayout postSceneToTwitterDescriptionLayout, SwitchCompat postSceneToTwitterSwitch,
      TextView scenePostTitle, Toolbar toolbar, SwitchCompat twitterConnectSwitch,
      TextView twitterId, SwitchCompat twitterLiveNoticeSwitch,
      TextView twitterLiveSameTimeDescription,
      ConstraintLayout twitterLiveSameTimeDescriptionLayout, SwitchCompat twitterLiveSameTimeSwitch,
      TextView twitterStartLiveNoticeDescription,
      ConstraintLayout twitterStartLiveNoticeDescriptionLayout) {
    // The base class takes the binding component, the root view and the number of local observable
    // fields before any view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.linkLiveSameTime = linkLiveSameTime;
    this.linkTwitterConnect = linkTwitterConnect;
    this.livePostNoticeTitle = livePostNoticeTitle;
    this.livePostTitle = livePostTitle;
    this.postSceneToTwitterDescription = postSceneToTwitterDescription;
    this.postSceneToTwitterDescriptionLayout = postSceneToTwitterDescriptionLayout;
    this.postSceneToTwitterSwitch = postSceneToTwitterSwitch;
    this.scenePostTitle = scenePostTitle;
    this.toolbar = toolbar;
    this.twitterConnectSwitch = twitterConnectSwitch;
    this.twitterId = twitterId;
    this.twitterLiveNoticeSwitch = twitterLiveNoticeSwitch;
    this.twitterLiveSameTimeDescription = twitterLiveSameTimeDescription;
    this.twitterLiveSameTimeDescriptionLayout = twitterLiveSameTimeDescriptionLayout;
    this.twitterLiveSameTimeSwitch = twitterLiveSameTimeSwitch;
    this.twitterStartLiveNoticeDescription = twitterStartLiveNoticeDescription;
    this.twitterStartLiveNoticeDescriptionLayout = twitterStartLiveNoticeDescriptionLayout;
  }

  @NonNull
  public static IconTwitterSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience entry for callers without a custom binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconTwitterSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree joins root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<IconTwitterSettingActivityBinding>inflateInternal(inflater, R.layout.icon_twitter_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IconTwitterSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconTwitterSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and must be added by the caller,
    // for example through setContentView.
    return ViewDataBinding.<IconTwitterSettingActivityBinding>inflateInternal(inflater, R.layout.icon_twitter_setting_activity, null, false, component);
  }

  public static IconTwitterSettingActivityBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, where only the binding object is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconTwitterSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from icon_twitter_setting_activity.
    return (IconTwitterSettingActivityBinding)bind(component, view, R.layout.icon_twitter_setting_activity);
  }
}
