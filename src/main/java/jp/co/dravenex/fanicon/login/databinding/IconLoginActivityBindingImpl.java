/*
 * Binds the email and password fields two-way to the view model's MutableLiveData<String> values.
 * Bits in mDirtyFlags record what changed: the flag mapping at the end lists them. setViewModel,
 * LiveData callbacks and invalidateAll set bits and request a rebind. executeBindings consumes the
 * bits, re-reads and re-observes the LiveData, pushes text into the fields, and on the initial
 * pass installs text watchers. Those watchers' inverse listeners write user edits back through
 * setValue. Every access to mDirtyFlags inside a method happens under synchronized(this).
 */
package jp.co.dravenex.fanicon.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.login.BR;
import jp.co.dravenex.fanicon.login.R;

public class IconLoginActivityBindingImpl extends IconLoginActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 11 of the bindings array; slots 0 to 2, the root and the two
        // text fields, are located through their binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.login_password_wrapper, 7);
        sViewsWithIds.put(R.id.login_button, 8);
        sViewsWithIds.put(R.id.icon_forgot_password_or_id, 9);
        sViewsWithIds.put(R.id.login_notice, 10);
        sViewsWithIds.put(R.id.login_guide, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getMailAddress()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginEmail);
            // viewModel
            jp.co.dravenex.fanicon.login.icon.IconLoginViewModel viewModel = mViewModel;
            // viewModel.getMailAddress()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMailAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // With no view model, or a null LiveData below, the edit is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMailAddress = viewModel.getMailAddress();

                if (viewModelMailAddress != null) {
                    // setValue notifies observers, including this binding's slot 0, which
                    // schedules a setText back onto loginEmail; TextViewBindingAdapter.setText
                    // skips text equal to what is shown, so the round trip does not loop.
                    viewModelMailAddress.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Counterpart for loginPassword, writing into the view model's password LiveData.
     */
    private androidx.databinding.InverseBindingListener loginPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getPassword()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPassword);
            // viewModel.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel
            jp.co.dravenex.fanicon.login.icon.IconLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                if (viewModelPassword != null) {
                    viewModelPassword.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public IconLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array, indices 0 to 11, by tag and by the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IconLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for mail address, 1 for password.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Binding tags are cleared once the views have been resolved.
        this.loginEmail.setTag(null);
        this.loginPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // Forces a first full pass, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 alone already passes every mask in executeBindings
                // (0xd and 0xe both contain it), so other bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; the all-ones initial value is replaced
            // with 0x8 by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false and leaves state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.login.icon.IconLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.dravenex.fanicon.login.icon.IconLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so a new view model refreshes both fields and
            // moves observation to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for mail address, 1
        // for password; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMailAddress, int fieldId) {
        // LiveData changes arrive as BR._all; returning true lets the framework schedule a rebind
        // for the set bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMailAddressGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        jp.co.dravenex.fanicon.login.icon.IconLoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMailAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

        // 0xf is the union of all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together: a mail address change, a new view model or the
            // initial bind. Example: after a password edit only 0x2 is set; 0x2 & 0xd is 0, so
            // this branch is skipped, while 0x2 & 0xe is 2, so the password branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMailAddress()
                        viewModelMailAddress = viewModel.getMailAddress();
                    }
                    // Runs even when viewModelMailAddress is null, which drops observation of a
                    // previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelMailAddress);


                    if (viewModelMailAddress != null) {
                        // read viewModel.getMailAddress().getValue()
                        viewModelMailAddressGetValue = viewModelMailAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPassword()
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Same re-registration for slot 1, so password observation follows the current
                    // view model.
                    updateLiveDataRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.getPassword().getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginEmail, viewModelMailAddressGetValue);
        }
        // Watchers are installed only on the initial bind; a later setViewModel needs no reinstall
        // because the listeners read mViewModel each time they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordandroidTextAttrChanged);
        }
        // 0xe is 0x2, 0x4 and 0x8: a password change, a new view model or the initial bind.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPassword, viewModelPasswordGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mailAddress
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial bind
    flag mapping end*/
}
