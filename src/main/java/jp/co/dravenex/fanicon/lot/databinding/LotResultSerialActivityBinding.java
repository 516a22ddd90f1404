/*
 * Provides the typed handle for the lot_result_serial_activity layout. It exposes seven views as
 * final fields: a close button, a collection button, a re-exec button and its wrapping layout, a
 * background image, a ViewPager2 and a TabLayout. It declares three bindable variables: an item
 * listener, a lot and a retryable flag. A subclass implements the setters to push those values
 * into the views. The static inflate and bind factories are the only way to obtain an instance,
 * and the shorter overloads use DataBindingUtil's default component.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import jp.co.dravenex.fanicon.lot.R;
import jp.co.dravenex.fanicon.lot.entity.LotEntity;
import jp.co.dravenex.fanicon.lot.result.LotResultItemListener;

public abstract class LotResultSerialActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MaterialButton lotCollectionButton;

  @NonNull
  public final MaterialButton lotReExecButton;

  @NonNull
  public final AppCompatImageView lotResultSerialBackground;

  /**
   * A ViewPager2 and a TabLayout held together. Nothing here links them, so any pairing of tabs to
   * pages has to be set up by the caller.
   */
  @NonNull
  public final ViewPager2 lotSerialResultPager;

  @NonNull
  public final TabLayout lotSerialResultTab;

  @NonNull
  public final ConstraintLayout lyLotReExecButton;

  @Bindable
  protected LotResultItemListener mItemListener;

  @Bindable
  protected LotEntity mLot;

  /**
   * Boxed Boolean, so besides true and false it can hold null, which setRetryable accepts.
   */
  @Bindable
  protected Boolean mRetryable;

  /**
   * The seven views are located by the subclass and stored unchanged. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected LotResultSerialActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, MaterialButton lotCollectionButton,
      MaterialButton lotReExecButton, AppCompatImageView lotResultSerialBackground,
      ViewPager2 lotSerialResultPager, TabLayout lotSerialResultTab,
      ConstraintLayout lyLotReExecButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.lotCollectionButton = lotCollectionButton;
    this.lotReExecButton = lotReExecButton;
    this.lotResultSerialBackground = lotResultSerialBackground;
    this.lotSerialResultPager = lotSerialResultPager;
    this.lotSerialResultTab = lotSerialResultTab;
    this.lyLotReExecButton = lyLotReExecButton;
  }

  public abstract void setItemListener(@Nullable LotResultItemListener itemListener);

  @Nullable
  public LotResultItemListener getItemListener() {
    return mItemListener;
  }

  public abstract void setLot(@Nullable LotEntity lot);

  @Nullable
  public LotEntity getLot() {
    return mLot;
  }

  public abstract void setRetryable(@Nullable Boolean retryable);

  @Nullable
  public Boolean getRetryable() {
    // May return null if setRetryable was never called or was given null, so callers unboxing it
    // must check first.
    return mRetryable;
  }

  @NonNull
  public static LotResultSerialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so binding adapters resolve through DataBindingUtil's global
    // setting.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotResultSerialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class registered for
    // lot_result_serial_activity, which is what makes the cast valid.
    return ViewDataBinding.<LotResultSerialActivityBinding>inflateInternal(inflater, R.layout.lot_result_serial_activity, parent, attachToParent, component);
  }

  @NonNull
  public static LotResultSerialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotResultSerialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add or set the root view
    // itself.
    return ViewDataBinding.<LotResultSerialActivityBinding>inflateInternal(inflater, R.layout.lot_result_serial_activity, null, false, component);
  }

  public static LotResultSerialActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotResultSerialActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a lot_result_serial_activity inflation, because the layout id
    // selects the binding class this cast relies on.
    return (LotResultSerialActivityBinding)bind(component, view, R.layout.lot_result_serial_activity);
  }
}
