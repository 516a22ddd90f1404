/*
 * Turns four variables into the state of the multi-quiz header: the formatted quiz count, the
 * current quiz number, and a translate button. The button's visibility depends on the plan and the
 * quiz locale, and its background colour depends on whether the quiz is already translated. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags and recomputes only the views whose inputs changed. Bit 0x10
 * marks a full refresh and is part of every mask, so invalidateAll redraws everything.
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

public class MultiQuizFragmentBindingImpl extends MultiQuizFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views reached only as fields, with their slots in the 11-entry bindings array.
     * Slots 0 to 3 (root, translate button, score text and quiz count text) are not listed, and
     * their tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.quiz_header_space, 5);
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.quiz_view, 7);
        sViewsWithIds.put(R.id.multi_quiz_container, 8);
        sViewsWithIds.put(R.id.ic_trans_scene, 9);
        sViewsWithIds.put(R.id.translate, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MultiQuizFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MultiQuizFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, not the parameter order: closeButton is slot 6,
        // quizTranslate slot 1, multiQuizRankingScore slot 2 and multiQuizRankingQuizCount slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[1]
            , (jp.co.dravenex.fanicon.topic.quiz.challenge.QuizChallengeView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiQuizRankingQuizCount.setTag(null);
        this.multiQuizRankingScore.setTag(null);
        this.quizTranslate.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every binding marked stale, so the header is filled even
        // before any setter runs. With no values set, the translate button is hidden and the score
        // shows 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own passes every mask in executeBindings (0x13, 0x12, 0x14 and
                // 0x18).
                mDirtyFlags = 0x10L;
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
        // Dispatches on the BR id. An unrecognised id returns false and changes nothing, and a
        // value of the wrong type for a known id fails at the cast.
        if (BR.plan == variableId) {
            setPlan((jp.co.dravenex.fanicon.core.entity.UserPlanEntity) variable);
        }
        else if (BR.quiz == variableId) {
            setQuiz((jp.co.dravenex.fanicon.topic.entity.QuizEntity) variable);
        }
        else if (BR.quizCount == variableId) {
            setQuizCount((java.lang.Integer) variable);
        }
        else if (BR.currentQuiz == variableId) {
            setCurrentQuiz((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * observers of the property, then request a rebind. The views are updated later, in
     * executeBindings.
     */
    @Override
    public void setPlan(@Nullable jp.co.dravenex.fanicon.core.entity.UserPlanEntity Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }
    @Override
    public void setQuiz(@Nullable jp.co.dravenex.fanicon.topic.entity.QuizEntity Quiz) {
        this.mQuiz = Quiz;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quiz);
        super.requestRebind();
    }
    @Override
    public void setQuizCount(@Nullable Integer QuizCount) {
        this.mQuizCount = QuizCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.quizCount);
        super.requestRebind();
    }
    @Override
    public void setCurrentQuiz(@Nullable Integer CurrentQuiz) {
        this.mCurrentQuiz = CurrentQuiz;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.currentQuiz);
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
            // Reads and clears the flags under the lock, so a setter that runs during this pass
            // sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.UserPlanEntity plan = mPlan;
        jp.co.dravenex.fanicon.topic.entity.QuizEntity quiz = mQuiz;
        java.lang.Integer quizCount = mQuizCount;
        java.lang.Integer currentQuiz = mCurrentQuiz;
        java.lang.String quizLocale = null;
        boolean showTranslate = false;
        boolean quizTranslated = false;
        java.lang.String javaLangStringMultiQuizRankingQuizCountAndroidStringTopicButtonquizrankingResultQuizCountFormatQuizCount = null;
        java.lang.String currentQuizToString = null;
        int quizTranslatedInt0Color0 = 0;
        int quizTranslatedInt8 = 0;

        // Visibility depends on both plan (0x1) and quiz (0x2). A null quiz passes a null locale
        // to showTranslate, and a null plan leaves showTranslate false.
        if ((dirtyFlags & 0x13L) != 0) {


            // read quiz.locale
            quizLocale = quiz != null ? quiz.getLocale() : null;

            // read plan.showTranslate(quiz.locale)
            if (plan != null) {
                showTranslate = plan.showTranslate(quizLocale);
            }

            if((dirtyFlags & 0x13L) != 0) {
                if(showTranslate) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read plan.showTranslate(quiz.locale) ? 0 : 8
            quizTranslatedInt8 = ((showTranslate) ? (0) : (8));
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read quiz.translated
                quizTranslated = androidx.databinding.ViewDataBinding.safeUnbox(quiz != null ? quiz.isTranslated() : null);

                if((dirtyFlags & 0x12L) != 0) {
                    if(quizTranslated) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

            // read quiz.translated ? texticons_color_default_onsurface_secondary : accent_color_accent_blue_accent_blue
            quizTranslatedInt0Color0 = ((quizTranslated) ? (getColorFromResource(quizTranslate, jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_secondary)) : (getColorFromResource(quizTranslate, jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_blue_accent_blue)));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Formats the count into the string resource
            // topic_buttonquizranking_result_quiz_count, looked up through the count view's
            // resources.
            javaLangStringMultiQuizRankingQuizCountAndroidStringTopicButtonquizrankingResultQuizCountFormatQuizCount = java.lang.String.format(multiQuizRankingQuizCount.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.topic_buttonquizranking_result_quiz_count), quizCount);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null currentQuiz becomes 0, so the score reads "0"; a currentQuiz of 3 shows "3".
            currentQuizToString = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(currentQuiz));
        }
        // The views are written only after every value is computed, using the same masks, so each
        // view is touched only when its inputs or the full-refresh bit changed.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multiQuizRankingQuizCount, javaLangStringMultiQuizRankingQuizCountAndroidStringTopicButtonquizrankingResultQuizCountFormatQuizCount);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multiQuizRankingScore, currentQuizToString);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.quizTranslate, androidx.databinding.adapters.Converters.convertColorToDrawable(quizTranslatedInt0Color0));
        }
        // Uses the plan-or-quiz mask because visibility depends on both values; a change to the
        // quiz alone still re-evaluates showTranslate with the new locale.
        if ((dirtyFlags & 0x13L) != 0) {

            this.quizTranslate.setVisibility(quizTranslatedInt8);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): quiz
        flag 2 (0x4L): quizCount
        flag 3 (0x8L): currentQuiz
        flag 4 (0x10L): null
        flag 5 (0x20L): plan.showTranslate(quiz.locale) false
        flag 6 (0x40L): plan.showTranslate(quiz.locale) true
        flag 7 (0x80L): quiz.translated false
        flag 8 (0x100L): quiz.translated true
    flag mapping end*/
}
