/*
 * Binds a live-scene layout to four variables and pushes three of them into views: the plan name
 * becomes pranButton's text, the hide flag sets sceneFilterButton's visibility, and the media's
 * live type picks sceneLiveType's drawable. Each setter ORs its own bit into mDirtyFlags, raises a
 * property change and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only the views whose inputs changed. invalidateAll sets a bit that every check
 * in executeBindings accepts, so the first pass after construction fills all three views.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.core.util.Const;
import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class SceneLiveBindingImpl extends SceneLiveBinding {

    /**
     * With no included layouts, mapBindings looks for views only in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps IDs of views that have no binding expressions to slots 4 to 8 of the bindings
        // array; slot 0 is the root and slots 1 to 3 are the three views written by
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scene_live_image, 4);
        sViewsWithIds.put(R.id.restriction_view, 5);
        sViewsWithIds.put(R.id.plan_view, 6);
        sViewsWithIds.put(R.id.plan_view_for_icon, 7);
        sViewsWithIds.put(R.id.plan_setting, 8);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SceneLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, numbered 0 through 8, match the largest slot index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SceneLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands views to the base constructor by slot, for example slot 8 is the plan_setting
        // TextView, slots 6 and 7 are the two plan LinearLayouts, and slot 4 is scene_live_image.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the three bound views.
        this.mboundView0.setTag(null);
        this.pranButton.setTag(null);
        this.sceneFilterButton.setTag(null);
        this.sceneLiveType.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass so every bound view is filled before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 is part of every mask in executeBindings
                // (0x12, 0x14 and 0x18), so a full refresh makes any other bit redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only when the id matches one of this layout's variables; an unknown id
        // returns false.
        boolean variableSet = true;
        if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else if (BR.hideFilterButton == variableId) {
            setHideFilterButton((java.lang.Boolean) variable);
        }
        else if (BR.media == variableId) {
            setMedia((jp.co.dravenex.fanicon.core.entity.MediaLiveEntity) variable);
        }
        else if (BR.planName == variableId) {
            setPlanName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
    }
    public void setHideFilterButton(@Nullable java.lang.Boolean HideFilterButton) {
        // Bit 0x2 makes executeBindings recompute the filter button's visibility.
        this.mHideFilterButton = HideFilterButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideFilterButton);
        super.requestRebind();
    }
    public void setMedia(@Nullable jp.co.dravenex.fanicon.core.entity.MediaLiveEntity Media) {
        // Bit 0x4 makes executeBindings recompute the type icon.
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.media);
        super.requestRebind();
    }
    public void setPlanName(@Nullable java.lang.String PlanName) {
        // Bit 0x8 makes executeBindings rewrite the plan button's text.
        this.mPlanName = PlanName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.planName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a bit set while this pass runs
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int hideFilterButtonVisibility = 0;
        // Fields are read into locals once, so each branch below uses the same value even if a
        // setter runs meanwhile.
        java.lang.Boolean hideFilterButton = mHideFilterButton;
        Const.LiveType mediaType = null;
        jp.co.dravenex.fanicon.core.entity.MediaLiveEntity media = mMedia;
        java.lang.String planName = mPlanName;
        android.graphics.drawable.Drawable sceneLiveTypeAndroidDrawableDrawableMediaTypeLIVEJavaLangObjectLiveTypeLIVE3 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHideFilterButton1 = false;
        boolean mediaTypeLIVE = false;

        // 0x12 combines the hideFilterButton bit 0x2 with the invalidate-all bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {



                // read ViewDataBinding.safeUnbox(hideFilterButton)
                androidxDatabindingViewDataBindingSafeUnboxHideFilterButton1 = androidx.databinding.ViewDataBinding.safeUnbox(hideFilterButton);
            // safeUnbox turns a null Boolean into false, so null or FALSE shows the button and
            // TRUE gives INVISIBLE, which hides it but keeps its space in the layout.
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHideFilterButton1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewDataBinding.safeUnbox(hideFilterButton) ? View.INVISIBLE : View.VISIBLE
                hideFilterButtonVisibility = ((androidxDatabindingViewDataBindingSafeUnboxHideFilterButton1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // 0x14 combines the media bit 0x4 with 0x10.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null media, mediaType stays null, which is not LIVE, so the radio icon is
                // chosen.
                if (media != null) {
                    // read media.type
                    mediaType = media.getType();
                }


                // read media.type == LiveType.LIVE
                mediaTypeLIVE = mediaType == Const.LiveType.LIVE;
            // The drawable is loaded through sceneLiveType's own context, so it resolves against
            // that view's theme.
            if((dirtyFlags & 0x14L) != 0) {
                if(mediaTypeLIVE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read media.type == LiveType.LIVE ? ic_other_live : ic_other_radio
                sceneLiveTypeAndroidDrawableDrawableMediaTypeLIVEJavaLangObjectLiveTypeLIVE3 = ((mediaTypeLIVE) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sceneLiveType.getContext(), jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_other_live)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sceneLiveType.getContext(), jp.co.dravenex.fanicon.core.designsystem.R.drawable.ic_other_radio)));
        }
        // 0x18 combines the planName bit 0x8 with 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pranButton, planName);
        }
        // Views are written only after every value is computed, each guarded by the same mask that
        // computed it.
        if ((dirtyFlags & 0x12L) != 0) {

            this.sceneFilterButton.setVisibility(hideFilterButtonVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sceneLiveType, sceneLiveTypeAndroidDrawableDrawableMediaTypeLIVEJavaLangObjectLiveTypeLIVE3);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: hideFilterButton
        0x4L: media
        0x8L: planName
        0x10L: invalidate all
        0x20L / 0x40L: media.type is not / is LiveType.LIVE
        0x80L / 0x100L: hideFilterButton is false / true
    */
}
