/*
 * Declares the binding for a lot result image row: a download button, a custom image view, and two
 * nullable bindable variables, the item listener and an image item. Static factories inflate
 * lot_result_image or attach to an existing view tree from that layout. Through the abstract
 * setters, the subclass pushes the item into the image view and routes download clicks to the
 * listener. The getters only return the stored values.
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

public abstract class LotResultImageBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton downloadButton;
    public final jp.co.dravenex.fanicon.lot.view.LotResultImageView image;
    @Bindable
    protected jp.co.dravenex.fanicon.lot.result.LotResultItemListener mItemListener;
    @Bindable
    protected jp.co.dravenex.fanicon.lot.entity.LotItemImageEntity mItem;

    /**
     * The subclass passes zero observable slots, so neither variable is watched for changes inside
     * it.
     */
    protected LotResultImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton downloadButton
        , jp.co.dravenex.fanicon.lot.view.LotResultImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadButton = downloadButton;
        this.image = image;
    }
    public abstract void setItemListener(@Nullable jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener);
    public abstract void setItem(@Nullable jp.co.dravenex.fanicon.lot.entity.LotItemImageEntity item);
    @Nullable
    public jp.co.dravenex.fanicon.lot.entity.LotItemImageEntity getItem() {
        return mItem;
    }
    @Nullable
    public jp.co.dravenex.fanicon.lot.result.LotResultItemListener getItemListener() {
        return mItemListener;
    }
    @NonNull
    public static jp.co.dravenex.fanicon.lot.databinding.LotResultImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the new root view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static jp.co.dravenex.fanicon.lot.databinding.LotResultImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LotResultImageBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.lot.R.layout.lot_result_image, root, attachToRoot, component);
    }
    @NonNull
    public static jp.co.dravenex.fanicon.lot.databinding.LotResultImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static jp.co.dravenex.fanicon.lot.databinding.LotResultImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must place the returned root view.
        return ViewDataBinding.<LotResultImageBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.lot.R.layout.lot_result_image, null, false, component);
    }
    public static jp.co.dravenex.fanicon.lot.databinding.LotResultImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static jp.co.dravenex.fanicon.lot.databinding.LotResultImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, and the result is cast to this type.
        return (LotResultImageBinding)bind(component, view, jp.co.dravenex.fanicon.lot.R.layout.lot_result_image);
    }
}
