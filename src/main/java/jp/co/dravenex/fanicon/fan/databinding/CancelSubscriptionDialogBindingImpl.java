/*
 * Concrete binding for the cancel dialog: it finds nineteen views, then fills the dialog's texts
 * from the bound cancel-status entity and from fixed resource strings. setCancelStatus stores the
 * entity, sets dirty bit 0x1 and requests a rebind; invalidateAll, called from the constructor,
 * sets bit 0x2. executeBindings snapshots and clears the bits under the object lock. When either
 * bit is set it rebuilds the membership, expiry and remaining-days texts and the visibility of one
 * text view, and only when bit 0x2 is set it writes the three fixed warning texts.
 */
package jp.co.dravenex.fanicon.fan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;

import jp.co.dravenex.fanicon.core.util.extend.DateKt;
import jp.co.dravenex.fanicon.fan.BR;
import jp.co.dravenex.fanicon.fan.R;

public class CancelSubscriptionDialogBindingImpl extends CancelSubscriptionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id and placed in slots 8 to 18; slots 0 to
        // 7 hold the root and the seven views whose contents are bound.
        sViewsWithIds.put(R.id.cancel_subscription_header, 8);
        sViewsWithIds.put(R.id.cancel_subscription_title, 9);
        sViewsWithIds.put(R.id.cancel_subscription_header_padding, 10);
        sViewsWithIds.put(R.id.cancel_subscription_01_image, 11);
        sViewsWithIds.put(R.id.cancel_subscription_border01, 12);
        sViewsWithIds.put(R.id.cancel_subscription_02_image, 13);
        sViewsWithIds.put(R.id.cancel_subscription_border02, 14);
        sViewsWithIds.put(R.id.cancel_subscription_03_image, 15);
        sViewsWithIds.put(R.id.cancel_subscription_border03, 16);
        sViewsWithIds.put(R.id.cancel_subscription_04_image, 17);
        sViewsWithIds.put(R.id.restore_subscription_button, 18);
    }
    /**
     * Root layout from slot 0, held so its lookup tag can be cleared.
     */
    @NonNull
    private final jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout mboundView0;
    /**
     * Text view from slot 7 whose visibility follows the status's isStripe flag; it has no public
     * field.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    public CancelSubscriptionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: the root, seven bound views and eleven id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CancelSubscriptionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow field order, not slot order; for example the expiry text comes from slot 1
        // and the remaining-days text from slot 2, so a layout change means rechecking every
        // pairing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Clears the lookup tags of the views that take bound values, after mapping has found
        // them.
        this.cancelSubscription01Text.setTag(null);
        this.cancelSubscription02Text.setTag(null);
        this.cancelSubscription03Text.setTag(null);
        this.cancelSubscription04Text.setTag(null);
        this.cancelSubscriptionExpiredate.setTag(null);
        this.cancelSubscriptionRemainingdateText.setTag(null);
        this.mboundView0 = (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Runs the first bind, which is the only pass in this class that writes the fixed warning
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops a pending 0x1, which loses nothing because 0x2
                // alone refreshes every value.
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
            // Any other variable id is reported as not set by returning false.
            if (BR.cancelStatus == variableId) {
                setCancelStatus((jp.co.dravenex.fanicon.fan.entity.CancelStatusEntity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCancelStatus(@Nullable jp.co.dravenex.fanicon.fan.entity.CancelStatusEntity CancelStatus) {
        this.mCancelStatus = CancelStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cancelStatus);
        // Deferred, so several calls before the next frame collapse into one bind using the last
        // status.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The entity is not observed; changes to its fields show only after setCancelStatus or
        // invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.fan.entity.CancelStatusEntity cancelStatus = mCancelStatus;
        // These defaults stand in for a null status: isStripe false, date and number null, offset
        // 0.
        Date cancelStatusExpiresDate = null;
        int cancelStatusExpiresDateOffset = 0;
        int cancelStatusIsStripeViewVISIBLEViewGONE = 0;
        java.lang.String cancelStatusFanclubMembershipNo = null;
        java.lang.String expiresDateString = null;
        java.lang.String membershipNumberText = null;
        java.lang.String expireDateText = null;
        java.lang.String remainingDateText = null;
        boolean cancelStatusIsStripe = false;

        // Status-derived values are rebuilt on a status change or a full refresh; a null status
        // skips the reads and keeps the defaults above.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cancelStatus != null) {
                    // read cancelStatus.isStripe
                    cancelStatusIsStripe = cancelStatus.isStripe();
                    // read cancelStatus.expiresDate
                    cancelStatusExpiresDate = cancelStatus.getExpiresDate();
                    // read cancelStatus.fanclubMembershipNo
                    cancelStatusFanclubMembershipNo = cancelStatus.getFanclubMembershipNo();
                    // read cancelStatus.expiresDateOffset
                    cancelStatusExpiresDateOffset = cancelStatus.getExpiresDateOffset();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(cancelStatusIsStripe) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read cancelStatus.isStripe? View.VISIBLE : View.GONE
                cancelStatusIsStripeViewVISIBLEViewGONE = ((cancelStatusIsStripe) ? (View.VISIBLE) : (View.GONE));
                // read expiresDateString
                expiresDateString = DateKt.string(cancelStatusExpiresDate);
                // The membership warning joins a formatted resource string that takes the
                // membership number with a second fixed string, both read through the first text
                // view's resources.
                membershipNumberText = this.cancelSubscription01Text.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.cancelstatus_warningmembershipnumber1, cancelStatusFanclubMembershipNo)
                        + this.cancelSubscription01Text.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.cancelstatus_warningmembershipnumber2);
                // The expiry line is the date label, a separator character, then the date text
                // from DateKt.string.
                expireDateText = this.cancelSubscriptionExpiredate.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.cancelstatus_labeldate) + "\uff1a" + expiresDateString;
                // Joins the label, the integer offset and a day-unit string. Example: offset 3
                // gives label + "3" + unit; a null status gives label + "0" + unit.
                remainingDateText = this.cancelSubscriptionRemainingdateText.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.cancelstatus_labelremaining) + cancelStatusExpiresDateOffset
                        + this.cancelSubscriptionRemainingdateText.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.date_day);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.cancelSubscription01Text, membershipNumberText);
            TextViewBindingAdapter.setText(this.cancelSubscriptionExpiredate, expireDateText);
            TextViewBindingAdapter.setText(this.cancelSubscriptionRemainingdateText, remainingDateText);
            // A Stripe status shows this text view; any other, including a null status, sets GONE,
            // so it takes no layout space.
            this.mboundView7.setVisibility(cancelStatusIsStripeViewVISIBLEViewGONE);
        }
        // Only a full refresh writes these, since they do not depend on the status; a status
        // change alone (flags 0x1) leaves them untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each warning text is two resource strings joined with no separator, read through its
            // own text view's resources.
            java.lang.String cancelSubscription02TextGetResourcesGetStringCancelstatus_warningscratch1Resource = this.cancelSubscription02Text.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.cancelstatus_warningscratch1);
            java.lang.String cancelSubscription02TextGetResourcesGetStringCancelstatus_warningscratch2Resource = this.cancelSubscription02Text.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.cancelstatus_warningscratch2);
            java.lang.String cancelSubscription02TextGetResourcesGetStringCancelstatus_warningscratch1ResourceCa = cancelSubscription02TextGetResourcesGetStringCancelstatus_warningscratch1Resource + cancelSubscription02TextGetResourcesGetStringCancelstatus_warningscratch2Resource;
            TextViewBindingAdapter.setText(this.cancelSubscription02Text, cancelSubscription02TextGetResourcesGetStringCancelstatus_warningscratch1ResourceCa);
            java.lang.String cancelSubscription03TextGetResourcesGetStringCancelstatus_warningprivatechat1Resourc = this.cancelSubscription03Text.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.cancelstatus_warningprivatechat1);
            java.lang.String cancelSubscription03TextGetResourcesGetStringCancelstatus_warningprivatechat2Resourc = this.cancelSubscription03Text.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.cancelstatus_warningprivatechat2);
            java.lang.String cancelSubscription03TextGetResourcesGetStringCancelstatus_warningprivatechat1Resou1 = cancelSubscription03TextGetResourcesGetStringCancelstatus_warningprivatechat1Resourc + cancelSubscription03TextGetResourcesGetStringCancelstatus_warningprivatechat2Resourc;
            TextViewBindingAdapter.setText(this.cancelSubscription03Text, cancelSubscription03TextGetResourcesGetStringCancelstatus_warningprivatechat1Resou1);
            java.lang.String cancelSubscription04TextGetResourcesGetStringCancelstatus_warningpoint1Resource = this.cancelSubscription04Text.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.cancelstatus_warningpoint1);
            java.lang.String cancelSubscription04TextGetResourcesGetStringCancelstatus_warningpoint2Resource = this.cancelSubscription04Text.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.cancelstatus_warningpoint2);
            java.lang.String cancelSubscription04TextGetResourcesGetStringCancelstatus_warningpoint1ResourceCan = cancelSubscription04TextGetResourcesGetStringCancelstatus_warningpoint1Resource + cancelSubscription04TextGetResourcesGetStringCancelstatus_warningpoint2Resource;
            TextViewBindingAdapter.setText(this.cancelSubscription04Text, cancelSubscription04TextGetResourcesGetStringCancelstatus_warningpoint1ResourceCan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelStatus
        flag 1 (0x2L): null
        flag 2 (0x4L): cancelStatus.isStripe is false
        flag 3 (0x8L): cancelStatus.isStripe is true
    flag mapping end*/
}
