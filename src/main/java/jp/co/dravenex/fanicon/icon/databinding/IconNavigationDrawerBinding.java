/*
 * Gives typed access to a navigation drawer's content: twenty-one view references and three
 * bindable values, which are a fan club, an owner user and an online flag. Callers inflate or bind
 * through the static methods, then assign the three values. The concrete binding turns the values
 * into the fan club name, the owner's name and avatar, the checked state of the online switch and
 * the tint of its icon. The guideline, account-settings and logout rows are exposed as fields that
 * callers reach directly, and no bound value changes them.
 */
package jp.co.dravenex.fanicon.icon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.IconFanclubEntity;
import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.icon.R;

public abstract class IconNavigationDrawerBinding extends ViewDataBinding {
    public final ConstraintLayout drawerAccountSettings;
    public final ImageView drawerAccountSettingsImage;
    public final TextView drawerAccountSettingsText;
    public final AppCompatTextView drawerFanclubName;
    public final ConstraintLayout drawerGuideline;
    public final ImageView drawerGuidelineImage;
    public final TextView drawerGuidelineText;
    public final ImageView drawerLoginImage;
    public final TextView drawerLoginText;
    public final ConstraintLayout drawerLogout;
    public final AppCompatTextView drawerOwnerName;
    public final View drawerSwitchClickArea;
    public final ConstraintLayout drawerSwitchOnline;
    public final ImageView drawerSwitchOnlineImage;
    public final TextView drawerSwitchOnlineNotice;
    public final Switch drawerSwitchOnlineSwitch;
    public final TextView drawerSwitchOnlineText;
    public final RoundConstraintLayout drawerSwitchToFanButton;
    public final RoundImageView drawerUserImage;
    public final Button forceLoginButton;
    /**
     * Holds the last fan club that was set; the getter returns it unchanged, and the concrete
     * binding reads its name on the next pass.
     */
    @Bindable
    protected IconFanclubEntity mFanclub;
    /**
     * A boxed Boolean, so it can be null before any value is set; the concrete binding unboxes
     * null as false.
     */
    @Bindable
    protected Boolean mIsOnline;
    /**
     * Holds the owner whose name and small avatar fill the drawer header; a null owner leaves both
     * empty.
     */
    @Bindable
    protected UserEntity mOwner;
    public final TextView switchToIcon;

    /**
     * Each of the three setters is implemented by the concrete binding, which stores the value,
     * sets its own dirty bit and schedules a rebind.
     */
    public abstract void setFanclub(IconFanclubEntity iconFanclubEntity);

    public abstract void setIsOnline(Boolean bool);

    public abstract void setOwner(UserEntity userEntity);

    /**
     * Each argument is one slot of the concrete binding's bindings array. The arguments follow the
     * alphabetical order of the field names, so the slot numbers passed in do not run in sequence.
     */
    protected IconNavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout drawerAccountSettings, ImageView drawerAccountSettingsImage, TextView drawerAccountSettingsText, AppCompatTextView drawerFanclubName, ConstraintLayout drawerGuideline, ImageView drawerGuidelineImage, TextView drawerGuidelineText, ImageView drawerLoginImage, TextView drawerLoginText, ConstraintLayout drawerLogout, AppCompatTextView drawerOwnerName, View drawerSwitchClickArea, ConstraintLayout drawerSwitchOnline, ImageView drawerSwitchOnlineImage, TextView drawerSwitchOnlineNotice, Switch drawerSwitchOnlineSwitch, TextView drawerSwitchOnlineText, RoundConstraintLayout drawerSwitchToFanButton, RoundImageView drawerUserImage, Button forceLoginButton, TextView switchToIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerAccountSettings = drawerAccountSettings;
        this.drawerAccountSettingsImage = drawerAccountSettingsImage;
        this.drawerAccountSettingsText = drawerAccountSettingsText;
        this.drawerFanclubName = drawerFanclubName;
        this.drawerGuideline = drawerGuideline;
        this.drawerGuidelineImage = drawerGuidelineImage;
        this.drawerGuidelineText = drawerGuidelineText;
        this.drawerLoginImage = drawerLoginImage;
        this.drawerLoginText = drawerLoginText;
        this.drawerLogout = drawerLogout;
        this.drawerOwnerName = drawerOwnerName;
        this.drawerSwitchClickArea = drawerSwitchClickArea;
        this.drawerSwitchOnline = drawerSwitchOnline;
        this.drawerSwitchOnlineImage = drawerSwitchOnlineImage;
        this.drawerSwitchOnlineNotice = drawerSwitchOnlineNotice;
        this.drawerSwitchOnlineSwitch = drawerSwitchOnlineSwitch;
        this.drawerSwitchOnlineText = drawerSwitchOnlineText;
        this.drawerSwitchToFanButton = drawerSwitchToFanButton;
        this.drawerUserImage = drawerUserImage;
        this.forceLoginButton = forceLoginButton;
        this.switchToIcon = switchToIcon;
    }

    public IconFanclubEntity getFanclub() {
        return this.mFanclub;
    }

    public UserEntity getOwner() {
        return this.mOwner;
    }

    public Boolean getIsOnline() {
        return this.mIsOnline;
    }

    /**
     * Inflates R.layout.icon_navigation_drawer with the default binding component; when
     * attachToRoot is false, root only supplies layout parameters.
     */
    public static IconNavigationDrawerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated because the component is given explicitly; the overload above supplies the
     * default one.
     */
    @Deprecated
    public static IconNavigationDrawerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (IconNavigationDrawerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.icon_navigation_drawer, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is detached until the caller adds it.
     */
    public static IconNavigationDrawerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconNavigationDrawerBinding inflate(LayoutInflater inflater, Object component) {
        return (IconNavigationDrawerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.icon_navigation_drawer, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; the layout id picks the matching concrete
     * binding.
     */
    public static IconNavigationDrawerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconNavigationDrawerBinding bind(View view, Object component) {
        return (IconNavigationDrawerBinding) bind(component, view, R.layout.icon_navigation_drawer);
    }
}
