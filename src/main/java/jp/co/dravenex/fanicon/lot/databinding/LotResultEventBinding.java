/*
 * Declares the binding for a lot result event row: a description text view, an event image and one
 * nullable bindable item of action type. Static factories inflate lot_result_event or attach to a
 * view tree already inflated from it. The item setter is abstract; the getter only returns the
 * stored value, which the subclass turns into text and an image on its binding pass.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LotResultEventBinding extends ViewDataBinding {

    public final com.google.android.material.textview.MaterialTextView description;
    public final com.google.android.material.imageview.ShapeableImageView lotResultEventImage;
    @Bindable
    protected jp.co.dravenex.fanicon.lot.entity.LotItemActionEntity mItem;

    /**
     * The subclass passes zero observable slots, so the item is not watched for changes inside it;
     * only setItem triggers a rebind.
     */
    protected LotResultEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView description
        , com.google.android.material.imageview.ShapeableImageView lotResultEventImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.lotResultEventImage = lotResultEventImage;
    }
    public abstract void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotItemActionEntity item);
    @Nullable
    public jp.co.dravenex.fanicon.lot.entity.LotItemActionEntity getItem() {
        return mItem;
    }
    @NonNull
    public static jp.co.dravenex.fanicon.lot.databinding.LotResultEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static jp.co.dravenex.fanicon.lot.databinding.LotResultEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit component argument replaces the default one used by the overload above.
        return ViewDataBinding.<LotResultEventBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.lot.R.layout.lot_result_event, root, attachToRoot, component);
    }
    @NonNull
    public static jp.co.dravenex.fanicon.lot.databinding.LotResultEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static jp.co.dravenex.fanicon.lot.databinding.LotResultEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view itself.
        return ViewDataBinding.<LotResultEventBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.lot.R.layout.lot_result_event, null, false, component);
    }
    public static jp.co.dravenex.fanicon.lot.databinding.LotResultEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static jp.co.dravenex.fanicon.lot.databinding.LotResultEventBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, and the result is cast to this type.
        return (LotResultEventBinding)bind(component, view, jp.co.dravenex.fanicon.lot.R.layout.lot_result_event);
    }
}
