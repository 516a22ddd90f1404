/*
 * Abstract base for the collection fragment layout. It holds the views the layout declares and the
 * bound CollectionViewModel, and leaves setViewModel to a subclass. Every static inflate and bind
 * method ends in ViewDataBinding, which inflates or wraps media_collection_fragment and returns
 * the binding object mapped to that layout.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.collection.CollectionViewModel;

public abstract class MediaCollectionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout filterOwnedLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mediaCollections;
    @NonNull
    public final ImageView ownedIcon;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat ownedSwitch;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @Bindable
    protected CollectionViewModel mViewModel;

    /**
     * The subclass takes each view from its bindings array and passes it in, and each is stored
     * once. _localFieldCount tells the base class how many observable fields may be registered.
     */
    protected MediaCollectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout filterOwnedLayout, androidx.recyclerview.widget.RecyclerView mediaCollections, ImageView ownedIcon, androidx.appcompat.widget.SwitchCompat ownedSwitch, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterOwnedLayout = filterOwnedLayout;
        this.mediaCollections = mediaCollections;
        this.ownedIcon = ownedIcon;
        this.ownedSwitch = ownedSwitch;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * The subclass stores the model and schedules a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable CollectionViewModel viewModel);
    @Nullable
    public CollectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MediaCollectionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MediaCollectionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((MediaCollectionFragmentBinding)androidx.databinding.ViewDataBinding.<MediaCollectionFragmentBinding>inflateInternal(inflater, R.layout.media_collection_fragment, root, attachToRoot, component));
    }
    @NonNull
    public static MediaCollectionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MediaCollectionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((MediaCollectionFragmentBinding)androidx.databinding.ViewDataBinding.<MediaCollectionFragmentBinding>inflateInternal(inflater, R.layout.media_collection_fragment, null, false, component));
    }
    @NonNull
    public static MediaCollectionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MediaCollectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from media_collection_fragment.
        return (MediaCollectionFragmentBinding)bind(component, view, R.layout.media_collection_fragment);
    }
}
