/*
 * Implements the input-view binding: it locates every view in one pass, tracks pending changes as
 * bits, and on rebind writes the formatted point sum into faniconInputPoint. Changes arrive three
 * ways: setPoint or setVariable for the point, invalidateAll for a full refresh, and onFieldChange
 * when the included child binding reports a change. Each of these ORs or sets bits in mDirtyFlags
 * under this object's lock. executeBindings then takes and clears those bits, updates the text
 * only when the bits call for it, and always lets the child binding run its own pending work.
 * Lifecycle owner and pending-state queries are passed on to the child too.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class LiveViewingInputViewBindingImpl extends LiveViewingInputViewBinding {

    /**
     * Inside the view in slot 1 there is one included layout, bound into slot 3; 35 is the total
     * number of slots, shared with mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"item_super_comment_point"},
            new int[] {3},
            new int[] {R.layout.item_super_comment_point});
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent here; they
        // are filled from tagged views instead, the same three views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_view_space, 4);
        sViewsWithIds.put(R.id.suggested_gift_preview_layout, 5);
        sViewsWithIds.put(R.id.live_input_super_comment_point_layout, 6);
        sViewsWithIds.put(R.id.live_input_super_comment_point_list, 7);
        sViewsWithIds.put(R.id.live_input_main_container, 8);
        sViewsWithIds.put(R.id.live_viewing_input_text, 9);
        sViewsWithIds.put(R.id.live_viewing_input_split_button_view, 10);
        sViewsWithIds.put(R.id.live_viewing_input_super_comment_button, 11);
        sViewsWithIds.put(R.id.live_viewing_input_super_comment_cancel_button, 12);
        sViewsWithIds.put(R.id.live_viewing_input_gift, 13);
        sViewsWithIds.put(R.id.live_viewing_input_send, 14);
        sViewsWithIds.put(R.id.live_viewing_input_like, 15);
        sViewsWithIds.put(R.id.space, 16);
        sViewsWithIds.put(R.id.live_viewing_input_gift_list_bottom, 17);
        sViewsWithIds.put(R.id.live_viewing_input_divider, 18);
        sViewsWithIds.put(R.id.live_viewing_point_padding_start_space, 19);
        sViewsWithIds.put(R.id.live_viewing_point_padding_end_space, 20);
        sViewsWithIds.put(R.id.fanicon_input_point_title, 21);
        sViewsWithIds.put(R.id.live_viewing_input_point_purchase, 22);
        sViewsWithIds.put(R.id.live_viewing_input_gift_close, 23);
        sViewsWithIds.put(R.id.live_viewing_input_preview_layout, 24);
        sViewsWithIds.put(R.id.preview_image_container, 25);
        sViewsWithIds.put(R.id.stamp_preview, 26);
        sViewsWithIds.put(R.id.lottiePreview, 27);
        sViewsWithIds.put(R.id.anonymous_tips_layout, 28);
        sViewsWithIds.put(R.id.reply_message_divider, 29);
        sViewsWithIds.put(R.id.btnPreViewClose, 30);
        sViewsWithIds.put(R.id.previewStampSendBtn, 31);
        sViewsWithIds.put(R.id.live_viewing_input_stamp_area, 32);
        sViewsWithIds.put(R.id.live_viewing_input_stamp_tab, 33);
        sViewsWithIds.put(R.id.live_viewing_input_stamp_view_pager, 34);
    }

    public LiveViewingInputViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 35-entry array, and the private constructor then
        // picks each view out by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LiveViewingInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the contained child binding, which
        // onFieldChange handles. Each slot cast must line up with the base constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (jp.co.dravenex.fanicon.core.ui.anonymoustip.AnonymousTipsLayout) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.view.View) null
            , (android.widget.RelativeLayout) bindings[24]
            , (jp.co.dravenex.fanicon.live.databinding.ItemSuperCommentPointBinding) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[32]
            , (com.google.android.material.tabs.TabLayout) bindings[33]
            , (androidx.viewpager2.widget.ViewPager2) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[1]
            , (android.widget.Space) bindings[20]
            , (android.widget.Space) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[25]
            , (jp.co.dravenex.fanicon.core.view.general.RoundTextView) bindings[31]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // These tags served only to locate slots 0 to 2, so they are cleared, leaving the views'
        // tags free.
        this.faniconInputPoint.setTag(null);
        // Registers the child so that its changes come back to onFieldChange as local field 0.
        setContainedBinding(this.liveViewingInputSelectedPoint);
        this.liveViewingInputTextWrapper.setTag(null);
        this.mainContainer.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find this
        // instance.
        setRootTag(root);
        // Sets bit 0x4 so that the first executeBindings writes the text even before any point is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes the 0x6 test in executeBindings, and
                // the child is invalidated directly on the next line.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its flags in its own object, so it has to be invalidated separately.
        liveViewingInputSelectedPoint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; a change only in the child still counts
            // as pending below.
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
        // Only the point variable is recognised; any other id leaves state untouched and returns
        // false, so the caller knows the variable does not belong to this layout.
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
        // Several calls before a rebind merge into one pass: mPoint holds the latest value and the
        // same 0x2 bit is ORed again.
        this.mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the point property that it changed, separately from refreshing this
        // binding's own views.
        notifyPropertyChanged(BR.point);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        liveViewingInputSelectedPoint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the child binding, is observed; any other id returns false, meaning no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveViewingInputSelectedPoint((jp.co.dravenex.fanicon.live.databinding.ItemSuperCommentPointBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveViewingInputSelectedPoint(jp.co.dravenex.fanicon.live.databinding.ItemSuperCommentPointBinding LiveViewingInputSelectedPoint, int fieldId) {
        // Only a whole-object change marks bit 0x1, and other field ids are ignored. Bit 0x1 does
        // not rewrite the point text; it only leads to a rebind, in which the child executes.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made while binding set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointSumText = null;
        jp.co.dravenex.fanicon.core.entity.PointEntity point = mPoint;

        int javaLangStringFormatGetStringAndroidContentContextResourcesIntegerJavaLangObject = 0;

        // 0x6 covers the point bit 0x2 and the full-refresh bit 0x4. Example: after the
        // constructor the flags are 0x4, and 0x4 & 0x6 = 0x4, so the text is rebuilt; after only a
        // child change the flags are 0x1, and 0x1 & 0x6 = 0, so it is skipped. A null point is
        // treated as a sum of 0 and formatted with the separated_number string.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read point != null ? point.getSum() : 0
                    javaLangStringFormatGetStringAndroidContentContextResourcesIntegerJavaLangObject = ((point) != null) ? (point.getSum()) : (0);


                    // read String.format(faniconInputPoint.getResources().getString(R.string.separated_number), point != null ? point.getSum() : 0)
                    pointSumText = java.lang.String.format(faniconInputPoint.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.separated_number), java.lang.Integer.valueOf(javaLangStringFormatGetStringAndroidContentContextResourcesIntegerJavaLangObject));
        }
        // Same test as above, so the text is applied only in a pass where pointSumText was just
        // built.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faniconInputPoint, pointSumText);
        }
        // Runs whatever the bits are, so the child flushes its own pending changes in the same
        // pass.
        executeBindingsOn(liveViewingInputSelectedPoint);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveViewingInputSelectedPoint
        flag 1 (0x2L): point
        flag 2 (0x4L): null
    flag mapping end*/
}
