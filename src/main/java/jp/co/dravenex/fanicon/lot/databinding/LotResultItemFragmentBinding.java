/*
 * Declares the binding type for the lot result item screen. It exposes public view fields for the
 * rank, the two titles, the progress frame, the scroll view and eight ViewStubProxy slots. It also
 * holds three bindable variables (item listener, lot, item) whose setters are left abstract, so
 * the concrete binding can mark each one dirty and schedule a rebind. All static inflate and bind
 * factories resolve to the lot_result_item_fragment layout through ViewDataBinding, using the
 * default binding component unless one is passed in.
 */
package jp.co.dravenex.fanicon.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.lot.R;

public abstract class LotResultItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView lotItemRank;

  @NonNull
  public final MaterialTextView lotItemTitle;

  /**
   * Each ViewStubProxy wraps the ViewStub for one kind of result content. Its getBinding stays
   * null until that stub has inflated.
   */
  @NonNull
  public final ViewStubProxy lotResultEvent;

  @NonNull
  public final ViewStubProxy lotResultImage;

  @NonNull
  public final ConstraintLayout lotResultItem;

  @NonNull
  public final ViewStubProxy lotResultMovie;

  @NonNull
  public final ViewStubProxy lotResultOnsiteExchange;

  @NonNull
  public final ViewStubProxy lotResultRealPrize;

  @NonNull
  public final ViewStubProxy lotResultText;

  @NonNull
  public final ViewStubProxy lotResultUrl;

  @NonNull
  public final ViewStubProxy lotResultVoice;

  @NonNull
  public final MaterialTextView lotTitle;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The concrete binding writes these three fields from its setters. The getters return whatever
   * the last setter stored, and null before any setter runs.
   */
  @Bindable
  protected jp.co.dravenex.fanicon.lot.result.LotResultItemListener mItemListener;

  @Bindable
  protected jp.co.dravenex.fanicon.lot.entity.LotEntity mLot;

  @Bindable
  protected jp.co.dravenex.fanicon.lot.entity.LotItemEntity mItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The concrete class
   * passes 0.
   */
  protected LotResultItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView lotItemRank, MaterialTextView lotItemTitle, ViewStubProxy lotResultEvent,
      ViewStubProxy lotResultImage, ConstraintLayout lotResultItem, ViewStubProxy lotResultMovie,
      ViewStubProxy lotResultOnsiteExchange, ViewStubProxy lotResultRealPrize,
      ViewStubProxy lotResultText, ViewStubProxy lotResultUrl, ViewStubProxy lotResultVoice,
      MaterialTextView lotTitle, FrameLayout progressBar, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotItemRank = lotItemRank;
    this.lotItemTitle = lotItemTitle;
    this.lotResultEvent = lotResultEvent;
    this.lotResultImage = lotResultImage;
    this.lotResultItem = lotResultItem;
    this.lotResultMovie = lotResultMovie;
    this.lotResultOnsiteExchange = lotResultOnsiteExchange;
    this.lotResultRealPrize = lotResultRealPrize;
    this.lotResultText = lotResultText;
    this.lotResultUrl = lotResultUrl;
    this.lotResultVoice = lotResultVoice;
    this.lotTitle = lotTitle;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  /**
   * Left abstract so the implementation can store the value, flag it dirty and request a rebind in
   * one step.
   */
  public abstract void setItemListener(jp.co.dravenex.fanicon.lot.result.LotResultItemListener itemListener);

  public jp.co.dravenex.fanicon.lot.result.LotResultItemListener getItemListener() {
    return mItemListener;
  }

  public abstract void setLot(jp.co.dravenex.fanicon.lot.entity.LotEntity lot);

  public jp.co.dravenex.fanicon.lot.entity.LotEntity getLot() {
    return mLot;
  }

  public abstract void setItem(jp.co.dravenex.fanicon.lot.entity.LotItemEntity item);

  public jp.co.dravenex.fanicon.lot.entity.LotItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static LotResultItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotResultItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotResultItemFragmentBinding>inflateInternal(inflater, R.layout.lot_result_item_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LotResultItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotResultItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotResultItemFragmentBinding>inflateInternal(inflater, R.layout.lot_result_item_fragment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from lot_result_item_fragment, using the default
   * component.
   */
  public static LotResultItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotResultItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LotResultItemFragmentBinding)bind(component, view, R.layout.lot_result_item_fragment);
  }
}
