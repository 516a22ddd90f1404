/*
 * Fills the external-publish dialog from a UserEntity by reading user.twitter. That value enables
 * or disables the default switch, sets the screen-name text and picks which of the account line
 * and the no-account notices is shown. mDirtyFlags is shared by setUser, invalidateAll,
 * hasPendingBindings and executeBindings and is changed under the instance lock. Bit 0x1 means the
 * user changed and bit 0x2 means a full refresh; the constructor calls invalidateAll, so a first
 * pass runs even if setUser is never called.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class LivePublishSettingOptionExternalDialogBindingImpl extends LivePublishSettingOptionExternalDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the four views that have ids but receive no bound values in slots 5 to 8 of the
        // array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_publish_option_external, 5);
        sViewsWithIds.put(R.id.live_publish_option_type_external_title, 6);
        sViewsWithIds.put(R.id.live_publish_option_type_fanistream, 7);
        sViewsWithIds.put(R.id.live_publish_option_type_twitter_account_title, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public LivePublishSettingOptionExternalDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LivePublishSettingOptionExternalDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds: 1 is the switch, 4 the screen-name text, 3 the
        // no-account notice, and 0 and 2 stay private as mboundView0 and mboundView2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find the bound views; setRootTag then tags the root
        // with this binding.
        this.livePublishOptionTypeDefaultChecked.setTag(null);
        this.livePublishOptionTypeTwitterAccount.setTag(null);
        this.livePublishOptionTypeTwitterNoAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass sees a null user, so the switch starts disabled and both no-account views
        // start visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x2 alone is enough because
                // executeBindings tests the mask 0x3.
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
        // Only the user variable id is accepted; any other id returns false and stores nothing.
        if (BR.user == variableId) {
            setUser((jp.co.dravenex.fanicon.core.entity.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable jp.co.dravenex.fanicon.core.entity.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules the rebind.
        notifyPropertyChanged(BR.user);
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
            // Copies and clears the flags in one locked step, so a setUser call during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String twitterAccountText = null;
        int twitterAccountVisibility = 0;
        int twitterNoAccountVisibility = 0;
        boolean userTwitterIsNull = false;
        jp.co.dravenex.fanicon.core.entity.UserEntity user = mUser;
        jp.co.dravenex.fanicon.core.entity.UserTwitterInfoEntity userTwitter = null;
        java.lang.String userTwitterScreenName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null user is treated like a user without Twitter, because userTwitter stays
                // null.
                if (user != null) {
                    // read user.twitter
                    userTwitter = user.getTwitter();
                }

                if (userTwitter != null) {
                    // read user.twitter.screenName
                    userTwitterScreenName = userTwitter.getScreenName();
                }

                // read user.twitter == null
                userTwitterIsNull = (userTwitter) == (null);
                twitterAccountText = userTwitterScreenName;
            if((dirtyFlags & 0x3L) != 0) {
                if(userTwitterIsNull) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

                // without a linked Twitter account the screen name is hidden and the no-account notice shown
                twitterAccountVisibility = ((userTwitterIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                twitterNoAccountVisibility = ((userTwitterIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a user whose twitter screenName is "abc" enables the switch, shows "abc"
            // and hides the notice and mboundView2; with twitter null the switch is disabled and
            // both notices show.
            this.livePublishOptionTypeDefaultChecked.setEnabled(!userTwitterIsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livePublishOptionTypeTwitterAccount, twitterAccountText);
            this.livePublishOptionTypeTwitterAccount.setVisibility(twitterAccountVisibility);
            this.livePublishOptionTypeTwitterNoAccount.setVisibility(twitterNoAccountVisibility);
            // mboundView2 shares the no-account visibility, so it appears and disappears together
            // with the notice.
            this.mboundView2.setVisibility(twitterNoAccountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
