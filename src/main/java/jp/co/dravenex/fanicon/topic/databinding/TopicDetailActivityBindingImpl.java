/*
 * Runs the topic detail screen's bindings: it pushes the view model's topic title, the visibility
 * of the official badge, and the pull-to-refresh state into the views. The topic and isRefreshing
 * LiveData sources are observed as local fields 0 and 1. Their change callbacks arrive in
 * onFieldChange and set bits in mDirtyFlags. On the next executeBindings, only the blocks whose
 * bit masks intersect the snapshot of those flags are re-run. A swipe on the SwipeRefreshLayout
 * reaches _internalCallbackOnRefresh, which asks the view model to fetch the topic again.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.topic.BR;
import jp.co.dravenex.fanicon.topic.R;

public class TopicDetailActivityBindingImpl extends TopicDetailActivityBinding implements jp.co.dravenex.fanicon.topic.generated.callback.OnRefreshListener.Listener {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, mapped to array indexes 4 through 11.
     * Indexes 0 to 3 are found through the view tags that the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.topic_detail_list, 7);
        sViewsWithIds.put(R.id.image_preview_layout, 8);
        sViewsWithIds.put(R.id.image_preview, 9);
        sViewsWithIds.put(R.id.image_preview_cancel, 10);
        sViewsWithIds.put(R.id.topic_detail_input, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor. It is installed on refresh only during a pass where bit 0x8
     * is set.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    // Dirty Flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topic
        flag 1 (0x2L): viewModel.isRefreshing
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.topic.official ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.topic.official ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
    public TopicDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-slot array, whose indexes are the ones
        // cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TopicDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[9]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (jp.co.dravenex.fanicon.core.view.input2.FaniconInputView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on these views served only to find them during mapBindings, so they are cleared
        // afterwards.
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        this.topicDetailTitle.setTag(null);
        this.topicDetailTitleOfficial.setTag(null);
        // Stores this binding on the root view so that a later lookup from the view finds the same
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.dravenex.fanicon.topic.generated.callback.OnRefreshListener(this, 1);
        // Called last so the first rebind performs a full pass, including installing the refresh
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x8 is enough, because each mask tested in executeBindings
                // (0xf, 0xd, 0xe and 0x8) contains it, so every block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any input changed since the last executeBindings cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false so that the
        // caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.topic.detail.TopicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.dravenex.fanicon.topic.detail.TopicDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Both the topic mask 0xd and the refreshing mask 0xe include bit 0x4, so a new model
            // triggers a re-read of both values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local field 0 is registered with the topic LiveData in
                // executeBindings.
                return onChangeViewModelTopic((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.topic.entity.TopicEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopic(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.topic.entity.TopicEntity> ViewModelTopic, int fieldId) {
        // Only BR._all, meaning the whole value changed, marks bit 0x1. Any other field id is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTopicOfficialViewVISIBLEViewINVISIBLE = 0;
        jp.co.dravenex.fanicon.topic.detail.TopicDetailViewModel viewModel = mViewModel;
        boolean viewModelIsRefreshingGetValue = false;
        java.lang.String viewModelTopicTitle = null;
        androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.topic.entity.TopicEntity> viewModelTopic = null;
        jp.co.dravenex.fanicon.topic.entity.TopicEntity viewModelTopicGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        java.lang.Boolean viewModelIsRefreshingGetValueJavaLangObjectNull = null;
        boolean viewModelTopicOfficial = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the topic (0x1), the view model (0x4) and a full rebind (0x8). A change
            // to isRefreshing alone, bit 0x2, skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.topic
                    viewModelTopic = viewModel.getTopic();
                }
                // Re-points local field 0 at the current topic LiveData, or at none when the model
                // or its LiveData is null.
                updateLiveDataRegistration(0, viewModelTopic);


                if (viewModelTopic != null) {
                    // read viewModel.topic.getValue()
                    viewModelTopicGetValue = viewModelTopic.getValue();
                }


                // A null topic value leaves the title null and official false, so the title is
                // cleared and the badge is hidden.
                if (viewModelTopicGetValue != null) {
                    // read viewModel.topic.title
                    viewModelTopicTitle = viewModelTopicGetValue.getTitle();
                    // read viewModel.topic.official
                    viewModelTopicOfficial = viewModelTopicGetValue.isOfficial();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    // INVISIBLE keeps the icon's space in the layout, so the title does not shift
                    // when the badge hides.
                    if(viewModelTopicOfficial) {
                            dirtyFlags |= 0x20L;
                        // read viewModel.topic.official ? View.VISIBLE : View.INVISIBLE
                        viewModelTopicOfficialViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                        // read viewModel.topic.official ? View.VISIBLE : View.INVISIBLE
                        viewModelTopicOfficialViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                    }
                }
            }
        }
        // 0xe combines isRefreshing (0x2), the view model (0x4) and a full rebind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
            // Runs whenever this block runs, so local field 1 follows the current model's
            // LiveData.
            updateLiveDataRegistration(1, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValueJavaLangObjectNull = viewModelIsRefreshing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                viewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValueJavaLangObjectNull);
        }
        // Runs only on a full invalidation, so the listener is set once and not again when the
        // model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.refresh.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.refresh.setRefreshing(viewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on the same mask that computed the title and visibility above, so both values
            // are fresh when applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicDetailTitle, viewModelTopicTitle);
            this.topicDetailTitleOfficial.setVisibility(viewModelTopicOfficialViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Receives the source id 1 given when mCallback1 was built. With a single callback, the id is
     * not checked.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        jp.co.dravenex.fanicon.topic.detail.TopicDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // If no view model is set, the swipe triggers no fetch.
            viewModel.fetchTopic();
        }
    }
}
