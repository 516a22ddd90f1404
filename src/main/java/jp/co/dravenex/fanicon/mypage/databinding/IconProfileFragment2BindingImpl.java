/*
 * Fills the profile screen from its two inputs: the fan club's cover image and name, and the
 * user's avatar and a formatted current-account label. Setting either input records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the inputs, and updates only the views whose mask matches. The constructor resolves
 * sixteen views once through mapBindings and calls invalidateAll, so the first pass writes all
 * four bound views even if neither input was set.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.mypage.BR;
import jp.co.dravenex.fanicon.mypage.R;

public class IconProfileFragment2BindingImpl extends IconProfileFragment2Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slots 5 to 15 hold views found by id. Slots 1 to 4 are filled from the layout's own tags on
    // the four views that executeBindings writes, and slot 0 is the root, so sixteen slots are
    // mapped.
    sViewsWithIds.put(R.id.icon_profile_name_layout, 5);
    sViewsWithIds.put(R.id.icon_profile_setting_0, 6);
    sViewsWithIds.put(R.id.mypage_community_basic_settings, 7);
    sViewsWithIds.put(R.id.arrow, 8);
    sViewsWithIds.put(R.id.icon_profile_setting_description_0, 9);
    sViewsWithIds.put(R.id.icon_profile_setting_1, 10);
    sViewsWithIds.put(R.id.mypage_membership_page_settings, 11);
    sViewsWithIds.put(R.id.arrow2, 12);
    sViewsWithIds.put(R.id.icon_profile_setting_description_1, 13);
    sViewsWithIds.put(R.id.icon_profile_community_page_button, 14);
    sViewsWithIds.put(R.id.mypage_check_membership_page, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public IconProfileFragment2BindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
        sIncludes, sViewsWithIds));
  }
  private IconProfileFragment2BindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[8]
          , (android.widget.ImageView) bindings[12]
          , (android.widget.ImageView) bindings[1]
          , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[14]
          , (android.widget.TextView) bindings[3]
          , (android.widget.ImageView) bindings[2]
          , (android.widget.TextView) bindings[4]
          , (android.widget.LinearLayout) bindings[5]
          , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[6]
          , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[10]
          , (android.widget.TextView) bindings[9]
          , (android.widget.TextView) bindings[13]
          , (android.widget.TextView) bindings[15]
          , (android.widget.TextView) bindings[7]
          , (android.widget.TextView) bindings[11]
          );
    // Clears the mapping tags on the four bound views and the root now that their slots are
    // resolved.
    this.cover.setTag(null);
    this.iconProfileFanclubName.setTag(null);
    this.iconProfileImage.setTag(null);
    this.iconProfileLoginName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. It falls inside both masks used by executeBindings (0x5 and
        // 0x6), so one pass refreshes the fan club views and the user views together.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id falls through to false, telling the caller this layout has no such variable. A
    // value of the wrong type for a known id fails at the cast.
    if (BR.fanclub == variableId) {
      setFanclub((jp.co.dravenex.fanicon.core.entity.IconFanclubEntity) variable);
    }
    else if (BR.user == variableId) {
      setUser((jp.co.dravenex.fanicon.core.entity.UserEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.IconFanclubEntity Fanclub) {
    this.mFanclub = Fanclub;
    synchronized(this) {
      // Bit 0x1 marks the fan club as changed. ORing keeps bits not yet consumed, so setting both
      // inputs before a pass gives 0x3 and a single refresh.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's fanclub property. That is separate from scheduling the
    // view refresh on the next line.
    notifyPropertyChanged(BR.fanclub);
    super.requestRebind();
  }
  public void setUser(@Nullable jp.co.dravenex.fanicon.core.entity.UserEntity User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock the setters use means a setter that runs later
      // sets a fresh bit and requests another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.dravenex.fanicon.core.entity.IconFanclubEntity fanclub = mFanclub;
    jp.co.dravenex.fanicon.core.entity.UserEntity user = mUser;
    java.lang.String fanclubCoverFileUrl = null;
    java.lang.String fanclubName = null;
    java.lang.String stringFormatIconprofileLabelCurrentaccountUserName = null;
    java.lang.String userName = null;
    java.lang.String userAvatarUrl = null;

    // Example: after setUser alone the flags are 0x2, and 0x2 & 0x5 is 0, so the cover and fan
    // club name are neither reread nor rewritten.
    if ((dirtyFlags & 0x5L) != 0) {



                // A null fan club leaves both strings null, and those nulls still reach the image
                // loader and text setter below.
                if (fanclub != null) {
                    // read fanclub.coverFileUrl
                    fanclubCoverFileUrl = fanclub.getCoverFileUrl();
                    // read fanclub.name
                    fanclubName = fanclub.getName();
                }
    }
    // 0x6 matches a user change (0x2) or a full refresh (0x4); 0x1 alone gives 0 here.
    if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.avatarUrl
                    userAvatarUrl = user.getAvatarUrl();
                }


                // The label is formatted even when the user is null, in which case userName goes
                // to String.format as null. The format string is read from the coreres module
                // through the login name view's resources.
                stringFormatIconprofileLabelCurrentaccountUserName = java.lang.String.format(iconProfileLoginName.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.iconprofile_label_currentaccount), userName);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Cover images are center-cropped, while the avatar below is loaded as a circle. Both
      // helpers receive the URL even when it is null.
      jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.cover, fanclubCoverFileUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconProfileFanclubName, fanclubName);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Runs only with the user mask, so a fan club change never reloads the avatar or resets the
      // login label.
      jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.iconProfileImage, userAvatarUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconProfileLoginName, stringFormatIconprofileLabelCurrentaccountUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fanclub
      flag 1 (0x2L): user
      flag 2 (0x4L): null
    flag mapping end*/
}
