/*
 * Concrete dialog binding that finds the dialog's 31 views, passes 30 of them to the parent's
 * public fields and keeps the root privately. The layout has no variables, so setVariable and
 * onFieldChange do nothing. executeBindings only clears the dirty flag that invalidateAll set. The
 * binding's real work is locating the views once at construction.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.core.view.general.RoundTextView;
import jp.co.dravenex.fanicon.topic.R;

public class TopicFilterSortSelectionDialogBindingImpl extends TopicFilterSortSelectionDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array, for 30 slots numbered 1 to 30; slot 0
        // is left for the root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.btnDismiss, 2);
        sViewsWithIds.put(R.id.tvSortTitle, 3);
        sViewsWithIds.put(R.id.topic_sort_dialog_updated_at_text, 4);
        sViewsWithIds.put(R.id.imgSortByUpdatedAt, 5);
        sViewsWithIds.put(R.id.topic_sort_dialog_updated_at_view, 6);
        sViewsWithIds.put(R.id.topic_sort_dialog_created_at_text, 7);
        sViewsWithIds.put(R.id.imgSortByCreatedAt, 8);
        sViewsWithIds.put(R.id.topic_sort_dialog_created_at_view, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.container2, 11);
        sViewsWithIds.put(R.id.tvTypeTitle, 12);
        sViewsWithIds.put(R.id.topic_sort_dialog_type_topic_text, 13);
        sViewsWithIds.put(R.id.imgTypeTopic, 14);
        sViewsWithIds.put(R.id.topic_sort_dialog_type_topic, 15);
        sViewsWithIds.put(R.id.topic_sort_dialog_type_quiz_text, 16);
        sViewsWithIds.put(R.id.imgTypeQuiz, 17);
        sViewsWithIds.put(R.id.topic_sort_dialog_type_quiz, 18);
        sViewsWithIds.put(R.id.separator2, 19);
        sViewsWithIds.put(R.id.container3, 20);
        sViewsWithIds.put(R.id.tvTypeLike, 21);
        sViewsWithIds.put(R.id.topic_sort_dialog_type_like_text, 22);
        sViewsWithIds.put(R.id.imgTypeLike, 23);
        sViewsWithIds.put(R.id.topic_sort_dialog_type_like, 24);
        sViewsWithIds.put(R.id.topic_sort_dialog_type_self_post_text, 25);
        sViewsWithIds.put(R.id.imgTypeSelfPost, 26);
        sViewsWithIds.put(R.id.topic_sort_dialog_type_self_post, 27);
        sViewsWithIds.put(R.id.bottom_layout, 28);
        sViewsWithIds.put(R.id.btnReset, 29);
        sViewsWithIds.put(R.id.btnConfirm, 30);
    }
    /**
     * The root ConstraintLayout has no public field in the parent, so it is held here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopicFilterSortSelectionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: the root in slot 0 plus the 30 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private TopicFilterSortSelectionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot the id map assigned; for example, btnConfirm is slot 30
        // and bottom_layout is slot 28. Changing the map without changing the casts would bind the
        // wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (RoundTextView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag by which the root was matched to slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that bind can later return it for the same view.
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, meaning everything is invalid; it is assigned, not ORed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the value is ignored and true is returned for every id.
        boolean variableSet = true;

            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent was given a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values depend on data, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
