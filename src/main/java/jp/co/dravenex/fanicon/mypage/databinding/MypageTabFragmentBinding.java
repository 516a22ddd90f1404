/*
 * Holds the tab bar and pager of the mypage_tab_fragment layout, which MyPageTabFragment inflates
 * in onCreateView and uses to link tabs to pages. Instances come from the static inflate and bind
 * methods; the subclass passes the two views through the protected constructor. No variables are
 * declared.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import jp.co.dravenex.fanicon.mypage.R;

/**
 * Binding for mypage_tab_fragment.
 */
public abstract class MypageTabFragmentBinding extends ViewDataBinding {
  /**
   * Linked to the pager with setupWithViewPager, which builds its tabs from the pager's adapter.
   */
  @NonNull
  public final TabLayout mypageTabLayout;

  /**
   * MyPageTabFragment compares this pager's current item with the store's selected index.
   */
  @NonNull
  public final ViewPager mypageViewPager;

  protected MypageTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout mypageTabLayout, ViewPager mypageViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mypageTabLayout = mypageTabLayout;
    this.mypageViewPager = mypageViewPager;
  }

  /**
   * The form MyPageTabFragment calls, with attachToRoot false.
   */
  @NonNull
  public static MypageTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MypageTabFragmentBinding>inflateInternal(inflater, R.layout.mypage_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MypageTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater does not apply the root's layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<MypageTabFragmentBinding>inflateInternal(inflater, R.layout.mypage_tab_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from mypage_tab_fragment.
   */
  public static MypageTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MypageTabFragmentBinding)bind(component, view, R.layout.mypage_tab_fragment);
  }
}
