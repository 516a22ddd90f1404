/*
 * Binds a fan club and a scene to the header row of a media search result: the poster's name and
 * avatar, a relative post time, and YouTube or Twitter source icons. Each setter stores its value,
 * sets a dirty bit and asks for a rebind. The framework later calls executeBindings, which takes a
 * snapshot of the bits and rewrites only the views that depend on what changed. Bit 0x1 means the
 * fan club changed, 0x2 means the scene changed and 0x4 forces a full refresh. Higher bits are set
 * only inside a single pass, to record which branch the scene's flags chose.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class SceneFilterItemMediaHeaderBindingImpl extends SceneFilterItemMediaHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has an id but no binding expression, so it is mapped here into slot 6 and
        // never given a value.
        sViewsWithIds.put(R.id.scene_item_post_source_barrier, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SceneFilterItemMediaHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root layout, slots 1–5 are the bound views and slot 6 is the
        // barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SceneFilterItemMediaHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange is never given anything to track; the
        // casts must match the slot each view's tag was mapped to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so the tags no longer
        // mark them as bound.
        this.mboundView0.setTag(null);
        this.sceneItemPostDatetime.setTag(null);
        this.sceneItemPostTwitter.setTag(null);
        this.sceneItemPostYoutube.setTag(null);
        this.sceneItemUserImage.setTag(null);
        this.sceneItemUserName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even when neither variable
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the refresh-all bit 0x4, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including 0x1 when only the fan club changed, counts as outstanding
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so generic callers can tell that the
        // variable was ignored.
        if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else if (BR.scene == variableId) {
            setScene((jp.co.dravenex.fanicon.scene.entity.SceneEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            // Bit 0x1 reaches only the avatar (mask 0x7); the name, time and icons (mask 0x6) are
            // left alone when only the fan club changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }
    public void setScene(@Nullable jp.co.dravenex.fanicon.scene.entity.SceneEntity Scene) {
        this.mScene = Scene;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, 0x6 and 0x7, so a new scene rebuilds every view in
            // the row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.scene);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Scene and fan club are plain objects, not observables, so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter that runs during this
            // pass leaves a new bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
        int sceneSourceTypeIsYoutubeSceneItemPostYoutubeAndroidVisibilityGoneInt = 0;
        jp.co.dravenex.fanicon.scene.util.Const.MediaSourceType sceneSourceType = null;
        boolean sceneIsFixed = false;
        int sceneSourceTypeIsTwitterSceneItemPostTwitterAndroidVisibilityGoneInt = 0;
        java.lang.CharSequence dateUtilsGetRelativeTimeSpanStringSceneCreatedAtTime = null;
        java.util.Date sceneCreatedAt = null;
        int sceneIsFixedSceneItemPostDatetimeAndroidVisibilityInvisibleInt = 0;
        java.lang.String fanclubManagerAvatarUrl = null;
        jp.co.dravenex.fanicon.core.entity.MinimalUserEntity sceneUser = null;
        boolean sceneIsManager = false;
        java.lang.String sceneUserName = null;
        java.lang.String sceneUserSmallAvatarUrl = null;
        boolean sceneSourceTypeIsYoutube = false;
        boolean sceneSourceTypeIsTwitter = false;
        long sceneCreatedAtTime = 0;

        // isManager is read whenever anything is dirty, because the avatar choice depends on it
        // even when only the fan club changed; with a null scene it stays false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (scene != null) {
                // read scene.isManager
                sceneIsManager = scene.isManager();
            }
            // 0x200 records that a scene change found a non-manager, which is the case that needs
            // the user's name below.
            if((dirtyFlags & 0x6L) != 0) {
                if(sceneIsManager) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x800 records a non-manager for any change, which is the case that needs the user's
            // small avatar below.
            if((dirtyFlags & 0x7L) != 0) {
                if(sceneIsManager) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // With a null scene the source type stays null, so neither icon matches and both are
            // hidden.
            if ((dirtyFlags & 0x6L) != 0) {
                if (scene != null) {
                    // read scene.isFixed
                    sceneIsFixed = scene.isFixed();
                    // read scene.createdAt
                    sceneCreatedAt = scene.getCreatedAt();
                    // read scene.sourceType
                    sceneSourceType = scene.getSourceType();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(sceneIsFixed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read scene.isFixed ? View.INVISIBLE : View.VISIBLE
                sceneIsFixedSceneItemPostDatetimeAndroidVisibilityInvisibleInt = ((sceneIsFixed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                // read scene.sourceType == Const.MediaSourceType.YOUTUBE
                sceneSourceTypeIsYoutube = (sceneSourceType == jp.co.dravenex.fanicon.scene.util.Const.MediaSourceType.YOUTUBE);
                // read scene.sourceType == Const.MediaSourceType.TWITTER
                sceneSourceTypeIsTwitter = (sceneSourceType == jp.co.dravenex.fanicon.scene.util.Const.MediaSourceType.TWITTER);
                if((dirtyFlags & 0x6L) != 0) {
                    if(sceneSourceTypeIsYoutube) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(sceneSourceTypeIsTwitter) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // If the scene or its createdAt is null, the time stays 0 and the relative string
                // is built from 0 milliseconds.
                if (sceneCreatedAt != null) {
                    // read scene.createdAt.time
                    sceneCreatedAtTime = sceneCreatedAt.getTime();
                }

                // read scene.sourceType == Const.MediaSourceType.YOUTUBE ? View.VISIBLE : View.GONE
                sceneSourceTypeIsYoutubeSceneItemPostYoutubeAndroidVisibilityGoneInt = ((sceneSourceTypeIsYoutube) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read scene.sourceType == Const.MediaSourceType.TWITTER ? View.VISIBLE : View.GONE
                sceneSourceTypeIsTwitterSceneItemPostTwitterAndroidVisibilityGoneInt = ((sceneSourceTypeIsTwitter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read DateUtils.getRelativeTimeSpanString(scene.createdAt.time)
                dateUtilsGetRelativeTimeSpanStringSceneCreatedAtTime = DateUtils.getRelativeTimeSpanString(sceneCreatedAtTime);
            }
        }

        // The manager's avatar comes from the fan club, so a null fan club leaves the URL null for
        // a manager scene.
        if (((dirtyFlags & 0x7L) != 0) ? (
                sceneIsManager) : false) {

            if (fanclub != null) {
                // read fanclub.managerAvatarUrl
                fanclubManagerAvatarUrl = fanclub.getManagerAvatarUrl();
            }
        }
        // 0xa00 combines 0x200 and 0x800: the user is fetched only when a non-manager branch needs
        // the name or the avatar.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (scene != null) {
                    // read scene.user
                    sceneUser = scene.getUser();
                }

            if((dirtyFlags & 0x200L) != 0
                        && sceneUser != null) {
                // read scene.user.name
                sceneUserName = sceneUser.getName();
            }
            if((dirtyFlags & 0x800L) != 0
                        && sceneUser != null) {
                // read scene.user.smallAvatarUrl
                sceneUserSmallAvatarUrl = sceneUser.getSmallAvatarUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For a manager post, the user's name is replaced by the localized common_manager
            // string from the text view's resources.
            if (sceneIsManager) {
                    // read sceneItemUserName.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.common_manager)
                    sceneUserName = sceneItemUserName.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.common_manager);
            }
        }
        // Chooses the avatar: for example isManager=true gives the fan club's managerAvatarUrl,
        // and isManager=false gives the user's smallAvatarUrl.
        if ((dirtyFlags & 0x7L) != 0) {

                // read scene.isManager ? fanclub.managerAvatarUrl : scene.user.smallAvatarUrl
                sceneUserSmallAvatarUrl = ((sceneIsManager) ? (fanclubManagerAvatarUrl) : (sceneUserSmallAvatarUrl));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sceneItemPostDatetime, dateUtilsGetRelativeTimeSpanStringSceneCreatedAtTime);
            // A fixed scene uses INVISIBLE rather than GONE, so the time text keeps its space in
            // the layout.
            this.sceneItemPostDatetime.setVisibility(sceneIsFixedSceneItemPostDatetimeAndroidVisibilityInvisibleInt);
            // GONE removes the icon from the layout, so when the source is neither Twitter nor
            // YouTube both icons take no space.
            this.sceneItemPostTwitter.setVisibility(sceneSourceTypeIsTwitterSceneItemPostTwitterAndroidVisibilityGoneInt);
            this.sceneItemPostYoutube.setVisibility(sceneSourceTypeIsYoutubeSceneItemPostYoutubeAndroidVisibilityGoneInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sceneItemUserName, sceneUserName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for every dirty bit, because the URL depends on both the fan club and the
            // scene.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadSmallAvatarImageUrl(this.sceneItemUserImage, sceneUserSmallAvatarUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
