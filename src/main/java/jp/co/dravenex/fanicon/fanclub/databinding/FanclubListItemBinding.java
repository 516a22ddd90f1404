/*
 * Declares the view handles and the fanclub entity slot for a fanclub list row, with static ways
 * to inflate the row layout or bind a view that is already inflated. Each inflate or bind overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component, which ends in ViewDataBinding's inflateInternal or bind for the fanclub_list_item
 * layout. The subclass FanclubListItemBindingImpl supplies setFanclub and the code that copies the
 * entity onto the row's views.
 */
package jp.co.dravenex.fanicon.fanclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.fanclub.R;

public abstract class FanclubListItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundConstraintLayout fanclubItem;
    @NonNull
    public final ImageView fanclubListImage;
    @NonNull
    public final TextView fanclubListName;
    @NonNull
    public final ImageView fanclubListOfficialIcon;
    @NonNull
    public final ImageView fanclubListOwnerImage;
    @NonNull
    public final TextView fanclubListOwnerName;
    /**
     * Written by the subclass's setFanclub and read back by getFanclub; null is allowed and leaves
     * the row with null texts and both badges hidden.
     */
    @Bindable
    protected FanclubEntity mFanclub;

    /**
     * The views arrive already located and cast by the subclass; the shown subclass passes 0 for
     * _localFieldCount.
     */
    protected FanclubListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundConstraintLayout fanclubItem,
        ImageView fanclubListImage, TextView fanclubListName, ImageView fanclubListOfficialIcon,
        ImageView fanclubListOwnerImage, TextView fanclubListOwnerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fanclubItem = fanclubItem;
        this.fanclubListImage = fanclubListImage;
        this.fanclubListName = fanclubListName;
        this.fanclubListOfficialIcon = fanclubListOfficialIcon;
        this.fanclubListOwnerImage = fanclubListOwnerImage;
        this.fanclubListOwnerName = fanclubListOwnerName;
    }

    /**
     * The implementation stores the entity, marks it dirty and requests a rebind, so the views
     * change on the next binding pass, not at once.
     */
    public abstract void setFanclub(@Nullable FanclubEntity fanclub);

    @Nullable
    public FanclubEntity getFanclub() {
        return mFanclub;
    }

    @NonNull
    public static FanclubListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FanclubListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FanclubListItemBinding>inflateInternal(inflater, R.layout.fanclub_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FanclubListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FanclubListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated row has no parent layout params until it
        // is added to a container.
        return ViewDataBinding.<FanclubListItemBinding>inflateInternal(inflater, R.layout.fanclub_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static FanclubListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FanclubListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fanclub_list_item inflation for this cast to hold.
        return (FanclubListItemBinding)bind(bindingComponent, view, R.layout.fanclub_list_item);
    }
}
