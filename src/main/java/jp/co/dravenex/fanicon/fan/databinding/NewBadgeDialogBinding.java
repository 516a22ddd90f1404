/*
 * Abstract binding for the new_badge_dialog layout: two image views, the badge image and the share
 * button, arrive already found and are kept as final fields. No bindable variables are declared.
 * The inflate overloads without a component pass DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal with R.layout.new_badge_dialog; the bind overloads cast the
 * binding ViewDataBinding.bind returns for that layout.
 */
package jp.co.dravenex.fanicon.fan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.fan.R;

/**
 * Holds the views of the new_badge_dialog layout: the badge image and the share button.
 */
public abstract class NewBadgeDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView newBadgeImage;

  @NonNull
  public final android.widget.ImageView twitterShareButton;


  /**
   * View arguments must come in this order, matching the subclass's casts of slots 1 and 2.
   */
  protected NewBadgeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView newBadgeImage,
      android.widget.ImageView twitterShareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newBadgeImage = newBadgeImage;
    this.twitterShareButton = twitterShareButton;
  }


  @NonNull
  public static NewBadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated dialog layout is added to root.
    return ViewDataBinding.<NewBadgeDialogBinding>inflateInternal(inflater, R.layout.new_badge_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NewBadgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBadgeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false keep the inflated views detached.
    return ViewDataBinding.<NewBadgeDialogBinding>inflateInternal(inflater, R.layout.new_badge_dialog, null, false, component);
  }

  public static NewBadgeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBadgeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build; the result is cast to this
    // type.
    return (NewBadgeDialogBinding)bind(component, view, R.layout.new_badge_dialog);
  }
}
