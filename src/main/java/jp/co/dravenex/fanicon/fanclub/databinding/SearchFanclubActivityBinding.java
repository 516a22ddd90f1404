/*
 * Declares the view handles for the fanclub search screen: an app bar, a toolbar, a fanclub list
 * view, a progress bar and a support view, with no data variables. Static inflate overloads create
 * the binding from the search_fanclub_activity layout, and bind overloads attach it to a view
 * already inflated from it. The overloads without a component argument delegate with
 * DataBindingUtil's default component, and callers then drive the views directly through the
 * public fields.
 */
package jp.co.dravenex.fanicon.fanclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.dravenex.fanicon.fanclub.R;
import jp.co.dravenex.fanicon.fanclub.search.FanclubListView;

public abstract class SearchFanclubActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final FanclubListView fanclubListView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Typed as a plain View, so a caller that needs a particular widget's methods must cast it.
     */
    @NonNull
    public final View searchCommunitySupport;
    @NonNull
    public final Toolbar toolbar;

    /**
     * All five views are located and cast by the subclass before this runs; the fields are final
     * and set once.
     */
    protected SearchFanclubActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar,
        FanclubListView fanclubListView, ProgressBar progressBar, View searchCommunitySupport,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.fanclubListView = fanclubListView;
        this.progressBar = progressBar;
        this.searchCommunitySupport = searchCommunitySupport;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SearchFanclubActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchFanclubActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SearchFanclubActivityBinding>inflateInternal(inflater, R.layout.search_fanclub_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchFanclubActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchFanclubActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the inflated tree unattached until the caller adds it, for
        // example with setContentView.
        return ViewDataBinding.<SearchFanclubActivityBinding>inflateInternal(inflater, R.layout.search_fanclub_activity, null, false, bindingComponent);
    }
    @NonNull
    public static SearchFanclubActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchFanclubActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a search_fanclub_activity inflation for this cast to hold.
        return (SearchFanclubActivityBinding)bind(bindingComponent, view, R.layout.search_fanclub_activity);
    }
}
