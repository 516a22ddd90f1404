/*
 * Binds a gift's point count and colors to the point item. setGift stores the entity and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings read the gift
 * and write the card background, the point text and its color. Views are found once in the
 * constructor through mapBindings and cast into the parent's fields, and the dirty flags are read
 * and cleared under the object's lock.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class ItemSuperCommentPointBindingImpl extends ItemSuperCommentPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views without expressions are listed here. The root in slot 0 and the
        // point text in slot 1 are found by their layout tags, which is why ids start at slot 2
        // and the array size is 5.
        sViewsWithIds.put(R.id.background_cover, 2);
        sViewsWithIds.put(R.id.point_layout, 3);
        sViewsWithIds.put(R.id.imgChecked, 4);
    }

    public ItemSuperCommentPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSuperCommentPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags used to find these two views frees them for other use.
        this.lyContent.setTag(null);
        this.pt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the gift bit 0x1.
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
        // Only BR.gift is accepted. Other ids return false with no change, and a value of another
        // type fails the cast with ClassCastException.
        if (BR.gift == variableId) {
            setGift((jp.co.dravenex.fanicon.core.entity.GiftItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGift(@Nullable jp.co.dravenex.fanicon.core.entity.GiftItemEntity Gift) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // gift.
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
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
        jp.co.dravenex.fanicon.core.entity.GiftItemEntity gift = mGift;
        java.lang.String gift_point_java_lang_String = null;
        int gift_giftColorByPoint = 0;
        int gift_giftPointTextColor = 0;
        int gift_point = 0;

        // Mask 0x3 covers both the gift bit and the invalidate-all bit, so either one recomputes
        // every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null gift leaves the point and both colors at 0, so the views are still
                // written rather than keeping old values.
                if (gift != null) {
                    // read gift.point
                    gift_point = gift.getPoint();
                    // read gift.giftColorByPoint()
                    gift_giftColorByPoint = gift.giftColorByPoint();
                    // read gift.giftPointTextColor()
                    gift_giftPointTextColor = gift.giftPointTextColor();
                }

                android.content.res.Resources pointJavaLangObjectNullPointtRes0 = pt.getResources();
                java.lang.String pointJavaLangObjectNullPointtRes1 = pointJavaLangObjectNullPointtRes0.getString(jp.co.dravenex.fanicon.coreres.R.string.point_lower_case);


                // The point is formatted into the point_lower_case string resource: a gift with
                // point 300 fills the pattern with 300, and a null gift fills it with 0.
                gift_point_java_lang_String = java.lang.String.format(pointJavaLangObjectNullPointtRes1, gift_point);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A color of 0 gives a fully transparent background drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lyContent, androidx.databinding.adapters.Converters.convertColorToDrawable(gift_giftColorByPoint));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pt, gift_point_java_lang_String);
            this.pt.setTextColor(gift_giftPointTextColor);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
