/*
 * Keeps the like-count text in step with the bound scene. setScene stores the scene, sets dirty
 * bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the flags under a lock and, when either bit is set, turns the scene's like count into
 * text through IntKt.toRoundString. The constructor maps the four views once and ends with
 * invalidateAll, so the first pass writes the text.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.util.extend.IntKt;
import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;

public class IconSceneLikeUserListBindingImpl extends IconSceneLikeUserListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the wrapper and the image are found by id, at slots 2 and 3; slots 0 and 1, the
        // root and the count text, are located by mapBindings without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_scene_like_user_list_count_wrapper, 2);
        sViewsWithIds.put(R.id.icon_scene_like_user_list_count_image, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IconSceneLikeUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of slots in the bindings array, indices 0 to 3, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconSceneLikeUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed for field changes, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // After mapping, the count text view's tag becomes "0" and the root's tag null, so later
        // code reading those tags sees these values.
        this.iconSceneLikeUserListCount.setTag("0");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the text is filled even if setScene is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; it is assigned, not or-ed, so it replaces the
                // initial all-ones value.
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
        // Only BR.scene is accepted; any other id returns false and changes nothing.
        if (BR.scene == variableId) {
            setScene((jp.co.dravenex.fanicon.scene.entity.SceneEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScene(@Nullable SceneEntity Scene) {
        this.mScene = Scene;
        synchronized(this) {
            // Bit 0x1 marks the scene as changed, and or-ing keeps a full refresh that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the scene property are told first, then the rebind is requested.
        notifyPropertyChanged(BR.scene);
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
            // Copying and then zeroing under the lock means a setScene arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.scene.entity.SceneEntity Scene = mScene;
        java.lang.String SceneLikeCountJavaLangString = null;
        int SceneLikeCount = 0;

        // Mask 0x3 covers both the scene bit and the full-refresh bit. Example: after only
        // setScene the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null scene the count stays 0, so the view shows the text
                // IntKt.toRoundString returns for 0.
                if (Scene != null) {
                    // read scene.likeCount
                    SceneLikeCount = Scene.getLikeCount();
                }


                // read IntKt.toRoundString(scene.likeCount)
                SceneLikeCountJavaLangString = IntKt.toRoundString(SceneLikeCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconSceneLikeUserListCount, SceneLikeCountJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
