/*
 * Declares the binding type for the icon member card description layout, which exposes no views
 * and no data variables. The static factories either inflate icon_member_card_description_fragment
 * through the library's inflateInternal or attach to a view already inflated from it. Both paths
 * return the concrete subclass registered for this layout id, typed here as this base class.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

/**
 * Base type for icon_member_card_description_fragment.
 */
public abstract class IconMemberCardDescriptionFragmentBinding extends ViewDataBinding {
  protected IconMemberCardDescriptionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IconMemberCardDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true, the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconMemberCardDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconMemberCardDescriptionFragmentBinding>inflateInternal(inflater, R.layout.icon_member_card_description_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IconMemberCardDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconMemberCardDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<IconMemberCardDescriptionFragmentBinding>inflateInternal(inflater, R.layout.icon_member_card_description_fragment, null, false, component);
  }

  @NonNull
  public static IconMemberCardDescriptionFragmentBinding bind(@NonNull View view) {
    // Uses the default component; the view given should be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconMemberCardDescriptionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IconMemberCardDescriptionFragmentBinding)bind(component, view, R.layout.icon_member_card_description_fragment);
  }
}
