/*
 * Binds multihost_live_join_fragment to a LivePublishViewModel and hides the live and radio
 * choices while the view model's isReserve LiveData holds true. setViewModel and changes to that
 * LiveData each set a bit in mDirtyFlags and ask for a rebind. executeBindings takes and clears
 * the bits, re-reads isReserve, re-registers the slot 0 observer and applies one visibility to
 * four views. The flags are read and written only under the binding's own lock.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.BR;

public class MultihostLiveJoinFragmentBindingImpl extends MultihostLiveJoinFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views with ids take slots 1 to 7 and slot 0 is the root, hence the count of 8
        // passed to mapBindings.
        sViewsWithIds.put(R.id.live_publish_setting_live_image, 1);
        sViewsWithIds.put(R.id.live_publish_setting_live, 2);
        sViewsWithIds.put(R.id.live_publish_setting_radio_image, 3);
        sViewsWithIds.put(R.id.live_publish_setting_radio, 4);
        sViewsWithIds.put(R.id.live_suitable_for_chatting_switch, 5);
        sViewsWithIds.put(R.id.live_label_description_of_side_effects, 6);
        sViewsWithIds.put(R.id.join_live_button, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MultihostLiveJoinFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MultihostLiveJoinFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData: slot 0, viewModel.isReserve().
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root, and invalidateAll then queues the first pass
        // that applies the initial visibility.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Together with mask 0x7 in executeBindings, it
                // forces isReserve to be read even when neither other bit is set.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.live.publish.LivePublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.dravenex.fanicon.live.publish.LivePublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 1 so the next pass re-reads isReserve from the new view model and moves
            // the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isReserve LiveData, and a change in its value arrives here with BR._all.
        // Returning true tells the base class to schedule a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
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
            // The flags are taken and cleared in one locked step. A change that lands while this
            // pass runs sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.live.publish.LivePublishViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReserve = null;
        java.lang.Boolean viewModelIsReserveGetValue = null;
        int typeVisibility = 0;

        // 0x7 covers all three flags, so any one of them re-runs the whole block. For example,
        // when only flag 0 is set after isReserve changes, the value is still re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isReserve()
                viewModelIsReserve = viewModel.isReserve();
            }
            // Registering null drops an observer left on an earlier view model's LiveData.
            updateLiveDataRegistration(0, viewModelIsReserve);
            if (viewModelIsReserve != null) {
                viewModelIsReserveGetValue = viewModelIsReserve.getValue();
            }
            // As on the host's setting screen: a reserved live hides the live and radio choice;
            // null counts as not reserved. INVISIBLE keeps the row's space.
            typeVisibility = ViewDataBinding.safeUnbox(viewModelIsReserveGetValue) ? View.INVISIBLE : View.VISIBLE;
            // Example: isReserve holding true gives INVISIBLE on all four views. False, an empty
            // LiveData or a null view model gives VISIBLE.
            this.livePublishSettingLive.setVisibility(typeVisibility);
            this.livePublishSettingLiveImage.setVisibility(typeVisibility);
            this.livePublishSettingRadio.setVisibility(typeVisibility);
            this.livePublishSettingRadioImage.setVisibility(typeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isReserve()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
