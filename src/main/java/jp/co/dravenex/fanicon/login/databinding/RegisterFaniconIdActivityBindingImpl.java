/*
 * Keeps the registration form in two-way sync with FaniconIdRegistrationViewModel. The email,
 * password and confirmation fields and the policy checkbox show the view model's LiveData values,
 * and edits in the three text fields are written back to that LiveData. Pending work is recorded
 * as bits in mDirtyFlags under a lock: one for a view model swap, one per LiveData, and one for
 * full invalidation. executeBindings later consumes these bits to decide which LiveData to re-read
 * and which views to update. LiveData changes arrive through onFieldChange from observer slots 0
 * to 3, while checkbox clicks go through mCallback1 to _internalCallbackOnClick.
 */
package jp.co.dravenex.fanicon.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.login.BR;
import jp.co.dravenex.fanicon.login.R;
import jp.co.dravenex.fanicon.login.generated.callback.OnClickListener;

public class RegisterFaniconIdActivityBindingImpl extends RegisterFaniconIdActivityBinding implements jp.co.dravenex.fanicon.login.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so nothing is mapped into nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array built by
     * mapBindings. Slots 0 to 4 (root, email, password, confirmation and checkbox) are absent
     * here; they are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.btnBack, 7);
        sViewsWithIds.put(R.id.registration_toolbar_title, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.topMargin, 10);
        sViewsWithIds.put(R.id.tvRegistrationTitle, 11);
        sViewsWithIds.put(R.id.form_message, 12);
        sViewsWithIds.put(R.id.lyEmail, 13);
        sViewsWithIds.put(R.id.lyEmailTitle, 14);
        sViewsWithIds.put(R.id.registration_fanicon_email_wrapper, 15);
        sViewsWithIds.put(R.id.tvEmailErrorMsg, 16);
        sViewsWithIds.put(R.id.lyPassword, 17);
        sViewsWithIds.put(R.id.lyPasswordTitle, 18);
        sViewsWithIds.put(R.id.registration_password_wrapper, 19);
        sViewsWithIds.put(R.id.text_input_layout, 20);
        sViewsWithIds.put(R.id.tvPasswordErrorMsg, 21);
        sViewsWithIds.put(R.id.lyPasswordConfirm, 22);
        sViewsWithIds.put(R.id.lyPasswordConfirmTitle, 23);
        sViewsWithIds.put(R.id.registration_password_confirmation_wrapper, 24);
        sViewsWithIds.put(R.id.registration_password_confirmation_input, 25);
        sViewsWithIds.put(R.id.tvPasswordConfirmErrorMsg, 26);
        sViewsWithIds.put(R.id.lyPolicy, 27);
        sViewsWithIds.put(R.id.login_notice, 28);
        sViewsWithIds.put(R.id.registration_button, 29);
        sViewsWithIds.put(R.id.registration_button_text, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * 31 is the size of the bindings array: slot 0 for the root plus slots 1 to 30. A new id-only
     * view therefore needs both an entry in sViewsWithIds and a larger count.
     */
    public RegisterFaniconIdActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private RegisterFaniconIdActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the LiveData observer slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. Each cast picks its array slot; for
        // example, bindings[1] is the email EditText and bindings[4] is the policy checkbox.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[1]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[24]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the bound views once they have been mapped. The root's tag is then
        // replaced by setRootTag, so the binding can later be found from the root view.
        this.cbAgreePolicy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registrationEmail.setTag(null);
        this.registrationPassword.setTag(null);
        this.registrationPasswordConfirmation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Overwrites the all-ones starting value of mDirtyFlags with the full-invalidate bit and
        // schedules the first pass. That pass attaches every listener and loads every value.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it, because that bit alone already satisfies every mask in
     * executeBindings. 0x20 & 0x31, 0x32, 0x34 and 0x38 are all non-zero, so every LiveData is
     * re-read and the listeners are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including a LiveData change that executeBindings has not yet
     * consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false, so the caller knows this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.login.registration.FaniconIdRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 appears in each of the four value masks (0x31, 0x32, 0x34, 0x38). The next pass
     * therefore fetches the new model's four LiveData objects and moves the observer slots onto
     * them. Listeners are not re-attached because 0x20 is not set.
     */
    public void setViewModel(@Nullable jp.co.dravenex.fanicon.login.registration.FaniconIdRegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 email, 1 checkPolicy, 2
     * password, 3 confirmedPassword. An unknown slot returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckPolicy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmedPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for the BR._all notification and ignores any other fieldId. Returning
     * true reports that a rebind is needed.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the email handler but sets bit 0x2, which drives the checkbox state.
     */
    private boolean onChangeViewModelCheckPolicy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckPolicy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, setting bit 0x4 so the password field is refreshed.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, setting bit 0x8 so the confirmation field is refreshed.
     */
    private boolean onChangeViewModelConfirmedPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmedPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock. A change that arrives while views are being
     * updated then sets fresh bits and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        boolean viewModelCheckPolicyGetValueBooleanUnbox = false;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelConfirmedPasswordGetValue = null;
        jp.co.dravenex.fanicon.login.registration.FaniconIdRegistrationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelCheckPolicyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmedPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckPolicy = null;

        // 0x3f covers all six flag bits; when none is set, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when the email value (0x1), the view model (0x10) or full invalidation (0x20)
            // has changed. For example, a new email value sets 0x1, and 0x1 & 0x31 = 0x1.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Called even when viewModel is null, so slot 0 follows the current LiveData
                    // or, given null, stops observing the previous one.
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // 0x32 selects checkPolicy changes plus a model swap or full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkPolicy
                        viewModelCheckPolicy = viewModel.getCheckPolicy();
                    }
                    updateLiveDataRegistration(1, viewModelCheckPolicy);


                    // A missing LiveData or a null value leaves viewModelCheckPolicyGetValue null.
                    // safeUnbox then turns that into false, so the checkbox is cleared instead of
                    // unboxing null.
                    if (viewModelCheckPolicy != null) {
                        // read viewModel.checkPolicy.getValue()
                        viewModelCheckPolicyGetValue = viewModelCheckPolicy.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkPolicy.getValue())
                    viewModelCheckPolicyGetValueBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckPolicyGetValue);
            }
            // 0x34 selects password changes plus a model swap or full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // 0x38 selects confirmation changes plus a model swap or full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmedPassword
                        viewModelConfirmedPassword = viewModel.getConfirmedPassword();
                    }
                    updateLiveDataRegistration(3, viewModelConfirmedPassword);


                    if (viewModelConfirmedPassword != null) {
                        // read viewModel.confirmedPassword.getValue()
                        viewModelConfirmedPasswordGetValue = viewModelConfirmedPassword.getValue();
                    }
            }
        }
        // Pushes the unboxed policy value into the checkbox on the same bits that caused it to be
        // read.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgreePolicy, viewModelCheckPolicyGetValueBooleanUnbox);
        }
        // Listeners are attached only under the full-invalidate bit, which the constructor sets.
        // They are therefore installed once, not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cbAgreePolicy.setOnClickListener(mCallback1);
            // Only the after-text-changed hook is supplied. Each watcher fires the matching
            // inverse listener below, which writes the typed text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registrationEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registrationPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationPasswordConfirmation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registrationPasswordConfirmationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Gets null when the model or LiveData is missing. A user edit that was written back
            // returns here via bit 0x1; setText leaves the field alone when the text already
            // matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationPasswordConfirmation, viewModelConfirmedPasswordGetValue);
        }
    }
    // callback impl #1
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        jp.co.dravenex.fanicon.login.registration.FaniconIdRegistrationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The only click callback is registered with id 1, so sourceId is not checked. A click
        // with no model bound is ignored; otherwise it is forwarded to onClickedCheckPolicy.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickedCheckPolicy();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener registrationEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the email field's current text as a String and stores it in viewModel.email. That
        // setValue makes the slot 0 observer set bit 0x1, so the value comes back through
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.setValue( viewModelEmail )
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registrationEmail);
            // viewModel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel
            jp.co.dravenex.fanicon.login.registration.FaniconIdRegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail() != null
            boolean viewModelEmailJavaLangObjectNull = false;



            // If either the model or its email LiveData is null, the edit is dropped and stays
            // only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for email, using the password field's text and viewModel.password.
     */
    private androidx.databinding.InverseBindingListener registrationPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.setValue( viewModelPassword )
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registrationPassword);
            // viewModel
            jp.co.dravenex.fanicon.login.registration.FaniconIdRegistrationViewModel viewModel = mViewModel;
            // viewModel.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no model or no password LiveData, the typed password is not stored anywhere but
            // the field.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, using the confirmation field's text and viewModel.confirmedPassword.
     */
    private androidx.databinding.InverseBindingListener registrationPasswordConfirmationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmedPassword.setValue( viewModelConfirmedPassword )
            //         is viewModel.confirmedPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registrationPasswordConfirmation);
            // viewModel
            jp.co.dravenex.fanicon.login.registration.FaniconIdRegistrationViewModel viewModel = mViewModel;
            // viewModel.getConfirmedPassword() != null
            boolean viewModelConfirmedPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getConfirmedPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmedPassword = null;



            // With no model or no confirmedPassword LiveData, the confirmation text stays only in
            // the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelConfirmedPassword = viewModel.getConfirmedPassword();

                viewModelConfirmedPasswordJavaLangObjectNull = (viewModelConfirmedPassword) != (null);
                if (viewModelConfirmedPasswordJavaLangObjectNull) {




                    viewModelConfirmedPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.checkPolicy
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.confirmedPassword
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
