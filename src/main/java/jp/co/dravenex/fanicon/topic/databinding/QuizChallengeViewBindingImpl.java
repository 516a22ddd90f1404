/*
 * Binds a quiz challenge screen: the setters store values and set bits in a shared dirty mask, and
 * executeBindings later reads and clears that mask to write only the changed values into the
 * views. The mask holds one bit per variable (0x1 timeInt, 0x2 correctAnswer, 0x4 quiz, 0x8
 * timeFraction, 0x10 selections, 0x20 click listener, 0x40 fanclub) plus 0x100 for a full refresh.
 * Every view update tests its variable's bit together with 0x100. The correct answer index picks,
 * for each of the four selection cards, both an icon and a state list animator. Reads and writes
 * of the mask are made under the instance lock.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity;
import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.core.util.extend.ConstraintLayoutKt;
import jp.co.dravenex.fanicon.core.util.extend.ViewKt;
import jp.co.dravenex.fanicon.topic.BR;
import jp.co.dravenex.fanicon.topic.R;

/**
 * Concrete binding for the quiz challenge layout; the view fields it fills, such as avatar and
 * selection1, are declared by QuizChallengeViewBinding.
 */
public class QuizChallengeViewBindingImpl extends QuizChallengeViewBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor at once narrows it to 0x100 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * Root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // The layout has no included layouts, so the include table stays null.
        sIncludes = null;
        // Maps view IDs to fixed slots 20 to 34 of the bindings array; the slots below 20 are
        // filled from the root and the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quiz_challenge_time, 20);
        sViewsWithIds.put(R.id.topic_quiz_correct, 21);
        sViewsWithIds.put(R.id.quiz_challenge_clock, 22);
        sViewsWithIds.put(R.id.quiz_question_wrapper, 23);
        sViewsWithIds.put(R.id.quiz_selection_wrapper, 24);
        sViewsWithIds.put(R.id.selection1_left_space, 25);
        sViewsWithIds.put(R.id.selection1_right_space, 26);
        sViewsWithIds.put(R.id.selection2_left_space, 27);
        sViewsWithIds.put(R.id.selection2_right_space, 28);
        sViewsWithIds.put(R.id.selection3_left_space, 29);
        sViewsWithIds.put(R.id.selection3_right_space, 30);
        sViewsWithIds.put(R.id.selection4_left_space, 31);
        sViewsWithIds.put(R.id.selection4_right_space, 32);
        sViewsWithIds.put(R.id.quiz_back, 33);
        sViewsWithIds.put(R.id.back, 34);
    }

    /**
     * Resolves the layout into a 35-slot array, indices 0 to 34 to cover the highest ID slot,
     * which the private constructor then casts slot by slot.
     */
    public QuizChallengeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private QuizChallengeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The cast order must match the view parameters of the parent constructor; a slot holding
        // a view of another type throws ClassCastException here. The local field count is 0
        // because no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[33]
                , (android.widget.ImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.Space) bindings[25]
                , (android.widget.Space) bindings[26]
                , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.Space) bindings[27]
                , (android.widget.Space) bindings[28]
                , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.Space) bindings[29]
                , (android.widget.Space) bindings[30]
                , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.Space) bindings[31]
                , (android.widget.Space) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.view.View) bindings[21]
                );
        this.avatar.setTag(null);
        this.backgroundImage.setTag(null);
        this.fanclubView.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quizChallengeClockTime.setTag(null);
        this.quizChallengeTimeGuide.setTag(null);
        this.selection.setTag(null);
        this.selection1.setTag(null);
        this.selection1Image.setTag(null);
        this.selection2.setTag(null);
        this.selection2Image.setTag(null);
        this.selection3.setTag(null);
        this.selection3Image.setTag(null);
        this.selection4.setTag(null);
        this.selection4Image.setTag(null);
        this.selectionTitle2.setTag(null);
        this.selectionTitle3.setTag(null);
        this.selectionTitle4.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding, and invalidateAll then schedules the first full pass,
        // so every view is written once even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with just 0x100, which every mask test in executeBindings
     * includes, so the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any unapplied bit, the 0x100 full-refresh bit included, counts as pending.
     */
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
     * Dispatches by BR ID to the typed setter; an unknown ID returns false and changes nothing,
     * and a value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.timeInt == variableId) {
            setTimeInt((java.lang.Integer) variable);
        }
        else if (BR.correctAnswer == variableId) {
            setCorrectAnswer((java.lang.Integer) variable);
        }
        else if (BR.quiz == variableId) {
            setQuiz((jp.co.dravenex.fanicon.topic.entity.QuizEntity) variable);
        }
        else if (BR.timeFraction == variableId) {
            setTimeFraction((java.lang.Float) variable);
        }
        else if (BR.selections == variableId) {
            setSelections((java.util.List<java.lang.String>) variable);
        }
        else if (BR.onClickSelectionListener == variableId) {
            setOnClickSelectionListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else if (BR.isMulti == variableId) {
            setIsMulti((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, so a pass that sees the bit also reads the new
     * value; the other setters follow the same pattern with their own bits, and several calls
     * before the next pass merge into one rebind.
     */
    @Override
    public void setTimeInt(@Nullable Integer TimeInt) {
        this.mTimeInt = TimeInt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeInt);
        super.requestRebind();
    }

    @Override
    public void setCorrectAnswer(@Nullable Integer CorrectAnswer) {
        this.mCorrectAnswer = CorrectAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.correctAnswer);
        super.requestRebind();
    }

    @Override
    public void setQuiz(@Nullable jp.co.dravenex.fanicon.topic.entity.QuizEntity Quiz) {
        this.mQuiz = Quiz;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.quiz);
        super.requestRebind();
    }

    @Override
    public void setTimeFraction(@Nullable Float TimeFraction) {
        this.mTimeFraction = TimeFraction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.timeFraction);
        super.requestRebind();
    }

    @Override
    public void setSelections(@Nullable java.util.List<java.lang.String> Selections) {
        this.mSelections = Selections;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selections);
        super.requestRebind();
    }

    @Override
    public void setOnClickSelectionListener(@Nullable android.view.View.OnClickListener OnClickSelectionListener) {
        this.mOnClickSelectionListener = OnClickSelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClickSelectionListener);
        super.requestRebind();
    }

    @Override
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }

    @Override
    public void setIsMulti(@Nullable Boolean IsMulti) {
        this.mIsMulti = IsMulti;
    }

    /**
     * Returns false because no observable fields were registered, so no field change can trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the mask under the lock, then works only from local copies of the
     * variables; a setter called during the pass sets its bit again and is picked up by the next
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer timeInt = mTimeInt;
        java.lang.Integer correctAnswer = mCorrectAnswer;
        jp.co.dravenex.fanicon.topic.entity.QuizEntity quiz = mQuiz;
        java.lang.Float timeFraction = mTimeFraction;
        java.util.List<java.lang.String> selections = mSelections;
        android.view.View.OnClickListener onClickSelectionListener = mOnClickSelectionListener;
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;

        java.lang.String integerToStringTimeInt = null;
        boolean correctAnswerInt0 = false;
        boolean correctAnswerInt1 = false;
        boolean correctAnswerInt2 = false;
        boolean correctAnswerInt3 = false;
        Drawable selection1ImageDrawable = null;
        Drawable selection2ImageDrawable = null;
        Drawable selection3ImageDrawable = null;
        Drawable selection4ImageDrawable = null;
        java.lang.String quizTitle = null;
        java.lang.String quizImageUrl = null;
        int quizImageUrlVisibility = 0;
        float timeFractionValue = 0f;
        java.lang.String selectionsGetFromList0 = null;
        java.lang.String selectionsGetFromList1 = null;
        java.lang.String selectionsGetFromList2 = null;
        java.lang.String selectionsGetFromList3 = null;
        java.lang.String fanclubOwnerAvatarUrl = null;
        int fanclubVisibility = 0;
        int incorrectSelectionAnimator = 0;
        int correctSelectionAnimator = 0;
        int selection1Animator = 0;
        int selection2Animator = 0;
        int selection3Animator = 0;
        int selection4Animator = 0;

        // safeUnbox turns a null timeInt into 0, so the clock shows "0" instead of failing.
        if ((dirtyFlags & 0x101L) != 0) {
            integerToStringTimeInt = java.lang.Integer.toString(ViewDataBinding.safeUnbox(timeInt));
        }
        // A null correctAnswer unboxes to 0, which marks selection 1 as correct; a value outside 0
        // to 3 marks all four cards incorrect.
        if ((dirtyFlags & 0x102L) != 0) {
            int correctAnswerValue = ViewDataBinding.safeUnbox(correctAnswer);
            correctAnswerInt1 = correctAnswerValue == 1;
            correctAnswerInt0 = correctAnswerValue == 0;
            correctAnswerInt3 = correctAnswerValue == 3;
            correctAnswerInt2 = correctAnswerValue == 2;

            // mark which animator resources the chosen branches need
            dirtyFlags |= correctAnswerInt1 ? 0x404000L : 0x202000L;
            // Each answer flag adds a pair of bits: when true, one bit that the correct-animator
            // test below checks; when false, one that the incorrect-animator test checks. For
            // correctAnswer 2, flag 2 adds 0x4010000, whose 0x4000000 bit matches 0x5440000, while
            // the three false flags add bits that match 0x2a20000, so both animator IDs get
            // resolved.
            dirtyFlags |= correctAnswerInt0 ? 0x1001000L : 0x800800L;
            dirtyFlags |= correctAnswerInt3 ? 0x140000L : 0xa0000L;
            dirtyFlags |= correctAnswerInt2 ? 0x4010000L : 0x2008000L;

            // All four icons come from the same two drawables; only the card whose index equals
            // correctAnswer gets ic_quiz_correct.
            selection2ImageDrawable = AppCompatResources.getDrawable(selection2Image.getContext(),
                    correctAnswerInt1 ? R.drawable.ic_quiz_correct : R.drawable.ic_quiz_incorrect);
            selection1ImageDrawable = correctAnswerInt0
                    ? AppCompatResources.getDrawable(selection1Image.getContext(), R.drawable.ic_quiz_correct)
                    : AppCompatResources.getDrawable(selection1Image.getContext(), R.drawable.ic_quiz_incorrect);
            if (correctAnswerInt3) {
                selection4ImageDrawable = AppCompatResources.getDrawable(selection4Image.getContext(), R.drawable.ic_quiz_correct);
            }
            else {
                selection4ImageDrawable = AppCompatResources.getDrawable(selection4Image.getContext(), R.drawable.ic_quiz_incorrect);
            }
            if (correctAnswerInt2) {
                selection3ImageDrawable = AppCompatResources.getDrawable(selection3Image.getContext(), R.drawable.ic_quiz_correct);
            }
            else {
                selection3ImageDrawable = AppCompatResources.getDrawable(selection3Image.getContext(), R.drawable.ic_quiz_incorrect);
            }
        }
        // A null quiz leaves title and image URL null; a null URL hides both the background and
        // the quiz image with INVISIBLE, which keeps their space in the layout.
        if ((dirtyFlags & 0x104L) != 0) {
            if (quiz != null) {
                quizTitle = quiz.getTitle();
                quizImageUrl = quiz.getImageUrl();
            }
            boolean quizImageUrlNull = quizImageUrl == null;
            dirtyFlags |= quizImageUrlNull ? 0x400L : 0x200L;
            quizImageUrlVisibility = quizImageUrlNull ? View.INVISIBLE : View.VISIBLE;
        }
        // A null fraction unboxes to 0f, putting the guideline at percent 0.
        if ((dirtyFlags & 0x108L) != 0) {
            timeFractionValue = ViewDataBinding.safeUnbox(timeFraction);
        }
        // List positions 0 to 3 feed the four selection texts; when the list is null the locals
        // stay null and are still written below, which clears the texts.
        if ((dirtyFlags & 0x110L) != 0 && selections != null) {
            selectionsGetFromList0 = getFromList(selections, 0);
            selectionsGetFromList1 = getFromList(selections, 1);
            selectionsGetFromList2 = getFromList(selections, 2);
            selectionsGetFromList3 = getFromList(selections, 3);
        }
        // A null fanclub hides the avatar and fanclub view with INVISIBLE; a fanclub without an
        // owner keeps them visible but passes a null avatar URL to the image loader.
        if ((dirtyFlags & 0x140L) != 0) {
            boolean fanclubNull = fanclub == null;
            dirtyFlags |= fanclubNull ? 0x10000000L : 0x8000000L;
            MinimalUserEntity fanclubOwner = null;
            if (fanclub != null) {
                fanclubOwner = fanclub.getOwner();
            }
            fanclubVisibility = fanclubNull ? View.INVISIBLE : View.VISIBLE;
            if (fanclubOwner != null) {
                fanclubOwnerAvatarUrl = fanclubOwner.getAvatarUrl();
            }
        }
        // These tests depend on the bits set in the correctAnswer block, so they must stay after
        // it; an animator ID that no branch needs stays 0.
        if ((dirtyFlags & 0x2a20000L) != 0) {
            incorrectSelectionAnimator = R.animator.quiz_incorrect_selection_animator;
        }
        if ((dirtyFlags & 0x5440000L) != 0) {
            correctSelectionAnimator = R.animator.quiz_correct_selection_animator;
        }
        // Each card gets the correct animator when its index matches correctAnswer and the
        // incorrect one otherwise; the tests above have resolved whichever IDs these choices use,
        // so none of them is 0.
        if ((dirtyFlags & 0x102L) != 0) {
            selection2Animator = correctAnswerInt1 ? correctSelectionAnimator : incorrectSelectionAnimator;
            selection4Animator = correctAnswerInt3 ? correctSelectionAnimator : incorrectSelectionAnimator;
            selection3Animator = correctAnswerInt2 ? correctSelectionAnimator : incorrectSelectionAnimator;
            selection1Animator = correctAnswerInt0 ? correctSelectionAnimator : incorrectSelectionAnimator;
        }

        // View writes follow, each behind the same mask test that computed its value, so views of
        // unchanged variables are left untouched.
        if ((dirtyFlags & 0x140L) != 0) {
            this.avatar.setVisibility(fanclubVisibility);
            ImageViewKt.loadCenterCropImage(this.avatar, fanclubOwnerAvatarUrl);
            this.fanclubView.setVisibility(fanclubVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.backgroundImage.setVisibility(quizImageUrlVisibility);
            this.image.setVisibility(quizImageUrlVisibility);
            ImageViewKt.loadFitCenterImage(this.image, quizImageUrl);
            TextViewBindingAdapter.setText(this.title, quizTitle);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.quizChallengeClockTime, integerToStringTimeInt);
        }
        // Sets the guideline position as a percent of the parent, moving the views constrained to
        // it.
        if ((dirtyFlags & 0x108L) != 0) {
            ConstraintLayoutKt.setGuidePercent(this.quizChallengeTimeGuide, timeFractionValue);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.selection, selectionsGetFromList0);
            TextViewBindingAdapter.setText(this.selectionTitle2, selectionsGetFromList1);
            TextViewBindingAdapter.setText(this.selectionTitle3, selectionsGetFromList2);
            TextViewBindingAdapter.setText(this.selectionTitle4, selectionsGetFromList3);
        }
        // One listener serves all four cards, so it has to tell the selections apart by the
        // clicked view; a null listener clears the click handlers.
        if ((dirtyFlags & 0x120L) != 0) {
            this.selection1.setOnClickListener(onClickSelectionListener);
            this.selection2.setOnClickListener(onClickSelectionListener);
            this.selection3.setOnClickListener(onClickSelectionListener);
            this.selection4.setOnClickListener(onClickSelectionListener);
        }
        // Animator and icon are applied together for each card, both taken from the same answer
        // index, so a card's icon and press animation always agree.
        if ((dirtyFlags & 0x102L) != 0) {
            ViewKt.setStateListAnimator(this.selection1, selection1Animator);
            ImageViewBindingAdapter.setImageDrawable(this.selection1Image, selection1ImageDrawable);
            ViewKt.setStateListAnimator(this.selection2, selection2Animator);
            ImageViewBindingAdapter.setImageDrawable(this.selection2Image, selection2ImageDrawable);
            ViewKt.setStateListAnimator(this.selection3, selection3Animator);
            ImageViewBindingAdapter.setImageDrawable(this.selection3Image, selection3ImageDrawable);
            ViewKt.setStateListAnimator(this.selection4, selection4Animator);
            ImageViewBindingAdapter.setImageDrawable(this.selection4Image, selection4ImageDrawable);
        }
    }
}
