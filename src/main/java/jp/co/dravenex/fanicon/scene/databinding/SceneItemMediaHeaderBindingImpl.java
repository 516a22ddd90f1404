/*
 * Binds a post header row: the scene, plan and fanclub variables each raise one dirty bit and
 * request a rebind, and executeBindings later reads only the values those bits need and pushes
 * them into the cached views. Bits 0x1, 0x2 and 0x4 stand for scene, plan and fanclub, and 0x8 for
 * invalidateAll. The masks 0x9 (scene or all), 0xb (scene, plan or all) and 0xd (scene, fanclub or
 * all) choose which views refresh. Higher bits are set during a pass to record which side of the
 * manager check was taken, so that only the user or fanclub fields actually shown are read.
 * mDirtyFlags is the one shared state and is touched under the object's lock.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class SceneItemMediaHeaderBindingImpl extends SceneItemMediaHeaderBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 8 to 10, so the constructor
        // can cast bindings[8], [9] and [10] to the barrier, action image and container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scene_item_post_source_barrier, 8);
        sViewsWithIds.put(R.id.scene_item_action, 9);
        sViewsWithIds.put(R.id.container, 10);
    }
    /**
     * The root ConstraintLayout sits in slot 0 and is kept here because it is not one of the views
     * passed to the base constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SceneItemMediaHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array, placing tagged views by
        // their tag index and id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SceneItemMediaHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, matching onFieldChange, which tracks none; the
        // casts must follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // mapBindings has already used these tags to place the views, so they are cleared once the
        // views are held in fields.
        this.sceneItemFixedPinImage.setTag(null);
        this.sceneItemPostDatetime.setTag(null);
        this.sceneItemPostTwitter.setTag(null);
        this.sceneItemPostYoutube.setTag(null);
        this.sceneItemTranslateButton.setTag(null);
        this.sceneItemUserImage.setTag(null);
        this.sceneItemUserName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches every mask (0xf, 0xd, 0xb, 0x9), so
                // the next pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a pending invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.scene == variableId) {
            setScene((jp.co.dravenex.fanicon.scene.entity.SceneEntity) variable);
        }
        else if (BR.plan == variableId) {
            setPlan((jp.co.dravenex.fanicon.core.entity.UserPlanEntity) variable);
        }
        else if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else {
            // Returning false tells the caller that the id is not a variable of this layout;
            // nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    public void setScene(@Nullable jp.co.dravenex.fanicon.scene.entity.SceneEntity Scene) {
        // The field is stored before the bit is raised, so a pass that runs after requestRebind
        // sees the new value.
        this.mScene = Scene;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scene);
        super.requestRebind();
    }
    public void setPlan(@Nullable jp.co.dravenex.fanicon.core.entity.UserPlanEntity Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during this pass raises
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
        jp.co.dravenex.fanicon.core.entity.UserPlanEntity plan = mPlan;
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        java.util.Date scenecreatedAt = null;
        java.lang.Boolean scenetranslatedBoolean = null;
        boolean scenetranslated = false;
        jp.co.dravenex.fanicon.scene.util.Const.MediaSourceType sceneSourceType = null;
        boolean scenemanager = false;
        boolean scenefixed = false;
        boolean sceneSourceTypeYOUTUBEBoolean = false;
        boolean sceneSourceTypeTWITTERBoolean = false;
        java.lang.String scenelocale = null;
        long scenecreatedAtTime = 0;
        java.lang.CharSequence datetimeText = null;
        int sceneFixedViewINVISIBLEViewVISIBLE = 0;
        int sceneFixedViewVISIBLEViewGONE = 0;
        int sceneTranslateButtonColor = 0;
        int sceneSourceTypeYOUTUBEViewVISIBLEViewGONE = 0;
        int sceneSourceTypeTWITTERViewVISIBLEViewGONE = 0;
        boolean planshowTranslate = false;
        int planshowTranslateViewVISIBLEViewGONE = 0;
        jp.co.dravenex.fanicon.core.entity.MinimalUserEntity sceneUser = null;
        java.lang.String userAvatarUrl = null;
        java.lang.String userName = null;
        java.lang.String fanclubManagerAvatarUrl = null;
        java.lang.String avatarUrl = null;
        java.lang.String userNameText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // isManager is read for a scene or fanclub change because it decides whether the
            // avatar comes from the fanclub or from the scene's user. With a null scene it stays
            // false.
            if ((dirtyFlags & 0xdL) != 0) {

                if (scene != null) {
                    // read scene.isManager()
                    scenemanager = scene.isManager();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(scenemanager) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // This branch bit later decides whether the user's name must be read; it is only
                // set when the scene or a full refresh is pending.
                if((dirtyFlags & 0x9L) != 0) {
                    if(scenemanager) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null scene every value keeps its default: not fixed, not translated, no
                // source type and no creation date.
                if (scene != null) {
                    // read scene.translated
                    scenetranslatedBoolean = scene.isTranslated();
                    // read scene.sourceType
                    sceneSourceType = scene.getSourceType();
                    // read scene.isFixed()
                    scenefixed = scene.isFixed();
                    // read scene.createdAt
                    scenecreatedAt = scene.getCreatedAt();
                }
                // For example, a fixed post shows the pin at 894 and hides the datetime with
                // INVISIBLE, which unlike GONE still takes up layout space.
                if((dirtyFlags & 0x9L) != 0) {
                    if(scenefixed) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read safeUnbox(scene.translated)
                    scenetranslated = androidx.databinding.ViewDataBinding.safeUnbox(scenetranslatedBoolean);
                    // read (scene.sourceType) == (MediaSourceType.YOUTUBE)
                    sceneSourceTypeYOUTUBEBoolean = (sceneSourceType) == (jp.co.dravenex.fanicon.scene.util.Const.MediaSourceType.YOUTUBE);
                    // read (scene.sourceType) == (MediaSourceType.TWITTER)
                    sceneSourceTypeTWITTERBoolean = (sceneSourceType) == (jp.co.dravenex.fanicon.scene.util.Const.MediaSourceType.TWITTER);
                    // read scene.isFixed()?ViewINVISIBLE:ViewVISIBLE
                    sceneFixedViewINVISIBLEViewVISIBLE = scenefixed ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    // read scene.isFixed()?ViewVISIBLE:ViewGONE
                    sceneFixedViewVISIBLEViewGONE = scenefixed ? android.view.View.VISIBLE : android.view.View.GONE;
                if((dirtyFlags & 0x9L) != 0) {
                    if(scenetranslated) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(sceneSourceTypeYOUTUBEBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(sceneSourceTypeTWITTERBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read scene.createdAt.getTime()
                    scenecreatedAtTime = scenecreatedAt != null ? scenecreatedAt.getTime() : 0L;
                    // read safeUnbox(scene.translated)?secondary text color:accent blue
                    sceneTranslateButtonColor = getColorFromResource(this.sceneItemTranslateButton, scenetranslated
                            ? jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_secondary
                            : jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_blue_accent_blue);
                    // read (scene.sourceType) == (MediaSourceType.YOUTUBE)?ViewVISIBLE:ViewGONE
                    sceneSourceTypeYOUTUBEViewVISIBLEViewGONE = sceneSourceTypeYOUTUBEBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read (scene.sourceType) == (MediaSourceType.TWITTER)?ViewVISIBLE:ViewGONE
                    sceneSourceTypeTWITTERViewVISIBLEViewGONE = sceneSourceTypeTWITTERBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read DateUtils.getRelativeTimeSpanString(scene.createdAt.getTime())
                    datetimeText = android.text.format.DateUtils.getRelativeTimeSpanString(scenecreatedAtTime);
            }
            // The locale is read under 0xb, not 0x9, because a plan change alone must still pass
            // the scene's locale to plan.showTranslate.
            if (((dirtyFlags & 0xbL) != 0) && (scene != null)) {
                // read scene.locale
                scenelocale = scene.getLocale();
            }
        }
        // Example: after only setPlan the flags are 0x2, so the 0xd and 0x9 blocks are skipped and
        // only the translate button's visibility is updated at 904. A null plan hides the button.
        if ((dirtyFlags & 0xbL) != 0) {

                if (plan != null) {
                    // read plan.showTranslate(scene.locale)
                    planshowTranslate = plan.showTranslate(scenelocale);
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(planshowTranslate) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read plan.showTranslate(scene.locale)?ViewVISIBLE:ViewGONE
                planshowTranslateViewVISIBLEViewGONE = planshowTranslate ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x4000 and 0x40000 are only set for a non-manager scene, so the user is read just when
        // its avatar or name will be shown.
        if ((dirtyFlags & 0x44000L) != 0) {

                if (scene != null) {
                    // read scene.user
                    sceneUser = scene.getUser();
                }
            if (((dirtyFlags & 0x4000L) != 0) && (sceneUser != null)) {
                // read scene.user.smallAvatarUrl
                userAvatarUrl = sceneUser.getSmallAvatarUrl();
            }
            if (((dirtyFlags & 0x40000L) != 0) && (sceneUser != null)) {
                // read scene.user.name
                userName = sceneUser.getName();
            }
        }
        // The fanclub avatar is read only when the scene is a manager's; for other scenes fanclub
        // is ignored.
        if (((dirtyFlags & 0x8000L) != 0) && (fanclub != null)) {
            // read fanclub.managerAvatarUrl
            fanclubManagerAvatarUrl = fanclub.getManagerAvatarUrl();
        }
        // Example: setFanclub on a manager scene gives flags 0x4 then 0x8004, so the fanclub
        // avatar becomes avatarUrl and only the user image reloads at 908.
        if ((dirtyFlags & 0xdL) != 0) {

                // read scene.isManager()?fanclub.managerAvatarUrl:scene.user.smallAvatarUrl
                avatarUrl = scenemanager ? fanclubManagerAvatarUrl : userAvatarUrl;
        }
        // 0x9 bits are a subset of 0xd, so scenemanager has always been read whenever this runs.
        if ((dirtyFlags & 0x9L) != 0) {

                // read scene.isManager()?@string/common_manager:scene.user.name
                userNameText = scenemanager ? this.sceneItemUserName.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.common_manager) : userName;
        }

        // A scene change or full refresh updates the pin, datetime, source icons, translate colour
        // and name together; the colour is applied as a background drawable.
        if ((dirtyFlags & 0x9L) != 0) {

            this.sceneItemFixedPinImage.setVisibility(sceneFixedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sceneItemPostDatetime, datetimeText);
            this.sceneItemPostDatetime.setVisibility(sceneFixedViewINVISIBLEViewVISIBLE);
            this.sceneItemPostTwitter.setVisibility(sceneSourceTypeTWITTERViewVISIBLEViewGONE);
            this.sceneItemPostYoutube.setVisibility(sceneSourceTypeYOUTUBEViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sceneItemTranslateButton, androidx.databinding.adapters.Converters.convertColorToDrawable(sceneTranslateButtonColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sceneItemUserName, userNameText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.sceneItemTranslateButton.setVisibility(planshowTranslateViewVISIBLEViewGONE);
        }
        // The avatar reloads on a fanclub change too, since it may come from the fanclub.
        if ((dirtyFlags & 0xdL) != 0) {

            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadSmallAvatarImageUrl(this.sceneItemUserImage, avatarUrl);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces this with 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
