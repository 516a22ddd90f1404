/*
 * Exposes the views of the gift-list gift row layout as public fields and holds the message that
 * the row displays. The static inflate methods build a new binding from the layout resource, and
 * the bind methods wrap a view that has already been inflated from it. The non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated ones, which do the work.
 * The implementation class supplies setMessage, which stores mMessage and schedules the views to
 * be refreshed from it; getMessage only returns that stored value.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity;

public abstract class LiveViewingHeaderGiftListGiftViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final LinearLayout liveMessageGiftContainer;

  @NonNull
  public final ImageView liveMessageUserImage;

  @NonNull
  public final TextView liveMessageUserName;

  /**
   * Written by setMessage in the implementation and read when the views are rebound; null is
   * allowed and leaves every view at its default value.
   */
  @Bindable
  protected LiveMessageEntity mMessage;

  /**
   * The implementation calls this with the views it found in the layout; the local field count is
   * the number of observable fields the binding tracks.
   */
  protected LiveViewingHeaderGiftListGiftViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout background, ImageView imgGift,
      LinearLayout liveMessageGiftContainer, ImageView liveMessageUserImage,
      TextView liveMessageUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.imgGift = imgGift;
    this.liveMessageGiftContainer = liveMessageGiftContainer;
    this.liveMessageUserImage = liveMessageUserImage;
    this.liveMessageUserName = liveMessageUserName;
  }

  public abstract void setMessage(@Nullable LiveMessageEntity message);

  @Nullable
  public LiveMessageEntity getMessage() {
    return mMessage;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; with a null root nothing is
   * attached.
   */
  @NonNull
  public static LiveViewingHeaderGiftListGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate and bind path for this layout ends in this overload or in the
   * component-taking bind below.
   */
  @NonNull
  @Deprecated
  public static LiveViewingHeaderGiftListGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveViewingHeaderGiftListGiftViewBinding>inflateInternal(inflater, R.layout.live_viewing_header_gift_list_gift_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveViewingHeaderGiftListGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveViewingHeaderGiftListGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveViewingHeaderGiftListGiftViewBinding>inflateInternal(inflater, R.layout.live_viewing_header_gift_list_gift_view, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout instead of inflating a new
   * one.
   */
  public static LiveViewingHeaderGiftListGiftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveViewingHeaderGiftListGiftViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LiveViewingHeaderGiftListGiftViewBinding)bind(component, view, R.layout.live_viewing_header_gift_list_gift_view);
  }
}
