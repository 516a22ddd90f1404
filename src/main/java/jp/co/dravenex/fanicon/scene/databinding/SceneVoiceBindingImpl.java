/*
 * Concrete binding for scene_voice. The media entity controls the root's visibility and a duration
 * label, and isPlaying controls the play/pause icon and the spectrum animation. Each setter sets
 * its dirty bit (0x1 for media, 0x2 for isPlaying), notifies observers and requests a rebind.
 * executeBindings snapshots the bits under a lock and runs two independent parts, masked by 0x5
 * and 0x6, so a change to one variable never rewrites the other's views. Bit 0x4 is invalidate-all
 * and falls under both masks.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.util.extend.IntKt;
import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class SceneVoiceBindingImpl extends SceneVoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are root 0, play image 1, duration text 2, animation 3 and close 4. Only the close
        // icon, which has no bound expression, is located by id; the other views are found through
        // their binding tags.
        sViewsWithIds.put(R.id.voice_close, 4);
    }
    // views
    @NonNull
    private final jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SceneVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, numbered as listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SceneVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // sceneVoicePlayImage comes from slot 1, voiceAnimation from slot 3 and voiceClose from
        // slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (jp.co.dravenex.fanicon.scene.view.AudioPectrumView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The duration label has no public field; only executeBindings writes to it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sceneVoicePlayImage.setTag(null);
        this.voiceAnimation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes the next pass recompute both the media part and the playing part.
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
        // An unknown BR id changes nothing and returns false.
        if (BR.media == variableId) {
            setMedia((jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity) variable);
        }
        else if (BR.isPlaying == variableId) {
            setIsPlaying((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the media-dependent views.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.media);
        super.requestRebind();
    }

    @Override
    public void setIsPlaying(@Nullable Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the icon and the animation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock means a setter that runs after this point sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.MediaVoiceEntity media = this.mMedia;
        int mediaNullMboundView0AndroidVisibilityGoneMboundView0AndroidVisibilityVISIBLE = 0;
        // Stays 0 when media is null, so the label then gets toMinSec(0) while the whole root is
        // hidden.
        int mediaDuration = 0;
        java.lang.Boolean isPlaying = this.mIsPlaying;
        boolean isPlayingUnboxed = false;
        java.lang.String mediaDurationToMinSec = null;
        Drawable sceneVoicePlayImageIsPlayingAndroidDrawableIcPauseFillSceneVoicePlayImageAndroidDrawableIcPlayFill = null;

        // 0x5 covers media (0x1) and invalidate-all (0x4). Example: after setMedia only, flags are
        // 0x1, and 0x1 & 0x5 is nonzero, so this part runs while the 0x6 part is skipped.
        if ((dirtyFlags & 0x5L) != 0) {


                if (media != null) {
                    // read media.duration
                    mediaDuration = media.getDuration();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(media == null) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read media == null ? View.GONE : View.VISIBLE
                mediaNullMboundView0AndroidVisibilityGoneMboundView0AndroidVisibilityVISIBLE = (media == null) ? (View.GONE) : (View.VISIBLE);
                // read media.duration.toMinSec()
                mediaDurationToMinSec = IntKt.toMinSec(mediaDuration);
        }
        // 0x6 covers isPlaying (0x2) and invalidate-all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(isPlaying)
                isPlayingUnboxed = ViewDataBinding.safeUnbox(isPlaying);
                // read isPlaying ? @drawable/ic_pause_fill : @drawable/ic_play_fill
                sceneVoicePlayImageIsPlayingAndroidDrawableIcPauseFillSceneVoicePlayImageAndroidDrawableIcPlayFill = AppCompatResources.getDrawable(sceneVoicePlayImage.getContext(), isPlayingUnboxed ? jp.co.dravenex.fanicon.core.R.drawable.ic_pause_fill : jp.co.dravenex.fanicon.core.R.drawable.ic_play_fill);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility and duration text are written in the same pass, so they always reflect
            // the same media snapshot.
            this.mboundView0.setVisibility(mediaNullMboundView0AndroidVisibilityGoneMboundView0AndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mediaDurationToMinSec);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sceneVoicePlayImage, sceneVoicePlayImageIsPlayingAndroidDrawableIcPauseFillSceneVoicePlayImageAndroidDrawableIcPlayFill);
            // Uses the same unboxed value as the icon, so the animation and the icon always agree.
            this.voiceAnimation.isPlaying(isPlayingUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): isPlaying
        flag 2 (0x4L): null
        flag 5 (0x20L): media == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): media == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
