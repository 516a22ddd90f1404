/*
 * Fills the drawer from three values, each tracked by its own dirty bit: 1 for the fan club, 2 for
 * the online flag, 4 for the owner, plus bit 8 for a full refresh. A setter stores its value, sets
 * its bit and requests a rebind. executeBindings takes and clears the bits in one synchronized
 * step and updates only the views whose mask matches. The fan club sets its name text; the owner
 * sets a name text and a centre-cropped avatar; the online flag sets the switch's checked state
 * and its icon tint. The forced-login button is hidden only during a full refresh.
 */
package jp.co.dravenex.fanicon.icon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.navigation.NavigationView;

import jp.co.dravenex.fanicon.core.entity.IconFanclubEntity;
import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.icon.BR;
import jp.co.dravenex.fanicon.icon.R;

public class IconNavigationDrawerBindingImpl extends IconNavigationDrawerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the fifteen views reached by id to slots 7 through 21. Slots 0 to 6 hold the root
     * NavigationView and the six views that get bound values or are hidden.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Root of the layout, held as a NavigationView; apart from clearing its tag, nothing here
     * changes it.
     */
    private final NavigationView mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.drawer_switch_to_fan_button, 7);
        sViewsWithIds.put(R.id.switch_to_icon, 8);
        sViewsWithIds.put(R.id.drawer_guideline, 9);
        sViewsWithIds.put(R.id.drawer_guideline_image, 10);
        sViewsWithIds.put(R.id.drawer_guideline_text, 11);
        sViewsWithIds.put(R.id.drawer_switch_online, 12);
        sViewsWithIds.put(R.id.drawer_switch_online_text, 13);
        sViewsWithIds.put(R.id.drawer_switch_online_notice, 14);
        sViewsWithIds.put(R.id.drawer_switch_click_area, 15);
        sViewsWithIds.put(R.id.drawer_account_settings, 16);
        sViewsWithIds.put(R.id.drawer_account_settings_image, 17);
        sViewsWithIds.put(R.id.drawer_account_settings_text, 18);
        sViewsWithIds.put(R.id.drawer_logout, 19);
        sViewsWithIds.put(R.id.drawer_login_image, 20);
        sViewsWithIds.put(R.id.drawer_login_text, 21);
    }

    public IconNavigationDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 22 sizes the bindings array for slots 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private IconNavigationDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the avatar image, slots 2 and 3 the fan club and owner names, 4 and 5 the
        // online icon and switch, and 6 the forced-login button.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[16], (ImageView) bindings[17], (TextView) bindings[18], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[9], (ImageView) bindings[10], (TextView) bindings[11], (ImageView) bindings[20], (TextView) bindings[21], (ConstraintLayout) bindings[19], (AppCompatTextView) bindings[3], (View) bindings[15], (ConstraintLayout) bindings[12], (ImageView) bindings[4], (TextView) bindings[14], (Switch) bindings[5], (TextView) bindings[13], (RoundConstraintLayout) bindings[7], (RoundImageView) bindings[1], (Button) bindings[6], (TextView) bindings[8]);
        this.mDirtyFlags = -1L;
        // Views found through binding tags have those tags cleared once they are mapped.
        this.drawerFanclubName.setTag(null);
        this.drawerOwnerName.setTag(null);
        this.drawerSwitchOnlineImage.setTag(null);
        this.drawerSwitchOnlineSwitch.setTag(null);
        this.drawerUserImage.setTag(null);
        this.forceLoginButton.setTag(null);
        this.mboundView0 = (NavigationView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass sets bit 8, so every bound view gets a value even while all three inputs
        // are still null.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 instead of ORing. Masks 9, 10 and 12 each include 8, so one full refresh
            // rewrites every view and also hides the forced-login button.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Checks the ids in the order fanclub, isOnline, owner. An unknown id returns false and
        // changes nothing; a value of the wrong type fails its cast.
        if (BR.fanclub == variableId) {
            setFanclub((IconFanclubEntity) variable);
            return true;
        } else if (BR.isOnline == variableId) {
            setIsOnline((Boolean) variable);
            return true;
        } else if (BR.owner != variableId) {
            return false;
        } else {
            setOwner((UserEntity) variable);
            return true;
        }
    }

    @Override // jp.co.dravenex.fanicon.icon.databinding.IconNavigationDrawerBinding
    public void setFanclub(IconFanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized (this) {
            // Bit 1 is checked through mask 9, so only the fan club name is rewritten.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }

    @Override // jp.co.dravenex.fanicon.icon.databinding.IconNavigationDrawerBinding
    public void setIsOnline(Boolean IsOnline) {
        this.mIsOnline = IsOnline;
        synchronized (this) {
            // Bit 2 is checked through mask 10, which covers the online switch and its icon tint.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.isOnline);
        super.requestRebind();
    }

    @Override // jp.co.dravenex.fanicon.icon.databinding.IconNavigationDrawerBinding
    public void setOwner(UserEntity Owner) {
        this.mOwner = Owner;
        synchronized (this) {
            // Bit 4 is checked through mask 12, which covers the owner's name and avatar together.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.owner);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        boolean isOnline;
        String fanclubName;
        String ownerName;
        String ownerSmallAvatarUrl;
        int drawerSwitchOnlineImageAndroidColorColor;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock; setters called after
            // this point set new bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IconFanclubEntity Fanclub = this.mFanclub;
        Boolean IsOnline = this.mIsOnline;
        UserEntity Owner = this.mOwner;
        // Mask 9 matches bit 1 or bit 8. A null fan club gives null, which is still written to the
        // name view.
        if ((dirtyFlags & 9) != 0) {
            if (Fanclub != null) {
                fanclubName = Fanclub.getName();
            } else {
                fanclubName = null;
            }
        } else {
            fanclubName = null;
        }
        if ((dirtyFlags & 10) != 0) {
            // safeUnbox turns a null Boolean into false. For example, setIsOnline(null) leaves the
            // switch unchecked and tints the icon with the default primary colour.
            isOnline = ViewDataBinding.safeUnbox(IsOnline);
            // Online state tints the switch icon with the accent color
            drawerSwitchOnlineImageAndroidColorColor = getColorFromResource(this.drawerSwitchOnlineImage,
                    isOnline
                    ? jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_accent_onsurface_accent_blue
                    : jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary);
        } else {
            isOnline = false;
            drawerSwitchOnlineImageAndroidColorColor = 0;
        }
        // Mask 12 matches bit 4 or bit 8. The name and avatar come from the same owner, so a null
        // owner sets both to null.
        if ((dirtyFlags & 12) != 0) {
            if (Owner != null) {
                ownerSmallAvatarUrl = Owner.smallAvatarUrl();
            } else {
                ownerSmallAvatarUrl = null;
            }
            if (Owner != null) {
                ownerName = Owner.getName();
            } else {
                ownerName = null;
            }
        } else {
            ownerSmallAvatarUrl = null;
            ownerName = null;
        }
        // Views are written only after all values are computed, and each write is guarded by the
        // same mask that computed its value.
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.drawerFanclubName, fanclubName);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.drawerOwnerName, ownerName);
            ImageViewKt.loadCenterCropImage(this.drawerUserImage, ownerSmallAvatarUrl);
        }
        if ((dirtyFlags & 10) != 0) {
            // setImageTintList exists only from API 21. On older builds the icon keeps its current
            // tint, but the switch is still updated.
            if (getBuildSdkInt() >= 21) {
                this.drawerSwitchOnlineImage.setImageTintList(Converters.convertColorToColorStateList(drawerSwitchOnlineImageAndroidColorColor));
            }
            CompoundButtonBindingAdapter.setChecked(this.drawerSwitchOnlineSwitch, isOnline);
        }
        // Only a full refresh reaches this point. 8 is View.GONE, so the button is hidden and
        // takes no layout space, and no setter here makes it visible again.
        if ((dirtyFlags & 8) != 0) {
            this.forceLoginButton.setVisibility(8);
        }
    }
}
