/*
 * Holds the nine views of the voice record dialog, each found once by id. They are the record
 * button and its image, reset and send controls, a CircularProgressIndicator with id pbCountDown,
 * and status, close and OK texts. Recording, countdown and button state are not handled here; the
 * binding only hands the views to its base class. The dirty flag tracks a pending rebind, and
 * executeBindings clears it without touching any view.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.BR;

public class VoiceRecordDialogBindingImpl extends VoiceRecordDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 run in the ids' sorted order, and the cast list in the private constructor
        // must keep that same order.
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.fanicon_input_voice_btn, 1);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.fanicon_input_voice_btn_image, 2);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.fanicon_input_voice_reset, 3);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.fanicon_input_voice_send, 4);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.lyBtn, 5);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.pbCountDown, 6);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.tvClose, 7);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.tvOK, 8);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.tvStatus, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public VoiceRecordDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VoiceRecordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[4] are cast to RoundConstraintLayout and bindings[5] to
        // RelativeLayout; a mismatch with the inflated view type throws ClassCastException while
        // the binding is built.
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any non-zero value counts, including the all-ones initial value, though the
            // constructor has already replaced that with 0x1.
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
        // Returns false because no field is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
