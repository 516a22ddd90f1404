/*
 * Fills a ranking row from three inputs: score length, maximum rank and a ranking user entity.
 * Each setter stores its value, ORs one bit into mDirtyFlags (0x1 score length, 0x2 max rank, 0x4
 * user) and requests a rebind; invalidateAll uses 0x8. executeBindings takes and clears the flags
 * under the lock. It then recomputes only the texts and drawables whose inputs changed and writes
 * them to the views, so a change to maxRank leaves the avatar and the name untouched.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.topic.BR;
import jp.co.dravenex.fanicon.topic.R;

public class MultiQuizRankingListItemBindingImpl extends MultiQuizRankingListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all six slots come from mapBindings with a null id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MultiQuizRankingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MultiQuizRankingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: the rank is slot 1, the user image 2, the name 3, the
        // score icon 4 and the score 5. Slot 0 is the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiQuizRankingItemRank.setTag(null);
        this.multiQuizRankingItemScore.setTag(null);
        this.multiQuizRankingItemScoreIcon.setTag(null);
        this.multiQuizRankingItemUserImage.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask that executeBindings tests (0xd, 0xe, 0xc and 0xf), so a
                // full invalidation refreshes every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.scoreLength == variableId) {
            setScoreLength((java.lang.Integer) variable);
        }
        else if (BR.maxRank == variableId) {
            setMaxRank((java.lang.Integer) variable);
        }
        else if (BR.user == variableId) {
            setUser((jp.co.dravenex.fanicon.topic.entity.MultiQuizRankingUserEntity) variable);
        }
        else {
            // Unknown ids leave every field unchanged and make the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoreLength(@Nullable java.lang.Integer ScoreLength) {
        this.mScoreLength = ScoreLength;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scoreLength);
        // The rebind is only requested here; the views change on the next executeBindings, not
        // during this call.
        super.requestRebind();
    }
    @Override
    public void setMaxRank(@Nullable java.lang.Integer MaxRank) {
        this.mMaxRank = MaxRank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.maxRank);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable jp.co.dravenex.fanicon.topic.entity.MultiQuizRankingUserEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Reading and clearing happen in one synchronized block, so a setter that runs at the
            // same time either lands in this snapshot or sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // scoreLength
        java.lang.Integer scoreLength = mScoreLength;
        int scoreLengthInt = 0;
        // maxRank
        java.lang.Integer maxRank = mMaxRank;
        int maxRankInt = 0;
        // user
        jp.co.dravenex.fanicon.topic.entity.MultiQuizRankingUserEntity user = mUser;
        // user.user.name
        java.lang.String userUserName = null;
        // background of the own entry, none for others
        android.graphics.drawable.Drawable userUserIsSelfBackground = null;
        // user.user.smallAvatarUrl
        java.lang.String userUserSmallAvatarUrl = null;
        // user.rank as text, "0" without a user
        java.lang.String userRankText = null;
        // user.correctCount as text, "0" without a user
        java.lang.String userCorrectCountText = null;
        // score icon, colored for the own entry
        android.graphics.drawable.Drawable userUserIsSelfScoreIcon = null;
        // user.user.isSelf as 1 or 0
        int userUserIsSelf = 0;
        // user.user
        jp.co.dravenex.fanicon.core.entity.MinimalUserEntity user1 = null;

        // 0xd covers scoreLength, user or a full invalidation; a null scoreLength unboxes to 0.
        if ((dirtyFlags & 0xdL) != 0) {
                // read scoreLength
                scoreLengthInt = ViewDataBinding.safeUnbox(scoreLength);
        }
        // 0xe covers maxRank, user or a full invalidation; a null maxRank unboxes to 0.
        if ((dirtyFlags & 0xeL) != 0) {
                // read maxRank
                maxRankInt = ViewDataBinding.safeUnbox(maxRank);
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // Example: if only setUser was called, dirtyFlags is 0x4. Then 0x4 & 0xd, 0x4 &
                // 0xe and 0x4 & 0xc are all nonzero, so both texts and every user view are
                // rebuilt. If only setMaxRank ran, the value is 0x2 and only the rank text is
                // rebuilt.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read user.correctCount
                        userCorrectCountText = java.lang.Integer.toString((user != null) ? user.getCorrectCount() : 0);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        // read user.rank
                        userRankText = java.lang.Integer.toString((user != null) ? user.getRank() : 0);
                }
                if ((dirtyFlags & 0xcL) != 0) {
                        // read user.user
                        if (user != null) {
                                user1 = user.getUser();
                        }
                        // A user entity without a nested user leaves isSelf at 0 and the avatar
                        // URL and name null, so the row shows the gray icon, no background and no
                        // name text.
                        if (user1 != null) {
                                // read user.user.isSelf
                                userUserIsSelf = user1.isSelf() ? 1 : 0;
                                // read user.user.smallAvatarUrl
                                userUserSmallAvatarUrl = user1.getSmallAvatarUrl();
                                // read user.user.name
                                userUserName = user1.getName();
                        }
                    if((dirtyFlags & 0xcL) != 0) {
                        if(userUserIsSelf != 0) {
                                dirtyFlags |= 0x2a0L;
                        }
                        else {
                                dirtyFlags |= 0x150L;
                        }
                    }

                        // The own entry gets the bg_multi_quiz_ranking_own background; other rows
                        // get null, which clears any earlier background on the root.
                        userUserIsSelfBackground = ((userUserIsSelf != 0) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_multi_quiz_ranking_own) : null);
                        // An icon is always set: ic_quiz_mark for the own entry and
                        // ic_quiz_gray_mark otherwise.
                        userUserIsSelfScoreIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(multiQuizRankingItemScoreIcon.getContext(), (userUserIsSelf != 0) ? R.drawable.ic_quiz_mark : R.drawable.ic_quiz_gray_mark);
                }
        }
        // User-derived views are written only when the user or a full invalidation is dirty.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, userUserIsSelfBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.multiQuizRankingItemScoreIcon, userUserIsSelfScoreIcon);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.multiQuizRankingItemUserImage, userUserSmallAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userUserName);
            // The isSelf flag is passed as an int, 1 or 0, rather than as a boolean.
            jp.co.dravenex.fanicon.core.util.extend.TextViewKt.setTextStyle(this.userName, userUserIsSelf);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The rank text and maxRank go in together, so a change to either one rewrites the
            // rank view.
            jp.co.dravenex.fanicon.topic.util.extend.TextViewKt.setSpacedText(this.multiQuizRankingItemRank, userRankText, maxRankInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The score text pairs with scoreLength in the same way, under mask 0xd.
            jp.co.dravenex.fanicon.topic.util.extend.TextViewKt.setSpacedText(this.multiQuizRankingItemScore, userCorrectCountText, scoreLengthInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
