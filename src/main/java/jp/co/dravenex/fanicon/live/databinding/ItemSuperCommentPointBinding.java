/*
 * Exposes the views of the super-comment point item (background cover, checkmark image, content
 * card, point layout and point text) and the gift entity those views display. The gift is held in
 * a @Bindable field that a concrete subclass writes in setGift and reads when rebinding. getGift
 * returns whatever was stored last. Static inflate overloads all end in
 * ViewDataBinding.inflateInternal with the point item layout, and bind overloads wrap an existing
 * tree, using DataBindingUtil's default component when none is given.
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

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity;
import jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout;
import jp.co.dravenex.fanicon.live.R;

public abstract class ItemSuperCommentPointBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundCover;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final RoundConstraintLayout lyContent;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final TextView pt;

  @Bindable
  protected GiftItemEntity mGift;

  protected ItemSuperCommentPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundCover, ImageView imgChecked,
      RoundConstraintLayout lyContent, LinearLayout pointLayout, TextView pt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundCover = backgroundCover;
    this.imgChecked = imgChecked;
    this.lyContent = lyContent;
    this.pointLayout = pointLayout;
    this.pt = pt;
  }

  /**
   * The implementation stores the gift, marks it dirty and requests a rebind, so the views change
   * on a later frame rather than during the call.
   */
  public abstract void setGift(@Nullable GiftItemEntity gift);

  @Nullable
  public GiftItemEntity getGift() {
    // Returns the reference last passed to setGift, or null before the first call.
    return mGift;
  }

  @NonNull
  public static ItemSuperCommentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_super_comment_point, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSuperCommentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as part of inflation.
    return ViewDataBinding.<ItemSuperCommentPointBinding>inflateInternal(inflater, R.layout.item_super_comment_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuperCommentPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_super_comment_point, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSuperCommentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSuperCommentPointBinding>inflateInternal(inflater, R.layout.item_super_comment_point, null, false, component);
  }

  public static ItemSuperCommentPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSuperCommentPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of an inflated point item layout.
    return (ItemSuperCommentPointBinding)bind(component, view, R.layout.item_super_comment_point);
  }
}
