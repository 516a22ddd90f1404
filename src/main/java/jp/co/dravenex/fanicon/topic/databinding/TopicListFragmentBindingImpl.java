/*
 * Concrete binding for the topic list fragment that only resolves views. mapBindings walks the
 * inflated tree into a 22-slot array, and the constructor casts slots 1 to 21 into the superclass
 * fields and keeps slot 0 as the root ConstraintLayout. No variables are declared, so setVariable
 * rejects every id and executeBindings only clears the dirty mask. The mask still drives
 * hasPendingBindings, which reports true after invalidateAll until the next rebind runs.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.topic.BR;
import jp.co.dravenex.fanicon.topic.R;

public class TopicListFragmentBindingImpl extends TopicListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its array slot, and these numbers must match the indexes cast in the
        // constructor; for example, R.id.topic_list is slot 14 and becomes the RecyclerView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topic_filter_view, 1);
        sViewsWithIds.put(R.id.topic_filter_sort_button, 2);
        sViewsWithIds.put(R.id.topic_filter_sort_text, 3);
        sViewsWithIds.put(R.id.topic_filter_sort_arrow, 4);
        sViewsWithIds.put(R.id.topic_quiz_ranking_button, 5);
        sViewsWithIds.put(R.id.topic_restriction_view, 6);
        sViewsWithIds.put(R.id.topic_plan_view, 7);
        sViewsWithIds.put(R.id.topic_plan_view_for_icon, 8);
        sViewsWithIds.put(R.id.plan_top_text, 9);
        sViewsWithIds.put(R.id.plan_center_text, 10);
        sViewsWithIds.put(R.id.plan_bottom_text, 11);
        sViewsWithIds.put(R.id.plan_setting, 12);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 13);
        sViewsWithIds.put(R.id.topic_list, 14);
        sViewsWithIds.put(R.id.initial_result_empty_view, 15);
        sViewsWithIds.put(R.id.search_result_empty_view, 16);
        sViewsWithIds.put(R.id.loading_view, 17);
        sViewsWithIds.put(R.id.fab_cover, 18);
        sViewsWithIds.put(R.id.post_topic_button, 19);
        sViewsWithIds.put(R.id.post_quiz_button, 20);
        sViewsWithIds.put(R.id.topic_fab, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1 and is replaced by 0x1 in the constructor's invalidateAll; 0x1 is the only bit
     * this binding uses.
     */
    private long mDirtyFlags = -1L;

    public TopicListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the 21 views with ids. It must grow along with sViewsWithIds, or a
        // slot index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TopicListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single refresh bit, so hasPendingBindings returns true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // This layout has no variable ids, so every call returns false whatever id is passed.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are tracked, so no field change triggers a rebind through this
        // path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask is the only work done. There are no variables to push, so the
            // views keep whatever callers set on them directly.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
