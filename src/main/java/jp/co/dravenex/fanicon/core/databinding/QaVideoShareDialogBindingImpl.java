/*
 * Wires the qa_video_share_dialog views to their fields and loads heroImage into the one
 * untagged-id image view. setHeroImage sets dirty bit 0x2 and schedules a rebind, while
 * invalidateAll resets the flags to the whole-layout bit 0x4. executeBindings clears the flags
 * under the lock and calls loadCenterCropImage when either bit is set. setShareContent only stores
 * its value, because no binding expression reads it.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.core.BR;
import jp.co.dravenex.fanicon.core.R;

public class QaVideoShareDialogBindingImpl extends QaVideoShareDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, from slot 2 to slot 12. Slots 0 and
        // 1, the root and the hero image view, are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnShare, 3);
        sViewsWithIds.put(R.id.imgShare, 4);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.tvShare, 6);
        sViewsWithIds.put(R.id.sns, 7);
        sViewsWithIds.put(R.id.btnDownload, 8);
        sViewsWithIds.put(R.id.imgDownload, 9);
        sViewsWithIds.put(R.id.image_view2, 10);
        sViewsWithIds.put(R.id.tvDownload, 11);
        sViewsWithIds.put(R.id.download, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public QaVideoShareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: 0 is the root, 1 is the hero ImageView, and 2 to 12 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QaVideoShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[9]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This image view has no public field. It is reached only through this binding, which
        // loads the hero image into it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit. Setting it alone still passes the 0x6 mask in
                // executeBindings, so the image is reloaded.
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
        // The two ids are checked in turn. An unknown id returns false, and a non-String value
        // fails the cast.
        if (BR.shareContent == variableId) {
            setShareContent((String) variable);
        }
        else if (BR.heroImage == variableId) {
            setHeroImage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareContent(@Nullable String ShareContent) {
        // No dirty bit or rebind follows, and executeBindings never reads this field.
        this.mShareContent = ShareContent;
    }

    @Override
    public void setHeroImage(@Nullable String HeroImage) {
        this.mHeroImage = HeroImage;
        synchronized(this) {
            // Bit 0x2 marks the hero image as changed and is ORed into any bits already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.heroImage);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock the setters use keeps a change made during
            // this pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String heroImage = mHeroImage;

        // The mask 0x6 covers bits 0x2 and 0x4. After setHeroImage alone the flags are 0x2, and
        // 0x2 & 0x6 = 0x2, so the image loads. After setShareContent alone no bit is set, so
        // nothing runs.
        if ((dirtyFlags & 0x6L) != 0) {

            // The current field value is passed through even when it is null; that case is left to
            // loadCenterCropImage.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.mboundView1, heroImage);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): heroImage
        flag 2 (0x4L): null
    flag mapping end*/
}
