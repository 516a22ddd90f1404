/*
 * Gives typed access to the frag_gift_selector layout: a header with the point count, its title, a
 * purchase control and a close image, above a RecyclerView of gifts. It also holds the bindable
 * point variable, whose setter is left to the generated subclass, which fills the
 * faniconInputPoint text from it. Every static inflate and bind overload passes
 * R.layout.frag_gift_selector to ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravenex.fanicon.core.entity.PointEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundTextView;
import jp.co.dravenex.fanicon.live.R;

public abstract class FragGiftSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  /**
   * Text written by the subclass from the point's sum; the other views here get no bound values.
   */
  @NonNull
  public final TextView faniconInputPoint;

  @NonNull
  public final TextView faniconInputPointTitle;

  @NonNull
  public final ImageView liveViewingInputGiftClose;

  /**
   * Receives no adapter or layout manager from this binding; the caller must set both.
   */
  @NonNull
  public final RecyclerView liveViewingInputGiftList;

  @NonNull
  public final ConstraintLayout liveViewingInputGiftListHeader;

  @NonNull
  public final RoundTextView liveViewingInputPointPurchase;

  /**
   * Last value passed to setPoint; null until one is set, and executeBindings reads it as a sum of
   * 0 in that case.
   */
  @Bindable
  protected PointEntity mPoint;

  /**
   * Only the generated subclass calls this, with views already located in the inflated tree and 0
   * local fields.
   */
  protected FragGiftSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, TextView faniconInputPoint, TextView faniconInputPointTitle,
      ImageView liveViewingInputGiftClose, RecyclerView liveViewingInputGiftList,
      ConstraintLayout liveViewingInputGiftListHeader,
      RoundTextView liveViewingInputPointPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.faniconInputPoint = faniconInputPoint;
    this.faniconInputPointTitle = faniconInputPointTitle;
    this.liveViewingInputGiftClose = liveViewingInputGiftClose;
    this.liveViewingInputGiftList = liveViewingInputGiftList;
    this.liveViewingInputGiftListHeader = liveViewingInputGiftListHeader;
    this.liveViewingInputPointPurchase = liveViewingInputPointPurchase;
  }

  /**
   * Implementations must store the value and schedule a rebind so the point text follows it.
   */
  public abstract void setPoint(@Nullable PointEntity point);

  /**
   * Returns whatever was last set, without copying it and without waiting for the rebind.
   */
  @Nullable
  public PointEntity getPoint() {
    return mPoint;
  }

  @NonNull
  public static FragGiftSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragGiftSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which concrete binding class is created.
    return ViewDataBinding.<FragGiftSelectorBinding>inflateInternal(inflater, R.layout.frag_gift_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragGiftSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragGiftSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FragGiftSelectorBinding>inflateInternal(inflater, R.layout.frag_gift_selector, null, false, component);
  }

  @NonNull
  public static FragGiftSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragGiftSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of frag_gift_selector for the cast to hold.
    return (FragGiftSelectorBinding)bind(component, view, R.layout.frag_gift_selector);
  }
}
