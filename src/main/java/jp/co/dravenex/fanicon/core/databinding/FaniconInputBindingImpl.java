/*
 * Binds a chat input layout to a user and a point entity. The user drives a reply badge's
 * visibility and a reply name, the point drives a formatted sum, and a gift label is filled from a
 * string resource and the context's icon name. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bit groups are set. Bit 0x4 is set only by
 * invalidateAll, and every group test includes it, so a full invalidate recomputes all three
 * texts.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.BR;
import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.entity.PointEntity;
import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.core.util.extend.ContextKt;

public class FaniconInputBindingImpl extends FaniconInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to fixed slots 5 to 27 of the bindings array. Slots 0 to 4 are not in this
        // map; the constructor takes the root from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fanicon_input_text_wrapper, 5);
        sViewsWithIds.put(R.id.fanicon_input_gift_background, 6);
        sViewsWithIds.put(R.id.fanicon_input_reply_image, 7);
        sViewsWithIds.put(R.id.fanicon_input_reply_close, 8);
        sViewsWithIds.put(R.id.fanicon_input_gift_image_space, 9);
        sViewsWithIds.put(R.id.fanicon_input_text, 10);
        sViewsWithIds.put(R.id.timestamp_button, 11);
        sViewsWithIds.put(R.id.fanicon_input_gift_image, 12);
        sViewsWithIds.put(R.id.lyInput, 13);
        sViewsWithIds.put(R.id.fanicon_input_camera, 14);
        sViewsWithIds.put(R.id.fanicon_input_keyboard, 15);
        sViewsWithIds.put(R.id.fanicon_input_stamp, 16);
        sViewsWithIds.put(R.id.fanicon_input_send, 17);
        sViewsWithIds.put(R.id.fanicon_input_voice, 18);
        sViewsWithIds.put(R.id.fanicon_input_container_stamp, 19);
        sViewsWithIds.put(R.id.fanicon_input_container_stamp_tab, 20);
        sViewsWithIds.put(R.id.fanicon_input_container_stamp_pager, 21);
        sViewsWithIds.put(R.id.fanicon_input_point_container, 22);
        sViewsWithIds.put(R.id.fanicon_input_point_image, 23);
        sViewsWithIds.put(R.id.fanicon_input_point_title, 24);
        sViewsWithIds.put(R.id.fanicon_input_point_purchase, 25);
        sViewsWithIds.put(R.id.fanicon_input_border_point, 26);
        sViewsWithIds.put(R.id.fanicon_input_container_barrier, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FaniconInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count, one more than the highest index 27 used here; mapBindings fills an
        // Object array of that size, which the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FaniconInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange handling
        // none. Each slot is cast to the view type the superclass constructor expects, so if a
        // layout change alters a view's type, the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        // The views that executeBindings writes to have their tags cleared before setRootTag tags
        // the root with this binding.
        this.faniconInputGiftForIcon.setTag(null);
        this.faniconInputPoint.setTag(null);
        this.faniconInputReplyBadge.setTag(null);
        this.faniconInputReplyUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only bit 0x4, which is enough to run every block of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits. 0x4 alone still passes
                // the 0x5, 0x6 and 0x4 tests in executeBindings, so user, point and gift texts are
                // all rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout. A value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((UserEntity) variable);
        }
        else if (BR.point == variableId) {
            setPoint((PointEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable UserEntity User) {
        // The field is written before the bit is set, so a rebind that sees bit 0x1 reads the new
        // user. For example, setUser(null) leads the next pass to hide the reply badge and set a
        // null name.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setPoint(@Nullable PointEntity Point) {
        // Bit 0x2 covers only the point text; setting the point leaves the user-driven views
        // untouched.
        this.mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.point);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is reported as not
        // handled.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNameJavaLangObjectNull = null;
        // mUser and mPoint are read once into locals, so every view in this pass uses the same
        // values.
        jp.co.dravenex.fanicon.core.entity.UserEntity user = mUser;
        java.lang.String javaLangStringStampLabelFormatIconName = null;
        int userNameJavaLangObjectNull1 = 0;
        jp.co.dravenex.fanicon.core.entity.PointEntity point = mPoint;
        java.lang.String javaLangStringFormatPointIdleCacheSum = null;
        int pointSumLong = 0;

        // Runs for bit 0x1 or for the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user the name stays null and the flag becomes 1, which below turns
                // into View.GONE; a non-null user gives its name and 0, which becomes
                // View.VISIBLE.
                if (user != null) {
                    // read user.name
                    userNameJavaLangObjectNull = user.getName();
                }


                // read (user) == (null)
                userNameJavaLangObjectNull1 = ((user) == (null)) ? 1 : 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(userNameJavaLangObjectNull1 != 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // The same int is reused, so 1 becomes GONE and 0 becomes VISIBLE.
                if(userNameJavaLangObjectNull1 != 0) {
                        userNameJavaLangObjectNull1 = android.view.View.GONE;
                }
                else {
                        userNameJavaLangObjectNull1 = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null point leaves the sum at 0, so the text is still formatted, with 0 as the
                // sum, rather than cleared.
                if (point != null) {
                    // read point.getSum()
                    pointSumLong = point.getSum();
                }


                // read String.format(@string/separated_number, point.getSum())
                javaLangStringFormatPointIdleCacheSum = String.format(faniconInputPoint.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.separated_number), pointSumLong);
        }
        // Only a full invalidate recomputes the gift label, because setUser and setPoint never set
        // 0x4; a later change of the context's icon name shows only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {



                // read @string/groupchat_labelfreeusesuperstamp
                javaLangStringStampLabelFormatIconName = faniconInputGiftForIcon.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.groupchat_labelfreeusesuperstamp);


                // read String.format(@string/groupchat_labelfreeusesuperstamp, context.iconName)
                javaLangStringStampLabelFormatIconName = String.format(javaLangStringStampLabelFormatIconName, ContextKt.getIconName(getRoot().getContext()));
        }
        // View updates follow the same bit groups as the computations above, so a view is written
        // only when its inputs were marked dirty.
        if ((dirtyFlags & 0x5L) != 0) {

            this.faniconInputReplyBadge.setVisibility(userNameJavaLangObjectNull1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faniconInputReplyUserName, userNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // String.format without a locale argument formats the sum in the default locale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faniconInputPoint, javaLangStringFormatPointIdleCacheSum);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faniconInputGiftForIcon, javaLangStringStampLabelFormatIconName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): point
        flag 2 (0x4L): null
        flag 3 (0x8L): user == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): user == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
