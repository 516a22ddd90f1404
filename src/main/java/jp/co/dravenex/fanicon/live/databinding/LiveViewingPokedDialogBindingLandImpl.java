/*
 * Fills the poked dialog's title and send-gift visibility with the same logic as
 * LiveViewingPokedDialogBindingImpl. The user drives the title through the live_viewing_poked
 * format, and the plan's enableGiftOnLive drives visibility. Dirty bits are 0x1 for user, 0x2 for
 * plan and 0x4 for a full refresh. Setters mark a bit and request a rebind, and executeBindings
 * applies and clears the bits in one pass.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.BR;

public class LiveViewingPokedDialogBindingLandImpl extends LiveViewingPokedDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are mapped by id. The root, send-gift view and title fill slots 0 to 2 and
        // are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_poked_image, 3);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.poked_background, 4);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.poked_dialog_guide, 5);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.poked_foreground, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LiveViewingPokedDialogBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LiveViewingPokedDialogBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (jp.co.dravenex.fanicon.core.view.general.RoundTextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.liveViewingPokedSendGift.setTag(null);
        // The root layout has no field in the base class, so it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pokedTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x4, which both the title mask 0x5 and the visibility
                // mask 0x6 include.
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
        if (BR.user == variableId) {
            setUser((jp.co.dravenex.fanicon.core.entity.MinimalUserEntity) variable);
        }
        else if (BR.plan == variableId) {
            setPlan((jp.co.dravenex.fanicon.core.entity.UserPlanEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable jp.co.dravenex.fanicon.core.entity.MinimalUserEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setPlan(@Nullable jp.co.dravenex.fanicon.core.entity.UserPlanEntity Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear happens under the same lock the setters use, so a bit set
        // mid-pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.MinimalUserEntity user = mUser;
        jp.co.dravenex.fanicon.core.entity.UserPlanEntity plan = mPlan;
        java.lang.String pokedTitleAndroidStringLiveViewingPokedUserUserName = null;
        boolean planEnableGiftOnLive = false;
        int planEnableGiftOnLiveViewGONEViewVISIBLE = 0;

        // The title is recomputed when the user changed (0x1) or on a full refresh (0x4). A null
        // user formats with a null argument.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read user.name
                    pokedTitleAndroidStringLiveViewingPokedUserUserName = ((user) == (null)) ? (null) : (user.getName());
                    // read String.format(live_viewing_poked, user.name)
                    pokedTitleAndroidStringLiveViewingPokedUserUserName = java.lang.String.format(pokedTitle.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.live_viewing_poked), pokedTitleAndroidStringLiveViewingPokedUserUserName);
        }
        // Visibility is recomputed when the plan changed (0x2) or on a full refresh (0x4). For
        // example, a plan with enableGiftOnLive false, or no plan at all, sets the send-gift view
        // to GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read plan.enableGiftOnLive
                    planEnableGiftOnLive = ((plan) != (null)) ? (plan.getEnableGiftOnLive()) : (false);
            if((dirtyFlags & 0x6L) != 0) {
                if(planEnableGiftOnLive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                    // read plan.enableGiftOnLive ? View.VISIBLE : View.GONE
                    planEnableGiftOnLiveViewGONEViewVISIBLE = planEnableGiftOnLive ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.liveViewingPokedSendGift.setVisibility(planEnableGiftOnLiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pokedTitle, pokedTitleAndroidStringLiveViewingPokedUserUserName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no fields are observed.
        return false;
    }
}
