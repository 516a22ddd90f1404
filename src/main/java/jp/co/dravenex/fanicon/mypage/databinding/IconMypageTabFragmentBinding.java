/*
 * Gives typed access to the three views of the my-page tab layout: an app bar, a tab layout and a
 * ViewPager2. It also offers the static ways to get an instance. Every inflate and bind overload
 * resolves the layout resource icon_mypage_tab_fragment. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take one, and the concrete subclass
 * performs view lookup and rebinding.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.co.dravenex.fanicon.mypage.R;

public abstract class IconMypageTabFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout mypageTabLayout;

  @NonNull
  public final ViewPager2 mypageViewPager;

  /**
   * Only stores the resolved views. The subclass must pass them in this argument order, because
   * the three fields share no type that would catch a swap.
   */
  protected IconMypageTabFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, TabLayout mypageTabLayout,
      ViewPager2 mypageViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.mypageTabLayout = mypageTabLayout;
    this.mypageViewPager = mypageViewPager;
  }

  @NonNull
  public static IconMypageTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconMypageTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // tree itself.
    return ViewDataBinding.<IconMypageTabFragmentBinding>inflateInternal(inflater, R.layout.icon_mypage_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IconMypageTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconMypageTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<IconMypageTabFragmentBinding>inflateInternal(inflater, R.layout.icon_mypage_tab_fragment, null, false, component);
  }

  public static IconMypageTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconMypageTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from icon_mypage_tab_fragment, because the binding
    // is chosen by that layout id.
    return (IconMypageTabFragmentBinding)bind(component, view, R.layout.icon_mypage_tab_fragment);
  }
}
