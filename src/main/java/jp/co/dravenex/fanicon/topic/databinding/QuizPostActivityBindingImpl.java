/*
 * Binds the quiz post screen to a QuizPostInputData in both directions. The six text fields show
 * its title, description, correct answer and three wrong answers, and edits flow back into those
 * same properties through text watchers. The chosen image file decides whether the preview image
 * and its cancel button are visible. Two dirty bits track what must be redone: 0x1 is set when
 * data is replaced or reports a property change, and 0x2 is set by invalidateAll. executeBindings
 * takes and clears the bits under a lock, then refreshes the views and, on 0x2, attaches the
 * watchers.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.topic.BR;
import jp.co.dravenex.fanicon.topic.R;

public class QuizPostActivityBindingImpl extends QuizPostActivityBinding {

    /**
     * No included layouts carry bindings here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array: slots 7 to 25 hold the views with ids that are
     * passed to the superclass, while slots 0 to 6 hold the root and the six bound text fields,
     * which are located by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.quiz_create_correct_answer, 10);
        sViewsWithIds.put(R.id.quiz_create_wrong_answer1, 11);
        sViewsWithIds.put(R.id.quiz_create_wrong_answer2, 12);
        sViewsWithIds.put(R.id.quiz_create_wrong_answer3, 13);
        sViewsWithIds.put(R.id.quiz_description, 14);
        sViewsWithIds.put(R.id.quiz_image, 15);
        sViewsWithIds.put(R.id.quiz_image_selection, 16);
        sViewsWithIds.put(R.id.quiz_image_selection_cancel, 17);
        sViewsWithIds.put(R.id.quiz_image_selection_icon, 18);
        sViewsWithIds.put(R.id.quiz_image_selection_sub, 19);
        sViewsWithIds.put(R.id.quiz_image_selection_wrapper, 20);
        sViewsWithIds.put(R.id.quiz_title, 21);
        sViewsWithIds.put(R.id.quiz_warning, 22);
        sViewsWithIds.put(R.id.scroll_view, 23);
        sViewsWithIds.put(R.id.separator, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView6 are, in order, the title, description, correct answer and first,
     * second and third wrong answer, as executeBindings fills them.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to data.title
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // The listener reads mData into a local once, so a setData running at the same moment
            // cannot change it between the null check and the write.
            jp.co.dravenex.fanicon.topic.post.quiz.QuizPostInputData data = mData;
            // An edit made while no data is bound is dropped, not stored.
            if (data != null) {
                data.setTitle(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to data.description
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            jp.co.dravenex.fanicon.topic.post.quiz.QuizPostInputData data = mData;
            if (data != null) {
                data.setDescription(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to data.correctAnswer
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            jp.co.dravenex.fanicon.topic.post.quiz.QuizPostInputData data = mData;
            if (data != null) {
                data.setCorrectAnswer(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to data.wrongAnswer1
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            jp.co.dravenex.fanicon.topic.post.quiz.QuizPostInputData data = mData;
            if (data != null) {
                data.setWrongAnswer1(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to data.wrongAnswer2
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            jp.co.dravenex.fanicon.topic.post.quiz.QuizPostInputData data = mData;
            if (data != null) {
                data.setWrongAnswer2(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to data.wrongAnswer3
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            jp.co.dravenex.fanicon.topic.post.quiz.QuizPostInputData data = mData;
            if (data != null) {
                data.setWrongAnswer3(text);
            }
        }
    };

    /**
     * -1 sets every bit, but invalidateAll in the constructor at once replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public QuizPostActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the number of slots in the bindings array, indices 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private QuizPostActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: the single data slot that setData registers as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ScrollView) bindings[23]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root so this binding can later be looked up from its view.
        setRootTag(root);
        // Schedules the first pass, which attaches the text watchers even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full pass: executeBindings refreshes the fields when a
                // bit in mask 0x3 is set and attaches the watchers on 0x2. For example, with no
                // data yet, this pass clears the fields, hides the image and installs the
                // watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Data is the only variable; any other id leaves variableSet false, telling the caller the
        // layout has no such variable.
        if (BR.data == variableId) {
            setData((jp.co.dravenex.fanicon.topic.post.quiz.QuizPostInputData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable jp.co.dravenex.fanicon.topic.post.quiz.QuizPostInputData Data) {
        // Watches the new data under local field id 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings rather than running it now, so several changes in a row can
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the data, is the only one registered; returning true asks for a rebind, and
        // false ignores the change.
        switch (localFieldId) {
            case 0 :
                // Any property change of data rebinds the fields.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step, so a change that arrives during
            // this pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.topic.post.quiz.QuizPostInputData data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataDescription = null;
        java.lang.String dataCorrectAnswer = null;
        java.lang.String dataWrongAnswer1 = null;
        java.lang.String dataWrongAnswer2 = null;
        java.lang.String dataWrongAnswer3 = null;
        java.io.File dataImage = null;
        // With null data every value stays null, so all six fields are cleared and the image is
        // hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataTitle = data.getTitle();
                dataDescription = data.getDescription();
                dataCorrectAnswer = data.getCorrectAnswer();
                dataWrongAnswer1 = data.getWrongAnswer1();
                dataWrongAnswer2 = data.getWrongAnswer2();
                dataWrongAnswer3 = data.getWrongAnswer3();
                dataImage = data.getImage();
            }
            // For example, with no image chosen both the preview and the cancel button become
            // INVISIBLE and keep their space in the layout; a chosen File makes both VISIBLE.
            int imageVisibility = dataImage == null ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            this.image.setVisibility(imageVisibility);
            // The file is passed to loadCenterCropImage even when it is null, while the view is
            // hidden.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.image, dataImage);
            this.quizImageSelectionCancel.setVisibility(imageVisibility);
            // This setText is the binding adapter's, which leaves the field untouched when its
            // text already equals the value, so a rebind right after typing does not reset the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCorrectAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataWrongAnswer1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataWrongAnswer2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataWrongAnswer3);
        }
        // The watchers are attached only when bit 0x2 is set, so a plain data change does not
        // attach them again.
        if ((dirtyFlags & 0x2L) != 0) {
            // The before-change and on-change hooks are null; only the inverse listener is
            // installed, and it copies the field's text into data after each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
