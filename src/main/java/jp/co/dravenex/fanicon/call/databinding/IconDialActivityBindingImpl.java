/*
 * Shows a callee user's avatar, user image and name on the icon_dial_activity layout; the other
 * views there are held only as references and get no bound values. setCallee stores the user, sets
 * flag 0x1 and requests a rebind, and invalidateAll sets flag 0x2. executeBindings reads and
 * clears the flags under the object lock before writing. Either flag rewrites all three views from
 * the current callee, with null values when no callee is set.
 */
package jp.co.dravenex.fanicon.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.call.BR;
import jp.co.dravenex.fanicon.call.R;
import jp.co.dravenex.fanicon.core.entity.UserEntity;

public class IconDialActivityBindingImpl extends IconDialActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen views found by id take slots 4 to 17. Slot 0 is the root, and slots 1 to 3 hold
        // the avatar, the name and the user image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.close_button, 5);
        sViewsWithIds.put(R.id.call_option_title, 6);
        sViewsWithIds.put(R.id.call_time_option_layout, 7);
        sViewsWithIds.put(R.id.call_limit_title, 8);
        sViewsWithIds.put(R.id.call_limit, 9);
        sViewsWithIds.put(R.id.call_limit_selector_icon, 10);
        sViewsWithIds.put(R.id.call_archive_option_layout, 11);
        sViewsWithIds.put(R.id.call_archive_title, 12);
        sViewsWithIds.put(R.id.call_archive_switch_button, 13);
        sViewsWithIds.put(R.id.call_voice, 14);
        sViewsWithIds.put(R.id.call_voice_caption, 15);
        sViewsWithIds.put(R.id.call_video, 16);
        sViewsWithIds.put(R.id.call_video_caption, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IconDialActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 through 17, so the count must grow if a higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private IconDialActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // The tags on the three bound views and the root are cleared once mapping is done.
        this.avatar.setTag(null);
        this.calleeUserImage.setTag(null);
        this.calleeUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2 alone. That bit still passes the
                // 0x3 masks, so the first pass writes all three views.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the binding unchanged. A value that is not a
        // UserEntity throws ClassCastException on the cast.
        if (BR.callee == variableId) {
            setCallee((UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallee(@Nullable UserEntity Callee) {
        this.mCallee = Callee;
        synchronized(this) {
            // Bit 0x1 marks the callee as changed. The lock pairs with the read-and-clear in
            // executeBindings, so a set made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callee);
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
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.UserEntity callee = mCallee;
        java.lang.String calleeAvatar = null;
        java.lang.String calleeName = null;
        java.lang.String calleeNormalAvatarUrl = null;

        // Mask 0x3 covers the only two bits this class ever sets, so any pass that starts with
        // flags set reads the callee. For example, setCallee gives 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null callee all three values stay null and are still written: the name
                // text is set to null and null URLs go to the image loaders.
                if (callee != null) {
                    // read callee.avatarUrl
                    calleeAvatar = callee.getAvatarUrl();
                    // read callee.name
                    calleeName = callee.getName();
                    // read callee.normalAvatarUrl
                    calleeNormalAvatarUrl = callee.getNormalAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar loads avatarUrl with center crop, while the user image loads
            // normalAvatarUrl as a circle.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCenterCropImage(this.avatar, calleeAvatar);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.calleeUserImage, calleeNormalAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calleeUserName, calleeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callee
        flag 1 (0x2L): null
    flag mapping end*/
}
