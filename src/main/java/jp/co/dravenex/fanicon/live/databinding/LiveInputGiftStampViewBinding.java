/*
 * Gives typed access to the gift-stamp input layout, whose only bound view is a RecyclerView held
 * in rvGiftList. The static inflate methods build an instance by inflating that layout, and the
 * bind methods wrap a view tree that already exists. The shorter overloads add the default binding
 * component and delegate to the deprecated ones. Those deprecated overloads pass the layout id,
 * which the data binding runtime uses to build the concrete binding for this layout.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravenex.fanicon.live.R;

public abstract class LiveInputGiftStampViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGiftList;

  /**
   * Protected, so instances come from the static factories through the runtime, which passes in
   * the list view it found in the tree.
   */
  protected LiveInputGiftStampViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGiftList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGiftList = rvGiftList;
  }

  @NonNull
  public static LiveInputGiftStampViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false root only provides layout params and the
    // inflated view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveInputGiftStampViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveInputGiftStampViewBinding>inflateInternal(inflater, R.layout.live_input_gift_stamp_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveInputGiftStampViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveInputGiftStampViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<LiveInputGiftStampViewBinding>inflateInternal(inflater, R.layout.live_input_gift_stamp_view, null, false, component);
  }

  @NonNull
  public static LiveInputGiftStampViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveInputGiftStampViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the runtime builds the binding for it over the given view tree.
    return (LiveInputGiftStampViewBinding)bind(component, view, R.layout.live_input_gift_stamp_view);
  }
}
