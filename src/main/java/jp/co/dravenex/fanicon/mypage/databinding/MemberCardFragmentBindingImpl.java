/*
 * Concrete member card binding. It stores fanclub and card, marks each in its own dirty bit and,
 * on the next rebind, passes both to setCardInfo on the MemberCardView. Setters may be called in
 * any order and repeatedly; requestRebind batches the passes. executeBindings reads the current
 * pair of values, so the view receives the latest fanclub together with the latest card.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.mypage.BR;
import jp.co.dravenex.fanicon.mypage.R;

public class MemberCardFragmentBindingImpl extends MemberCardFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only viewLoading is looked up by ID; the root and the member card view take slots 0 and
        // 1 through their layout tags because they carry binding expressions.
        sViewsWithIds.put(R.id.viewLoading, 2);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MemberCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the member card view and the loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MemberCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (jp.co.dravenex.fanicon.core.view.membercard.MemberCardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The root and the member card view lose the tags that were used to find them.
        this.memberCardRefresh.setTag(null);
        this.memberCardMain.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag, mapped to null below, that forces the card info to be bound
                // even if neither variable was set.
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
        // BR IDs route the generic variable setter to the typed setters. An unknown ID returns
        // false and stores nothing, and a value of the wrong type fails the cast with
        // ClassCastException.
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
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            // Bit 0 marks the fanclub as changed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the fanclub property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }
    @Override
    public void setCard(@Nullable jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity Card) {
        this.mCard = Card;
        synchronized(this) {
            // Bit 1 marks the card as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter called during binding
            // sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        jp.co.dravenex.fanicon.core.entity.MemberCardUserEntity card = mCard;

        // 0x7 covers fanclub, card and the full-rebind flag. For example, setCard alone leaves
        // 0x2, and 0x2 & 0x7 is 2, so setCardInfo runs with the stored fanclub and the new card,
        // either of which may be null.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            jp.co.dravenex.fanicon.core.view.membercard.MemberCardViewKt.setCardInfo(this.memberCardMain, fanclub, card);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fanclub
        flag 1 (0x2L): card
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
