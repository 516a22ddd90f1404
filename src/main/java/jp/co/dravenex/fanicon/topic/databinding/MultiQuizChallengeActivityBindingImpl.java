/*
 * Binds the fanclub variable to the challenge screen: setting it marks a dirty bit and requests a
 * rebind, and executeBindings later reads the owner's avatar URL and loads it into the avatar
 * view. mDirtyFlags is shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings, and is always touched under the object's lock. Bit 0x1 means fanclub changed,
 * and bit 0x2 means everything must be redrawn.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.topic.BR;
import jp.co.dravenex.fanicon.topic.R;

public class MultiQuizChallengeActivityBindingImpl extends MultiQuizChallengeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.quiz_container, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MultiQuizChallengeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MultiQuizChallengeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every binding marked stale, so the first executeBindings pass loads the
        // avatar even if setFanclub is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x2 on its own already
                // passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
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
        if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setFanclub that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        java.lang.String fanclubOwnerAvatarUrl = null;
        jp.co.dravenex.fanicon.core.entity.MinimalUserEntity fanclubOwner = null;

        // Either a new fanclub (0x1) or a full invalidation (0x2) triggers the read. A null
        // fanclub or owner leaves the URL null, and that null is still passed to the image loader.
        if ((dirtyFlags & 0x3L) != 0) {



                if (fanclub != null) {
                    // read fanclub.owner
                    fanclubOwner = fanclub.getOwner();
                }


                if (fanclubOwner != null) {
                    // read fanclub.owner.avatarUrl
                    fanclubOwnerAvatarUrl = fanclubOwner.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.avatar, fanclubOwnerAvatarUrl);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fanclub
        flag 1 (0x2L): null
    flag mapping end*/
}
