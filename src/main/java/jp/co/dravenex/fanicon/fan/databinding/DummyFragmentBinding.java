/*
 * Declares a binding for the dummy_fragment layout that exposes no views and no variables. Its
 * static inflate and bind helpers only choose the layout resource and a data binding component
 * before handing off to the library, so a caller mainly uses it to reach the inflated root through
 * the base class.
 */
package jp.co.dravenex.fanicon.fan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.fan.R;

public abstract class DummyFragmentBinding extends ViewDataBinding {
  /**
   * The local field count comes from the implementing class, which passes 0 because nothing is
   * observed.
   */
  protected DummyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DummyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; with attachToRoot true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DummyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot false, root still supplies the layout parameters for the inflated
    // view.
    return ViewDataBinding.<DummyFragmentBinding>inflateInternal(inflater, R.layout.dummy_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DummyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DummyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root are not applied until the
    // view is added to a parent.
    return ViewDataBinding.<DummyFragmentBinding>inflateInternal(inflater, R.layout.dummy_fragment, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static DummyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DummyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DummyFragmentBinding)bind(component, view, R.layout.dummy_fragment);
  }
}
