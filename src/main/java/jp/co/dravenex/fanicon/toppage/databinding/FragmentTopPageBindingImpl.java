/*
 * Concrete binding for fragment_top_page. A static table maps 30 view ids to slots 1 to 30,
 * mapBindings walks the inflated tree to fill a 31-slot array, and the private constructor casts
 * each slot into the matching field of FragmentTopPageBinding. The layout has no variables or
 * expressions, so the rebind cycle only tracks a dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. Each method
 * that touches the flag does so inside synchronized(this).
 */
package jp.co.dravenex.fanicon.toppage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.toppage.R;

public class FragmentTopPageBindingImpl extends FragmentTopPageBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id, with the index in the bindings array as the value. Index 0 is absent
     * because that slot holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.top_page_background goes to bindings[1], which the constructor casts
        // to AppCompatImageView and passes as topPageBackground.
        sViewsWithIds.put(R.id.top_page_background, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.notification_top_layout, 3);
        sViewsWithIds.put(R.id.notification, 4);
        sViewsWithIds.put(R.id.delete_all_notification, 5);
        sViewsWithIds.put(R.id.top_buttons_layout, 6);
        sViewsWithIds.put(R.id.BtnOpenMenu, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.open_my_page_button, 10);
        sViewsWithIds.put(R.id.icon_member, 11);
        sViewsWithIds.put(R.id.open_notification_button, 12);
        sViewsWithIds.put(R.id.ic_notification, 13);
        sViewsWithIds.put(R.id.notification_badge_dot, 14);
        sViewsWithIds.put(R.id.open_setting_page, 15);
        sViewsWithIds.put(R.id.ic_setting, 16);
        sViewsWithIds.put(R.id.background, 17);
        sViewsWithIds.put(R.id.notification_list_layout, 18);
        sViewsWithIds.put(R.id.notification_list_view, 19);
        sViewsWithIds.put(R.id.other_notification_count_layout, 20);
        sViewsWithIds.put(R.id.other_notification_count, 21);
        sViewsWithIds.put(R.id.close_list, 22);
        sViewsWithIds.put(R.id.banner_layout, 23);
        sViewsWithIds.put(R.id.banner_pager, 24);
        sViewsWithIds.put(R.id.live_view_layout, 25);
        sViewsWithIds.put(R.id.live_tab_view, 26);
        sViewsWithIds.put(R.id.top_page_online_owners_layout, 27);
        sViewsWithIds.put(R.id.highlight_tab_layout, 28);
        sViewsWithIds.put(R.id.bottom_spacer, 29);
        sViewsWithIds.put(R.id.navigation_bar_cover, 30);
    }

    public FragmentTopPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: the 30 ids above plus slot 0 for the root, which mapBindings finds
        // by the layout's tag rather than through this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentTopPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Each cast must match the view class in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[7]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (jp.co.dravenex.fanicon.core.view.carouselbanner.CarouselBannerView) bindings[24]
            , (android.view.View) bindings[29]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (jp.co.dravenex.fanicon.toppage.view.LiveTabView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[10]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[12]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            );
        // Clears the plain view tag that mapBindings read to identify the root view.
        this.mainContainer.setTag(null);
        // Stores this binding on the root view so the static bind and getBinding calls can return
        // it for that view later.
        setRootTag(root);
        // Leaves one rebind pending and scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit in place of the all-ones starting value. Either way the flag
                // is non-zero, and that is all hasPendingBindings checks.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After executeBindings resets the flag to 0, this
            // returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind pass only clears the pending flag, so
        // hasPendingBindings turns false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
