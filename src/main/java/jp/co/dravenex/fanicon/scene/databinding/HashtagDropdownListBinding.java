/*
 * Declares the binding for the hashtag_dropdown_list layout, holding one TextView. Each overload
 * without a component fetches DataBindingUtil's default component and forwards to the overload
 * that takes one. That overload calls ViewDataBinding.inflateInternal or bind with this layout id.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.R;

public abstract class HashtagDropdownListBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * _localFieldCount sizes the base class's tracking of observed fields; text is set once and is
   * final.
   */
  protected HashtagDropdownListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static HashtagDropdownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HashtagDropdownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root is used only for layout
    // params.
    return ViewDataBinding.<HashtagDropdownListBinding>inflateInternal(inflater, R.layout.hashtag_dropdown_list, root, attachToRoot, component);
  }

  @NonNull
  public static HashtagDropdownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HashtagDropdownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a view
    // tree.
    return ViewDataBinding.<HashtagDropdownListBinding>inflateInternal(inflater, R.layout.hashtag_dropdown_list, null, false, component);
  }

  @NonNull
  public static HashtagDropdownListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HashtagDropdownListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (HashtagDropdownListBinding)bind(component, view, R.layout.hashtag_dropdown_list);
  }
}
