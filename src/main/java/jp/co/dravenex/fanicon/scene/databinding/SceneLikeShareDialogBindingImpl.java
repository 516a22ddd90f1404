/*
 * Fills the dialog's views from a user and a fan club, tracking changed inputs in the bit mask
 * mDirtyFlags: 0x1 for fan club, 0x2 for user and 0x8 for a full refresh. The setters set a bit
 * and call requestRebind. Later, executeBindings takes and clears the mask and reloads only the
 * views whose bits are set. The constructor resolves every view into a 16-slot array, hands them
 * to the base class and calls invalidateAll, so the first pass fills everything, including the
 * three fixed images.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity;
import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.core.view.general.SoftwareRoundConstraintLayout;
import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.util.Const;

public class SceneLikeShareDialogBindingImpl extends SceneLikeShareDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that only carry an id take slots 7 to 15; slots 1 to 6 are the views with binding
    // expressions, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shared_contents, 7);
    sViewsWithIds.put(R.id.count_image, 8);
    sViewsWithIds.put(R.id.shared_contents_guide_left, 9);
    sViewsWithIds.put(R.id.shared_contents_guide_right, 10);
    sViewsWithIds.put(R.id.shared_contents_guide_top, 11);
    sViewsWithIds.put(R.id.shared_contents_guide_upper, 12);
    sViewsWithIds.put(R.id.shared_contents_guide_middle, 13);
    sViewsWithIds.put(R.id.shared_contents_guide_bottom, 14);
    sViewsWithIds.put(R.id.next_threshold, 15);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mapBindings walks the inflated tree and fills an array of 16 entries, one per slot numbered 0
   * to 15.
   */
  public SceneLikeShareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * Each slot is cast to the type the layout declares, in parameter order rather than slot order;
   * for example slot 6 becomes buttonTwitterShare and slot 15 nextThreshold.
   */
  private SceneLikeShareDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[6]
        , (ImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (ImageView) bindings[8]
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (TextView) bindings[15]
        , (ImageView) bindings[4]
        , (SoftwareRoundConstraintLayout) bindings[7]
        , (Guideline) bindings[14]
        , (Guideline) bindings[9]
        , (Guideline) bindings[13]
        , (Guideline) bindings[10]
        , (Guideline) bindings[11]
        , (Guideline) bindings[12]
        );
    // Clears the tags on the views located by tag, now that mapping is done with them.
    this.buttonTwitterShare.setTag(null);
    this.corefanAvatar.setTag(null);
    this.corefanName.setTag(null);
    this.faniconLogo.setTag(null);
    this.iconAvatar.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.shareLikeBg.setTag(null);
    // setRootTag ties the root view to this binding so it can be found from the view later;
    // invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which is enough because 0x8 passes both the 0x9 and 0xa checks
        // in executeBindings and so covers every view.
        mDirtyFlags = 0x8L;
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

  /**
   * Routes a value by its BR id; a value of the wrong type throws ClassCastException in the cast,
   * and an unknown id returns false with nothing changed.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.fanclub == variableId) {
      setFanclub((FanclubEntity) variable);
    }
    else if (BR.user == variableId) {
      setUser((UserEntity) variable);
    }
    else if (BR.likeCount == variableId) {
      setLikeCount((Const.LIKE_SHARE_THRESHOLD) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setFanclub(@Nullable FanclubEntity Fanclub) {
    this.mFanclub = Fanclub;
    synchronized(this) {
      // The field is written before the bit is set, so the pass that sees 0x1 reads the new fan
      // club.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fanclub);
    super.requestRebind();
  }
  public void setUser(@Nullable UserEntity User) {
    this.mUser = User;
    synchronized(this) {
      // notifyPropertyChanged tells listeners of this @Bindable property, then requestRebind
      // schedules the view update.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }
  /**
   * Only stores the value for getLikeCount: no dirty bit is set and executeBindings never reads
   * mLikeCount, so this call refreshes no view.
   */
  public void setLikeCount(@Nullable Const.LIKE_SHARE_THRESHOLD likeCount) {
    this.mLikeCount = likeCount;
  }

  /**
   * No observable fields are registered, so field changes never trigger a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the mask under the lock, so a setter running during this pass sets fresh
    // bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the fields once into locals so every view in this pass uses the same values.
    FanclubEntity fanclub = mFanclub;
    UserEntity user = mUser;
    MinimalUserEntity fanclubOwner = null;
    String fanclubOwnerAvatarUrl = null;
    String userName = null;
    String userAvatarUrl = null;
    // 0x9 means fan club or full refresh; a null fan club or null owner leaves the URL null, and
    // that null still goes to iconAvatar below.
    if ((dirtyFlags & 0x9L) != 0) {
      if (fanclub != null) {
        // read fanclub.owner
        fanclubOwner = fanclub.getOwner();
      }
      if (fanclubOwner != null) {
        // read fanclub.owner.avatarUrl
        fanclubOwnerAvatarUrl = fanclubOwner.getAvatarUrl();
      }
    }
    // 0xa means user or full refresh; e.g. setUser after the first pass leaves mask 0x2, which
    // passes this check but fails 0x9 and 0x8, so only corefanAvatar and corefanName are updated.
    if ((dirtyFlags & 0xaL) != 0) {
      if (user != null) {
        // read user.name
        userName = user.getName();
        // read user.avatarUrl
        userAvatarUrl = user.getAvatarUrl();
      }
    }
    // The three fixed images load only on a full refresh, never after a plain setUser or
    // setFanclub.
    if ((dirtyFlags & 0x8L) != 0) {
      ImageViewKt.loadCenterCropImage(this.buttonTwitterShare, "https://storage.example/app/like_share/sharedialog_like_btn.png");
      ImageViewKt.loadFitCenterImage(this.faniconLogo, "https://storage.example/app/like_share/share_logo.png");
      ImageViewKt.loadFitCenterImage(this.shareLikeBg, "https://storage.example/app/like_share/sharedialog_likebg.png");
    }
    // With a null user both views receive null, the avatar URL and the name alike.
    if ((dirtyFlags & 0xaL) != 0) {
      ImageViewKt.loadCircleImage(this.corefanAvatar, userAvatarUrl);
      TextViewBindingAdapter.setText(this.corefanName, userName);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      ImageViewKt.loadCircleImage(this.iconAvatar, fanclubOwnerAvatarUrl);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
