/*
 * Implements the like-share dialog binding. The constructor maps seventeen view slots into the
 * typed fields, and the setters for the user and the like-count threshold mark bits in a dirty
 * mask and request a rebind. executeBindings takes and clears the mask. It then loads the avatar
 * on a user change, and updates the background, the title and subtitle images and the holo and
 * confetti visibility on a threshold change. A full rebind also loads three fixed images. The fan
 * club variable is stored but feeds no view, and no observable fields are watched.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.scene.BR;

public class SceneLikeShareDialog2BindingImpl extends SceneLikeShareDialog2Binding  {

    /**
     * This layout has no included layouts, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8 to 16 hold views that have ids but no binding expression; slots 1 to 7 are the
     * expression-bound views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.scene_share_dialog_card, 8);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.cover_image, 9);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.scene_share_dialog_space, 10);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.scene_share_dialog_title_space, 11);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.scene_share_dialog_subtitle_space, 12);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.share_dialog_share_button, 13);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.share_dialog_share_button_image, 14);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.share_dialog_share_button_text, 15);
        sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.close_button, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public SceneLikeShareDialog2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 entries, one for each slot from 0 to 16, and the private
        // constructor casts them into the fields in the base constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SceneLikeShareDialog2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are reserved, which is why onFieldChange always reports no
        // change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (jp.co.dravenex.fanicon.core.view.general.SoftwareRoundConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Space) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[11]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            );
        // Drops the binding tags from the expression-bound views once the fields hold them.
        this.avatar.setTag(null);
        this.background.setTag(null);
        this.likeCountImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sceneShareDialogHeart.setTag(null);
        this.sceneShareDialogSubtitle.setTag(null);
        this.sceneShareDialogTitle.setTag(null);
        this.showConfetti.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies all three masks tested in executeBindings (0xa, 0xc and
                // 0x8), so it forces every view to be reset.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts here, so pending work depends only on this mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a known id dispatches to its typed setter after a cast.
        boolean variableSet = true;
        if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else if (BR.user == variableId) {
            setUser((jp.co.dravenex.fanicon.core.entity.UserEntity) variable);
        }
        else if (BR.likeCount == variableId) {
            setLikeCount((jp.co.dravenex.fanicon.scene.util.Const.LIKE_SHARE_THRESHOLD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        // Only stores the value. No dirty bit, property notification or rebind follows, and
        // executeBindings reads no fan club value, so changing it alters no view.
        this.mFanclub = Fanclub;
    }
    @Override
    public void setUser(@Nullable jp.co.dravenex.fanicon.core.entity.UserEntity User) {
        // The field is written before the bit is set, so a rebind that sees the bit also reads the
        // new user; setLikeCount keeps the same order.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(@Nullable jp.co.dravenex.fanicon.scene.util.Const.LIKE_SHARE_THRESHOLD LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.likeCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setter that runs during binding sets a
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.UserEntity user = mUser;
        jp.co.dravenex.fanicon.scene.util.Const.LIKE_SHARE_THRESHOLD likeCount = mLikeCount;
        java.lang.String userAvatarUrl = null;
        boolean likeCountShowConfetti = false;
        int likeCountShowConfettiViewVISIBLEViewINVISIBLE = 0;
        int likeCountShowHoloViewVISIBLEViewINVISIBLE = 0;
        java.lang.String likeCountTitleImageUrl = null;
        java.lang.String likeCountSubTitleImageUrl = null;
        boolean likeCountShowHolo = false;
        int likeCountBackgroundId = 0;

        // Mask 0xa is the user bit or rebind-all. A null user leaves the URL null, and that null
        // is still handed to loadCircleImage.
        if ((dirtyFlags & 0xaL) != 0) {



                if (user != null) {
                    // read user.getAvatarUrl()
                    userAvatarUrl = user.getAvatarUrl();
                }
        }
        // Mask 0xc is the likeCount bit or rebind-all. A null likeCount leaves both flags false,
        // both URLs null and the background id 0, so holo and confetti become INVISIBLE. Example:
        // a threshold with showHolo true and showConfetti false makes likeCountImage VISIBLE and
        // showConfetti INVISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {



                if (likeCount != null) {
                    // read likeCount.getShowConfetti()
                    likeCountShowConfetti = likeCount.getShowConfetti();
                    // read likeCount.getTitleImageUrl()
                    likeCountTitleImageUrl = likeCount.getTitleImageUrl();
                    // read likeCount.getShowHolo()
                    likeCountShowHolo = likeCount.getShowHolo();
                    // read likeCount.getSubTitleImageUrl()
                    likeCountSubTitleImageUrl = likeCount.getSubTitleImageUrl();
                    // read likeCount.getBackgroundId()
                    likeCountBackgroundId = likeCount.getBackgroundId();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(likeCountShowConfetti) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(likeCountShowHolo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read likeCount.getShowConfetti() ? View.VISIBLE : View.INVISIBLE
                likeCountShowConfettiViewVISIBLEViewINVISIBLE = ((likeCountShowConfetti) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read likeCount.getShowHolo() ? View.VISIBLE : View.INVISIBLE
                likeCountShowHoloViewVISIBLEViewINVISIBLE = ((likeCountShowHolo) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.avatar, userAvatarUrl);
        }
        // Unlike GONE, INVISIBLE keeps a hidden image's space in the layout.
        if ((dirtyFlags & 0xcL) != 0) {

            jp.co.dravenex.fanicon.core.util.extend.ViewKt.setBackgroundDrawable(this.background, likeCountBackgroundId);
            this.likeCountImage.setVisibility(likeCountShowHoloViewVISIBLEViewINVISIBLE);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.sceneShareDialogSubtitle, likeCountSubTitleImageUrl);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.sceneShareDialogTitle, likeCountTitleImageUrl);
            this.showConfetti.setVisibility(likeCountShowConfettiViewVISIBLEViewINVISIBLE);
        }
        // Only the rebind-all bit loads these three fixed URLs. A later setLikeCount therefore
        // changes the holo and confetti visibility without reloading their images, which come from
        // the first full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.likeCountImage, "https://cdn.example/app/like_share/sharedialog_holo.png");
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.sceneShareDialogHeart, "https://cdn.example/app/like_share/sharedialog_heart.png");
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.showConfetti, "https://cdn.example/app/like_share/sharedialog_confetti.png");
        }
    }
    /* flag mapping
        0x1L: fanclub
        0x2L: user
        0x4L: likeCount
        0x8L: rebind all
    */
}
