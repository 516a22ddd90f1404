/*
 * Binds the benefit_item_player_view layout, giving typed access to a plain indicator view and two
 * image views, with no data variables. Instances come from the inflate overloads, which build the
 * layout through ViewDataBinding.inflateInternal, or from bind, which wraps an already inflated
 * view. The overloads without a component all route to the deprecated ones using DataBindingUtil's
 * default component.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

public abstract class BenefitItemPlayerViewBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView playerStateImage;

  @NonNull
  public final ImageView resultImage;

  protected BenefitItemPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicator, ImageView playerStateImage, ImageView resultImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.playerStateImage = playerStateImage;
    this.resultImage = resultImage;
  }

  /**
   * attachToRoot true adds the new view to root at once; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static BenefitItemPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitItemPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BenefitItemPlayerViewBinding>inflateInternal(inflater, R.layout.benefit_item_player_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static BenefitItemPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitItemPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BenefitItemPlayerViewBinding>inflateInternal(inflater, R.layout.benefit_item_player_view, null, false, component);
  }

  public static BenefitItemPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitItemPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BenefitItemPlayerViewBinding)bind(component, view, R.layout.benefit_item_player_view);
  }
}
