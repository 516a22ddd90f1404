/*
 * Fills the lot header: setLog stores a log entry and sets bit 0x1, and the next pass copies that
 * entry's lot title into tvLotList. Bit 0x2 means rebind everything. invalidateAll sets it at
 * construction, so the first pass writes the title even if setLog was never called, leaving null
 * there. setVariable routes BR.log to setLog for callers that set variables by id.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.BR;

public class IconMemberCardLotItemHeaderBindingImpl extends IconMemberCardLotItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID'd view gets its own slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.imgArrow, 1);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.lyLotContentList, 2);
        sViewsWithIds.put(jp.co.dravenex.fanicon.core.R.id.tvLotList, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public IconMemberCardLotItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconMemberCardLotItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: the log is held as a plain reference, so edits inside it are not
        // seen until setLog is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending log bit, which loses nothing since mask 0x3 covers 0x2
                // too.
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
        if (BR.log == variableId) {
            setLog((jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity.LotLogsEntity.LotLogEntity) variable);
        }
        else {
            // Any other id returns false and leaves mLog unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLog(@Nullable jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity.LotLogsEntity.LotLogEntity Log) {
        // Stored before the bit is set, so a pass that sees 0x1 also sees this value.
        this.mLog = Log;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners of this binding; the view changes only on the scheduled pass.
        notifyPropertyChanged(BR.log);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flag snapshot; if setLog runs meanwhile, it sets 0x1 again and the next
        // pass picks it up.
        jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity.LotLogsEntity.LotLogEntity log = mLog;
        java.lang.String logLotTitle = null;
        // Mask 0x3 = log bit 0x1 | full bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                // For example, setLog(null) after a title was shown gives flags 0x1. Since 0x1 &
                // 0x3 is nonzero, logLotTitle stays null and the text is cleared.
                if (log != null) {
                    // read log.lotTitle
                    logLotTitle = log.getLotTitle();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLotList, logLotTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): log
        flag 1 (0x2L): null
    flag mapping end*/
}
