/*
 * Pushes six nullable variables into the quiz ranking views. Each setter stores its value, ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits and recomputes only the texts, visibilities, images and guideline whose inputs changed. The
 * isResult variable switches between a result layout (retry button, score, counts, correct-rate
 * bar) and a start layout (start button, total text). Derived texts are built by formatting
 * coreres string resources with the bound values. Every read and write of mDirtyFlags happens
 * inside synchronized(this).
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.topic.BR;
import jp.co.dravenex.fanicon.topic.R;

public class MultiQuizRankingFragmentBindingImpl extends MultiQuizRankingFragmentBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 17 to 26 of the bindings array for views that have an id but no
        // bound expression; slots 0 to 16 are located through layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multi_quiz_ranking_header, 17);
        sViewsWithIds.put(R.id.close_button, 18);
        sViewsWithIds.put(R.id.multi_quiz_result_wrapper, 19);
        sViewsWithIds.put(R.id.multi_quiz_result_hologram_left, 20);
        sViewsWithIds.put(R.id.correct_container, 21);
        sViewsWithIds.put(R.id.icon, 22);
        sViewsWithIds.put(R.id.multi_quiz_ranking_best_score, 23);
        sViewsWithIds.put(R.id.multi_quiz_result_ranking, 24);
        sViewsWithIds.put(R.id.multi_quiz_result_best_score, 25);
        sViewsWithIds.put(R.id.multi_quiz_action_button_wrapper, 26);
    }
    /**
     * Root ConstraintLayout taken from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MultiQuizRankingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 27 slots, indexes 0 to
        // 26, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MultiQuizRankingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable objects are watched, which matches onFieldChange always
        // returning false; each cast must match the view type in its slot or a ClassCastException
        // is thrown.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (jp.co.dravenex.fanicon.core.view.general.SoftwareRoundConstraintLayout) bindings[21]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (jp.co.dravenex.fanicon.core.view.general.RoundTextView) bindings[15]
            , (jp.co.dravenex.fanicon.core.view.general.RoundTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.Space) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (jp.co.dravenex.fanicon.core.view.general.SoftwareRoundConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (jp.co.dravenex.fanicon.core.view.general.SoftwareRoundConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (jp.co.dravenex.fanicon.topic.quiz.challenge.multi.MultiQuizRankingListView) bindings[16]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags served only to find slots 0 to 16 during mapBindings, so they are
        // cleared from every tagged view.
        this.mboundView0.setTag(null);
        this.multiQuizActionRetry.setTag(null);
        this.multiQuizActionStart.setTag(null);
        this.multiQuizRankingImage.setTag(null);
        this.multiQuizRankingQuizCount.setTag(null);
        this.multiQuizRankingResult.setTag(null);
        this.multiQuizRankingResultUser.setTag(null);
        this.multiQuizRankingScore.setTag(null);
        this.multiQuizResultBestScoreValue.setTag(null);
        this.multiQuizResultRankingValue.setTag(null);
        this.name.setTag(null);
        this.percent.setTag(null);
        this.quizCorrectRate.setTag(null);
        this.quizCorrectRateGuide.setTag(null);
        this.rankList.setTag(null);
        this.rankView.setTag(null);
        this.total.setTag(null);
        // Registers this binding on the root view so a later bind call on the same root finds it.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even those whose variables
        // are never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and every block mask in executeBindings includes
                // it (0x61, 0x41, 0x60, 0x42, 0x44, 0x48, 0x50), so a full pass runs every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or invalidateAll counts as pending until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.correctCount == variableId) {
            setCorrectCount((java.lang.Integer) variable);
        }
        else if (BR.rank == variableId) {
            setRank((jp.co.dravenex.fanicon.topic.entity.MultiQuizRankingEntity) variable);
        }
        else if (BR.user == variableId) {
            setUser((jp.co.dravenex.fanicon.core.entity.UserEntity) variable);
        }
        else if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else if (BR.isResult == variableId) {
            setIsResult((java.lang.Boolean) variable);
        }
        else if (BR.quizCount == variableId) {
            setQuizCount((java.lang.Integer) variable);
        }
        else {
            // An unknown id returns false without changing any state.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same pattern. For example, setUser sets only bit 0x4, so the next
     * pass runs just the 0x44 blocks and reloads the avatar and name.
     */
    public void setCorrectCount(@Nullable java.lang.Integer CorrectCount) {
        this.mCorrectCount = CorrectCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies @Bindable listeners of the change before the views themselves are rebound.
        notifyPropertyChanged(BR.correctCount);
        super.requestRebind();
    }
    public void setRank(@Nullable jp.co.dravenex.fanicon.topic.entity.MultiQuizRankingEntity Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }
    public void setUser(@Nullable jp.co.dravenex.fanicon.core.entity.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }
    public void setIsResult(@Nullable java.lang.Boolean IsResult) {
        this.mIsResult = IsResult;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isResult);
        super.requestRebind();
    }
    public void setQuizCount(@Nullable java.lang.Integer QuizCount) {
        this.mQuizCount = QuizCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.quizCount);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock, so a setter that runs during this
            // pass re-marks its bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every computation in this pass sees the same
        // values.
        java.lang.Integer correctCount = mCorrectCount;
        jp.co.dravenex.fanicon.topic.entity.MultiQuizRankingEntity rank = mRank;
        jp.co.dravenex.fanicon.core.entity.UserEntity user = mUser;
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        java.lang.Boolean isResult = mIsResult;
        java.lang.Integer quizCount = mQuizCount;
        // These defaults stand when a block is skipped or a source is null; for example, a null
        // correctCount leaves 0f here.
        float safeUnboxCorrectCount = 0f;
        int safeUnboxQuizCount = 0;
        boolean correctCountEqualsQuizCount = false;
        float guidePercentage = 0f;
        java.lang.String safeValidCorrectRate = null;
        java.lang.String correctCountText = null;
        java.lang.String quizCountText = null;
        java.lang.Integer rankBestScore = null;
        java.lang.Integer rankRank = null;
        int rankCoverDrawableId = 0;
        java.lang.Integer rankTotalSerialQuizCount = null;
        int safeUnboxTotalSerialQuizCount = 0;
        boolean rankBestScoreNotNull = false;
        boolean rankRankNotNull = false;
        boolean totalSerialQuizCountPositive = false;
        java.lang.String userName = null;
        java.lang.String userNormalAvatarUrl = null;
        jp.co.dravenex.fanicon.core.entity.MinimalUserEntity fanclubOwner = null;
        java.lang.String fanclubOwnerAvatarUrl = null;
        int resultVisibility = 0;
        int startVisibility = 0;
        java.lang.String resultText = null;
        java.lang.String bestScoreText = null;
        java.lang.String rankText = null;
        java.lang.String totalText = null;

        // Runs when correctCount, quizCount or everything is dirty. For example, 7 correct of 10
        // gives guidePercentage 0.7f, percent text from 70, and score text "7".
        if ((dirtyFlags & 0x61L) != 0) {

                if (correctCount != null) {
                    // read correctCount
                    safeUnboxCorrectCount = correctCount.floatValue();
                }

                // read (correctCount == quizCount)
                correctCountEqualsQuizCount = quizCount == correctCount;

                // read safeUnbox(quizCount)
                safeUnboxQuizCount = androidx.databinding.ViewDataBinding.safeUnbox(quizCount);
            // Records which result text applies: 0x4000 selects the all-clear label and 0x2000
            // selects the formatted correct count.
            if((dirtyFlags & 0x61L) != 0) {
                if(correctCountEqualsQuizCount) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read correctCount / safeUnbox(quizCount)
                guidePercentage = safeUnboxCorrectCount / safeUnboxQuizCount;

                // correct rate as a whole percentage
                safeValidCorrectRate = java.lang.String.format(percent.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.percent), ((int)((guidePercentage) * (100f))));

                // read safeUnbox(guidePercentage)
                guidePercentage = androidx.databinding.ViewDataBinding.safeUnbox(guidePercentage);

                // Runs only when correctCount itself (or everything) is dirty, so a quizCount
                // change alone leaves the score text untouched.
                if ((dirtyFlags & 0x41L) != 0) {
                    correctCountText = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(correctCount));
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    // Formats the boxed quizCount directly, so a null value reaches String.format
                    // as null.
                    quizCountText = java.lang.String.format(multiQuizRankingQuizCount.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.topic_buttonquizranking_result_quiz_count), quizCount);
                }
        }
        // A null rank leaves bestScore, rank and total count null and the cover drawable id 0, so
        // every fallback label below applies.
        if ((dirtyFlags & 0x42L) != 0) {

                if (rank != null) {
                    // read rank.bestScore
                    rankBestScore = rank.getBestScore();
                    // read rank.rank
                    rankRank = rank.getRank();
                    // read rank.rankCoverDrawableId
                    rankCoverDrawableId = rank.getRankCoverDrawableId();
                    // read rank.totalSerialQuizCount
                    rankTotalSerialQuizCount = rank.getTotalSerialQuizCount();
                }

                rankBestScoreNotNull = rankBestScore != null;
                rankRankNotNull = rankRank != null;

                // read safeUnbox(rank.totalSerialQuizCount)
                safeUnboxTotalSerialQuizCount = androidx.databinding.ViewDataBinding.safeUnbox(rankTotalSerialQuizCount);
            if((dirtyFlags & 0x42L) != 0) {
                // The bit choices mirror the null checks: 0x400 or 0x200 for best score, 0x40000
                // or 0x20000 for rank, and 0x100 or 0x80 for total count.
                if(rankBestScoreNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(rankRankNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // A null total count unboxes to 0 and so counts as not positive.
                totalSerialQuizCountPositive = safeUnboxTotalSerialQuizCount > 0;
            if((dirtyFlags & 0x42L) != 0) {
                if(totalSerialQuizCountPositive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // A null user leaves the name and avatar URL null, and those nulls are still
                // pushed to the views.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.normalAvatarUrl
                    userNormalAvatarUrl = user.getNormalAvatarUrl();
                }
        }
        // The avatar URL comes from fanclub.owner, and it stays null if either the fanclub or its
        // owner is null.
        if ((dirtyFlags & 0x48L) != 0) {

                if (fanclub != null) {
                    // read fanclub.owner
                    fanclubOwner = fanclub.getOwner();
                }

                if (fanclubOwner != null) {
                    // read fanclub.owner.avatarUrl
                    fanclubOwnerAvatarUrl = fanclubOwner.getAvatarUrl();
                }
        }
        // A null isResult unboxes to false; 0 is View.VISIBLE and 8 is View.GONE, so the two
        // visibilities are always opposite.
        if ((dirtyFlags & 0x50L) != 0) {

            // read safeUnbox(isResult)
            boolean safeUnboxIsResult = androidx.databinding.ViewDataBinding.safeUnbox(isResult);
        if((dirtyFlags & 0x50L) != 0) {
            if(safeUnboxIsResult) {
                    dirtyFlags |= 0x11000L;
            }
            else {
                    dirtyFlags |= 0x8800L;
            }
        }

            // read safeUnbox(isResult) ? View.VISIBLE : View.GONE
            resultVisibility = ((safeUnboxIsResult) ? (0) : (8));
            // read safeUnbox(isResult) ? View.GONE : View.VISIBLE
            startVisibility = ((safeUnboxIsResult) ? (8) : (0));
        }
        // Reached only when the counts did not match in this pass, since bit 0x2000 is set only
        // inside the count block.
        if ((dirtyFlags & 0x2000L) != 0) {
                resultText = java.lang.String.format(multiQuizRankingResult.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.quiz_labelcorrectcount), correctCount);
        }
        // Formatted only when bestScore is non-null, so null never reaches this format call.
        if ((dirtyFlags & 0x400L) != 0) {
                bestScoreText = java.lang.String.format(multiQuizResultBestScoreValue.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.quiz_labelquestion), rankBestScore);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
                rankText = java.lang.String.format(multiQuizResultRankingValue.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.quiz_labelrankorder), rankRank);
        }
        // Uses the unboxed total count, for example 5 plays with quiz_labelplaytitle.
        if ((dirtyFlags & 0x100L) != 0) {
                totalText = java.lang.String.format(total.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.quiz_labelplaytitle), safeUnboxTotalSerialQuizCount);
        }

        // Missing rank values get fixed labels instead of formatted numbers. For example, a rank
        // whose bestScore is null shows quiz_labelnotranked, and a total count of 0 shows
        // quiz_labelchallenge.
        boolean rankChanged = (dirtyFlags & 0x42L) != 0;
        if (rankChanged) {
                if (!totalSerialQuizCountPositive) {
                    totalText = java.lang.String.format(total.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.quiz_labelchallenge));
                }
                if (!rankBestScoreNotNull) {
                    bestScoreText = multiQuizResultBestScoreValue.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.quiz_labelnotranked);
                }
                if (!rankRankNotNull) {
                    rankText = multiQuizResultRankingValue.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.quiz_labeluncallenged);
                }
        }
        else {
                // These nulls are never applied, because the setters that would use them are also
                // gated by rankChanged.
                bestScoreText = null;
                totalText = null;
                rankText = null;
        }
        boolean countChanged = (dirtyFlags & 0x61L) != 0;
        if (countChanged) {
                // The all-clear label replaces the correct-count text whenever the two counts were
                // found equal.
                if (correctCountEqualsQuizCount) {
                    resultText = multiQuizRankingResult.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.quiz_labelallcrear);
                }
        }
        else {
                resultText = null;
        }

        // Applies the complementary visibilities: result-only views use resultVisibility, while
        // the start button and total use startVisibility.
        if ((dirtyFlags & 0x50L) != 0) {

            this.multiQuizActionRetry.setVisibility(resultVisibility);
            this.multiQuizActionStart.setVisibility(startVisibility);
            this.multiQuizRankingQuizCount.setVisibility(resultVisibility);
            this.multiQuizRankingResult.setVisibility(resultVisibility);
            this.multiQuizRankingScore.setVisibility(resultVisibility);
            this.quizCorrectRate.setVisibility(resultVisibility);
            this.total.setVisibility(startVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Loads the fanclub owner avatar with center crop; a null URL is passed through to the
            // helper unchanged.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.multiQuizRankingImage, fanclubOwnerAvatarUrl);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multiQuizRankingQuizCount, quizCountText);
        }
        if (countChanged) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multiQuizRankingResult, resultText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percent, safeValidCorrectRate);
            // Moves the correct-rate guideline to the ratio computed above, 0.7 in the 7 of 10
            // example.
            jp.co.dravenex.fanicon.core.util.extend.ConstraintLayoutKt.setGuidePercent(this.quizCorrectRateGuide, guidePercentage);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // User avatar and name are rebound only when the user or everything is dirty.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.multiQuizRankingResultUser, userNormalAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multiQuizRankingScore, correctCountText);
        }
        if (rankChanged) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multiQuizResultBestScoreValue, bestScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multiQuizResultRankingValue, rankText);
            // The list receives the whole entity, which may be null, whenever rank or everything
            // is dirty.
            this.rankList.setRanking(rank);
            // The cover drawable id is 0 when rank is null.
            jp.co.dravenex.fanicon.core.util.extend.ViewKt.setBackgroundDrawable(this.rankView, rankCoverDrawableId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, totalText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    // bits 0-5: correctCount, rank, user, fanclub, isResult, quizCount; bit 6: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
