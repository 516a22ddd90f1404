/*
 * Concrete binding for the member card dialog. Each setter records a dirty bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later copies and clears those bits,
 * and if any is set it pushes both current entities into the MemberCardView in one setCardInfo
 * call. No observable fields are tracked, so only setter calls and invalidateAll cause work.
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
import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity;

public class MemberCardDialogBindingImpl extends MemberCardDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // viewLoading has an id but no binding expression, so it is listed here to get slot 2 in
        // the array that mapBindings fills. Slots 0 and 1 come from binding tags on the container
        // and the card view.
        sViewsWithIds.put(R.id.viewLoading, 2);
    }

    public MemberCardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for each view the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MemberCardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (jp.co.dravenex.fanicon.core.view.membercard.MemberCardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // binding markers.
        this.iconMemberCardContainer.setTag(null);
        this.memberCardDialogView.setTag(null);
        // Stores this binding on the root view so bind and DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Forces a first pass so setCardInfo runs even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x4 alone is enough: executeBindings
                // reacts to any bit in 0x7.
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
        // Unknown ids return false so a caller can tell the variable is not in this layout; a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else if (BR.card == variableId) {
            setCard((jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFanclub(@Nullable FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }
    @Override
    public void setCard(@Nullable MemberCardUserEntity Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.card);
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
            // Copies and clears under the lock, so a setter that runs during this pass sets fresh
            // bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity card = mCard;

        // Any of fanclub, card or full invalidation triggers the update. For example, after only
        // setCard the flags are 0x2, 0x2 & 0x7 = 0x2, so setCardInfo still receives the current
        // fanclub too, null if it was never set.
        if ((dirtyFlags & 0x7L) != 0) {
                    jp.co.dravenex.fanicon.core.view.membercard.MemberCardViewKt.setCardInfo(this.memberCardDialogView, fanclub, card);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fanclub
        flag 1 (0x2L): card
        flag 2 (0x4L): null
    flag mapping end*/
}
