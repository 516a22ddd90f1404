/*
 * Binds the scene_fragment layout: the constructor collects the views into an indexed array and
 * passes them up, and one isFan flag decides whether the header toolbar and the scene FAB are
 * shown. State is kept in the long mDirtyFlags. Bit 0x1 means isFan changed and bit 0x2 means
 * everything must be rebound. setIsFan or setVariable sets a bit and calls requestRebind.
 * executeBindings then copies and clears the bits under the object lock, turns the flag into GONE
 * or VISIBLE, and sets both views. All reads and writes of mDirtyFlags are inside
 * synchronized(this).
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class SceneFragmentBindingImpl extends SceneFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 through 25 of the bindings array; slots 0, 1 and 2 (root,
        // header toolbar, FAB) are not listed here and are found through their layout tags, which
        // the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.open_menu, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.open_media, 6);
        sViewsWithIds.put(R.id.open_search, 7);
        sViewsWithIds.put(R.id.scene_hashtag_list_container, 8);
        sViewsWithIds.put(R.id.scene_hashtag_list_scroll, 9);
        sViewsWithIds.put(R.id.scene_hashtag_list, 10);
        sViewsWithIds.put(R.id.hashtag_more_button, 11);
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.reserved_posts_btn_container, 13);
        sViewsWithIds.put(R.id.reserved_posts_btn, 14);
        sViewsWithIds.put(R.id.reserved_posts_btn_icon, 15);
        sViewsWithIds.put(R.id.reserved_posts_btn_title, 16);
        sViewsWithIds.put(R.id.reserved_posts_btn_count, 17);
        sViewsWithIds.put(R.id.scene_refresh, 18);
        sViewsWithIds.put(R.id.scene_list, 19);
        sViewsWithIds.put(R.id.scene_lot_notification_anchor, 20);
        sViewsWithIds.put(R.id.fab_cover, 21);
        sViewsWithIds.put(R.id.scene_fab_live, 22);
        sViewsWithIds.put(R.id.scene_fab_post, 23);
        sViewsWithIds.put(R.id.refresh_cover, 24);
        sViewsWithIds.put(R.id.power_tap_hint_view, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SceneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 26 slots; the size must cover the
        // highest slot index, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SceneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (jp.co.dravenex.fanicon.scene.view.PowerTapHintDialogView) bindings[25]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (jp.co.dravenex.fanicon.scene.list.SceneListView) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the marker tags used to locate the tagged views during mapping, so those views'
        // tags are free for other use.
        this.headerToolbar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sceneFab.setTag(null);
        // Links this binding to the root view so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        // Forces a first pass so the views get an initial state; with isFan still null this pass
        // makes the toolbar and FAB VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 already covers every bit executeBindings
                // checks with its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isFan is recognised; other ids return false so callers can tell the variable
        // does not belong to this layout, and a non-Boolean value for isFan throws
        // ClassCastException.
        if (BR.isFan == variableId) {
            setIsFan((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFan(@Nullable java.lang.Boolean IsFan) {
        // The field is written before the dirty bit so the next executeBindings reads the new
        // value.
        this.mIsFan = IsFan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that isFan changed, then requests a pass
        // that applies it.
        notifyPropertyChanged(BR.isFan);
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
            // The bits are copied and cleared under the lock, so a setter running after this point
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsFan = mIsFan;
        int isFanViewGROUPGONE = 0;
        boolean isFanSafeUnboxIsFan = false;

        // Mask 0x3 fires for an isFan change (0x1) or a full invalidate (0x2); safeUnbox turns
        // null into false, so null gives VISIBLE and TRUE gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewUtil.safeUnbox(IsFan)
                isFanSafeUnboxIsFan = androidx.databinding.ViewDataBinding.safeUnbox(IsFan);
            if((dirtyFlags & 0x3L) != 0) {
                // TRUE records bit 0x8 and FALSE or null records bit 0x4, both only in the local
                // copy.
                if(isFanSafeUnboxIsFan) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewUtil.safeUnbox(IsFan) ? View.GONE : View.VISIBLE
                isFanViewGROUPGONE = ((isFanSafeUnboxIsFan) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE also removes the views from layout, so the neighbouring views take up the freed
            // space.
            this.headerToolbar.setVisibility(isFanViewGROUPGONE);
            this.sceneFab.setVisibility(isFanViewGROUPGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
