/*
 * Second concrete binding for live_view_gift_header, built the same way as
 * LiveViewGiftHeaderBindingImpl: an identical id-to-slot table, the same casts into the base
 * constructor and the same flag handling. The data binding library decides which of the two
 * classes to instantiate for an inflated root, so any change to the view set or the slot numbers
 * must be kept in step across both. Since no variables or observed fields exist, a rebind just
 * clears the dirty flag under this instance's lock.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.R;

public class LiveViewGiftHeaderBindingLandImpl extends LiveViewGiftHeaderBinding  {

    /**
     * Null because the layout pulls in no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root is slot 0 and has no entry; the 22 ids below take slots 1 to 22, and each index
        // must match the cast applied to it in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_message_close_view_space, 1);
        sViewsWithIds.put(R.id.gift_message_list, 2);
        sViewsWithIds.put(R.id.gift_detail_msg_layout, 3);
        sViewsWithIds.put(R.id.gift_message_detail_layout, 4);
        sViewsWithIds.put(R.id.live_message_background, 5);
        sViewsWithIds.put(R.id.live_message_padding_start, 6);
        sViewsWithIds.put(R.id.live_message_user_image, 7);
        sViewsWithIds.put(R.id.lyText, 8);
        sViewsWithIds.put(R.id.live_message_user_name, 9);
        sViewsWithIds.put(R.id.live_message_super_stamp_container, 10);
        sViewsWithIds.put(R.id.live_message_super_stamp_text, 11);
        sViewsWithIds.put(R.id.live_message_anonymous_super_stamp_container, 12);
        sViewsWithIds.put(R.id.live_message_anonymous_faq, 13);
        sViewsWithIds.put(R.id.live_message_anonymous_super_stamp_text, 14);
        sViewsWithIds.put(R.id.live_message_super_comment_container, 15);
        sViewsWithIds.put(R.id.live_message_super_comment_text, 16);
        sViewsWithIds.put(R.id.gift_message_space, 17);
        sViewsWithIds.put(R.id.gift_message_img, 18);
        sViewsWithIds.put(R.id.live_message_gift_poke, 19);
        sViewsWithIds.put(R.id.gift_message_send_gift_btn, 20);
        sViewsWithIds.put(R.id.btn_gift_img, 21);
        sViewsWithIds.put(R.id.btn_gift_text, 22);
    }

    public LiveViewGiftHeaderBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root plus 22 mapped ids; for example, R.id.btn_gift_text is found at slot 22
        // and passed on as btnGiftText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LiveViewGiftHeaderBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[20]
            , (android.widget.Space) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.Space) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Removes the root's identifying tag now that mapping is done, and ties this binding to
        // root through setRootTag.
        this.container.setTag(null);
        setRootTag(root);
        // Starts in the dirty state, so the rebind requested here runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no change notification
        // can require a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags; there are no expressions to evaluate against views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
