/*
 * Declares the view handles and a nullable login flag for the fanclub top screen, which is rooted
 * in a drawer layout and holds a toolbar, a search button, a hero image, a carousel banner, a
 * category list and a navigation drawer. Static inflate overloads create the binding from the
 * fanclub_top_activity layout, and bind overloads attach it to a view already inflated from it;
 * the overloads without a component argument pass DataBindingUtil's default component. setIsLogin
 * is left to the subclass, which turns the flag into the login button's visibility on the next
 * binding pass.
 */
package jp.co.dravenex.fanicon.fanclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import jp.co.dravenex.fanicon.core.view.carouselbanner.CarouselBannerView;
import jp.co.dravenex.fanicon.core.view.drawer.FaniconNavigationView;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.fanclub.CategoryListView;
import jp.co.dravenex.fanicon.fanclub.R;

public abstract class FanclubTopActivityBinding extends ViewDataBinding {
    @NonNull
    public final CarouselBannerView bannerView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final RoundConstraintLayout btnSearch;
    @NonNull
    public final CategoryListView categoryList;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView drawerSearchImage;
    @NonNull
    public final FaniconNavigationView drawerView;
    @NonNull
    public final ImageView imgHeroImageUrl;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final ConstraintLayout lyTopView;
    @NonNull
    public final TextView searchHint;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final View vBannerGradual;
    /**
     * A boxed Boolean, so the flag can be unset; the shown subclass treats null the same as false.
     */
    @Bindable
    protected Boolean mIsLogin;

    /**
     * Fifteen views arrive already mapped and cast by the subclass; the constructor only stores
     * them, so each field is fixed for the life of the binding.
     */
    protected FanclubTopActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CarouselBannerView bannerView,
        View bottomView, RoundConstraintLayout btnSearch, CategoryListView categoryList,
        DrawerLayout drawerLayout, ImageView drawerSearchImage, FaniconNavigationView drawerView,
        ImageView imgHeroImageUrl, ConstraintLayout layoutContent, TextView loginButton,
        ConstraintLayout lyTopView, TextView searchHint, Toolbar toolbar, TextView tvCategory,
        View vBannerGradual) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.bottomView = bottomView;
        this.btnSearch = btnSearch;
        this.categoryList = categoryList;
        this.drawerLayout = drawerLayout;
        this.drawerSearchImage = drawerSearchImage;
        this.drawerView = drawerView;
        this.imgHeroImageUrl = imgHeroImageUrl;
        this.layoutContent = layoutContent;
        this.loginButton = loginButton;
        this.lyTopView = lyTopView;
        this.searchHint = searchHint;
        this.toolbar = toolbar;
        this.tvCategory = tvCategory;
        this.vBannerGradual = vBannerGradual;
    }

    /**
     * The change takes effect on the next binding pass, not at once; a caller that needs the view
     * updated right away can follow with executePendingBindings.
     */
    public abstract void setIsLogin(@Nullable Boolean isLogin);

    @Nullable
    public Boolean getIsLogin() {
        // Returns the last value given to setIsLogin, which is null before any call.
        return mIsLogin;
    }

    @NonNull
    public static FanclubTopActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component instead of a per-call one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FanclubTopActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fanclub_top_activity and creates its binding in one step; with attachToRoot
        // true, the layout is added to root right away.
        return ViewDataBinding.<FanclubTopActivityBinding>inflateInternal(inflater, R.layout.fanclub_top_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FanclubTopActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FanclubTopActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller attaches the returned root view itself.
        return ViewDataBinding.<FanclubTopActivityBinding>inflateInternal(inflater, R.layout.fanclub_top_activity, null, false, bindingComponent);
    }
    @NonNull
    public static FanclubTopActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FanclubTopActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from the fanclub_top_activity layout for this cast to hold.
        return (FanclubTopActivityBinding)bind(bindingComponent, view, R.layout.fanclub_top_activity);
    }
}
