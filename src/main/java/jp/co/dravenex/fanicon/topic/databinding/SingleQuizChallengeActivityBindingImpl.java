/*
 * Concrete binding for the quiz challenge screen. It looks up the three views that have ids plus
 * the root, then records which of the four variables changed in a bit mask guarded by the instance
 * lock. Each setter stores its value, sets its bit, notifies observers and requests a rebind.
 * executeBindings later takes and clears the mask under the same lock and pushes values to the
 * views. Only fanclub reaches a view, through quizView.setFanclub; quiz, plan and locale are
 * stored and readable through the getters but change no view here.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.topic.BR;
import jp.co.dravenex.fanicon.topic.R;

public class SingleQuizChallengeActivityBindingImpl extends SingleQuizChallengeActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so ids start at 1 and the array needs 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.quiz_translate, 2);
        sViewsWithIds.put(R.id.quiz_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Pending-change mask: 0x1 fanclub, 0x2 quiz, 0x4 plan, 0x8 locale, 0x10 full refresh. The
     * constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    public SingleQuizChallengeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SingleQuizChallengeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (jp.co.dravenex.fanicon.topic.quiz.challenge.QuizChallengeView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the initial null fanclub to
        // quizView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any individual bits are replaced; 0x10 alone still
                // passes the 0x11 test in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes a BR id to its typed setter and returns false for ids this layout does not declare; a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else if (BR.quiz == variableId) {
            setQuiz((jp.co.dravenex.fanicon.topic.entity.QuizEntity) variable);
        }
        else if (BR.plan == variableId) {
            setPlan((jp.co.dravenex.fanicon.core.entity.UserPlanEntity) variable);
        }
        else if (BR.locale == variableId) {
            setLocale((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a change made during a rebind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }

    public void setQuiz(@Nullable jp.co.dravenex.fanicon.topic.entity.QuizEntity Quiz) {
        this.mQuiz = Quiz;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quiz);
        super.requestRebind();
    }

    public void setPlan(@Nullable jp.co.dravenex.fanicon.core.entity.UserPlanEntity Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    public void setLocale(@Nullable java.lang.String Locale) {
        this.mLocale = Locale;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.locale);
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
            // Copies and resets the mask in one locked step; flags set after this point lead to
            // another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        jp.co.dravenex.fanicon.topic.entity.QuizEntity quiz = mQuiz;
        jp.co.dravenex.fanicon.core.entity.UserPlanEntity plan = mPlan;
        java.lang.String locale = mLocale;
        // Example: after setFanclub alone, dirtyFlags is 0x1 and 0x1 & 0x11 is nonzero, so
        // quizView is updated. After setQuiz alone, 0x2 & 0x11 is zero and quizView is left as it
        // was.
        if ((dirtyFlags & 0x11L) != 0) {
            this.quizView.setFanclub(fanclub);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fanclub
        flag 1 (0x2L): quiz
        flag 2 (0x4L): plan
        flag 3 (0x8L): locale
        flag 4 (0x10L): null
    flag mapping end*/
}
