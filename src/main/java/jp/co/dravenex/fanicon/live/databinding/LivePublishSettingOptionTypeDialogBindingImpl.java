/*
 * Renders the option-type dialog from two variables. A FanclubEntity supplies the name formatted
 * into the two notice texts, and a Boolean decides which checkmark shows. Each setter stores its
 * value, sets its own bit in mDirtyFlags (0x1 for fanclub, 0x2 for isFanistream) and requests a
 * rebind, while invalidateAll sets 0x4. executeBindings recomputes only what the set bits touch:
 * mask 0x5 redoes the texts and mask 0x6 redoes the checkmarks, so changing one variable leaves
 * the other group alone. The flags are read and changed under the instance lock.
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

public class LivePublishSettingOptionTypeDialogBindingImpl extends LivePublishSettingOptionTypeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four views that have ids but receive no bound values go to slots 5 to 8; slots 0 to
        // 4 hold the root and the views that do receive values.
        sViewsWithIds.put(R.id.live_publish_option_type_default, 5);
        sViewsWithIds.put(R.id.live_publish_option_type_default_title, 6);
        sViewsWithIds.put(R.id.live_publish_option_type_fanistream, 7);
        sViewsWithIds.put(R.id.live_publish_option_type_fanistream_title, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public LivePublishSettingOptionTypeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 4 for the root and bound views, 5 to 8 for the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LivePublishSettingOptionTypeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the default checkmark and slot 4 the Fanistream checkmark; slots 1 and 3 are
        // the notice texts, kept privately as mboundView1 and mboundView3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags mapBindings used to locate the bound views before setRootTag tags the
        // root.
        this.livePublishOptionTypeDefaultChecked.setTag(null);
        this.livePublishOptionTypeFanistreamChecked.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Bit 0x4 lies in both masks, so the first pass fills the texts and the checkmarks even
        // when neither variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One call refreshes every bound view, because 0x4 falls inside both 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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
        // Checks the fanclub id, then isFanistream; any other id returns false and stores nothing.
        if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else if (BR.isFanistream == variableId) {
            setIsFanistream((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x5, so a new fan club re-formats the notices but leaves the
            // checkmarks untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }
    @Override
    public void setIsFanistream(@Nullable java.lang.Boolean IsFanistream) {
        this.mIsFanistream = IsFanistream;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x6, so changing the choice moves the checkmark without
            // reading the string resources again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFanistream);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the constructor passed a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter called during this pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String livePublishOptionTypeDefaultTitleJavaLangStringJavaLangObjectFanistreamLiveLabelvisibilityDefaultNoticeFanclubName = null;
        int livePublishOptionTypeDefaultCheckedAndroidDatabindingViewDataBindingSafeUnboxIsFanistreamViewINVISIBLEViewVISIBLE = 0;
        int livePublishOptionTypeFanistreamCheckedAndroidDatabindingViewDataBindingSafeUnboxIsFanistreamViewVISIBLEViewINVISIBLE = 0;
        java.lang.String fanistreamLiveLabelvisibilityFanistreamNoticeFanclubName = null;
        // The fan club is read once into a local, so a setter call mid-pass only affects the next
        // pass.
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        java.lang.Boolean isFanistream = mIsFanistream;
        java.lang.String fanclubName = null;

        // Runs when the fan club changed or everything was invalidated; each notice string is
        // looked up through its own text view's resources and formatted with the name as the only
        // argument.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null fan club, fanclubName stays null, and String.format receives null as
                // its argument.
                if (fanclub != null) {
                    // read fanclub.name
                    fanclubName = fanclub.getName();
                }


                // read String.format(mboundView1.getResources().getString(R.string.live_labelvisibility_default_notice), fanclub.name)
                livePublishOptionTypeDefaultTitleJavaLangStringJavaLangObjectFanistreamLiveLabelvisibilityDefaultNoticeFanclubName = java.lang.String.format(mboundView1.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.live_labelvisibility_default_notice), fanclubName);
                // read String.format(mboundView3.getResources().getString(R.string.live_labelvisibility_fanistream_notice), fanclub.name)
                fanistreamLiveLabelvisibilityFanistreamNoticeFanclubName = java.lang.String.format(mboundView3.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.live_labelvisibility_fanistream_notice), fanclubName);
        }
        // Runs when isFanistream changed or everything was invalidated; safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read isFanistream
                isFanistream = mIsFanistream;
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFanistream)
                boolean isFanistreamAndroidDatabindingViewDataBindingSafeUnboxIsFanistream = androidx.databinding.ViewDataBinding.safeUnbox(isFanistream);
            if((dirtyFlags & 0x6L) != 0) {
                if(isFanistreamAndroidDatabindingViewDataBindingSafeUnboxIsFanistream) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isFanistream) ? View.INVISIBLE : View.VISIBLE
                livePublishOptionTypeDefaultCheckedAndroidDatabindingViewDataBindingSafeUnboxIsFanistreamViewINVISIBLEViewVISIBLE = ((isFanistreamAndroidDatabindingViewDataBindingSafeUnboxIsFanistream) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isFanistream) ? View.VISIBLE : View.INVISIBLE
                livePublishOptionTypeFanistreamCheckedAndroidDatabindingViewDataBindingSafeUnboxIsFanistreamViewVISIBLEViewINVISIBLE = ((isFanistreamAndroidDatabindingViewDataBindingSafeUnboxIsFanistream) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: isFanistream true makes the default checkmark INVISIBLE and shows the
            // Fanistream one, while false or null does the reverse. INVISIBLE keeps the hidden
            // checkmark's space in the layout.
            this.livePublishOptionTypeDefaultChecked.setVisibility(livePublishOptionTypeDefaultCheckedAndroidDatabindingViewDataBindingSafeUnboxIsFanistreamViewINVISIBLEViewVISIBLE);
            this.livePublishOptionTypeFanistreamChecked.setVisibility(livePublishOptionTypeFanistreamCheckedAndroidDatabindingViewDataBindingSafeUnboxIsFanistreamViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same mask as the block that computed these strings; when that block is
            // skipped the strings stay null, and the mask keeps them from being written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, livePublishOptionTypeDefaultTitleJavaLangStringJavaLangObjectFanistreamLiveLabelvisibilityDefaultNoticeFanclubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fanistreamLiveLabelvisibilityFanistreamNoticeFanclubName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
