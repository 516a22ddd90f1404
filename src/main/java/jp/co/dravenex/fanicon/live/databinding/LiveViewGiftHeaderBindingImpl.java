/*
 * Concrete binding for live_view_gift_header. A static id-to-slot table tells the library where to
 * place each view it finds while walking the inflated tree, and the constructor casts each slot to
 * its field type. This binding holds no variables or observed fields, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a flag and never writes to
 * a view. Every flag read and write locks on this instance.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.R;

public class LiveViewGiftHeaderBindingImpl extends LiveViewGiftHeaderBinding  {

    /**
     * No included layouts, so mapBindings resolves every view from this tree directly.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings fills. Slot 0 is the root and needs no
        // entry, so the ids take 1 through 22 and the array size passed below is 23.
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

    public LiveViewGiftHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id is in the table at
        // its slot; for example, R.id.gift_message_list lands at index 2 and becomes
        // giftMessageList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LiveViewGiftHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tag the library used to recognise the layout root, then setRootTag records
        // this binding on root so it can later be found from the view.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to views; clearing the flags is all a rebind does here, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
