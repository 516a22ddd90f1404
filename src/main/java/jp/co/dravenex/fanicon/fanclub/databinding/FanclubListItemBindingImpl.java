/*
 * Copies one fanclub entity onto a list row: the cover image, fanclub name, owner avatar and owner
 * name, plus an official badge and a picked-up view that are shown or hidden. setFanclub stores
 * the entity, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the object lock and, if either bit was
 * set, reads the entity and writes all six data-driven views. hasPendingBindings reports whether
 * any bit is still set between those steps.
 */
package jp.co.dravenex.fanicon.fanclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.fanclub.BR;

public class FanclubListItemBindingImpl extends FanclubListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FanclubListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is used, so all 7 slots are found from tags in the layout: slot 0 is the row
        // root and slots 1 to 6 are the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FanclubListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Each mapped view's tag is cleared, so the tag served only to find the view.
        this.fanclubItem.setTag(null);
        this.fanclubListImage.setTag(null);
        this.fanclubListName.setTag(null);
        this.fanclubListOfficialIcon.setTag(null);
        this.fanclubListOwnerImage.setTag(null);
        this.fanclubListOwnerName.setTag(null);
        // Slot 2 has no public field; it is the picked-up view whose visibility executeBindings
        // toggles.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes every view even if setFanclub is never called,
        // leaving them as for a null entity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces any pending bits; 0x2 alone still passes
                // the 0x3 test in executeBindings.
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
        // Only the fanclub variable is accepted; any other id is ignored and reported as not set.
        // A value passed with this id that is not a FanclubEntity fails the cast with
        // ClassCastException.
        if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is not lost and leads to another pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the fanclub property before the rebind is scheduled.
        notifyPropertyChanged(BR.fanclub);
        // requestRebind schedules executeBindings for a later frame instead of running it here.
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
            // Copying and clearing in one locked step lets a setter that races with this pass set
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass is written from the same entity even
        // if setFanclub runs meanwhile.
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        // These defaults hold when the entity or its owner is null: texts and image urls stay
        // null, and both flags stay false.
        java.lang.String fanclubNameFanclub = null;
        boolean fanclubIsPickedUp = false;
        int fanclubIsPickedUpViewVISIBLEViewGONE = 0;
        jp.co.dravenex.fanicon.core.entity.MinimalUserEntity fanclubOwner = null;
        java.lang.String fanclubOwnerNormalAvatarUrl = null;
        boolean fanclubIsOfficial = false;
        int fanclubIsOfficialViewVISIBLEViewGONE = 0;
        java.lang.String fanclubCoverFileUrl = null;
        java.lang.String fanclubOwnerName = null;

        // Bit 0x1 (entity set) or bit 0x2 (full invalidate) recomputes every value; with neither
        // bit set, the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity skips every read, so the row gets null texts and urls and both
                // badges GONE.
                if (fanclub != null) {
                    // read fanclub.name
                    fanclubNameFanclub = fanclub.getName();
                    // read fanclub.pickedUp
                    fanclubIsPickedUp = fanclub.isPickedUp();
                    // read fanclub.owner
                    fanclubOwner = fanclub.getOwner();
                    // read fanclub.official
                    fanclubIsOfficial = fanclub.isOfficial();
                    // read fanclub.coverFileUrl
                    fanclubCoverFileUrl = fanclub.getCoverFileUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(fanclubIsPickedUp) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(fanclubIsOfficial) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read fanclub.pickedUp ? View.VISIBLE : View.GONE
                fanclubIsPickedUpViewVISIBLEViewGONE = ((fanclubIsPickedUp) ? (View.VISIBLE) : (View.GONE));
                // read fanclub.official ? View.VISIBLE : View.GONE
                fanclubIsOfficialViewVISIBLEViewGONE = ((fanclubIsOfficial) ? (View.VISIBLE) : (View.GONE));


                // The owner is checked on its own because an entity can lack one; a null owner
                // leaves the avatar url and owner name null while the fanclub's own fields still
                // show.
                if (fanclubOwner != null) {
                    // read fanclub.owner.normalAvatarUrl
                    fanclubOwnerNormalAvatarUrl = fanclubOwner.getNormalAvatarUrl();
                    // read fanclub.owner.name
                    fanclubOwnerName = fanclubOwner.getName();
                }
        }
        // Same 0x3 test as above, so views are written only in passes that computed the values.
        // For example, official true and pickedUp false give the official icon VISIBLE and the
        // slot-2 view GONE, which removes it from layout rather than leaving a gap.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both images go through the project's ImageView helpers with urls that may be null;
            // what a null url shows is up to those helpers.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadFitCenterImage(this.fanclubListImage, fanclubCoverFileUrl);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes with the same entity don't reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fanclubListName, fanclubNameFanclub);
            this.fanclubListOfficialIcon.setVisibility(fanclubIsOfficialViewVISIBLEViewGONE);
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.fanclubListOwnerImage, fanclubOwnerNormalAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fanclubListOwnerName, fanclubOwnerName);
            this.mboundView2.setVisibility(fanclubIsPickedUpViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
