/*
 * Holds the views of the live-viewing input layout and keeps one text view showing a formatted
 * point total. The constructor maps a 36-slot view tree once, including an embedded
 * item_super_comment_point binding, and starts a full rebind. Changes are recorded as bits in
 * mDirtyFlags: 0x1 means the embedded binding changed, 0x2 means a new point was set, and 0x4
 * means a full refresh. Setters and invalidateAll only set bits and request a rebind.
 * executeBindings later reads and clears the bits, refreshes the point text when 0x2 or 0x4 is
 * set, and then runs the embedded binding's own pending work.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.BR;

public class LiveViewingInputViewBindingLandImpl extends LiveViewingInputViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 36 matches the slot count passed to mapBindings. The include record tells the
        // mapper that slot 1 holds the item_super_comment_point layout, whose binding goes into
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"item_super_comment_point"},
            new int[] {3},
            new int[] {jp.co.dravenex.fanicon.live.R.layout.item_super_comment_point});
        // Maps view ids to binding-array slots 4 to 35 so that mapBindings can store each view it
        // finds. Slots 0 to 2 and the include slot 3 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.close_view_space, 4);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.suggested_gift_preview_layout, 5);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_input_main_container, 6);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_text, 7);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_split_button_view, 8);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_super_comment_button, 9);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_super_comment_cancel_button, 10);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_gift, 11);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_send, 12);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_like, 13);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.space, 14);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_gift_area, 15);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_stamp_area, 16);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_stamp_tab, 17);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_stamp_view_pager, 18);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_gift_close, 19);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_preview_layout, 20);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.preview_image_container, 21);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.stamp_preview, 22);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.lottiePreview, 23);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.anonymous_tips_layout, 24);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.btnPreViewClose, 25);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.previewStampSendBtn, 26);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_preview_divider, 27);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_input_super_comment_point_layout, 28);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_input_super_comment_point_list, 29);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_gift_list_bottom, 30);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_divider, 31);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_point_padding_start_space, 32);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_point_padding_end_space, 33);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.fanicon_input_point_title, 34);
        sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_viewing_input_point_purchase, 35);
    }
    /**
     * The constructor's invalidateAll overwrites this with 0x4, so the first pass runs with only
     * the full-refresh bit set.
     */
    private long mDirtyFlags = -1L;

    public LiveViewingInputViewBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 36-slot array that the private constructor
        // unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private LiveViewingInputViewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for observing the embedded binding, which
        // onFieldChange handles. The casts must follow the base constructor's parameter order. The
        // null argument leaves that base field empty in this layout.
        super(bindingComponent, root, 1
            , (jp.co.dravenex.fanicon.core.ui.anonymoustip.AnonymousTipsLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (android.view.View) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (android.view.View) bindings[27]
            , (android.widget.RelativeLayout) bindings[20]
            , (jp.co.dravenex.fanicon.live.databinding.ItemSuperCommentPointBinding) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[1]
            , (android.widget.Space) bindings[33]
            , (android.widget.Space) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[21]
            , (jp.co.dravenex.fanicon.core.view.general.RoundTextView) bindings[26]
            , null
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the mapping tags on the views this binding writes to, leaving their tags free for
        // other use.
        this.faniconInputPoint.setTag(null);
        // Registers the embedded binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.liveViewingInputSelectedPoint);
        this.liveViewingInputTextWrapper.setTag(null);
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone is enough, because the 0x6 test in
                // executeBindings includes it, and the child is invalidated directly on the next
                // line.
                mDirtyFlags = 0x4L;
        }
        liveViewingInputSelectedPoint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or if the embedded binding has work of its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (liveViewingInputSelectedPoint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the point variable belongs to this layout. Any other id returns false, so the
        // caller knows the value was not taken.
        if (BR.point == variableId) {
            setPoint((jp.co.dravenex.fanicon.core.entity.PointEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoint(@Nullable jp.co.dravenex.fanicon.core.entity.PointEntity Point) {
        // A null point is accepted, and the next bind shows a sum of 0 for it.
        this.mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.point);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        liveViewingInputSelectedPoint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the embedded point-item binding. Changes from any other field id are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveViewingInputSelectedPoint((jp.co.dravenex.fanicon.live.databinding.ItemSuperCommentPointBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveViewingInputSelectedPoint(jp.co.dravenex.fanicon.live.databinding.ItemSuperCommentPointBinding LiveViewingInputSelectedPoint, int fieldId) {
        // Only a whole-object change marks bit 0x1 and asks for a rebind. Other field ids return
        // false, so no rebind is requested for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so any change made during this pass
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointJavaLangStringEmptySum = null;
        jp.co.dravenex.fanicon.core.entity.PointEntity point = mPoint;
        int pointSumInt0 = 0;

        // The mask 0x6 covers a new point (0x2) or a full refresh (0x4). For example, a null point
        // gives pointSumInt0 = 0, which is then formatted through the separated_number resource
        // string.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read point.sum
                    pointSumInt0 = ((point) != (null)) ? (point.getSum()) : (0);
                    // read String.format(separated_number, point.sum)
                    pointJavaLangStringEmptySum = java.lang.String.format(faniconInputPoint.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.separated_number), pointSumInt0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faniconInputPoint, pointJavaLangStringEmptySum);
        }
        // Runs unconditionally, so the embedded binding applies its own dirty state on every pass
        // of this binding.
        executeBindingsOn(liveViewingInputSelectedPoint);
    }
}
