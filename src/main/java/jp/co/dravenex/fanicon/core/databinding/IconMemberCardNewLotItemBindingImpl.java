/*
 * Concrete binding for the lot item row. It finds the row's views, holds the log variable, and on
 * each binding pass copies the lot item title, rank name, rank band colour id and user title
 * visibility into the row. setLog and invalidateAll set bits in mDirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits under the object's lock and
 * recomputes everything from mLog. Nothing in the log is observed, so a changed entry only shows
 * after setLog is called again.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.BR;
import jp.co.dravenex.fanicon.core.R;

public class IconMemberCardNewLotItemBindingImpl extends IconMemberCardNewLotItemBinding  {

    /**
     * sIncludes is null because no included layouts are listed. sViewsWithIds maps four view ids
     * to fixed slots 5 to 8 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyLeft, 5);
        sViewsWithIds.put(R.id.lyLotContent, 6);
        sViewsWithIds.put(R.id.icon_member_card_lot_item_time, 7);
        sViewsWithIds.put(R.id.icon_member_card_lot_title_separator, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a nine-slot array. Slots 5 to 8 come from the id table
     * above, and slot 0 is the ConstraintLayout root.
     */
    public IconMemberCardNewLotItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The slots handed to super must line up with the parent's parameter order: 1 rank dot, 4
     * subtitle, 7 time, 3 title, 8 separator, 5 and 6 the RelativeLayouts, 2 rank text. The
     * leading 0 means no observable local fields.
     */
    private IconMemberCardNewLotItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the views that were not found through the id table.
        this.iconMemberCardLotItemRankDot.setTag(null);
        this.iconMemberCardLotItemSubTitle.setTag(null);
        this.iconMemberCardLotItemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLotRank.setTag(null);
        // setRootTag lets the library find this binding from the root view later. invalidateAll
        // then schedules a first pass, so the row is filled even before setLog is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2. That bit still
                // falls inside the 0x3 mask that executeBindings tests.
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
            setLog((jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity.LotLogsEntity.LotItemLogEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, so the next pass reads the new mLog.
     * notifyPropertyChanged reports BR.log to listeners, and requestRebind schedules the pass.
     */
    public void setLog(@Nullable jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity.LotLogsEntity.LotItemLogEntity Log) {
        this.mLog = Log;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.log);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setLog that lands during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logUserLotItemTitle = null;
        jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity.LotLogsEntity.LotItemLogEntity log = mLog;
        jp.co.dravenex.fanicon.core.util.Const.LotRank logLotItemRank = null;
        java.lang.String logLotItemRankName = null;
        int logLotItemRankBandColorId = 0;
        java.lang.String logLotItemTitle = null;
        boolean logUserLotItemTitleNotNull = false;
        int logUserLotItemTitleVisibility = 0;
        jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity.LotLogsEntity.LotItemLogEntity.LotItemEntity logLotItem = null;

        // Each value goes through null checks. With log null, the title, rank name and user title
        // stay null, the colour id stays 0 and the subtitle is GONE. Example: a log with a
        // non-null userLotItemTitle and a null lotItem gives a VISIBLE subtitle with no title or
        // rank text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (log != null) {
                    // read log.userLotItemTitle
                    logUserLotItemTitle = log.getUserLotItemTitle();
                    // read log.lotItem
                    logLotItem = log.getLotItem();
                }


                // read log.userLotItemTitle != null
                logUserLotItemTitleNotNull = (logUserLotItemTitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(logUserLotItemTitleNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (logLotItem != null) {
                    // read log.lotItem.rank
                    logLotItemRank = logLotItem.getRank();
                    // read log.lotItem.title
                    logLotItemTitle = logLotItem.getTitle();
                }


                // read log.userLotItemTitle != null ? View.VISIBLE : View.GONE
                logUserLotItemTitleVisibility = ((logUserLotItemTitleNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (logLotItemRank != null) {
                    // read log.lotItem.rank.rankName
                    logLotItemRankName = logLotItemRank.getRankName();
                    // read log.lotItem.rank.bandColorId
                    logLotItemRankBandColorId = logLotItemRank.getBandColorId();
                }
        }
        // The colour id goes to setTintColor as is, including 0 when there is no rank.
        if ((dirtyFlags & 0x3L) != 0) {

            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.setTintColor(this.iconMemberCardLotItemRankDot, logLotItemRankBandColorId);
            this.iconMemberCardLotItemSubTitle.setVisibility(logUserLotItemTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconMemberCardLotItemTitle, logLotItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLotRank, logLotItemRankName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): log
        flag 1 (0x2L): null
        flag 2 (0x4L): log.userLotItemTitle != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): log.userLotItemTitle != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
