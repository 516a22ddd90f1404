/*
 * Gives typed access to the toolbar of the mypage_sub_setting_fragment layout. Instances come from
 * the static inflate and bind methods; each resolves the layout resource through ViewDataBinding
 * and returns the subclass that maps the views. The layout declares no variables, so the binding
 * carries only views.
 */
package jp.co.dravenex.fanicon.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.dravenex.fanicon.mypage.R;

/**
 * Binding for mypage_sub_setting_fragment.
 */
public abstract class MypageSubSettingFragmentBinding extends ViewDataBinding {
  /**
   * The only view held in a field; the rest of the layout is reached through the root.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the toolbar found by the subclass; the other arguments go to ViewDataBinding unchanged.
   */
  protected MypageSubSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static MypageSubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking a component; the non-deprecated forms pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static MypageSubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MypageSubSettingFragmentBinding>inflateInternal(inflater, R.layout.mypage_sub_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MypageSubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageSubSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MypageSubSettingFragmentBinding>inflateInternal(inflater, R.layout.mypage_sub_setting_fragment, null, false, component);
  }

  /**
   * Attaches to an existing view tree, which must come from mypage_sub_setting_fragment for the
   * cast to hold.
   */
  public static MypageSubSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageSubSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MypageSubSettingFragmentBinding)bind(component, view, R.layout.mypage_sub_setting_fragment);
  }
}
