/*
 * Binds one selectable icon-filter item: the user's small avatar goes into the image view, and the
 * selection flag picks the root's background color. setIsSelected sets bit 0x1, setUser sets bit
 * 0x2, invalidateAll sets 0x4, and each setter requests a rebind. executeBindings takes and clears
 * the bits under a lock. It updates the background when 0x1 or 0x4 is set, and the avatar when 0x2
 * or 0x4 is set.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class SceneFilterIconSelectItemBindingImpl extends SceneFilterIconSelectItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root ConstraintLayout, held privately because only its background is bound.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SceneFilterIconSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the avatar at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SceneFilterIconSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, which both guards in executeBindings
                // include. This also replaces the all-ones starting value.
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
        // An unknown id returns false, and a value of the wrong type for a known id fails on the
        // cast.
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((jp.co.dravenex.fanicon.core.entity.MinimalUserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable jp.co.dravenex.fanicon.core.entity.MinimalUserEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock, so a change made during this pass schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        jp.co.dravenex.fanicon.core.entity.MinimalUserEntity user = mUser;
        int colorISelectedRColorTransparentInt0 = 0;
        java.lang.String userSmallAvatarUrl = null;

        // Example: setIsSelected(null) gives flags 0x1. safeUnbox turns null into false, so the
        // background becomes transparent, and the avatar is left alone because 0x6 does not match.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean selected = ViewDataBinding.safeUnbox(isSelected);
                // These branch bits are not read again in this method.
                dirtyFlags |= selected ? 0x10L : 0x8L;

                // selected items get the manager highlight color, others stay transparent
                colorISelectedRColorTransparentInt0 = getColorFromResource(this.mboundView0,
                        selected ? R.color.icon_scene_post_as_manager_default : android.R.color.transparent);
        }
        if ((dirtyFlags & 0x6L) != 0) {


                if (user != null) {
                    // read user.smallAvatarUrl
                    userSmallAvatarUrl = user.getSmallAvatarUrl();
                }
        }
        // Runs on the same condition as the block above. A null user passes a null URL to the
        // loader.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewKt.loadSmallAvatarImageUrl(this.avatar, userSmallAvatarUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The chosen color is wrapped as a drawable before it is set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorISelectedRColorTransparentInt0));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
