/*
 * Concrete binding for the message report dialog: it locates the four views by id once, passes
 * them to the parent constructor and keeps the root layout itself. The layout binds no variables
 * and observes no fields, so the rebind cycle only tracks one dirty flag. invalidateAll sets that
 * flag and executeBindings clears it.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

public class MessageReportDialogBindingImpl extends MessageReportDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // mapBindings is asked for five slots, one more than the highest index here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.report_title, 1);
        sViewsWithIds.put(R.id.report_message, 2);
        sViewsWithIds.put(R.id.groupchat_message_report_text_layout, 3);
        sViewsWithIds.put(R.id.groupchat_message_report_text, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set so the binding counts as pending. The constructor's call to
     * invalidateAll then narrows it to a single bit.
     */
    private long mDirtyFlags = -1L;
    public MessageReportDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageReportDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts use slot numbers from sViewsWithIds and must follow the parent constructor's
        // parameter order: slot 4 is the text field, 3 its layout, 2 the message and 1 the title.
        // Zero observable local fields are declared.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on the root layout is cleared first, and setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, which is the same lock that
        // hasPendingBindings and executeBindings take.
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
        // There are no variables to match, so true is returned for every id and the argument is
        // never stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag, because there are no expressions and so no view values are
        // set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
