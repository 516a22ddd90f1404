/*
 * Declares the profile screen binding: fifteen view references from the icon_profile_fragment2
 * layout plus two observable inputs, a user and a fan club. The concrete subclass turns those
 * inputs into images and text. Callers get an instance through an inflate or bind overload, then
 * assign the inputs with setUser and setFanclub. The getters return whatever was last assigned,
 * including null. The default-component overloads delegate to the ones taking an explicit
 * component, and those all resolve the same layout resource.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.IconFanclubEntity;
import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.mypage.R;

public abstract class IconProfileFragment2Binding extends ViewDataBinding {

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RoundConstraintLayout iconProfileCommunityPageButton;

  @NonNull
  public final TextView iconProfileFanclubName;

  @NonNull
  public final ImageView iconProfileImage;

  @NonNull
  public final TextView iconProfileLoginName;

  @NonNull
  public final LinearLayout iconProfileNameLayout;

  @NonNull
  public final RoundConstraintLayout iconProfileSetting0;

  @NonNull
  public final RoundConstraintLayout iconProfileSetting1;

  @NonNull
  public final TextView iconProfileSettingDescription0;

  @NonNull
  public final TextView iconProfileSettingDescription1;

  @NonNull
  public final TextView mypageCheckMembershipPage;

  @NonNull
  public final TextView mypageCommunityBasicSettings;

  @NonNull
  public final TextView mypageMembershipPageSettings;

  @Bindable
  protected UserEntity mUser;

  @Bindable
  protected IconFanclubEntity mFanclub;

  /**
   * Only stores the views. The subclass decides which inflated view fills each parameter, so this
   * long argument order must match the casts it passes.
   */
  protected IconProfileFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView arrow2, ImageView cover,
      RoundConstraintLayout iconProfileCommunityPageButton, TextView iconProfileFanclubName,
      ImageView iconProfileImage, TextView iconProfileLoginName,
      LinearLayout iconProfileNameLayout, RoundConstraintLayout iconProfileSetting0,
      RoundConstraintLayout iconProfileSetting1, TextView iconProfileSettingDescription0,
      TextView iconProfileSettingDescription1, TextView mypageCheckMembershipPage,
      TextView mypageCommunityBasicSettings, TextView mypageMembershipPageSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.cover = cover;
    this.iconProfileCommunityPageButton = iconProfileCommunityPageButton;
    this.iconProfileFanclubName = iconProfileFanclubName;
    this.iconProfileImage = iconProfileImage;
    this.iconProfileLoginName = iconProfileLoginName;
    this.iconProfileNameLayout = iconProfileNameLayout;
    this.iconProfileSetting0 = iconProfileSetting0;
    this.iconProfileSetting1 = iconProfileSetting1;
    this.iconProfileSettingDescription0 = iconProfileSettingDescription0;
    this.iconProfileSettingDescription1 = iconProfileSettingDescription1;
    this.mypageCheckMembershipPage = mypageCheckMembershipPage;
    this.mypageCommunityBasicSettings = mypageCommunityBasicSettings;
    this.mypageMembershipPageSettings = mypageMembershipPageSettings;
  }

  /**
   * Implementations store the value in mUser, set the user dirty bit and request a rebind. Writing
   * mUser directly would skip the bit, so the views would not refresh.
   */
  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  /**
   * Same contract as setUser, using mFanclub and its own dirty bit.
   */
  public abstract void setFanclub(@Nullable IconFanclubEntity fanclub);

  @Nullable
  public IconFanclubEntity getFanclub() {
    return mFanclub;
  }

  @NonNull
  public static IconProfileFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconProfileFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // tree.
    return ViewDataBinding.<IconProfileFragment2Binding>inflateInternal(inflater, R.layout.icon_profile_fragment2, root, attachToRoot, component);
  }

  @NonNull
  public static IconProfileFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconProfileFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, leaving the root without parent-derived layout
    // parameters.
    return ViewDataBinding.<IconProfileFragment2Binding>inflateInternal(inflater, R.layout.icon_profile_fragment2, null, false, component);
  }

  public static IconProfileFragment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconProfileFragment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from icon_profile_fragment2, since the binding is
    // looked up by that layout id.
    return (IconProfileFragment2Binding)bind(component, view, R.layout.icon_profile_fragment2);
  }
}
