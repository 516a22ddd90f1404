/*
 * Binds the force-login dialog to a ForceLoginFormData in both directions. Form values flow out
 * through executeBindings into the two id fields, the mode switch and its label, and the button's
 * enabled state. User edits flow back through three inverse listeners that call the form's
 * setters. setData registers the form as observed field 0, and each pass registers the form's
 * isValid() as field 1. Property changes then arrive in onFieldChange and set dirty bits, and the
 * next pass updates only the views whose bits are set. All flag reads and writes happen under the
 * binding's lock.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravenex.fanicon.core.BR;

public class ForceLoginDialogBindingImpl extends ForceLoginDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are the views handed to the base constructor in this order. Slot 0 is the
        // root, which gives 9 slots.
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.force_login_button, 1);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.force_login_dialog_title, 2);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.force_login_fanclub_id, 3);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.force_login_fanclub_id_layout, 4);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.force_login_mode_switch, 5);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.force_login_mode_text, 6);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.force_login_user_id, 7);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.force_login_user_id_layout, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // Inverse Binding Event Handlers: each edit is written back to the form, which validates it.
    private InverseBindingListener forceLoginFanclubIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mData at call time, so edits made while no form is set are dropped rather than
            // stored.
            jp.co.dravenex.fanicon.core.util.Debug.ForceLoginFormData data = mData;
            if (data != null) {
                data.setFanclubId(TextViewBindingAdapter.getTextString(forceLoginFanclubId));
            }
        }
    };
    private InverseBindingListener forceLoginUserIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            jp.co.dravenex.fanicon.core.util.Debug.ForceLoginFormData data = mData;
            if (data != null) {
                data.setUserId(TextViewBindingAdapter.getTextString(forceLoginUserId));
            }
        }
    };
    private InverseBindingListener forceLoginModeSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            jp.co.dravenex.fanicon.core.util.Debug.ForceLoginFormData data = mData;
            if (data != null) {
                // Writes the switch state to asIcon. If the form then reports BR.asIcon, the next
                // pass also refreshes the mode label.
                data.setAsIcon(forceLoginModeSwitch.isChecked());
            }
        }
    };

    public ForceLoginDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ForceLoginDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is the form, 1 its validity.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, which every mask in executeBindings includes,
                // so all views are refreshed and the three listeners are attached.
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
        // Only the data variable is accepted; any other id leaves this binding unchanged and
        // returns false.
        if (BR.data == variableId) {
            setData((jp.co.dravenex.fanicon.core.util.Debug.ForceLoginFormData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable jp.co.dravenex.fanicon.core.util.Debug.ForceLoginFormData Data) {
        // Moves the field-0 observer from the previous form to this one before the field is
        // replaced. If Data is null, the observer is removed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 stands for the whole form, so it is part of every value mask, and a new form
            // refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observed slot: 0 is the form itself and 1 is its validity flag. Any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData(fieldId);
            case 1 :
                return onChangeDataIsValid(fieldId);
        }
        return false;
    }
    private boolean onChangeData(int fieldId) {
        long flag;
        // BR._all marks the whole form stale, while each named property sets only its own bit. For
        // example, a userId change sets 0x8, which matches only the 0xb mask, so only the user id
        // field is rewritten.
        if (fieldId == BR._all) {
            flag = 0x1L;
        } else if (fieldId == BR.fanclubId) {
            flag = 0x4L;
        } else if (fieldId == BR.userId) {
            flag = 0x8L;
        } else if (fieldId == BR.asIcon) {
            flag = 0x10L;
        } else {
            // Returning false tells the caller that no rebind is needed for properties this layout
            // does not show.
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }
    private boolean onChangeDataIsValid(int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so this is the only id that marks
        // the button state stale.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.util.Debug.ForceLoginFormData data = mData;
        String dataFanclubId = null;
        String dataUserId = null;
        boolean dataAsIcon = false;
        String modeText = null;
        boolean dataIsValid = false;

        // 0x3f is the union of all six bits. Each mask below is one property bit plus 0x1 (new
        // form) and 0x2 (full rebind).
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x7L) != 0 && data != null) {
                // read data.fanclubId
                dataFanclubId = data.getFanclubId();
            }
            if ((dirtyFlags & 0xbL) != 0 && data != null) {
                // read data.userId
                dataUserId = data.getUserId();
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (data != null) {
                    // read data.asIcon
                    dataAsIcon = data.getAsIcon();
                }
                // With a null form, dataAsIcon stays false, so the label shows the fan-mode
                // string.
                modeText = forceLoginModeText.getResources().getString(dataAsIcon
                        ? jp.co.dravenex.fanicon.coreres.R.string.force_login_mode_icon
                        : jp.co.dravenex.fanicon.coreres.R.string.force_login_mode_fan);
            }
            if ((dirtyFlags & 0x23L) != 0) {
                // A null form yields null here, which unregisters field 1 and leaves the button
                // disabled.
                ObservableBoolean dataValid = data != null ? data.isValid() : null;
                // A new form moves the observer to its own validity.
                updateRegistration(1, dataValid);
                if (dataValid != null) {
                    // read data.isValid().get()
                    dataIsValid = dataValid.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setText skips the write when the shown text already equals the value, so an edit
            // echoed back from the form does not reset the field.
            TextViewBindingAdapter.setText(this.forceLoginFanclubId, dataFanclubId);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.forceLoginUserId, dataUserId);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.forceLoginModeSwitch, dataAsIcon);
            TextViewBindingAdapter.setText(this.forceLoginModeText, modeText);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The button follows isValid() only. It stays disabled until the form supplies a
            // validity flag that is true.
            this.forceLoginButton.setEnabled(dataIsValid);
        }
        // Watchers are installed once; they read mData when called.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.forceLoginFanclubId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, forceLoginFanclubIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.forceLoginUserId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, forceLoginUserIdandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.forceLoginModeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, forceLoginModeSwitchandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.fanclubId
        flag 3 (0x8L): data.userId
        flag 4 (0x10L): data.asIcon
        flag 5 (0x20L): data.isValid()
    flag mapping end*/
}
