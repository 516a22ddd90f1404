/*
 * Fills one highlight row from a GroupChatMessageEntity: the container background and a fourth
 * image come from the message's gift, and the circular avatar and name come from its user.
 * setHighlight stores the entity and sets bit 0x1 in mDirtyFlags, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the lock and rewrites all four views
 * when either bit was set.
 */
package jp.co.dravenex.fanicon.groupchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.groupchat.BR;
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity;

public class GroupchatHighlightItemBindingImpl extends GroupchatHighlightItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views and no included layouts, so all four slots from mapBindings
        // are bound views.
        sViewsWithIds = null;
    }
    /**
     * Held here rather than in the base class, which exposes only the container, avatar and name
     * views.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Bit 0x1 marks a new highlight and bit 0x2 a full rebind; the constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GroupchatHighlightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupchatHighlightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked the bound views, because each view is now held in a field.
        this.container.setTag(null);
        this.groupchatHighlightUserImage.setTag(null);
        this.groupchatHighlightUserName.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the row starts from cleared values until a highlight is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than the highlight variable return false so the caller knows they were not
        // taken.
        if (BR.highlight == variableId) {
            setHighlight((GroupChatMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHighlight(@Nullable GroupChatMessageEntity Highlight) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mHighlight = Highlight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.highlight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means a setHighlight that arrives during this pass
            // sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.core.entity.GiftItemEntity highlightGift = null;
        android.graphics.drawable.ColorDrawable highlightGiftBackgroundDrawable = null;
        java.lang.String highlightUserName = null;
        jp.co.dravenex.fanicon.core.entity.UserEntity highlightUser = null;
        java.lang.String highlightGiftSmallImageUrl = null;
        jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity highlight = mHighlight;
        java.lang.String highlightUserSmallAvatarUrl = null;

        // With a null highlight, gift and user stay null, so the background, both images and the
        // name are all bound to null.
        if ((dirtyFlags & 0x3L) != 0) {




                if (highlight != null) {
                    // read highlight.gift
                    highlightGift = highlight.getGift();
                    // read highlight.user
                    highlightUser = highlight.getUser();
                }


                // A message without a gift gets a null background and a null gift url while its
                // user values are still read, and a message without a user is the reverse.
                if (highlightGift != null) {
                    // read highlight.gift.backgroundDrawable
                    highlightGiftBackgroundDrawable = highlightGift.backgroundDrawable();
                    // read highlight.gift.smallImageUrl
                    highlightGiftSmallImageUrl = highlightGift.getSmallImageUrl();
                }
                if (highlightUser != null) {
                    // read highlight.user.name
                    highlightUserName = highlightUser.getName();
                    // read highlight.user.smallAvatarUrl
                    highlightUserSmallAvatarUrl = highlightUser.getSmallAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background is set even when it is null, so a row rebound from a gift message to
            // one without a gift loses the old background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, highlightGiftBackgroundDrawable);
            ImageViewKt.loadCircleImage(this.groupchatHighlightUserImage, highlightUserSmallAvatarUrl);
            TextViewBindingAdapter.setText(this.groupchatHighlightUserName, highlightUserName);
            ImageViewKt.loadFitCenterImage(this.mboundView3, highlightGiftSmallImageUrl);
        }
    }
}
