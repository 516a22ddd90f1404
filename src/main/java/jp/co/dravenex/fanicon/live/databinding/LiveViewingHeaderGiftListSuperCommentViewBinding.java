/*
 * Exposes the views of the super-comment row layout (a rounded background, the comment text and
 * the sender's avatar) and holds the message shown in that row. The static inflate methods create
 * a new binding from the layout resource, and the bind methods wrap a view already inflated from
 * it; the non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones. The implementation class provides setMessage, which stores mMessage and
 * schedules a refresh; getMessage returns the stored value.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.live.R;
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity;

public abstract class LiveViewingHeaderGiftListSuperCommentViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final TextView giftMsg;

  @NonNull
  public final ImageView liveMessageUserImage;

  /**
   * Written by setMessage in the implementation and read on each rebind; null leaves the views at
   * their defaults.
   */
  @Bindable
  protected LiveMessageEntity mMessage;

  /**
   * The implementation passes the views it captured from the layout; the local field count is how
   * many observable fields the binding tracks.
   */
  protected LiveViewingHeaderGiftListSuperCommentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout background, TextView giftMsg,
      ImageView liveMessageUserImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.giftMsg = giftMsg;
    this.liveMessageUserImage = liveMessageUserImage;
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
  public static LiveViewingHeaderGiftListSuperCommentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate and bind paths for this layout end in this overload or in the
   * component-taking bind below.
   */
  @NonNull
  @Deprecated
  public static LiveViewingHeaderGiftListSuperCommentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LiveViewingHeaderGiftListSuperCommentViewBinding>inflateInternal(inflater, R.layout.live_viewing_header_gift_list_super_comment_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveViewingHeaderGiftListSuperCommentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveViewingHeaderGiftListSuperCommentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveViewingHeaderGiftListSuperCommentViewBinding>inflateInternal(inflater, R.layout.live_viewing_header_gift_list_super_comment_view, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout instead of inflating a new
   * one.
   */
  public static LiveViewingHeaderGiftListSuperCommentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveViewingHeaderGiftListSuperCommentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LiveViewingHeaderGiftListSuperCommentViewBinding)bind(component, view, R.layout.live_viewing_header_gift_list_super_comment_view);
  }
}
