/*
 * Gives typed access to the five id-bearing views of the lot_error_fragment layout: a background
 * image, a retry button, a list button, a side-menu opener and a back button. Every static inflate
 * and bind method ends in ViewDataBinding with the layout id R.layout.lot_error_fragment, and the
 * concrete subclass created there fills the final fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so callers
 * need only the inflater or an already inflated view.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.lot.R;

/**
 * Typed holder for the views of the lot_error_fragment layout.
 */
public abstract class LotErrorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView lotBackgroundImage;

  @NonNull
  public final android.widget.Button lotRetryButton;

  @NonNull
  public final android.widget.TextView lotListButton;

  @NonNull
  public final android.widget.ImageView openSideMenuButton;

  @NonNull
  public final android.widget.ImageView backButton;

  /**
   * Each field is assigned once here. The subclass resolves the views from the layout and passes
   * them in this parameter order, so reordering parameters would put views in the wrong fields.
   */
  protected LotErrorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView lotBackgroundImage,
      android.widget.Button lotRetryButton,
      android.widget.TextView lotListButton,
      android.widget.ImageView openSideMenuButton,
      android.widget.ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotBackgroundImage = lotBackgroundImage;
    this.lotRetryButton = lotRetryButton;
    this.lotListButton = lotListButton;
    this.openSideMenuButton = openSideMenuButton;
    this.backButton = backButton;
  }

  @NonNull
  public static LotErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root in the same step.
    return ViewDataBinding.<LotErrorFragmentBinding>inflateInternal(inflater, R.layout.lot_error_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LotErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<LotErrorFragmentBinding>inflateInternal(inflater, R.layout.lot_error_fragment, null, false, component);
  }

  public static LotErrorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotErrorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from lot_error_fragment. The cast holds only if the view came
    // from that layout.
    return (LotErrorFragmentBinding)bind(component, view, R.layout.lot_error_fragment);
  }
}
