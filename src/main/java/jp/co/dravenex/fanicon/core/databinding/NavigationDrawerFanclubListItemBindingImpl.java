/*
 * Fills one row of the drawer's fanclub list from a FanclubInfoDTO (data) and marks the row whose
 * data.id equals fanclub.id. The matching row gets the secondary surface color, is neither
 * clickable nor focusable, and never shows the notification dot. Every other row is transparent
 * and clickable, and shows the dot only when data.hasNotifications is true. The row name and
 * avatar are refreshed only when data changes or on a full refresh.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.core.BR;
import jp.co.dravenex.fanicon.core.designsystem.R;

public class NavigationDrawerFanclubListItemBindingImpl extends NavigationDrawerFanclubListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout mboundView0;

    public NavigationDrawerFanclubListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3. Every view is tagged in the layout, so no id table is
        // needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerFanclubListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.dot.setTag(null);
        this.drawerFanclubListItemFanclubName.setTag(null);
        this.drawerFanclubListItemUserImage.setTag(null);
        this.mboundView0 = (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it is included in both masks that
                // executeBindings tests.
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
        // Any other id returns false and leaves the current values unchanged.
        if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else if (BR.data == variableId) {
            setData((jp.co.dravenex.fanicon.core.repository.appstartup.service.AppStartupService.FanclubInfoDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }
    public void setData(@Nullable jp.co.dravenex.fanicon.core.repository.appstartup.service.AppStartupService.FanclubInfoDTO Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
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
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        jp.co.dravenex.fanicon.core.repository.appstartup.service.AppStartupService.FanclubInfoDTO data = mData;
        // The defaults matter. If fanclub or data is null its id reads as 0, so two null inputs
        // compare equal and the row is styled as the matching one.
        int fanclubId = 0;
        java.lang.String dataOwnerSmallAvatarUrl = null;
        jp.co.dravenex.fanicon.core.entity.MinimalUserEntity dataOwner = null;
        java.lang.String dataName = null;
        boolean dataHasNotifications = false;
        boolean fanclubIdDataId = false;
        int dataId = 0;
        int androidRComColorSurfaceDefaultsurfaceSecondaryRandroiRComColorTransparent = 0;
        boolean fanclubIdDataIdBooleanTRUEBooleanFALSE = false;

        // 0x7 means either input changed or a full refresh is due. The id comparison depends on
        // both inputs, so both are re-read together.
        if ((dirtyFlags & 0x7L) != 0) {


                if (fanclub != null) {
                    // read fanclub.id
                    fanclubId = fanclub.getId();
                }


                if (data != null) {
                    // read data.hasNotifications
                    dataHasNotifications = data.getHasNotifications();
                    // read data.id
                    dataId = data.getId();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataHasNotifications) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (data.id) == (fanclub.id)
                fanclubIdDataId = (dataId) == (fanclubId);
            if((dirtyFlags & 0x7L) != 0) {
                if(fanclubIdDataId) {
                        dirtyFlags |= 0x410L;
                }
                else {
                        dirtyFlags |= 0x208L;
                }
            }


                // read !((data.id) == (fanclub.id))
                fanclubIdDataIdBooleanTRUEBooleanFALSE = (fanclubIdDataId) ? (false) : (true);


                // read (data.id) == (fanclub.id) ? @color/surface_color_default_surface_secondary : @android:color/transparent
                androidRComColorSurfaceDefaultsurfaceSecondaryRandroiRComColorTransparent = getColorFromResource(mboundView0, fanclubIdDataId ? (R.color.surface_color_default_surface_secondary) : (android.R.color.transparent));
            // 0x6 is the data bit or a full refresh. A change to fanclub alone skips re-reading
            // the name and avatar.
            if ((dirtyFlags & 0x6L) != 0) {
                if((data) != (null)) {
                    // read data.owner
                    dataOwner = data.getOwner();
                    // read data.name
                    dataName = data.getName();
                }


                    // read data.owner.smallAvatarUrl
                    dataOwnerSmallAvatarUrl = ((dataOwner) == (null)) ? (null) : (dataOwner.getSmallAvatarUrl());
            }
        }
        int androidVisibilityVISIBLEAndroidVisibilityGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // read (data.hasNotifications) && !((data.id) == (fanclub.id))
                androidVisibilityVISIBLEAndroidVisibilityGONE = (((dataHasNotifications) && (fanclubIdDataIdBooleanTRUEBooleanFALSE))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                dirtyFlags |= (androidVisibilityVISIBLEAndroidVisibilityGONE == android.view.View.VISIBLE) ? 0x40L : 0x20L;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.dot.setVisibility(androidVisibilityVISIBLEAndroidVisibilityGONE);
            // The resolved int color is wrapped into a drawable for the row background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidRComColorSurfaceDefaultsurfaceSecondaryRandroiRComColorTransparent));
            // The matching row is made neither clickable nor focusable, so it cannot be selected
            // again.
            this.mboundView0.setClickable(fanclubIdDataIdBooleanTRUEBooleanFALSE);
            this.mboundView0.setFocusable(fanclubIdDataIdBooleanTRUEBooleanFALSE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawerFanclubListItemFanclubName, dataName);
            // The avatar is loaded through the project's loadCircleImage helper. That helper also
            // receives null when the DTO or its owner is missing.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.drawerFanclubListItemUserImage, dataOwnerSmallAvatarUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fanclub
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
