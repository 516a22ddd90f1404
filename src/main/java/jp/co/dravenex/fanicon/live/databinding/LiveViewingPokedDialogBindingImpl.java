/*
 * Fills the poked dialog from two variables. The user's name is formatted into the title, and the
 * plan's enableGiftOnLive flag decides whether the send-gift view is visible. Bit 0x1 in
 * mDirtyFlags means user, 0x2 means plan, and 0x4 means a full refresh. Each setter stores its
 * value, sets its bit, and requests a rebind. executeBindings copies and clears the bits, computes
 * only the values whose inputs changed, and then writes them to the title and send-gift views.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.BR;

public class LiveViewingPokedDialogBindingImpl extends LiveViewingPokedDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for slots 3 to 6. Slots 0 to 2 (the root, the send-gift view and the title) are not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_poked_image, 3);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.poked_background, 4);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.poked_dialog_guide, 5);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.poked_foreground, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LiveViewingPokedDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LiveViewingPokedDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (jp.co.dravenex.fanicon.core.view.general.RoundTextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.liveViewingPokedSendGift.setTag(null);
        // The root is kept in this class because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pokedTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x5 and 0x6 masks, so the next pass recomputes
                // both the title and the visibility.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.MinimalUserEntity user = mUser;
        jp.co.dravenex.fanicon.core.entity.UserPlanEntity plan = mPlan;
        java.lang.String pokedTitleAndroidStringLiveViewingPokedUserUserName = null;
        boolean planEnableGiftOnLive = false;
        int planEnableGiftOnLiveViewGONEViewVISIBLE = 0;

        // The mask 0x5 covers a user change or a full refresh. A null user passes null as the
        // format argument instead of a name.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read user.name
                    pokedTitleAndroidStringLiveViewingPokedUserUserName = ((user) == (null)) ? (null) : (user.getName());
                    // read String.format(live_viewing_poked, user.name)
                    pokedTitleAndroidStringLiveViewingPokedUserUserName = java.lang.String.format(pokedTitle.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.live_viewing_poked), pokedTitleAndroidStringLiveViewingPokedUserUserName);
        }
        // The mask 0x6 covers a plan change or a full refresh. A null plan counts as gifts
        // disabled, so the send-gift view becomes GONE.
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
        // View writes come after all values are computed, and each is guarded by the same mask
        // that produced its value.
        if ((dirtyFlags & 0x6L) != 0) {

            this.liveViewingPokedSendGift.setVisibility(planEnableGiftOnLiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pokedTitle, pokedTitleAndroidStringLiveViewingPokedUserUserName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because this binding observes no fields.
        return false;
    }
}
