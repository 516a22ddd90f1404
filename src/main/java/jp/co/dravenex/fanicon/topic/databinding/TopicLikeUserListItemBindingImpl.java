/*
 * Fills one like-user row. The avatar is looked up by id, while the name TextView in slot 1 has no
 * id and is kept privately as mboundView1. setUser stores the user, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the mask under the lock; if the user bit or the
 * full-refresh bit 0x2 is set, it reads the name and avatar URL and pushes both to the views.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.topic.BR;
import jp.co.dravenex.fanicon.topic.R;

public class TopicLikeUserListItemBindingImpl extends TopicLikeUserListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the avatar has an id, at slot 2; slots 0 and 1 hold the root and the name text,
        // which mapBindings fills without an id entry.
        sViewsWithIds.put(R.id.topic_like_user_avatar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = -1L;

    public TopicLikeUserListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopicLikeUserListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the row is rendered once with a null user, which clears the
        // name and loads a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only user is accepted; any other id returns false.
        if (BR.user == variableId) {
            setUser((jp.co.dravenex.fanicon.core.entity.MinimalUserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable jp.co.dravenex.fanicon.core.entity.MinimalUserEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.MinimalUserEntity user = mUser;
        java.lang.String userName = null;
        java.lang.String userAvatarUrl = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null user leaves both locals null. Calling setUser(null) on a reused row therefore
            // blanks its name and gives loadCircleImage a null URL rather than leaving the
            // previous user's data.
            if (user != null) {
                userName = user.getName();
                userAvatarUrl = user.getAvatarUrl();
            }
            // Both views are written together whenever either bit is set; for example, dirtyFlags
            // 0x1 gives 0x1 & 0x3 = 1, so the avatar and the name are both rewritten.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.topicLikeUserAvatar, userAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
