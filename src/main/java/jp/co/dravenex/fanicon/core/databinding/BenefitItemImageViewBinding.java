/*
 * Binds the benefit_item_image_view layout, which exposes a single image view and declares no data
 * variables. The inflate overloads create the view tree from that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component into the deprecated
 * forms that take one.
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

public abstract class BenefitItemImageViewBinding extends ViewDataBinding {
  /**
   * Any image loading for this view is done by the code holding the binding; this class binds
   * nothing into it.
   */
  @NonNull
  public final ImageView sceneImage;

  protected BenefitItemImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sceneImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneImage = sceneImage;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static BenefitItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BenefitItemImageViewBinding>inflateInternal(inflater, R.layout.benefit_item_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BenefitItemImageViewBinding>inflateInternal(inflater, R.layout.benefit_item_image_view, null, false, component);
  }

  /**
   * The result is cast to this type, so the view should come from this layout.
   */
  public static BenefitItemImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitItemImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BenefitItemImageViewBinding)bind(component, view, R.layout.benefit_item_image_view);
  }
}
