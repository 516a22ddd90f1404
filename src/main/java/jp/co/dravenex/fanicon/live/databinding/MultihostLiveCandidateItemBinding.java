/*
 * Declares the binding for the candidate item layout and exposes its avatar ImageView and name
 * TextView as public final fields. The concrete subclass supplies both views. The inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads hand this layout's resource id to ViewDataBinding, which
 * inflates or maps the views and returns the matching binding.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for multihost_live_candidate_item.
 */
public abstract class MultihostLiveCandidateItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconAvatar;

  @NonNull
  public final TextView iconName;

  /**
   * _localFieldCount is the number of observed fields the binding tracks; the subclass passes 0.
   */
  protected MultihostLiveCandidateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconAvatar, TextView iconName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconAvatar = iconAvatar;
    this.iconName = iconName;
  }

  @NonNull
  public static MultihostLiveCandidateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveCandidateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, attachToRoot has effect only when root is non-null; with a
    // null root the view is returned unattached.
    return ViewDataBinding.<MultihostLiveCandidateItemBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_candidate_item, root, attachToRoot, component);
  }

  @NonNull
  public static MultihostLiveCandidateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultihostLiveCandidateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<MultihostLiveCandidateItemBinding>inflateInternal(inflater, jp.co.dravenex.fanicon.live.R.layout.multihost_live_candidate_item, null, false, component);
  }

  /**
   * Use this for a view already inflated from multihost_live_candidate_item when a binding object
   * is wanted for it.
   */
  public static MultihostLiveCandidateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultihostLiveCandidateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MultihostLiveCandidateItemBinding)bind(component, view, jp.co.dravenex.fanicon.live.R.layout.multihost_live_candidate_item);
  }
}
