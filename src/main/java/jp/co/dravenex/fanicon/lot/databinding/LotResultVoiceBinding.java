/*
 * Abstract binding for the lot_result_voice layout: one download button, plus two bindable values
 * (an item listener and an item entity) whose setters a subclass supplies. Every static inflate
 * and bind helper ends in ViewDataBinding using R.layout.lot_result_voice. Overloads with no
 * component use DataBindingUtil's default component. The getters return the stored fields, which
 * stay null until a subclass setter assigns them.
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

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.lot.R;
import jp.co.dravenex.fanicon.lot.entity.LotItemEntity;
import jp.co.dravenex.fanicon.lot.result.LotResultItemListener;

public abstract class LotResultVoiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton downloadButton;

  @Bindable
  protected LotResultItemListener mItemListener;

  @Bindable
  protected LotItemEntity mItem;

  /**
   * The button is assigned after super, so the final field holds the view passed in from
   * construction on.
   */
  protected LotResultVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton downloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
  }

  /**
   * A subclass stores the listener for use by the download button.
   */
  public abstract void setItemListener(@Nullable LotResultItemListener itemListener);

  @Nullable
  public LotResultItemListener getItemListener() {
    return mItemListener;
  }

  public abstract void setItem(@Nullable LotItemEntity item);

  @Nullable
  public LotItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static LotResultVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotResultVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lot_result_voice under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LotResultVoiceBinding>inflateInternal(inflater, R.layout.lot_result_voice, root, attachToRoot, component);
  }

  @NonNull
  public static LotResultVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotResultVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LotResultVoiceBinding>inflateInternal(inflater, R.layout.lot_result_voice, null, false, component);
  }

  @NonNull
  public static LotResultVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotResultVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for a view already inflated from
    // lot_result_voice.
    return (LotResultVoiceBinding)bind(component, view, R.layout.lot_result_voice);
  }
}
